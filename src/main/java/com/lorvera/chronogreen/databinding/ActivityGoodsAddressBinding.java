/*
 * Exposes the id-bearing views of activity_goods_address: an app bar with toolbar, a map, three
 * lists and several text and image views. Static inflate and bind overloads route through
 * ViewDataBinding helpers keyed on that layout. Those helpers construct the Impl subclass, which
 * fills every final field once through the protected constructor. Overloads lacking a component
 * argument substitute DataBindingUtil.getDefaultComponent().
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
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Callers read these fields directly; only the static factories create instances, and they return
 * the Impl subclass.
 */
public abstract class ActivityGoodsAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final LinearLayout llHishtory;

  @NonNull
  public final LinearLayout llStatusHistoryBottomSheet;

  @NonNull
  public final LinearLayout llStatusHistoryBottomSheet1;

  /**
   * A MapView renders only when its owner forwards lifecycle calls such as onCreate, onResume and
   * onDestroy to it; the binding just holds the reference.
   */
  @NonNull
  public final MapView mapViewCreateTour;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final RecyclerView rvHistoryStatus;

  @NonNull
  public final RecyclerView rvMarchandList;

  @NonNull
  public final TextView testMerechent;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvCancelTheMission;

  @NonNull
  public final TextView tvContactUsByChat;

  /**
   * Despite the tv prefix this field is an ImageView, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final ImageView tvMenu;

  @NonNull
  public final TextView tvOpenHelpCenter;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Parameters follow field order, so the three RecyclerViews (rvAddressList, rvHistoryStatus,
   * rvMarchandList) and the LinearLayouts must arrive in this exact sequence. Swapping two of them
   * compiles but binds the wrong view.
   */
  protected ActivityGoodsAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView ivBack1, LinearLayout llHishtory,
      LinearLayout llStatusHistoryBottomSheet, LinearLayout llStatusHistoryBottomSheet1,
      MapView mapViewCreateTour, RecyclerView rvAddressList, RecyclerView rvHistoryStatus,
      RecyclerView rvMarchandList, TextView testMerechent, TextView textViewStatus,
      MaterialToolbar topAppBar, TextView tvCancelTheMission, TextView tvContactUsByChat,
      ImageView tvMenu, TextView tvOpenHelpCenter, TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivBack1 = ivBack1;
    this.llHishtory = llHishtory;
    this.llStatusHistoryBottomSheet = llStatusHistoryBottomSheet;
    this.llStatusHistoryBottomSheet1 = llStatusHistoryBottomSheet1;
    this.mapViewCreateTour = mapViewCreateTour;
    this.rvAddressList = rvAddressList;
    this.rvHistoryStatus = rvHistoryStatus;
    this.rvMarchandList = rvMarchandList;
    this.testMerechent = testMerechent;
    this.textViewStatus = textViewStatus;
    this.topAppBar = topAppBar;
    this.tvCancelTheMission = tvCancelTheMission;
    this.tvContactUsByChat = tvContactUsByChat;
    this.tvMenu = tvMenu;
    this.tvOpenHelpCenter = tvOpenHelpCenter;
    this.tvTitle1 = tvTitle1;
  }

  /**
   * With attachToRoot true the inflated CoordinatorLayout root is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityGoodsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding built for its root; the
    // type argument fixes the result type.
    return ViewDataBinding.<ActivityGoodsAddressBinding>inflateInternal(inflater, R.layout.activity_goods_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach binding.getRoot(), for example through
   * setContentView.
   */
  @NonNull
  public static ActivityGoodsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsAddressBinding>inflateInternal(inflater, R.layout.activity_goods_address, null, false, component);
  }

  /**
   * Wraps an already inflated activity_goods_address hierarchy instead of creating one.
   */
  public static ActivityGoodsAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding class.
    return (ActivityGoodsAddressBinding)bind(component, view, R.layout.activity_goods_address);
  }
}
