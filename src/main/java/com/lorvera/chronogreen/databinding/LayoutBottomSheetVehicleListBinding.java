/*
 * Declares the public view fields of the vehicle-list layout, plus static factories that either
 * inflate that layout or bind a view already inflated from it. Each overload without a component
 * argument forwards to its deprecated twin using DataBindingUtil's default component. Those twins
 * pass R.layout.layout_bottom_sheet_vehicle_list to inflateInternal, while bind passes the same id
 * to the base class's bind and casts the result.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;

public abstract class LayoutBottomSheetVehicleListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVehicleList;

  @NonNull
  public final TextView tvBackToList;

  @NonNull
  public final TextView tvVehicleType;

  @NonNull
  public final View view4;

  /**
   * Called by the concrete binding with the views it has already found; each final field is
   * assigned once here and keeps that view for the binding's lifetime.
   */
  protected LayoutBottomSheetVehicleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvVehicleList, TextView tvBackToList,
      TextView tvVehicleType, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVehicleList = rvVehicleList;
    this.tvBackToList = tvBackToList;
    this.tvVehicleType = tvVehicleType;
    this.view4 = view4;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated layout; root may be null.
   */
  @NonNull
  public static LayoutBottomSheetVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetVehicleListBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_vehicle_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static LayoutBottomSheetVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetVehicleListBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_vehicle_list, null, false, component);
  }

  /**
   * view must be the root of a layout_bottom_sheet_vehicle_list inflation for the cast to this
   * type to hold.
   */
  public static LayoutBottomSheetVehicleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetVehicleListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomSheetVehicleListBinding)bind(component, view, R.layout.layout_bottom_sheet_vehicle_list);
  }
}
