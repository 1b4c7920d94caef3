/*
 * Exposes the five views of the first intro page layout, an animation view, its container, an
 * image and two text views, as final fields. It also offers static ways to build the binding for
 * R.layout.layout_intro_items_01. The inflate overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated variants, which inflate
 * through inflateInternal. bind instead attaches to a view tree that already exists. A subclass
 * must pass the views to the protected constructor in its declared order.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;
import com.airbnb.lottie.LottieAnimationView;

public abstract class LayoutIntroItems01Binding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The parameters are ordered by field name, not by position in the layout, so a subclass has to
   * match this order exactly.
   */
  protected LayoutIntroItems01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ConstraintLayout constraintLayout, ImageView image,
      TextView textViewSubTitle, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.constraintLayout = constraintLayout;
    this.image = image;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static LayoutIntroItems01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIntroItems01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when root is null it must be false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_intro_items_01, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIntroItems01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIntroItems01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is free to be placed
    // anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_intro_items_01, null, false, component);
  }

  public static LayoutIntroItems01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIntroItems01Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding that the base bind creates, and the cast narrows its
    // ViewDataBinding result to this type.
    return (LayoutIntroItems01Binding)bind(component, view, R.layout.layout_intro_items_01);
  }
}
