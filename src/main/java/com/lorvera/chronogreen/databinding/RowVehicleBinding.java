/*
 * Declares the six view handles of R.layout.row_vehicle and the static inflate and bind entry
 * points. Component-less overloads take DataBindingUtil's default component and forward to the
 * deprecated ones. Those call inflateInternal or bind with this layout id. Two subclasses in this
 * package, RowVehicleBindingImpl and RowVehicleBindingSw600dpImpl, fill the same six fields from
 * the same slot order, so code holding a RowVehicleBinding sees identical members either way.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public abstract class RowVehicleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivColdVehicle;

  @NonNull
  public final ImageView ivGreenVehicle;

  @NonNull
  public final ImageView ivVehicleInfo;

  /**
   * An inner LinearLayout at slot 4; both subclasses keep the root LinearLayout separately in
   * mboundView0.
   */
  @NonNull
  public final LinearLayout llVehicle;

  @NonNull
  public final TextView tvVehicleCost;

  @NonNull
  public final TextView tvVehicleTitle;

  /**
   * Both subclasses pass 0 observed fields and slots 1 to 6 in this order; swapping the two
   * TextView or the three ImageView parameters would still compile but mix up the fields.
   */
  protected RowVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivColdVehicle, ImageView ivGreenVehicle, ImageView ivVehicleInfo,
      LinearLayout llVehicle, TextView tvVehicleCost, TextView tvVehicleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColdVehicle = ivColdVehicle;
    this.ivGreenVehicle = ivGreenVehicle;
    this.ivVehicleInfo = ivVehicleInfo;
    this.llVehicle = llVehicle;
    this.tvVehicleCost = tvVehicleCost;
    this.tvVehicleTitle = tvVehicleTitle;
  }

  @NonNull
  public static RowVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true attaches the row immediately; false uses root only for layout params.
    return ViewDataBinding.<RowVehicleBinding>inflateInternal(inflater, R.layout.row_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static RowVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_* attributes are not applied during inflation.
    return ViewDataBinding.<RowVehicleBinding>inflateInternal(inflater, R.layout.row_vehicle, null, false, component);
  }

  public static RowVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns; the result may be
    // either subclass.
    return (RowVehicleBinding)bind(component, view, R.layout.row_vehicle);
  }
}
