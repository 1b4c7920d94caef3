/*
 * Gives typed access to the views of the layout_list_select_photos layout and creates bindings for
 * it. The inflate overloads create the view tree and its binding through
 * ViewDataBinding.inflateInternal. The bind overloads attach a binding to a view that has already
 * been inflated. In both cases a subclass constructor supplies the three views, which stay fixed
 * for the binding's lifetime.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public abstract class LayoutListSelectPhotosBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned only in the constructor, so each one keeps the view
   * found when the binding was made.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageRemove;

  @NonNull
  public final ImageView imageView;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields, and the views are
   * stored in parameter order.
   */
  protected LayoutListSelectPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView imageRemove, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageRemove = imageRemove;
    this.imageView = imageView;
  }

  @NonNull
  public static LayoutListSelectPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil so callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListSelectPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides the parent used for layout params, and when attachToRoot is false the new view
    // is not added to it.
    return ViewDataBinding.<LayoutListSelectPhotosBinding>inflateInternal(inflater, R.layout.layout_list_select_photos, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListSelectPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListSelectPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach inflate the view with no parent, so the caller must add it to a
    // container.
    return ViewDataBinding.<LayoutListSelectPhotosBinding>inflateInternal(inflater, R.layout.layout_list_select_photos, null, false, component);
  }

  public static LayoutListSelectPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListSelectPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's resource id to the inherited bind and casts the returned binding to
    // this type.
    return (LayoutListSelectPhotosBinding)bind(component, view, R.layout.layout_list_select_photos);
  }
}
