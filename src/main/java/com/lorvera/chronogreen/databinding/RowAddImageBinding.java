/*
 * Declares a binding type for the row_add_image layout with no child view fields, so only
 * getRoot() reaches the tree. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.row_add_image, and every bind overload goes through ViewDataBinding.bind. Calls without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public abstract class RowAddImageBinding extends ViewDataBinding {
  /**
   * Takes no views; the root and local field count are all ViewDataBinding keeps.
   */
  protected RowAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root gives layout params only and the caller adds the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAddImageBinding>inflateInternal(inflater, R.layout.row_add_image, root, attachToRoot, component);
  }

  @NonNull
  public static RowAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root returns detached and without container layout params.
    return ViewDataBinding.<RowAddImageBinding>inflateInternal(inflater, R.layout.row_add_image, null, false, component);
  }

  public static RowAddImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAddImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from row_add_image, as that id selects the binding class.
    return (RowAddImageBinding)bind(component, view, R.layout.row_add_image);
  }
}
