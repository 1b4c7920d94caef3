/*
 * Declares typed handles for the manutetion_row layout: a plain divider View and two TextViews.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.manutetion_row, and
 * each bind overload wraps an existing view through ViewDataBinding.bind. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and ManutetionRowBindingImpl supplies the
 * views via the protected constructor.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public abstract class ManutetionRowBinding extends ViewDataBinding {
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are final and set once here. lineView is typed only as View, so callers get no
   * widget-specific methods on it.
   */
  protected ManutetionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ManutetionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the row gets the parent's layout params but is not added, which is
    // what an adapter that adds rows itself needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManutetionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds through the library's mapper for this layout id, so the returned object is the
    // concrete ManutetionRowBindingImpl.
    return ViewDataBinding.<ManutetionRowBinding>inflateInternal(inflater, R.layout.manutetion_row, root, attachToRoot, component);
  }

  @NonNull
  public static ManutetionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManutetionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params from the XML are not applied against any
    // container.
    return ViewDataBinding.<ManutetionRowBinding>inflateInternal(inflater, R.layout.manutetion_row, null, false, component);
  }

  public static ManutetionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManutetionRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having been inflated from manutetion_row, since that id selects the
    // binding class.
    return (ManutetionRowBinding)bind(component, view, R.layout.manutetion_row);
  }
}
