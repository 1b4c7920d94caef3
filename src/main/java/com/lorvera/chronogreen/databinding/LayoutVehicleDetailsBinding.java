/*
 * Gives typed access to the views of the layout_vehicle_details layout, an ImageView and six
 * TextViews, and creates bindings for it. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that already exists. A
 * subclass constructor supplies the seven views once, and callers then use the final fields
 * directly.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public abstract class LayoutVehicleDetailsBinding extends ViewDataBinding {
  /**
   * Typed as ImageView, so image and click calls need no cast.
   */
  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewName;

  /**
   * tvLength through tvWeight are TextViews, so each takes text directly through setText.
   */
  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvWidth;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvWeight;

  /**
   * The seven views must be passed in this exact order, which differs from the alphabetical order
   * used by the other bindings. A subclass swapping two TextViews would compile but put them in
   * the wrong fields.
   */
  protected LayoutVehicleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewClose, TextView textViewName, TextView tvLength, TextView tvWidth,
      TextView tvHeight, TextView tvVolume, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewClose = imageViewClose;
    this.textViewName = textViewName;
    this.tvLength = tvLength;
    this.tvWidth = tvWidth;
    this.tvHeight = tvHeight;
    this.tvVolume = tvVolume;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static LayoutVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the XML, and root and attachToRoot follow LayoutInflater's parent and
    // attachment rules.
    return ViewDataBinding.<LayoutVehicleDetailsBinding>inflateInternal(inflater, R.layout.layout_vehicle_details, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<LayoutVehicleDetailsBinding>inflateInternal(inflater, R.layout.layout_vehicle_details, null, false, component);
  }

  public static LayoutVehicleDetailsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVehicleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by this layout id, and the returned binding is cast to this type.
    return (LayoutVehicleDetailsBinding)bind(component, view, R.layout.layout_vehicle_details);
  }
}
