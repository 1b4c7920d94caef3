/*
 * Holds typed references to the views of the tour detail layout, so a screen can reach them
 * without findViewById lookups. Every field is final and marked non-null, and the protected
 * constructor fills each one once, in parameter order. The static inflate overloads build the
 * hierarchy from R.layout.activity_tour_detail through ViewDataBinding.inflateInternal. The bind
 * overloads instead attach a binding to a view that was already inflated. Both paths fall back to
 * the default DataBindingComponent when the caller gives none. The class is abstract and its
 * constructor protected, so callers get instances only through these static factories.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.utils.RoundCornerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Extending ViewDataBinding gives this type the data binding library's root view and
 * pending-binding handling; the view fields below are the only state it adds.
 */
public abstract class ActivityTourDetailBinding extends ViewDataBinding {
  /**
   * Like every field in this class, it is final and marked non-null, so callers may dereference it
   * without a null check as long as the constructor received a real view for it.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clBookingDescription;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clDescriptionAudio;

  @NonNull
  public final ConstraintLayout clDetail;

  /**
   * Typed as CardView even though its name starts like the ConstraintLayout fields, so only
   * CardView and FrameLayout methods are available on it without a cast.
   */
  @NonNull
  public final CardView clRateMission;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout01;

  /**
   * Typed as the app's own RoundCornerLayout from the utils package rather than a
   * ConstraintLayout, so its behaviour is whatever that class defines.
   */
  @NonNull
  public final RoundCornerLayout constraintLayout1;

  /**
   * The only EditText among the fields, so any text typed on this screen is read from this view.
   */
  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageViewStatusIcon;

  @NonNull
  public final ImageView ivBack1;

  /**
   * A CircleImageView from the de.hdodenhof library; it is an ImageView subclass, so ordinary
   * ImageView calls work on it directly.
   */
  @NonNull
  public final CircleImageView ivCallDriver;

  @NonNull
  public final ImageView ivColdVehicle;

  @NonNull
  public final ImageView ivDriver;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivExchange1;

  @NonNull
  public final ImageView ivLeaf;

  @NonNull
  public final ImageView ivPlayStop;

  /**
   * Declared as a plain View, so it exposes no ImageView methods despite its prefix; ivTex2 is the
   * same.
   */
  @NonNull
  public final View ivTex1;

  @NonNull
  public final View ivTex2;

  @NonNull
  public final ImageView ivVehicleInfo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llAddHandling;

  @NonNull
  public final LinearLayout llBilling;

  @NonNull
  public final LinearLayout llBillingPolicy;

  @NonNull
  public final LinearLayout llBookingDetails;

  @NonNull
  public final LinearLayout llCancellationCost;

  /**
   * Uses AppCompat's LinearLayoutCompat rather than LinearLayout, as do llContractNumber and
   * shadowView4. LinearLayoutCompat extends ViewGroup, not LinearLayout, so one of these fields
   * cannot be cast to the other type.
   */
  @NonNull
  public final LinearLayoutCompat llColdVehicle;

  @NonNull
  public final LinearLayoutCompat llContractNumber;

  @NonNull
  public final LinearLayout llCost;

  @NonNull
  public final LinearLayout llCostBifurcation;

  @NonNull
  public final LinearLayout llDouble;

  @NonNull
  public final LinearLayout llDoubleLay;

  @NonNull
  public final LinearLayout llDriver;

  @NonNull
  public final LinearLayout llEndImages;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final LinearLayout llGreenVehicle;

  @NonNull
  public final LinearLayout llHandling;

  @NonNull
  public final LinearLayout llHandlingCost;

  @NonNull
  public final LinearLayout llHishtory;

  @NonNull
  public final LinearLayout llHistoryPhotos;

  @NonNull
  public final LinearLayout llHistoryStatus;

  @NonNull
  public final LinearLayout llMerchantDetails;

  @NonNull
  public final LinearLayout llMission;

  @NonNull
  public final LinearLayout llPaidAmount;

  @NonNull
  public final LinearLayout llRelatedDocuments;

  @NonNull
  public final LinearLayout llServiceAmount;

  @NonNull
  public final LinearLayout llStatusHistoryBottomSheet;

  @NonNull
  public final LinearLayout llStatusHistoryBottomSheet1;

  @NonNull
  public final LinearLayout llStatusHistoryBottomSheetRating;

  @NonNull
  public final LinearLayout llTempImages;

  @NonNull
  public final LinearLayout llTollCost;

  @NonNull
  public final LinearLayout llTop;

  /**
   * A FragmentContainerView, so its content is a fragment hosted in this container rather than a
   * view drawn directly. Code reaches that fragment through a FragmentManager, using this view's
   * id.
   */
  @NonNull
  public final FragmentContainerView mapViewTourDetails;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as an ImageView, not a ProgressBar, so any progress shown here comes from the image or
   * drawable that code sets on it.
   */
  @NonNull
  public final ImageView progressView;

  /**
   * getRating on this bar returns a float, so code that needs a whole number of stars must round
   * it.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final RelativeLayout rlPlayStop;

  /**
   * One of three RecyclerView fields; each shows no items until an adapter is attached to it.
   */
  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final RecyclerView rvBookingImages;

  @NonNull
  public final RecyclerView rvHistoryStatus;

  /**
   * A MaterialCardView, which is a CardView subclass from Material Components. shadowView4, by
   * contrast, is a LinearLayoutCompat, so the two shadow fields share no card methods.
   */
  @NonNull
  public final MaterialCardView shadowView2;

  @NonNull
  public final LinearLayoutCompat shadowView4;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textViewButton;

  @NonNull
  public final TextView textViewReportProblem;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvAmountPaid;

  @NonNull
  public final TextView tvBillingPolicyText;

  @NonNull
  public final TextView tvBillingStatus;

  @NonNull
  public final TextView tvBookingDescription;

  @NonNull
  public final TextView tvBookingStatus;

  @NonNull
  public final TextView tvCancelTheMission;

  @NonNull
  public final TextView tvCancellationCost;

  @NonNull
  public final TextView tvContactUsByChat;

  @NonNull
  public final TextView tvContractNumber;

  @NonNull
  public final TextView tvCostText;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDocumentCount;

  @NonNull
  public final TextView tvDoubleCost;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverText;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeT;

  @NonNull
  public final TextView tvFraiService;

  @NonNull
  public final TextView tvGreenVehicle;

  @NonNull
  public final TextView tvHandlingCost;

  @NonNull
  public final TextView tvHandlingStatus;

  @NonNull
  public final TextView tvManutenation;

  @NonNull
  public final TextView tvManutenationTitle;

  /**
   * Typed as an ImageView despite its prefix, so text setters are not available on it.
   */
  @NonNull
  public final ImageView tvMenu;

  @NonNull
  public final TextView tvMissionName;

  @NonNull
  public final TextView tvNightCharges;

  @NonNull
  public final TextView tvOpenHelpCenter;

  @NonNull
  public final TextView tvOperatingCost;

  @NonNull
  public final TextView tvPaidAmount;

  @NonNull
  public final TextView tvReferenceText;

  @NonNull
  public final TextView tvStartDateTime;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitleContractNumber;

  @NonNull
  public final TextView tvTitleInformation;

  @NonNull
  public final TextView tvTollCost;

  @NonNull
  public final TextView tvTotalCost;

  @NonNull
  public final TextView tvTransportCost;

  @NonNull
  public final TextView tvVehicleInfo;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleTemp;

  /**
   * Plain View fields such as this one and the numbered ones after it offer only generic View
   * methods, such as visibility and background.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view02;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewCostDetailSeparation;

  /**
   * A ConstraintLayout Guideline draws nothing. Moving it means changing its guide begin, end or
   * percent, which shifts every view constrained to it.
   */
  @NonNull
  public final Guideline viewGuideLine;

  @NonNull
  public final View viewHandling;

  @NonNull
  public final View viewMapGradient;

  @NonNull
  public final View viewMiddle;

  @NonNull
  public final View viewSeparatorTop;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final View viewTop;

  /**
   * Takes the binding component, the root view and the count of observed local fields, then one
   * argument per view field in declared field order. Many arguments share a type, for example
   * dozens of TextViews, so two swapped arguments still compile and silently point fields at the
   * wrong views. Adding or removing a view therefore means changing the field, the parameter and
   * the assignment together.
   */
  protected ActivityTourDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clAddress, ConstraintLayout clBookingDescription,
      ConstraintLayout clBottom, ConstraintLayout clDescriptionAudio, ConstraintLayout clDetail,
      CardView clRateMission, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout01,
      RoundCornerLayout constraintLayout1, EditText etDescription, ImageView imageView,
      ImageView imageView8, ImageView imageViewStatusIcon, ImageView ivBack1,
      CircleImageView ivCallDriver, ImageView ivColdVehicle, ImageView ivDriver, ImageView ivExchange,
      ImageView ivExchange1, ImageView ivLeaf, ImageView ivPlayStop, View ivTex1, View ivTex2,
      ImageView ivVehicleInfo, LinearLayout linearLayout, LinearLayout llAddHandling,
      LinearLayout llBilling, LinearLayout llBillingPolicy, LinearLayout llBookingDetails,
      LinearLayout llCancellationCost, LinearLayoutCompat llColdVehicle,
      LinearLayoutCompat llContractNumber, LinearLayout llCost, LinearLayout llCostBifurcation,
      LinearLayout llDouble, LinearLayout llDoubleLay, LinearLayout llDriver,
      LinearLayout llEndImages, LinearLayout llExchange, LinearLayout llGreenVehicle,
      LinearLayout llHandling, LinearLayout llHandlingCost, LinearLayout llHishtory,
      LinearLayout llHistoryPhotos, LinearLayout llHistoryStatus, LinearLayout llMerchantDetails,
      LinearLayout llMission, LinearLayout llPaidAmount, LinearLayout llRelatedDocuments,
      LinearLayout llServiceAmount, LinearLayout llStatusHistoryBottomSheet,
      LinearLayout llStatusHistoryBottomSheet1, LinearLayout llStatusHistoryBottomSheetRating,
      LinearLayout llTempImages, LinearLayout llTollCost, LinearLayout llTop,
      FragmentContainerView mapViewTourDetails, NestedScrollView nestedScrollView,
      ImageView progressView, RatingBar ratingBar, RelativeLayout rlDescription,
      RelativeLayout rlPlayStop, RecyclerView rvAddressList, RecyclerView rvBookingImages,
      RecyclerView rvHistoryStatus, MaterialCardView shadowView2, LinearLayoutCompat shadowView4,
      TextView textView, TextView textView20, TextView textView3, TextView textView4,
      TextView textView8, TextView textViewButton, TextView textViewReportProblem,
      TextView textViewStatus, MaterialToolbar topAppBar, TextView tvAmountPaid,
      TextView tvBillingPolicyText, TextView tvBillingStatus, TextView tvBookingDescription,
      TextView tvBookingStatus, TextView tvCancelTheMission, TextView tvCancellationCost,
      TextView tvContactUsByChat, TextView tvContractNumber, TextView tvCostText,
      TextView tvDescription, TextView tvDocumentCount, TextView tvDoubleCost, TextView tvDriverName,
      TextView tvDriverText, TextView tvExchange, TextView tvExchangeT, TextView tvFraiService,
      TextView tvGreenVehicle, TextView tvHandlingCost, TextView tvHandlingStatus,
      TextView tvManutenation, TextView tvManutenationTitle, ImageView tvMenu,
      TextView tvMissionName, TextView tvNightCharges, TextView tvOpenHelpCenter,
      TextView tvOperatingCost, TextView tvPaidAmount, TextView tvReferenceText,
      TextView tvStartDateTime, TextView tvTitle1, TextView tvTitleContractNumber,
      TextView tvTitleInformation, TextView tvTollCost, TextView tvTotalCost,
      TextView tvTransportCost, TextView tvVehicleInfo, TextView tvVehicleName,
      TextView tvVehicleTemp, View view, View view02, View view14, View view15, View view16,
      View viewBottom, View viewCostDetailSeparation, Guideline viewGuideLine, View viewHandling,
      View viewMapGradient, View viewMiddle, View viewSeparatorTop, View viewShadow, View viewTop) {
    // Java requires the super call first, so the view fields are still unassigned while
    // ViewDataBinding sets up the component, root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    // These are one-to-one assignments with no null checks, so each field's non-null annotation
    // holds only if the caller passes real views.
    this.appBarLayout = appBarLayout;
    this.clAddress = clAddress;
    this.clBookingDescription = clBookingDescription;
    this.clBottom = clBottom;
    this.clDescriptionAudio = clDescriptionAudio;
    this.clDetail = clDetail;
    this.clRateMission = clRateMission;
    this.constraintLayout = constraintLayout;
    this.constraintLayout01 = constraintLayout01;
    this.constraintLayout1 = constraintLayout1;
    this.etDescription = etDescription;
    this.imageView = imageView;
    this.imageView8 = imageView8;
    this.imageViewStatusIcon = imageViewStatusIcon;
    this.ivBack1 = ivBack1;
    this.ivCallDriver = ivCallDriver;
    this.ivColdVehicle = ivColdVehicle;
    this.ivDriver = ivDriver;
    this.ivExchange = ivExchange;
    this.ivExchange1 = ivExchange1;
    this.ivLeaf = ivLeaf;
    this.ivPlayStop = ivPlayStop;
    this.ivTex1 = ivTex1;
    this.ivTex2 = ivTex2;
    this.ivVehicleInfo = ivVehicleInfo;
    this.linearLayout = linearLayout;
    this.llAddHandling = llAddHandling;
    this.llBilling = llBilling;
    this.llBillingPolicy = llBillingPolicy;
    this.llBookingDetails = llBookingDetails;
    this.llCancellationCost = llCancellationCost;
    this.llColdVehicle = llColdVehicle;
    this.llContractNumber = llContractNumber;
    this.llCost = llCost;
    this.llCostBifurcation = llCostBifurcation;
    this.llDouble = llDouble;
    this.llDoubleLay = llDoubleLay;
    this.llDriver = llDriver;
    this.llEndImages = llEndImages;
    this.llExchange = llExchange;
    this.llGreenVehicle = llGreenVehicle;
    this.llHandling = llHandling;
    this.llHandlingCost = llHandlingCost;
    this.llHishtory = llHishtory;
    this.llHistoryPhotos = llHistoryPhotos;
    this.llHistoryStatus = llHistoryStatus;
    this.llMerchantDetails = llMerchantDetails;
    this.llMission = llMission;
    this.llPaidAmount = llPaidAmount;
    this.llRelatedDocuments = llRelatedDocuments;
    this.llServiceAmount = llServiceAmount;
    this.llStatusHistoryBottomSheet = llStatusHistoryBottomSheet;
    this.llStatusHistoryBottomSheet1 = llStatusHistoryBottomSheet1;
    this.llStatusHistoryBottomSheetRating = llStatusHistoryBottomSheetRating;
    this.llTempImages = llTempImages;
    this.llTollCost = llTollCost;
    this.llTop = llTop;
    this.mapViewTourDetails = mapViewTourDetails;
    this.nestedScrollView = nestedScrollView;
    this.progressView = progressView;
    this.ratingBar = ratingBar;
    this.rlDescription = rlDescription;
    this.rlPlayStop = rlPlayStop;
    this.rvAddressList = rvAddressList;
    this.rvBookingImages = rvBookingImages;
    this.rvHistoryStatus = rvHistoryStatus;
    this.shadowView2 = shadowView2;
    this.shadowView4 = shadowView4;
    this.textView = textView;
    this.textView20 = textView20;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView8 = textView8;
    this.textViewButton = textViewButton;
    this.textViewReportProblem = textViewReportProblem;
    this.textViewStatus = textViewStatus;
    this.topAppBar = topAppBar;
    this.tvAmountPaid = tvAmountPaid;
    this.tvBillingPolicyText = tvBillingPolicyText;
    this.tvBillingStatus = tvBillingStatus;
    this.tvBookingDescription = tvBookingDescription;
    this.tvBookingStatus = tvBookingStatus;
    this.tvCancelTheMission = tvCancelTheMission;
    this.tvCancellationCost = tvCancellationCost;
    this.tvContactUsByChat = tvContactUsByChat;
    this.tvContractNumber = tvContractNumber;
    this.tvCostText = tvCostText;
    this.tvDescription = tvDescription;
    this.tvDocumentCount = tvDocumentCount;
    this.tvDoubleCost = tvDoubleCost;
    this.tvDriverName = tvDriverName;
    this.tvDriverText = tvDriverText;
    this.tvExchange = tvExchange;
    this.tvExchangeT = tvExchangeT;
    this.tvFraiService = tvFraiService;
    this.tvGreenVehicle = tvGreenVehicle;
    this.tvHandlingCost = tvHandlingCost;
    this.tvHandlingStatus = tvHandlingStatus;
    this.tvManutenation = tvManutenation;
    this.tvManutenationTitle = tvManutenationTitle;
    this.tvMenu = tvMenu;
    this.tvMissionName = tvMissionName;
    this.tvNightCharges = tvNightCharges;
    this.tvOpenHelpCenter = tvOpenHelpCenter;
    this.tvOperatingCost = tvOperatingCost;
    this.tvPaidAmount = tvPaidAmount;
    this.tvReferenceText = tvReferenceText;
    this.tvStartDateTime = tvStartDateTime;
    this.tvTitle1 = tvTitle1;
    this.tvTitleContractNumber = tvTitleContractNumber;
    this.tvTitleInformation = tvTitleInformation;
    this.tvTollCost = tvTollCost;
    this.tvTotalCost = tvTotalCost;
    this.tvTransportCost = tvTransportCost;
    this.tvVehicleInfo = tvVehicleInfo;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleTemp = tvVehicleTemp;
    this.view = view;
    this.view02 = view02;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.viewBottom = viewBottom;
    this.viewCostDetailSeparation = viewCostDetailSeparation;
    this.viewGuideLine = viewGuideLine;
    this.viewHandling = viewHandling;
    this.viewMapGradient = viewMapGradient;
    this.viewMiddle = viewMiddle;
    this.viewSeparatorTop = viewSeparatorTop;
    this.viewShadow = viewShadow;
    this.viewTop = viewTop;
  }

  /**
   * Uses the current default DataBindingComponent, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityTourDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated Object-typed overload, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTourDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_tour_detail and adds the result to root only when
    // attachToRoot is true. When root is null, the top view's layout attributes have no parent to
    // resolve against.
    return ViewDataBinding.<ActivityTourDetailBinding>inflateInternal(inflater, R.layout.activity_tour_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root itself, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityTourDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component, then hands off to the Object-typed overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTourDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the returned hierarchy has no parent until
    // the caller adds it somewhere.
    return ViewDataBinding.<ActivityTourDetailBinding>inflateInternal(inflater, R.layout.activity_tour_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new hierarchy, so no
   * views are created here.
   */
  public static ActivityTourDetailBinding bind(@NonNull View view) {
    // Uses the same default-component lookup as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTourDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for R.layout.activity_tour_detail, and the result
    // is cast to this type. The cast holds only when the view passed in is the root of that
    // layout.
    return (ActivityTourDetailBinding)bind(component, view, R.layout.activity_tour_detail);
  }
}
