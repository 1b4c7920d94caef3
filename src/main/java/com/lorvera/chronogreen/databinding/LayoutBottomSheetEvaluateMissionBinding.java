/*
 * Holds typed, final references to the views of the layout_bottom_sheet_evaluate_mission layout
 * and offers static ways to obtain an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the
 * library's bind for the same id. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass maps the inflated tree and passes
 * each view into the protected constructor, which only stores them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.utils.RoundCornerLayout;

/**
 * Abstract: callers get an instance from inflate or bind, which return a concrete subclass, and
 * then read the public view fields.
 */
public abstract class LayoutBottomSheetEvaluateMissionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Despite its name, this field is a RoundCornerLayout; the implementation fills it with the
   * layout's root view from slot 0.
   */
  @NonNull
  public final RoundCornerLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout01;

  /**
   * The layout's only editable text field. No binding variable mirrors its contents, so code has
   * to read and write it directly.
   */
  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivBoot;

  @NonNull
  public final ImageView ivGloves;

  @NonNull
  public final ImageView ivHelmet;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivJacket;

  @NonNull
  public final ImageView ivLeaf;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout llQuestion;

  @NonNull
  public final ConstraintLayout llnewSection;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView rcCheckView;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvBodyTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionFour;

  @NonNull
  public final TextView tvDescriptionOne;

  @NonNull
  public final TextView tvDescriptionThree;

  @NonNull
  public final TextView tvDescriptionTwo;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  /**
   * A Guideline is a ConstraintLayout positioning helper and is not drawn; this reference is
   * useful only for moving it at runtime.
   */
  @NonNull
  public final Guideline viewGuideLine;

  @NonNull
  public final View viewMiddle;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final View viewTop;

  /**
   * The subclass passes views by position, so this parameter order is a contract. Swapping two
   * parameters of the same type, for example two TextViews, would still compile but would bind
   * each field to the other view. _localFieldCount goes to the superclass unchanged; the subclass
   * passes 0.
   */
  protected LayoutBottomSheetEvaluateMissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, RoundCornerLayout constraintLayout,
      ConstraintLayout constraintLayout01, EditText etDescription, ImageView imageView,
      ImageView imageView8, ImageView ivBoot, ImageView ivGloves, ImageView ivHelmet,
      ImageView ivInfo, ImageView ivJacket, ImageView ivLeaf, ImageView ivQuestion,
      LinearLayout linearLayout, ConstraintLayout llQuestion, ConstraintLayout llnewSection,
      NestedScrollView nestedScrollView, RatingBar ratingBar, RecyclerView rcCheckView,
      RelativeLayout rlDescription, TextView textView, TextView textView3, TextView textView8,
      TextView tvBodyTitle, TextView tvDescription, TextView tvDescriptionFour,
      TextView tvDescriptionOne, TextView tvDescriptionThree, TextView tvDescriptionTwo,
      TextView tvQuestion, TextView tvTitle, View viewBottom, Guideline viewGuideLine,
      View viewMiddle, View viewShadow, View viewTop) {
    // Java requires the superclass constructor to run first; it receives the component and the
    // root before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.constraintLayout = constraintLayout;
    this.constraintLayout01 = constraintLayout01;
    this.etDescription = etDescription;
    this.imageView = imageView;
    this.imageView8 = imageView8;
    this.ivBoot = ivBoot;
    this.ivGloves = ivGloves;
    this.ivHelmet = ivHelmet;
    this.ivInfo = ivInfo;
    this.ivJacket = ivJacket;
    this.ivLeaf = ivLeaf;
    this.ivQuestion = ivQuestion;
    this.linearLayout = linearLayout;
    this.llQuestion = llQuestion;
    this.llnewSection = llnewSection;
    this.nestedScrollView = nestedScrollView;
    this.ratingBar = ratingBar;
    this.rcCheckView = rcCheckView;
    this.rlDescription = rlDescription;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView8 = textView8;
    this.tvBodyTitle = tvBodyTitle;
    this.tvDescription = tvDescription;
    this.tvDescriptionFour = tvDescriptionFour;
    this.tvDescriptionOne = tvDescriptionOne;
    this.tvDescriptionThree = tvDescriptionThree;
    this.tvDescriptionTwo = tvDescriptionTwo;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewGuideLine = viewGuideLine;
    this.viewMiddle = viewMiddle;
    this.viewShadow = viewShadow;
    this.viewTop = viewTop;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static LayoutBottomSheetEvaluateMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The non-deprecated three-argument overload forwards here with the
   * default component.
   */
  @NonNull
  @Deprecated
  public static LayoutBottomSheetEvaluateMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetEvaluateMissionBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_evaluate_mission, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is detached; the caller must place binding.getRoot() into a
   * container or dialog.
   */
  @NonNull
  public static LayoutBottomSheetEvaluateMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetEvaluateMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with attachToRoot false means the root's XML layout attributes have no
    // parent to generate layout parameters from.
    return ViewDataBinding.<LayoutBottomSheetEvaluateMissionBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_evaluate_mission, null, false, component);
  }

  /**
   * For a layout already inflated elsewhere; the view passed should be that layout's root.
   */
  public static LayoutBottomSheetEvaluateMissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetEvaluateMissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the library returns a binding for this layout id; any other
    // binding type throws ClassCastException here.
    return (LayoutBottomSheetEvaluateMissionBinding)bind(component, view, R.layout.layout_bottom_sheet_evaluate_mission);
  }
}
