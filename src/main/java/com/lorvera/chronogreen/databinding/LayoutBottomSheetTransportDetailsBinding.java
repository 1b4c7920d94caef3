/*
 * Holds typed, final references to the views of the transport-details bottom sheet: a close icon,
 * two vehicle icons, five dimension rows (height, length, volume, weight and width) each paired
 * with a value text, an image list, and the vehicle's name and description. The static inflate
 * methods create the tree from R.layout.layout_bottom_sheet_transport_details. The bind methods
 * wrap an existing tree. Both paths hand creation to ViewDataBinding, which fills every field once
 * through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;

public abstract class LayoutBottomSheetTransportDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivColdVehicle;

  @NonNull
  public final ImageView ivGreenVehicle;

  /**
   * Each ll* row is paired with the tv* text of the same name. Hiding the row hides its text as
   * well, since the field types show the text can sit inside the LinearLayout.
   */
  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llLength;

  @NonNull
  public final LinearLayout llVolume;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final LinearLayout llWidth;

  /**
   * Stays empty until a caller attaches an adapter and a layout manager, which this class never
   * does.
   */
  @NonNull
  public final RecyclerView rvVehicleImages;

  @NonNull
  public final TextView tvChooseVehicle;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvVehicleDescription;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWidth;

  /**
   * A subclass must supply the 17 views in this order. Arguments of the same type, such as
   * tvHeight and tvLength, can be swapped without a compile error.
   */
  protected LayoutBottomSheetTransportDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivColdVehicle, ImageView ivGreenVehicle,
      LinearLayout llHeight, LinearLayout llLength, LinearLayout llVolume, LinearLayout llWeight,
      LinearLayout llWidth, RecyclerView rvVehicleImages, TextView tvChooseVehicle,
      TextView tvHeight, TextView tvLength, TextView tvVehicleDescription, TextView tvVehicleName,
      TextView tvVolume, TextView tvWeight, TextView tvWidth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivColdVehicle = ivColdVehicle;
    this.ivGreenVehicle = ivGreenVehicle;
    this.llHeight = llHeight;
    this.llLength = llLength;
    this.llVolume = llVolume;
    this.llWeight = llWeight;
    this.llWidth = llWidth;
    this.rvVehicleImages = rvVehicleImages;
    this.tvChooseVehicle = tvChooseVehicle;
    this.tvHeight = tvHeight;
    this.tvLength = tvLength;
    this.tvVehicleDescription = tvVehicleDescription;
    this.tvVehicleName = tvVehicleName;
    this.tvVolume = tvVolume;
    this.tvWeight = tvWeight;
    this.tvWidth = tvWidth;
  }

  @NonNull
  public static LayoutBottomSheetTransportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers never handle the component object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetTransportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params and the tree stays
    // detached.
    return ViewDataBinding.<LayoutBottomSheetTransportDetailsBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_transport_details, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetTransportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetTransportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<LayoutBottomSheetTransportDetailsBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_transport_details, null, false, component);
  }

  public static LayoutBottomSheetTransportDetailsBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetTransportDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by layout id and narrows the result to this type.
    return (LayoutBottomSheetTransportDetailsBinding)bind(component, view, R.layout.layout_bottom_sheet_transport_details);
  }
}
