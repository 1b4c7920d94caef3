/*
 * Gives typed access to the views of the history transport details bottom sheet layout, and
 * creates instances either by inflating that layout or by wrapping a view already inflated from
 * it. The plain inflate and bind overloads fetch DataBindingUtil's default component and forward
 * to the deprecated overloads. Those overloads pass the layout resource id to ViewDataBinding,
 * which yields an instance of a concrete subclass. That subclass finds the views and hands them to
 * the protected constructor in a fixed argument order. All view fields are final, so each is set
 * exactly once, before any caller can read it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so callers obtain instances only through the static factories. Those factories return
 * a concrete subclass that supplies the views found in the inflated hierarchy.
 */
public abstract class LayoutBottomSheetHistoryTransportDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView cimFromDot;

  @NonNull
  public final CircleImageView cimToDot;

  @NonNull
  public final ConstraintLayout constraintLayout;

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

  @NonNull
  public final LinearLayout llHistoryStatus;

  @NonNull
  public final LinearLayout llMission;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final RecyclerView rvHistoryStatus;

  @NonNull
  public final MaterialCardView shadowView;

  @NonNull
  public final RelativeLayout shadowView2;

  @NonNull
  public final RelativeLayout shadowView3;

  @NonNull
  public final MaterialCardView shadowViewEvaluate;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewSubTitle01;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTitle01;

  @NonNull
  public final TextView tvCostText;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEvaluateMission;

  @NonNull
  public final TextView tvMissionName;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view6;

  @NonNull
  public final View viewTopMargin;

  /**
   * After the three base arguments comes one view per field, sorted by field name. A subclass must
   * pass them in exactly this order. Ten of the parameters are TextView, so swapping two of them
   * still compiles but binds the wrong view.
   */
  protected LayoutBottomSheetHistoryTransportDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView cimFromDot, CircleImageView cimToDot,
      ConstraintLayout constraintLayout, RelativeLayout historyBottomSheet, ImageView imThreeDots,
      ImageView imageViewStatusIcon, ImageView imageViewback, ImageView ivBack1,
      LinearLayout llHistoryStatus, LinearLayout llMission, RelativeLayout relHeader,
      RecyclerView rvHistoryStatus, MaterialCardView shadowView, RelativeLayout shadowView2,
      RelativeLayout shadowView3, MaterialCardView shadowViewEvaluate, TextView textViewStatus,
      TextView textViewSubTitle, TextView textViewSubTitle01, TextView textViewTitle,
      TextView textViewTitle01, TextView tvCostText, TextView tvDescription,
      TextView tvEvaluateMission, TextView tvMissionName, TextView tvTitle1, View view, View view2,
      View view3, View view6, View viewTopMargin) {
    // The base class records the binding component, root view and local field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cimFromDot = cimFromDot;
    this.cimToDot = cimToDot;
    this.constraintLayout = constraintLayout;
    this.historyBottomSheet = historyBottomSheet;
    this.imThreeDots = imThreeDots;
    this.imageViewStatusIcon = imageViewStatusIcon;
    this.imageViewback = imageViewback;
    this.ivBack1 = ivBack1;
    this.llHistoryStatus = llHistoryStatus;
    this.llMission = llMission;
    this.relHeader = relHeader;
    this.rvHistoryStatus = rvHistoryStatus;
    this.shadowView = shadowView;
    this.shadowView2 = shadowView2;
    this.shadowView3 = shadowView3;
    this.shadowViewEvaluate = shadowViewEvaluate;
    this.textViewStatus = textViewStatus;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewSubTitle01 = textViewSubTitle01;
    this.textViewTitle = textViewTitle;
    this.textViewTitle01 = textViewTitle01;
    this.tvCostText = tvCostText;
    this.tvDescription = tvDescription;
    this.tvEvaluateMission = tvEvaluateMission;
    this.tvMissionName = tvMissionName;
    this.tvTitle1 = tvTitle1;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view6 = view6;
    this.viewTopMargin = viewTopMargin;
  }

  /**
   * Inflates the layout with root supplying layout parameters, and adds the view to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static LayoutBottomSheetHistoryTransportDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutBottomSheetHistoryTransportDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id through DataBindingUtil and returns
    // the binding created for it, typed as this class.
    return ViewDataBinding.<LayoutBottomSheetHistoryTransportDetailsBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_history_transport_details, root, attachToRoot, component);
  }

  /**
   * No parent is used: the deprecated overload below passes a null root and false, so the caller
   * must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static LayoutBottomSheetHistoryTransportDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutBottomSheetHistoryTransportDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetHistoryTransportDetailsBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_history_transport_details, null, false, component);
  }

  /**
   * Use this on a view that was inflated from this layout elsewhere. Nothing is inflated again.
   */
  public static LayoutBottomSheetHistoryTransportDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutBottomSheetHistoryTransportDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind resolves the binding for the view and layout id through DataBindingUtil.
    // The cast presumes the view was inflated from this layout.
    return (LayoutBottomSheetHistoryTransportDetailsBinding)bind(component, view, R.layout.layout_bottom_sheet_history_transport_details);
  }
}
