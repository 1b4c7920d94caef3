/*
 * Exposes typed references to the views of the activity_evaluate_ride layout, plus static entry
 * points that either inflate that layout or wrap a root that is already inflated. Every inflate
 * and bind overload ends in a ViewDataBinding helper keyed on R.layout.activity_evaluate_ride.
 * That helper yields the concrete subclass, which finds each view and passes it to the protected
 * constructor. The public final fields are assigned once there and are then read directly by
 * callers. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;

/**
 * Abstract, so callers depend only on the view fields and the static factories, while the instance
 * they receive is the Impl subclass that locates the views.
 */
public abstract class ActivityEvaluateRideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout constraintLayout01;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llExchange;

  /**
   * Despite the ll prefix this field holds a CardView, so LinearLayout-specific methods cannot be
   * called on it.
   */
  @NonNull
  public final CardView llNew;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvBookingAddress;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView tvBookingCode;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvMission;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartDateTime;

  /**
   * A Guideline only positions ConstraintLayout children and draws nothing itself.
   */
  @NonNull
  public final Guideline viewGuideLine;

  @NonNull
  public final View viewShadow;

  /**
   * Views arrive in field order rather than layout order, so a subclass must pass each argument at
   * the matching position. Swapping two views of the same type, such as two TextViews, still
   * compiles but binds the wrong widget.
   */
  protected ActivityEvaluateRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clOne, ConstraintLayout constraintLayout01,
      ImageView imageView, ImageView imageView8, ImageView ivExchange, ImageView ivUser,
      LinearLayout linearLayout, LinearLayout llExchange, CardView llNew, LinearLayout llTop,
      NestedScrollView nestedScrollView, RecyclerView rvBookingAddress, TextView textView,
      TextView textView3, TextView textView8, TextView textViewStatus, TextView tvBookingCode,
      TextView tvExchange, TextView tvMission, TextView tvName, TextView tvStartDateTime,
      Guideline viewGuideLine, View viewShadow) {
    // The base class reserves _localFieldCount observable slots; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clOne = clOne;
    this.constraintLayout01 = constraintLayout01;
    this.imageView = imageView;
    this.imageView8 = imageView8;
    this.ivExchange = ivExchange;
    this.ivUser = ivUser;
    this.linearLayout = linearLayout;
    this.llExchange = llExchange;
    this.llNew = llNew;
    this.llTop = llTop;
    this.nestedScrollView = nestedScrollView;
    this.rvBookingAddress = rvBookingAddress;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView8 = textView8;
    this.textViewStatus = textViewStatus;
    this.tvBookingCode = tvBookingCode;
    this.tvExchange = tvExchange;
    this.tvMission = tvMission;
    this.tvName = tvName;
    this.tvStartDateTime = tvStartDateTime;
    this.viewGuideLine = viewGuideLine;
    this.viewShadow = viewShadow;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root; with false, root only supplies
   * layout parameters for the inflated root view.
   */
  @NonNull
  public static ActivityEvaluateRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEvaluateRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument only fixes the return type of inflateInternal, which inflates the
    // layout and returns the binding built for its root.
    return ViewDataBinding.<ActivityEvaluateRideBinding>inflateInternal(inflater, R.layout.activity_evaluate_ride, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no parent-derived layout
   * parameters. The caller must place binding.getRoot() itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityEvaluateRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEvaluateRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEvaluateRideBinding>inflateInternal(inflater, R.layout.activity_evaluate_ride, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from activity_evaluate_ride instead of inflating a new
   * one.
   */
  public static ActivityEvaluateRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvaluateRideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind resolving R.layout.activity_evaluate_ride to this binding
    // type; a view inflated from another layout would not yield this class.
    return (ActivityEvaluateRideBinding)bind(component, view, R.layout.activity_evaluate_ride);
  }
}
