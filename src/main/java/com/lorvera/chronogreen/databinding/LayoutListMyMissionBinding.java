/*
 * Holds typed references to nineteen views of the layout_list_my_mission row: four
 * ConstraintLayouts, an ImageView, two LinearLayouts and twelve TextViews. Static factories either
 * inflate that layout or attach to an existing view. Every inflate overload ends in
 * inflateInternal with R.layout.layout_list_my_mission, and both bind overloads give that id to
 * the inherited bind; the short forms use DataBindingUtil's default component. A subclass supplies
 * all nineteen views through the protected constructor, which is the only place the final fields
 * are assigned.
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

import com.lorvera.chronogreen.R;

public abstract class LayoutListMyMissionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddressAddExchange;

  @NonNull
  public final ConstraintLayout clDouble;

  @NonNull
  public final ConstraintLayout clMerchandise;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final LinearLayout llBookingDetails;

  @NonNull
  public final LinearLayout llTourAddress;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTitle01;

  @NonNull
  public final TextView tvAddressCount;

  @NonNull
  public final TextView tvAddressList;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDestinationAddress;

  @NonNull
  public final TextView tvDestinationCount;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvMerchList;

  @NonNull
  public final TextView tvSourceAddress;

  @NonNull
  public final TextView tvSourceCount;

  /**
   * The parameter order is the contract with subclasses, which pass mapped views by slot. Slot 1
   * goes to clAddressAddExchange and slot 19 to tvSourceCount, so inserting a parameter shifts
   * every later field.
   */
  protected LayoutListMyMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddressAddExchange, ConstraintLayout clDouble,
      ConstraintLayout clMerchandise, ConstraintLayout constraintLayout, ImageView ivExchange,
      LinearLayout llBookingDetails, LinearLayout llTourAddress, TextView textViewStatus,
      TextView textViewTitle, TextView textViewTitle01, TextView tvAddressCount,
      TextView tvAddressList, TextView tvDescription, TextView tvDestinationAddress,
      TextView tvDestinationCount, TextView tvExchange, TextView tvMerchList,
      TextView tvSourceAddress, TextView tvSourceCount) {
    // _localFieldCount is passed through untouched; the views were cast by the caller before
    // arriving here.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddressAddExchange = clAddressAddExchange;
    this.clDouble = clDouble;
    this.clMerchandise = clMerchandise;
    this.constraintLayout = constraintLayout;
    this.ivExchange = ivExchange;
    this.llBookingDetails = llBookingDetails;
    this.llTourAddress = llTourAddress;
    this.textViewStatus = textViewStatus;
    this.textViewTitle = textViewTitle;
    this.textViewTitle01 = textViewTitle01;
    this.tvAddressCount = tvAddressCount;
    this.tvAddressList = tvAddressList;
    this.tvDescription = tvDescription;
    this.tvDestinationAddress = tvDestinationAddress;
    this.tvDestinationCount = tvDestinationCount;
    this.tvExchange = tvExchange;
    this.tvMerchList = tvMerchList;
    this.tvSourceAddress = tvSourceAddress;
    this.tvSourceCount = tvSourceCount;
  }

  @NonNull
  public static LayoutListMyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListMyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is the one all other inflate forms with a parent resolve to; only it names the
    // layout together with the parent and attach choice.
    return ViewDataBinding.<LayoutListMyMissionBinding>inflateInternal(inflater, R.layout.layout_list_my_mission, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListMyMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListMyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent and left detached, so the caller must add it to a
    // container.
    return ViewDataBinding.<LayoutListMyMissionBinding>inflateInternal(inflater, R.layout.layout_list_my_mission, null, false, component);
  }

  public static LayoutListMyMissionBinding bind(@NonNull View view) {
    // Uses the default component, then defers to the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListMyMissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the inherited bind pick the binding class for the view, and the result is
    // cast to this type.
    return (LayoutListMyMissionBinding)bind(component, view, R.layout.layout_list_my_mission);
  }
}
