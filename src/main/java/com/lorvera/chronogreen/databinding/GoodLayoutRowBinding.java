/*
 * Holds typed references to the ten id-carrying views of the good_layout_row layout: three
 * ImageViews, one LinearLayout and six TextViews. Static factories inflate that layout or bind to
 * a view already inflated from it. Every overload ends in a ViewDataBinding helper with
 * R.layout.good_layout_row, and the overloads without a component argument use DataBindingUtil's
 * default component. The fields are final, so a binding keeps the views of the single row
 * hierarchy it was made for.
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

public abstract class GoodLayoutRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCallDriver;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final ImageView ivDriver;

  @NonNull
  public final LinearLayout llDriver;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvNoInformation;

  @NonNull
  public final TextView tvSourCount;

  @NonNull
  public final TextView tvSourceAddress;

  @NonNull
  public final TextView tvVehicleInfo;

  /**
   * Subclasses call this once every view is found. The subclass in this document passes 0 as
   * _localFieldCount, so no observable fields are tracked.
   */
  protected GoodLayoutRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCallDriver, ImageView ivDirection, ImageView ivDriver, LinearLayout llDriver,
      TextView textViewTitle, TextView tvDriverName, TextView tvNoInformation, TextView tvSourCount,
      TextView tvSourceAddress, TextView tvVehicleInfo) {
    // The base constructor runs first, as Java requires, before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCallDriver = ivCallDriver;
    this.ivDirection = ivDirection;
    this.ivDriver = ivDriver;
    this.llDriver = llDriver;
    this.textViewTitle = textViewTitle;
    this.tvDriverName = tvDriverName;
    this.tvNoInformation = tvNoInformation;
    this.tvSourCount = tvSourCount;
    this.tvSourceAddress = tvSourceAddress;
    this.tvVehicleInfo = tvVehicleInfo;
  }

  @NonNull
  public static GoodLayoutRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning and are passed straight through with
    // the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodLayoutRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the same fixed layout id.
    return ViewDataBinding.<GoodLayoutRowBinding>inflateInternal(inflater, R.layout.good_layout_row, root, attachToRoot, component);
  }

  @NonNull
  public static GoodLayoutRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodLayoutRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned row root is detached and has no
    // parent-derived layout parameters.
    return ViewDataBinding.<GoodLayoutRowBinding>inflateInternal(inflater, R.layout.good_layout_row, null, false, component);
  }

  public static GoodLayoutRowBinding bind(@NonNull View view) {
    // For a view already inflated from good_layout_row; the default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodLayoutRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The (Object, View, int) call resolves to the inherited ViewDataBinding helper, since none of
    // this class's bind overloads takes a layout id. The cast narrows its result.
    return (GoodLayoutRowBinding)bind(component, view, R.layout.good_layout_row);
  }
}
