/*
 * Gives typed access to the views of the layout_list_transport_vehicle layout and creates bindings
 * for it. The inflate overloads create the view tree through ViewDataBinding.inflateInternal, and
 * the bind overloads attach to a view that already exists. A subclass constructor passes the eight
 * views in once: two ImageViews, three LinearLayouts, two TextViews and a plain View. The final
 * fields then give callers direct references without needing findViewById.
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

public abstract class LayoutListTransportVehicleBinding extends ViewDataBinding {
  /**
   * The ImageView fields allow image calls such as setImageResource directly.
   */
  @NonNull
  public final ImageView ivEnableDisable;

  @NonNull
  public final ImageView ivVehicleInfo;

  /**
   * The three LinearLayout fields are typed as containers, so they accept child views and layout
   * changes.
   */
  @NonNull
  public final LinearLayout llColdVehicle;

  @NonNull
  public final LinearLayout llGreenVehicle;

  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * viewColor is a bare View, so only generic calls like setBackgroundColor apply to it.
   */
  @NonNull
  public final View viewColor;

  /**
   * The eight views are assigned in parameter order and never reassigned afterwards.
   */
  protected LayoutListTransportVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEnableDisable, ImageView ivVehicleInfo, LinearLayout llColdVehicle,
      LinearLayout llGreenVehicle, LinearLayout llItemView, TextView tvDesc, TextView tvName,
      View viewColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnableDisable = ivEnableDisable;
    this.ivVehicleInfo = ivVehicleInfo;
    this.llColdVehicle = llColdVehicle;
    this.llGreenVehicle = llGreenVehicle;
    this.llItemView = llItemView;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.viewColor = viewColor;
  }

  @NonNull
  public static LayoutListTransportVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stands in for the omitted argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListTransportVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the XML to inflate, and root and attachToRoot follow LayoutInflater's
    // parent and attachment rules.
    return ViewDataBinding.<LayoutListTransportVehicleBinding>inflateInternal(inflater, R.layout.layout_list_transport_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListTransportVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListTransportVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with false leaves the view unattached and without a parent's layout params.
    return ViewDataBinding.<LayoutListTransportVehicleBinding>inflateInternal(inflater, R.layout.layout_list_transport_vehicle, null, false, component);
  }

  public static LayoutListTransportVehicleBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListTransportVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by this layout's id, and the returned binding is cast to this type.
    return (LayoutListTransportVehicleBinding)bind(component, view, R.layout.layout_list_transport_vehicle);
  }
}
