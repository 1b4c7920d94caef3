/*
 * Declares the typed view references for layout_list_new_request_02 and the static entry points
 * that produce them. Each inflate or bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.layout_list_new_request_02. The concrete subclass's constructor then fills the
 * nine final fields from the views it mapped. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), so callers normally never pass one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;

public abstract class LayoutListNewRequest02Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout llVehicleListMain;

  @NonNull
  public final RecyclerView rvVehicle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvNewVehicle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewBottom;

  /**
   * Subclasses must pass every view already located in the inflated tree. The fields are final and
   * marked non-null, so they stay fixed for the life of the binding.
   */
  protected LayoutListNewRequest02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView4,
      LinearLayout llVehicleListMain, RecyclerView rvVehicle, TextView textViewTitle,
      TextView tvNewVehicle, TextView tvPrice, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.llVehicleListMain = llVehicleListMain;
    this.rvVehicle = rvVehicle;
    this.textViewTitle = textViewTitle;
    this.tvNewVehicle = tvNewVehicle;
    this.tvPrice = tvPrice;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static LayoutListNewRequest02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component. attachToRoot
    // follows the usual LayoutInflater rule: the view is added to root only when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListNewRequest02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutListNewRequest02Binding>inflateInternal(inflater, R.layout.layout_list_new_request_02, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListNewRequest02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListNewRequest02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without layout params from any
    // parent and is not attached anywhere.
    return ViewDataBinding.<LayoutListNewRequest02Binding>inflateInternal(inflater, R.layout.layout_list_new_request_02, null, false, component);
  }

  public static LayoutListNewRequest02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListNewRequest02Binding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view already inflated with this layout id and casts the general
    // result to this type.
    return (LayoutListNewRequest02Binding)bind(component, view, R.layout.layout_list_new_request_02);
  }
}
