/*
 * Declares typed references to the vehicle-selection layout's views, including two
 * ConstraintLayout containers, two SwitchCompat switches and a RecyclerView. It also provides
 * static inflate and bind helpers for R.layout.activity_create_booking_vehicle. Helpers without a
 * component argument forward DataBindingUtil's default component to deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or bind with the layout id. A subclass supplies
 * the views through the protected constructor, which only stores them.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lorvera.chronogreen.R;

public abstract class ActivityCreateBookingVehicleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVehicleColdDialog;

  @NonNull
  public final ConstraintLayout clVehicleGreenDialog;

  @NonNull
  public final LinearLayout llNeedHelp;

  /**
   * The binding only holds this list view; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvVehicle;

  @NonNull
  public final SwitchCompat scDoNotShowAgain;

  @NonNull
  public final SwitchCompat scDoNotShowAgainCold;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvIUnderstood;

  @NonNull
  public final TextView tvIUnderstoodCold;

  @NonNull
  public final TextView tvNoPriceError;

  /**
   * Parameters run alphabetically by field name, and subclasses must pass their views in this
   * order. Swapping two parameters of the same type, such as the two switches, still compiles but
   * connects the wrong view.
   */
  protected ActivityCreateBookingVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVehicleColdDialog, ConstraintLayout clVehicleGreenDialog,
      LinearLayout llNeedHelp, RecyclerView rvVehicle, SwitchCompat scDoNotShowAgain,
      SwitchCompat scDoNotShowAgainCold, MaterialToolbar topAppBar, TextView tvIUnderstood,
      TextView tvIUnderstoodCold, TextView tvNoPriceError) {
    // _localFieldCount is passed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.clVehicleColdDialog = clVehicleColdDialog;
    this.clVehicleGreenDialog = clVehicleGreenDialog;
    this.llNeedHelp = llNeedHelp;
    this.rvVehicle = rvVehicle;
    this.scDoNotShowAgain = scDoNotShowAgain;
    this.scDoNotShowAgainCold = scDoNotShowAgainCold;
    this.topAppBar = topAppBar;
    this.tvIUnderstood = tvIUnderstood;
    this.tvIUnderstoodCold = tvIUnderstoodCold;
    this.tvNoPriceError = tvNoPriceError;
  }

  @NonNull
  public static ActivityCreateBookingVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBookingVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateBookingVehicleBinding>inflateInternal(inflater, R.layout.activity_create_booking_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateBookingVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBookingVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and without a container's layout
    // parameters.
    return ViewDataBinding.<ActivityCreateBookingVehicleBinding>inflateInternal(inflater, R.layout.activity_create_booking_vehicle, null, false, component);
  }

  public static ActivityCreateBookingVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateBookingVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets DataBindingUtil choose the implementation, and the result is cast to this
    // abstract type.
    return (ActivityCreateBookingVehicleBinding)bind(component, view, R.layout.activity_create_booking_vehicle);
  }
}
