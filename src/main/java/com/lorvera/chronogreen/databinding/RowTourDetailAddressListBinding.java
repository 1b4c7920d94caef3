/*
 * Declares twelve typed handles into R.layout.row_tour_detail_address_list and the static
 * factories that yield them. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default one and forward to the deprecated overloads with a component. Those
 * overloads call inflateInternal or the base bind with this layout id. The concrete subclass then
 * passes the twelve views, in constructor order, to fill the final fields once.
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

import com.google.android.material.card.MaterialCardView;
import com.lorvera.chronogreen.R;

public abstract class RowTourDetailAddressListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvAddressStep;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final ImageView ivDistanceDuration;

  @NonNull
  public final ImageView ivMerchandiseDropStatus;

  @NonNull
  public final ImageView ivMerchandisePickStatus;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistanceDuration;

  @NonNull
  public final TextView tvStep;

  /**
   * Typed as plain View because the subclass casts its slot to android.view.View; only View
   * methods are reachable without a further cast.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewStepConnector;

  @NonNull
  public final View viewTop;

  /**
   * Parameter order must match the slot casts in RowTourDetailAddressListBindingImpl, slots 1 to
   * 12. Swapping differently typed views fails to compile, but swapping two of the same type, such
   * as tvAddress and tvCity or viewBottom and viewTop, compiles and silently binds the wrong
   * views.
   */
  protected RowTourDetailAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvAddressStep, ImageView ivDirection, ImageView ivDistanceDuration,
      ImageView ivMerchandiseDropStatus, ImageView ivMerchandisePickStatus, TextView tvAddress,
      TextView tvCity, TextView tvDistanceDuration, TextView tvStep, View viewBottom,
      View viewStepConnector, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAddressStep = cvAddressStep;
    this.ivDirection = ivDirection;
    this.ivDistanceDuration = ivDistanceDuration;
    this.ivMerchandiseDropStatus = ivMerchandiseDropStatus;
    this.ivMerchandisePickStatus = ivMerchandisePickStatus;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvDistanceDuration = tvDistanceDuration;
    this.tvStep = tvStep;
    this.viewBottom = viewBottom;
    this.viewStepConnector = viewStepConnector;
    this.viewTop = viewTop;
  }

  @NonNull
  public static RowTourDetailAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTourDetailAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root now; false uses root only for layout params.
    return ViewDataBinding.<RowTourDetailAddressListBinding>inflateInternal(inflater, R.layout.row_tour_detail_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowTourDetailAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTourDetailAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes are not applied as LayoutParams during
    // inflation.
    return ViewDataBinding.<RowTourDetailAddressListBinding>inflateInternal(inflater, R.layout.row_tour_detail_address_list, null, false, component);
  }

  public static RowTourDetailAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTourDetailAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view rather than inflating one; the cast narrows the general
    // ViewDataBinding that the base bind returns.
    return (RowTourDetailAddressListBinding)bind(component, view, R.layout.row_tour_detail_address_list);
  }
}
