/*
 * Gives the address-list screen one final reference for each view with an id, from the app bar and
 * toolbar through the location rows to the favourite and recent address lists. The static inflate
 * and bind overloads add DataBindingUtil.getDefaultComponent() and forward to deprecated variants.
 * Those pass R.layout.activity_address_list to the library, which builds the concrete subclass and
 * feeds the views it finds into the constructor.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Fields are final and set once, so each binding refers only to the views of the hierarchy it was
 * made from.
 */
public abstract class ActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayoutCompat llChooseOnMap;

  @NonNull
  public final LinearLayoutCompat llLocationSelector;

  @NonNull
  public final LinearLayoutCompat llSelectCurrentLocation;

  @NonNull
  public final NestedScrollView nsvAddressList;

  @NonNull
  public final RecyclerView rvFavoriteAddress;

  @NonNull
  public final RecyclerView rvRecentAddress;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFavoriteAddress;

  @NonNull
  public final TextView tvRecentAddress;

  @NonNull
  public final View viewSeparatorTop;

  /**
   * The subclass passes slots in exactly this alphabetical order. llChooseOnMap,
   * llLocationSelector and llSelectCurrentLocation share a type, as do the two RecyclerViews, so
   * reordering them would silently swap views rather than fail.
   */
  protected ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayoutCompat llChooseOnMap,
      LinearLayoutCompat llLocationSelector, LinearLayoutCompat llSelectCurrentLocation,
      NestedScrollView nsvAddressList, RecyclerView rvFavoriteAddress,
      RecyclerView rvRecentAddress, MaterialToolbar topAppBar, TextView tvAddress,
      TextView tvFavoriteAddress, TextView tvRecentAddress, View viewSeparatorTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.llChooseOnMap = llChooseOnMap;
    this.llLocationSelector = llLocationSelector;
    this.llSelectCurrentLocation = llSelectCurrentLocation;
    this.nsvAddressList = nsvAddressList;
    this.rvFavoriteAddress = rvFavoriteAddress;
    this.rvRecentAddress = rvRecentAddress;
    this.topAppBar = topAppBar;
    this.tvAddress = tvAddress;
    this.tvFavoriteAddress = tvFavoriteAddress;
    this.tvRecentAddress = tvRecentAddress;
    this.viewSeparatorTop = viewSeparatorTop;
  }

  /**
   * With attachToRoot true the tree is added to root at once; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout's id through inflateInternal; component may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, root, attachToRoot, component);
  }

  /**
   * There is no parent here, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_address_list.
   */
  public static ActivityAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, which is cast to this type here.
    return (ActivityAddressListBinding)bind(component, view, R.layout.activity_address_list);
  }
}
