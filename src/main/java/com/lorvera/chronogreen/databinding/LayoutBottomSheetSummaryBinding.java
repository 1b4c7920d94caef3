/*
 * Exposes every id-bearing view of the summary bottom sheet as a typed, final field, so callers
 * can reach them without findViewById. The views are a header, a scroll area, an address list,
 * labelled estimate and cost rows, and action texts. The static inflate methods create the tree
 * from R.layout.layout_bottom_sheet_summary, and the bind methods wrap an existing tree. Both go
 * through ViewDataBinding, which builds the concrete subclass and fills the fields once through
 * the protected constructor. After that the fields are never reassigned.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.google.android.material.card.MaterialCardView;

public abstract class LayoutBottomSheetSummaryBinding extends ViewDataBinding {
  /**
   * The declared type of each field must match the view the layout places under that id. Otherwise
   * the subclass's cast fails at construction.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewback;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final LinearLayout llCostBifurcation;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final LinearLayout llHandlingCost;

  @NonNull
  public final LinearLayout llVehicle;

  /**
   * The scrolling container, typed as NestedScrollView so that its nested-scroll methods are
   * available without a cast.
   */
  @NonNull
  public final NestedScrollView nsvSummary;

  @NonNull
  public final RelativeLayout relHeader;

  /**
   * A RecyclerView shows nothing until an adapter and a layout manager are attached, and nothing
   * in this class attaches them.
   */
  @NonNull
  public final RecyclerView rvBookingAddress;

  /**
   * shadowView is a MaterialCardView, while shadowView3, shadowView4 and shadowView5 are
   * RelativeLayouts. Code that handles all four together has to use their common View type.
   */
  @NonNull
  public final MaterialCardView shadowView;

  @NonNull
  public final RelativeLayout shadowView3;

  @NonNull
  public final RelativeLayout shadowView4;

  @NonNull
  public final RelativeLayout shadowView5;

  @NonNull
  public final TextView textEstArrive;

  @NonNull
  public final TextView textEstDuration;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView656;

  @NonNull
  public final TextView textViewContinue;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewTC;

  @NonNull
  public final TextView tvAmountPaid;

  @NonNull
  public final TextView tvCostText;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDouble;

  @NonNull
  public final TextView tvDoublePrice;

  @NonNull
  public final TextView tvEstArrive;

  @NonNull
  public final TextView tvEstDuration;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvHandlingCharges;

  @NonNull
  public final TextView tvHandlingCost;

  @NonNull
  public final TextView tvManutention;

  @NonNull
  public final TextView tvNightCharges;

  @NonNull
  public final TextView tvOperatingCost;

  @NonNull
  public final TextView tvTotalCost;

  @NonNull
  public final TextView tvTransportCost;

  @NonNull
  public final TextView tvVehicleText;

  /**
   * view03 and viewCostDetailSeparation are typed as plain View, so only View methods such as
   * setVisibility are available without a cast.
   */
  @NonNull
  public final View view03;

  @NonNull
  public final View viewCostDetailSeparation;

  /**
   * Takes 42 views in a fixed order that the subclass must follow exactly. Neighbouring TextViews
   * such as tvTotalCost and tvTransportCost can be swapped without a compile error, which would
   * silently put the wrong view behind each field.
   */
  protected LayoutBottomSheetSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, ImageView imageView,
      ImageView imageViewback, ImageView ivClose, ImageView ivExchange,
      LinearLayout llCostBifurcation, LinearLayout llExchange, LinearLayout llHandlingCost,
      LinearLayout llVehicle, NestedScrollView nsvSummary, RelativeLayout relHeader,
      RecyclerView rvBookingAddress, MaterialCardView shadowView, RelativeLayout shadowView3,
      RelativeLayout shadowView4, RelativeLayout shadowView5, TextView textEstArrive,
      TextView textEstDuration, TextView textView, TextView textView12, TextView textView656,
      TextView textViewContinue, TextView textViewStatus, TextView textViewTC, TextView tvAmountPaid,
      TextView tvCostText, TextView tvDescription, TextView tvDouble, TextView tvDoublePrice,
      TextView tvEstArrive, TextView tvEstDuration, TextView tvExchange, TextView tvHandlingCharges,
      TextView tvHandlingCost, TextView tvManutention, TextView tvNightCharges,
      TextView tvOperatingCost, TextView tvTotalCost, TextView tvTransportCost,
      TextView tvVehicleText, View view03, View viewCostDetailSeparation) {
    // _localFieldCount goes to ViewDataBinding as the number of observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.imageViewback = imageViewback;
    this.ivClose = ivClose;
    this.ivExchange = ivExchange;
    this.llCostBifurcation = llCostBifurcation;
    this.llExchange = llExchange;
    this.llHandlingCost = llHandlingCost;
    this.llVehicle = llVehicle;
    this.nsvSummary = nsvSummary;
    this.relHeader = relHeader;
    this.rvBookingAddress = rvBookingAddress;
    this.shadowView = shadowView;
    this.shadowView3 = shadowView3;
    this.shadowView4 = shadowView4;
    this.shadowView5 = shadowView5;
    this.textEstArrive = textEstArrive;
    this.textEstDuration = textEstDuration;
    this.textView = textView;
    this.textView12 = textView12;
    this.textView656 = textView656;
    this.textViewContinue = textViewContinue;
    this.textViewStatus = textViewStatus;
    this.textViewTC = textViewTC;
    this.tvAmountPaid = tvAmountPaid;
    this.tvCostText = tvCostText;
    this.tvDescription = tvDescription;
    this.tvDouble = tvDouble;
    this.tvDoublePrice = tvDoublePrice;
    this.tvEstArrive = tvEstArrive;
    this.tvEstDuration = tvEstDuration;
    this.tvExchange = tvExchange;
    this.tvHandlingCharges = tvHandlingCharges;
    this.tvHandlingCost = tvHandlingCost;
    this.tvManutention = tvManutention;
    this.tvNightCharges = tvNightCharges;
    this.tvOperatingCost = tvOperatingCost;
    this.tvTotalCost = tvTotalCost;
    this.tvTransportCost = tvTransportCost;
    this.tvVehicleText = tvVehicleText;
    this.view03 = view03;
    this.viewCostDetailSeparation = viewCostDetailSeparation;
  }

  @NonNull
  public static LayoutBottomSheetSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers only choose the parent and whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<LayoutBottomSheetSummaryBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_summary, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without parent layout
    // params.
    return ViewDataBinding.<LayoutBottomSheetSummaryBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_summary, null, false, component);
  }

  public static LayoutBottomSheetSummaryBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding through the layout id, then narrows the result to this type.
    return (LayoutBottomSheetSummaryBinding)bind(component, view, R.layout.layout_bottom_sheet_summary);
  }
}
