/*
 * Typed view binding for the row_vehicle_image layout, giving direct access to its rounded image
 * view rivVehicle. The static inflate methods inflate the layout, and bind wraps a view that was
 * already inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component along. The returned object is a concrete subclass made by the data-binding library,
 * which picks the default or sw600dp implementation to match the layout variant that was inflated.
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
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RowVehicleImageBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView rivVehicle;

  protected RowVehicleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView rivVehicle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivVehicle = rivVehicle;
  }

  @NonNull
  public static RowVehicleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVehicleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies the layout
    // parameters for the inflated row.
    return ViewDataBinding.<RowVehicleImageBinding>inflateInternal(inflater, R.layout.row_vehicle_image, root, attachToRoot, component);
  }

  @NonNull
  public static RowVehicleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVehicleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets no layout parameters from a container until it is added
    // to one.
    return ViewDataBinding.<RowVehicleImageBinding>inflateInternal(inflater, R.layout.row_vehicle_image, null, false, component);
  }

  public static RowVehicleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowVehicleImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_vehicle_image; the cast relies on the library returning this
    // layout's binding.
    return (RowVehicleImageBinding)bind(component, view, R.layout.row_vehicle_image);
  }
}
