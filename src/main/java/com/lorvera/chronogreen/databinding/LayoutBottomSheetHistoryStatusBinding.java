/*
 * Exposes the one view field of the history status bottom-sheet layout, the back ImageView, and
 * the static entry points that build a binding for that layout. inflate overloads go through
 * inflateInternal with R.layout.layout_bottom_sheet_history_status. bind overloads go through
 * ViewDataBinding.bind with that same id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public abstract class LayoutBottomSheetHistoryStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewback;

  /**
   * Takes the single view the subclass resolved and keeps it in a final field.
   */
  protected LayoutBottomSheetHistoryStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewback = imageViewback;
  }

  @NonNull
  public static LayoutBottomSheetHistoryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, passing the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetHistoryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the inflated view detached; root then only shapes its layout
    // parameters.
    return ViewDataBinding.<LayoutBottomSheetHistoryStatusBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_history_status, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetHistoryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetHistoryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element's layout parameters are
    // dropped.
    return ViewDataBinding.<LayoutBottomSheetHistoryStatusBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_history_status, null, false, component);
  }

  public static LayoutBottomSheetHistoryStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetHistoryStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the history status layout.
    return (LayoutBottomSheetHistoryStatusBinding)bind(component, view, R.layout.layout_bottom_sheet_history_status);
  }
}
