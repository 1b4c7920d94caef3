/*
 * Exposes the five views of the new-address bottom-sheet layout as typed final fields: a back
 * ImageView, a top LinearLayout, a NestedScrollView, a saved-addresses RecyclerView and an address
 * TextView. It also provides the static factories that inflate or bind that layout. A subclass
 * resolves the views from the tree and hands them to the protected constructor in field order.
 * inflate overloads end in inflateInternal with R.layout.layout_bottom_sheet_new_address, and bind
 * overloads end in ViewDataBinding.bind with that id. The default component is filled in when none
 * is given.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;

public abstract class LayoutBottomSheetNewAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView nsvAddressList;

  @NonNull
  public final RecyclerView rvSavedAddresses;

  @NonNull
  public final TextView tvAddress;

  /**
   * Arguments map one to one, in order, onto the five final fields; _localFieldCount goes to the
   * base class unchanged.
   */
  protected LayoutBottomSheetNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llTop, NestedScrollView nsvAddressList,
      RecyclerView rvSavedAddresses, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.nsvAddressList = nsvAddressList;
    this.rvSavedAddresses = rvSavedAddresses;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static LayoutBottomSheetNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view comes back
    // detached.
    return ViewDataBinding.<LayoutBottomSheetNewAddressBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_new_address, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root element's layout parameters are
    // ignored.
    return ViewDataBinding.<LayoutBottomSheetNewAddressBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_new_address, null, false, component);
  }

  public static LayoutBottomSheetNewAddressBinding bind(@NonNull View view) {
    // Uses the default component to find or create the binding for view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetNewAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the new-address layout.
    return (LayoutBottomSheetNewAddressBinding)bind(component, view, R.layout.layout_bottom_sheet_new_address);
  }
}
