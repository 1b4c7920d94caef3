/*
 * Declares the views of the plain intro page layout, an image, a subtitle text and the
 * textViewtitle text, as final fields. It also supplies static ways to get a binding for
 * R.layout.layout_intro_items. The overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads, which inflate through inflateInternal with
 * an explicit type argument. bind attaches to an existing tree instead of inflating. Whatever
 * subclass builds this binding passes the three views to the protected constructor in parameter
 * order.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public abstract class LayoutIntroItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewtitle;

  /**
   * Unlike the numbered intro bindings, this one has no animation view or container field, so only
   * three views are passed.
   */
  protected LayoutIntroItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView textViewSubTitle, TextView textViewtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewtitle = textViewtitle;
  }

  @NonNull
  public static LayoutIntroItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutIntroItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type directly, so no
    // cast is needed.
    return ViewDataBinding.<LayoutIntroItemsBinding>inflateInternal(inflater, R.layout.layout_intro_items, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIntroItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutIntroItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<LayoutIntroItemsBinding>inflateInternal(inflater, R.layout.layout_intro_items, null, false, component);
  }

  public static LayoutIntroItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutIntroItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the binding built for this layout id is cast back
    // to this type.
    return (LayoutIntroItemsBinding)bind(component, view, R.layout.layout_intro_items);
  }
}
