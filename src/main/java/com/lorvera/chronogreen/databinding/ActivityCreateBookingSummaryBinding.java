/*
 * Holds typed references to the views of the activity_create_booking_summary layout, and offers
 * static factories that either inflate that layout or attach to a view tree that already exists. A
 * subclass supplies every view to the protected constructor, which stores each one in a public
 * final field, so the references are fixed once construction finishes. The inflate and bind
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those overloads then call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_create_booking_summary.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract because the binding logic and the mapping from layout to views live in
 * ActivityCreateBookingSummaryBindingImpl, which passes the views into the constructor below.
 */
public abstract class ActivityCreateBookingSummaryBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout clOne;

    /**
     * Unlike its siblings this field is nullable: ActivityCreateBookingSummaryBindingImpl passes
     * null for it, so callers must check it before touching it.
     */
    @Nullable
    public final ConstraintLayout clSummaryTop;

    @NonNull
    public final ConstraintLayout clThree;

    @NonNull
    public final ConstraintLayout clTollMessage;

    @NonNull
    public final ConstraintLayout clTopView;

    @NonNull
    public final ConstraintLayout clTwo;

    @NonNull
    public final AppCompatImageView ivAddress;

    @NonNull
    public final ImageView ivColdVehicle;

    @NonNull
    public final AppCompatImageView ivConfirmation;

    @NonNull
    public final ImageView ivGreenVehicle;

    @NonNull
    public final ImageView ivHighway;

    @NonNull
    public final AppCompatImageView ivMerchandise;

    @NonNull
    public final ImageView ivSelectedVehicle;

    @NonNull
    public final AppCompatImageView ivVehicle;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llDouble;

    @NonNull
    public final LinearLayout llManutention;

    @NonNull
    public final LinearLayout llNeedHelp;

    /**
     * Declared as LinearLayoutCompat, not LinearLayout like the other ll fields; the subclass
     * casts its view to this exact type.
     */
    @NonNull
    public final LinearLayoutCompat llRideType;

    @NonNull
    public final NestedScrollView nsvCreateBooking;

    @NonNull
    public final RecyclerView rvAddresses;

    @NonNull
    public final MaterialToolbar topAppBar;

    @NonNull
    public final TextView tvCostDescription;

    @NonNull
    public final TextView tvCostOfTransport;

    @NonNull
    public final TextView tvCostOfTransportTitle;

    @NonNull
    public final TextView tvCostTitle;

    @NonNull
    public final TextView tvCreateBooking;

    @NonNull
    public final TextView tvDoubleTitle;

    @NonNull
    public final TextView tvDropTheRequest;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvDurationTitle;

    @NonNull
    public final TextView tvEstimatedArrival;

    @NonNull
    public final TextView tvEstimatedArrivalTitle;

    @NonNull
    public final TextView tvHandling;

    @NonNull
    public final TextView tvHandlingTitle;

    @NonNull
    public final TextView tvLegal;

    @NonNull
    public final TextView tvManutetionTitle;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRideType;

    @NonNull
    public final TextView tvStartDateTime;

    @NonNull
    public final TextView tvToll;

    @NonNull
    public final TextView tvTollMessageSubTitle;

    @NonNull
    public final TextView tvTollMessageTitle;

    @NonNull
    public final TextView tvTollTitle;

    @NonNull
    public final TextView tvTotalCost;

    @NonNull
    public final TextView tvVehicleName;

    @NonNull
    public final TextView tvVehicleTemp;

    @NonNull
    public final TextView tvVehicleTitle;

    @NonNull
    public final View viewCenterLine;

    @NonNull
    public final View viewEight;

    @NonNull
    public final View viewFive;

    @NonNull
    public final View viewFour;

    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewSeven;

    @NonNull
    public final View viewSix;

    @NonNull
    public final View viewThree;

    @NonNull
    public final View viewTwo;

    /**
     * The parameters are taken by position, so their order must match the order in which the
     * subclass passes the views. Many of them share a type, for example the TextViews, so a
     * reordering would still compile but would wire the wrong view to a field.
     */
    protected ActivityCreateBookingSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout clOne,
      ConstraintLayout clSummaryTop, ConstraintLayout clThree, ConstraintLayout clTollMessage,
      ConstraintLayout clTopView, ConstraintLayout clTwo, AppCompatImageView ivAddress,
      ImageView ivColdVehicle, AppCompatImageView ivConfirmation, ImageView ivGreenVehicle,
      ImageView ivHighway, AppCompatImageView ivMerchandise, ImageView ivSelectedVehicle,
      AppCompatImageView ivVehicle, LinearLayout llBottom, LinearLayout llDouble,
      LinearLayout llManutention, LinearLayout llNeedHelp, LinearLayoutCompat llRideType,
      NestedScrollView nsvCreateBooking, RecyclerView rvAddresses, MaterialToolbar topAppBar,
      TextView tvCostDescription, TextView tvCostOfTransport, TextView tvCostOfTransportTitle,
      TextView tvCostTitle, TextView tvCreateBooking, TextView tvDoubleTitle,
      TextView tvDropTheRequest, TextView tvDuration, TextView tvDurationTitle,
      TextView tvEstimatedArrival, TextView tvEstimatedArrivalTitle, TextView tvHandling,
      TextView tvHandlingTitle, TextView tvLegal, TextView tvManutetionTitle, TextView tvPrice,
      TextView tvRideType, TextView tvStartDateTime, TextView tvToll, TextView tvTollMessageSubTitle,
      TextView tvTollMessageTitle, TextView tvTollTitle, TextView tvTotalCost, TextView tvVehicleName,
      TextView tvVehicleTemp, TextView tvVehicleTitle, View viewCenterLine, View viewEight,
      View viewFive, View viewFour, View viewOne, View viewSeven, View viewSix, View viewThree,
      View viewTwo) {
    // _localFieldCount tells the superclass how many observable fields to track; the subclass
    // passes 0, so no listeners are registered.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment only copies the reference passed in; apart from clSummaryTop, none is
    // checked for null here despite the @NonNull marks.
    this.appBarLayout = appBarLayout;
    this.clOne = clOne;
    this.clSummaryTop = clSummaryTop;
    this.clThree = clThree;
    this.clTollMessage = clTollMessage;
    this.clTopView = clTopView;
    this.clTwo = clTwo;
    this.ivAddress = ivAddress;
    this.ivColdVehicle = ivColdVehicle;
    this.ivConfirmation = ivConfirmation;
    this.ivGreenVehicle = ivGreenVehicle;
    this.ivHighway = ivHighway;
    this.ivMerchandise = ivMerchandise;
    this.ivSelectedVehicle = ivSelectedVehicle;
    this.ivVehicle = ivVehicle;
    this.llBottom = llBottom;
    this.llDouble = llDouble;
    this.llManutention = llManutention;
    this.llNeedHelp = llNeedHelp;
    this.llRideType = llRideType;
    this.nsvCreateBooking = nsvCreateBooking;
    this.rvAddresses = rvAddresses;
    this.topAppBar = topAppBar;
    this.tvCostDescription = tvCostDescription;
    this.tvCostOfTransport = tvCostOfTransport;
    this.tvCostOfTransportTitle = tvCostOfTransportTitle;
    this.tvCostTitle = tvCostTitle;
    this.tvCreateBooking = tvCreateBooking;
    this.tvDoubleTitle = tvDoubleTitle;
    this.tvDropTheRequest = tvDropTheRequest;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
    this.tvEstimatedArrival = tvEstimatedArrival;
    this.tvEstimatedArrivalTitle = tvEstimatedArrivalTitle;
    this.tvHandling = tvHandling;
    this.tvHandlingTitle = tvHandlingTitle;
    this.tvLegal = tvLegal;
    this.tvManutetionTitle = tvManutetionTitle;
    this.tvPrice = tvPrice;
    this.tvRideType = tvRideType;
    this.tvStartDateTime = tvStartDateTime;
    this.tvToll = tvToll;
    this.tvTollMessageSubTitle = tvTollMessageSubTitle;
    this.tvTollMessageTitle = tvTollMessageTitle;
    this.tvTollTitle = tvTollTitle;
    this.tvTotalCost = tvTotalCost;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleTemp = tvVehicleTemp;
    this.tvVehicleTitle = tvVehicleTitle;
    this.viewCenterLine = viewCenterLine;
    this.viewEight = viewEight;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewSeven = viewSeven;
    this.viewSix = viewSix;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Inflates a new view tree for this layout. The root supplies layout parameters, and when
   * attachToRoot is true the new tree is added to it, following the usual LayoutInflater rules.
   */
  @NonNull
  public static ActivityCreateBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that both entry points share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller choose the binding component explicitly; passing null is allowed by the
   * annotation and is handed unchanged to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so whatever root the caller passes, this binding always inflates
    // activity_create_booking_summary.
    return ViewDataBinding.<ActivityCreateBookingSummaryBinding>inflateInternal(inflater, R.layout.activity_create_booking_summary, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which suits a tree that will become an activity's content view
   * rather than be placed into an existing container.
   */
  @NonNull
  public static ActivityCreateBookingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot mean the returned tree has no parent and no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityCreateBookingSummaryBinding>inflateInternal(inflater, R.layout.activity_create_booking_summary, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout, instead of inflating
   * a new one.
   */
  @NonNull
  public static ActivityCreateBookingSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateBookingSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the result of bind for this layout id is an
    // ActivityCreateBookingSummaryBinding; the layout id passed in is what links the view to this
    // type.
    return (ActivityCreateBookingSummaryBinding) bind(component, view, R.layout.activity_create_booking_summary);
  }
}
