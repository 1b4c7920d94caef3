/*
 * Holds typed references to the views of the tour rate screen and offers the two ways to get them:
 * inflate builds the view tree from R.layout.activity_create_tour_rate and binds it, while bind
 * wraps a view tree that already exists. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart. As a result,
 * every inflate path ends in ViewDataBinding.inflateInternal and every bind path ends in
 * ViewDataBinding's static bind. This abstract class only stores the views it is given;
 * ActivityCreateTourRateBindingImpl finds them in the tree and hands them to the constructor.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityCreateTourRateBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clCustomRate;

  @NonNull
  public final ConstraintLayout clTollMessage;

  /**
   * The custom rate input; its text lives only in the widget, since this binding declares no
   * variable to carry it, so callers read and write it here directly.
   */
  @NonNull
  public final AppCompatEditText etCustomRate;

  @NonNull
  public final ImageView ivHighway;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llNeedHelp;

  @NonNull
  public final LinearLayoutCompat llTotalCost;

  @NonNull
  public final LinearLayoutCompat llTotalCustomCost;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvCostDescription;

  @NonNull
  public final TextView tvCostOfTransport;

  @NonNull
  public final TextView tvCostOfTransportTitle;

  @NonNull
  public final TextView tvCreateBooking;

  @NonNull
  public final TextView tvCustomCostDescription;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHandling;

  @NonNull
  public final TextView tvHandlingTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLegal;

  @NonNull
  public final TextView tvTitle;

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
  public final TextView tvTotalCustomCost;

  @NonNull
  public final TextView tvYourProposition;

  /**
   * Typed as plain View, like viewSeven, so only View methods such as setVisibility are available
   * without a cast.
   */
  @NonNull
  public final View viewEight;

  @NonNull
  public final View viewSeven;

  protected ActivityCreateTourRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clCustomRate, ConstraintLayout clTollMessage,
      AppCompatEditText etCustomRate, ImageView ivHighway, ImageView ivInfo,
      LinearLayout llNeedHelp, LinearLayoutCompat llTotalCost,
      LinearLayoutCompat llTotalCustomCost, MaterialToolbar topAppBar, TextView tvCostDescription,
      TextView tvCostOfTransport, TextView tvCostOfTransportTitle, TextView tvCreateBooking,
      TextView tvCustomCostDescription, TextView tvDescription, TextView tvHandling,
      TextView tvHandlingTitle, TextView tvInfo, TextView tvLegal, TextView tvTitle,
      TextView tvToll, TextView tvTollMessageSubTitle, TextView tvTollMessageTitle,
      TextView tvTollTitle, TextView tvTotalCost, TextView tvTotalCustomCost,
      TextView tvYourProposition, View viewEight, View viewSeven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clCustomRate = clCustomRate;
    this.clTollMessage = clTollMessage;
    this.etCustomRate = etCustomRate;
    this.ivHighway = ivHighway;
    this.ivInfo = ivInfo;
    this.llNeedHelp = llNeedHelp;
    this.llTotalCost = llTotalCost;
    this.llTotalCustomCost = llTotalCustomCost;
    this.topAppBar = topAppBar;
    this.tvCostDescription = tvCostDescription;
    this.tvCostOfTransport = tvCostOfTransport;
    this.tvCostOfTransportTitle = tvCostOfTransportTitle;
    this.tvCreateBooking = tvCreateBooking;
    this.tvCustomCostDescription = tvCustomCostDescription;
    this.tvDescription = tvDescription;
    this.tvHandling = tvHandling;
    this.tvHandlingTitle = tvHandlingTitle;
    this.tvInfo = tvInfo;
    this.tvLegal = tvLegal;
    this.tvTitle = tvTitle;
    this.tvToll = tvToll;
    this.tvTollMessageSubTitle = tvTollMessageSubTitle;
    this.tvTollMessageTitle = tvTollMessageTitle;
    this.tvTollTitle = tvTollTitle;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalCustomCost = tvTotalCustomCost;
    this.tvYourProposition = tvYourProposition;
    this.viewEight = viewEight;
    this.viewSeven = viewSeven;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container;
   * the result matches inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityCreateTourRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null. It is passed to inflateInternal together with a null parent and
   * attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateTourRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateTourRateBinding>inflateInternal(inflater, R.layout.activity_create_tour_rate, null, false, component);
  }

  /**
   * Use this overload when the parent ViewGroup is known, so the root's layout params come from
   * it. If attachToRoot is true, the new root is also added to that parent.
   */
  @NonNull
  public static ActivityCreateTourRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload reaches this call or the two-argument one; both pass the same layout
   * id, so each returns a binding for activity_create_tour_rate.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateTourRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateTourRateBinding>inflateInternal(inflater, R.layout.activity_create_tour_rate, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_create_tour_rate. The layout id
   * passed along selects the binding for that layout.
   */
  public static ActivityCreateTourRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-class result to this type; this fits only because the layout id selects this
   * layout's binding.
   */
  @Deprecated
  public static ActivityCreateTourRateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreateTourRateBinding)bind(component, view, R.layout.activity_create_tour_rate);
  }
}
