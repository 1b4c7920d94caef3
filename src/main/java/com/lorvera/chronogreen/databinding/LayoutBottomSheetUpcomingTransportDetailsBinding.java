/*
 * Holds typed references to the views of the layout_bottom_sheet_upcoming_transport_details bottom
 * sheet, so callers can reach each view as a field. The class is abstract and keeps one final
 * field per view. Its protected constructor receives every view together with the binding
 * component, root and local field count. It passes those three to ViewDataBinding and stores the
 * rest. Callers get an instance from the static inflate overloads, which build a new view tree
 * from the layout resource, or from bind, which wraps a view that already exists. The shorter
 * overloads fill in DataBindingUtil's default component and delegate to the longer ones.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The suppression covers the class and all its members, so none of the public view fields or
 * factory overloads raises an unused warning in callers' builds.
 */
@SuppressWarnings("unused")
public abstract class LayoutBottomSheetUpcomingTransportDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBookingDescription;

  @NonNull
  public final ConstraintLayout clDescriptionAudio;

  /**
   * Typed as CardView, unlike the ConstraintLayout fields around it, so only CardView and
   * FrameLayout members are available on it without a cast.
   */
  @NonNull
  public final CardView clRateMission;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout01;

  @NonNull
  public final RelativeLayout historyBottomSheet;

  @NonNull
  public final ImageView imThreeDots;

  @NonNull
  public final ImageView imageViewStatusIcon;

  @NonNull
  public final ImageView imageViewback;

  @NonNull
  public final ImageView ivBack1;

  /**
   * CircleImageView comes from the hdodenhof library; it is an ImageView subclass that draws its
   * image cropped to a circle, so ordinary ImageView calls such as setImageResource work on it.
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
  public final ImageView ivPlayStop;

  /**
   * Both this field and the next are typed as plain View despite their prefix, so only View
   * methods such as setVisibility are available on them without a cast.
   */
  @NonNull
  public final View ivTex1;

  @NonNull
  public final View ivTex2;

  @NonNull
  public final ImageView ivVehicleInfo;

  @NonNull
  public final LinearLayout llAddHandling;

  @NonNull
  public final LinearLayout llBilling;

  @NonNull
  public final LinearLayout llBillingPolicy;

  @NonNull
  public final LinearLayout llCancellationCost;

  /**
   * Typed as AppCompat's LinearLayoutCompat rather than android.widget.LinearLayout, like
   * llContractNumber and shadowView4, so child layout params for it must be
   * LinearLayoutCompat.LayoutParams.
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
  public final LinearLayout llHistoryPhotos;

  @NonNull
  public final LinearLayout llHistoryStatus;

  @NonNull
  public final LinearLayout llMerchantDetails;

  @NonNull
  public final LinearLayout llMission;

  @NonNull
  public final LinearLayout llRelatedDocuments;

  @NonNull
  public final LinearLayout llTempImages;

  @NonNull
  public final LinearLayout llTollCost;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed as ImageView, so no ProgressBar methods such as setProgress exist on it.
   */
  @NonNull
  public final ImageView progressView;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final RelativeLayout reportBottomSheet;

  @NonNull
  public final RelativeLayout rlPlayStop;

  /**
   * This field, rvBookingImages and rvHistoryStatus display nothing until a caller sets an
   * adapter, and a layout manager as well unless the layout XML supplies one.
   */
  @NonNull
  public final RecyclerView rvBookingAddress;

  @NonNull
  public final RecyclerView rvBookingImages;

  /**
   * Despite the rv prefix this holds a RelativeLayout, so RecyclerView calls such as setAdapter
   * cannot be made on it.
   */
  @NonNull
  public final RelativeLayout rvCustomToast;

  @NonNull
  public final RecyclerView rvHistoryStatus;

  /**
   * A NestedScrollView accepts only one direct child, so any views added at runtime must go inside
   * that child rather than into this view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The three shadowView fields share a name stem but differ in type; MaterialCardView extends
   * CardView, so card calls such as setCardElevation work on this one and shadowView2 but not on
   * the LinearLayoutCompat in shadowView4.
   */
  @NonNull
  public final MaterialCardView shadowView;

  @NonNull
  public final CardView shadowView2;

  @NonNull
  public final LinearLayoutCompat shadowView4;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewReportProblem;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView tvAmountPaid;

  @NonNull
  public final TextView tvBillingPolicyText;

  @NonNull
  public final TextView tvBillingStatus;

  @NonNull
  public final TextView tvBookingDescription;

  @NonNull
  public final TextView tvBookingNumber;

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
  public final TextView tvGreenVehicle;

  @NonNull
  public final TextView tvHandlingCost;

  @NonNull
  public final TextView tvHandlingStatus;

  @NonNull
  public final TextView tvManutenation;

  @NonNull
  public final TextView tvManutenationTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMissionName;

  @NonNull
  public final TextView tvNightCharges;

  @NonNull
  public final TextView tvOpenHelpCenter;

  @NonNull
  public final TextView tvOperatingCost;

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
   * The view fields from here down are typed as plain View, so callers can change visibility,
   * background or layout params on them but no widget-specific API.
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
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewCostDetailSeparation;

  @NonNull
  public final View viewHandling;

  @NonNull
  public final View viewSeparatorTop;

  protected LayoutBottomSheetUpcomingTransportDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBookingDescription,
      ConstraintLayout clDescriptionAudio, CardView clRateMission, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout01, RelativeLayout historyBottomSheet, ImageView imThreeDots,
      ImageView imageViewStatusIcon, ImageView imageViewback, ImageView ivBack1,
      CircleImageView ivCallDriver, ImageView ivColdVehicle, ImageView ivDriver,
      ImageView ivExchange, ImageView ivPlayStop, View ivTex1, View ivTex2, ImageView ivVehicleInfo,
      LinearLayout llAddHandling, LinearLayout llBilling, LinearLayout llBillingPolicy,
      LinearLayout llCancellationCost, LinearLayoutCompat llColdVehicle,
      LinearLayoutCompat llContractNumber, LinearLayout llCost, LinearLayout llCostBifurcation,
      LinearLayout llDouble, LinearLayout llDoubleLay, LinearLayout llDriver,
      LinearLayout llEndImages, LinearLayout llExchange, LinearLayout llGreenVehicle,
      LinearLayout llHandling, LinearLayout llHandlingCost, LinearLayout llHistoryPhotos,
      LinearLayout llHistoryStatus, LinearLayout llMerchantDetails, LinearLayout llMission,
      LinearLayout llRelatedDocuments, LinearLayout llTempImages, LinearLayout llTollCost,
      LinearLayout llTop, ImageView progressView, RelativeLayout relHeader,
      RelativeLayout reportBottomSheet, RelativeLayout rlPlayStop, RecyclerView rvBookingAddress,
      RecyclerView rvBookingImages, RelativeLayout rvCustomToast, RecyclerView rvHistoryStatus,
      NestedScrollView scrollView, MaterialCardView shadowView, CardView shadowView2,
      LinearLayoutCompat shadowView4, TextView textView, TextView textView20, TextView textView4,
      TextView textViewReportProblem, TextView textViewStatus, TextView tvAmountPaid,
      TextView tvBillingPolicyText, TextView tvBillingStatus, TextView tvBookingDescription,
      TextView tvBookingNumber, TextView tvBookingStatus, TextView tvCancelTheMission,
      TextView tvCancellationCost, TextView tvContactUsByChat, TextView tvContractNumber,
      TextView tvCostText, TextView tvDocumentCount, TextView tvDoubleCost, TextView tvDriverName,
      TextView tvDriverText, TextView tvExchange, TextView tvGreenVehicle, TextView tvHandlingCost,
      TextView tvHandlingStatus, TextView tvManutenation, TextView tvManutenationTitle,
      TextView tvMessage, TextView tvMissionName, TextView tvNightCharges, TextView tvOpenHelpCenter,
      TextView tvOperatingCost, TextView tvReferenceText, TextView tvStartDateTime,
      TextView tvTitle1, TextView tvTitleContractNumber, TextView tvTitleInformation,
      TextView tvTollCost, TextView tvTotalCost, TextView tvTransportCost, TextView tvVehicleInfo,
      TextView tvVehicleName, TextView tvVehicleTemp, View view, View view02, View view14,
      View view15, View view16, View view2, View view3, View viewCostDetailSeparation,
      View viewHandling, View viewSeparatorTop) {
    // ViewDataBinding receives the optional binding component, the root of the inflated tree and
    // the number of observable local fields it tracks for change notification; Java requires this
    // call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter order. Adding a view to the layout therefore means adding a
    // field, a constructor parameter and an assignment together. Otherwise the subclass's call to
    // this constructor no longer matches.
    this.clBookingDescription = clBookingDescription;
    this.clDescriptionAudio = clDescriptionAudio;
    this.clRateMission = clRateMission;
    this.constraintLayout = constraintLayout;
    this.constraintLayout01 = constraintLayout01;
    this.historyBottomSheet = historyBottomSheet;
    this.imThreeDots = imThreeDots;
    this.imageViewStatusIcon = imageViewStatusIcon;
    this.imageViewback = imageViewback;
    this.ivBack1 = ivBack1;
    this.ivCallDriver = ivCallDriver;
    this.ivColdVehicle = ivColdVehicle;
    this.ivDriver = ivDriver;
    this.ivExchange = ivExchange;
    this.ivPlayStop = ivPlayStop;
    this.ivTex1 = ivTex1;
    this.ivTex2 = ivTex2;
    this.ivVehicleInfo = ivVehicleInfo;
    this.llAddHandling = llAddHandling;
    this.llBilling = llBilling;
    this.llBillingPolicy = llBillingPolicy;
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
    this.llHistoryPhotos = llHistoryPhotos;
    this.llHistoryStatus = llHistoryStatus;
    this.llMerchantDetails = llMerchantDetails;
    this.llMission = llMission;
    this.llRelatedDocuments = llRelatedDocuments;
    this.llTempImages = llTempImages;
    this.llTollCost = llTollCost;
    this.llTop = llTop;
    this.progressView = progressView;
    this.relHeader = relHeader;
    this.reportBottomSheet = reportBottomSheet;
    this.rlPlayStop = rlPlayStop;
    this.rvBookingAddress = rvBookingAddress;
    this.rvBookingImages = rvBookingImages;
    this.rvCustomToast = rvCustomToast;
    this.rvHistoryStatus = rvHistoryStatus;
    this.scrollView = scrollView;
    this.shadowView = shadowView;
    this.shadowView2 = shadowView2;
    this.shadowView4 = shadowView4;
    this.textView = textView;
    this.textView20 = textView20;
    this.textView4 = textView4;
    this.textViewReportProblem = textViewReportProblem;
    this.textViewStatus = textViewStatus;
    this.tvAmountPaid = tvAmountPaid;
    this.tvBillingPolicyText = tvBillingPolicyText;
    this.tvBillingStatus = tvBillingStatus;
    this.tvBookingDescription = tvBookingDescription;
    this.tvBookingNumber = tvBookingNumber;
    this.tvBookingStatus = tvBookingStatus;
    this.tvCancelTheMission = tvCancelTheMission;
    this.tvCancellationCost = tvCancellationCost;
    this.tvContactUsByChat = tvContactUsByChat;
    this.tvContractNumber = tvContractNumber;
    this.tvCostText = tvCostText;
    this.tvDocumentCount = tvDocumentCount;
    this.tvDoubleCost = tvDoubleCost;
    this.tvDriverName = tvDriverName;
    this.tvDriverText = tvDriverText;
    this.tvExchange = tvExchange;
    this.tvGreenVehicle = tvGreenVehicle;
    this.tvHandlingCost = tvHandlingCost;
    this.tvHandlingStatus = tvHandlingStatus;
    this.tvManutenation = tvManutenation;
    this.tvManutenationTitle = tvManutenationTitle;
    this.tvMessage = tvMessage;
    this.tvMissionName = tvMissionName;
    this.tvNightCharges = tvNightCharges;
    this.tvOpenHelpCenter = tvOpenHelpCenter;
    this.tvOperatingCost = tvOperatingCost;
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
    this.view2 = view2;
    this.view3 = view3;
    this.viewCostDetailSeparation = viewCostDetailSeparation;
    this.viewHandling = viewHandling;
    this.viewSeparatorTop = viewSeparatorTop;
  }

  /**
   * Inflates a new tree with the default component. When attachToRoot is true the tree is added to
   * root. When root is given but attachToRoot is false, root still supplies the layout params for
   * the top-level view without adding it.
   */
  @NonNull
  public static LayoutBottomSheetUpcomingTransportDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout resource id to ViewDataBinding.inflateInternal, which inflates the tree and
   * returns the binding typed through the explicit type argument. A non-default component lets
   * that binding use a different set of binding adapters.
   */
  @NonNull
  @Deprecated
  public static LayoutBottomSheetUpcomingTransportDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetUpcomingTransportDetailsBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_upcoming_transport_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top-level view's layout_ attributes get no container to
   * resolve against. The caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static LayoutBottomSheetUpcomingTransportDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless overload but with an explicit component; the null root and false attach
   * flag are fixed here, so the result is never attached.
   */
  @NonNull
  @Deprecated
  public static LayoutBottomSheetUpcomingTransportDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetUpcomingTransportDetailsBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_upcoming_transport_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of creating one. The view should be the root of
   * this layout, and the default component is supplied before delegating.
   */
  public static LayoutBottomSheetUpcomingTransportDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component overload carries the same deprecation as the inflate overload that
   * takes one; callers normally reach it through the single-argument bind.
   */
  @Deprecated
  public static LayoutBottomSheetUpcomingTransportDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind is keyed by the layout resource id and returns a ViewDataBinding,
    // so the result is cast down to this type before returning.
    return (LayoutBottomSheetUpcomingTransportDetailsBinding)bind(component, view, R.layout.layout_bottom_sheet_upcoming_transport_details);
  }
}
