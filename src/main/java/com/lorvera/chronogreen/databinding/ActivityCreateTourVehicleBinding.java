/*
 * Holds typed references to the views of the tour vehicle screen: a toolbar and app bar, a
 * scrolling area with a vehicle list, a switch, several images and text views, and a dialog
 * container. inflate builds the tree from R.layout.activity_create_tour_vehicle, and bind wraps an
 * existing tree. Each overload without a component fetches DataBindingUtil.getDefaultComponent()
 * and forwards to a deprecated overload. Those deprecated overloads pass the layout id to
 * ViewDataBinding, so the result is always a binding for this layout.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityCreateTourVehicleBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final ConstraintLayout clVehicleGreenDialog;

  @NonNull
  public final AppCompatImageView ivConfirmation;

  @NonNull
  public final AppCompatImageView ivItinerary;

  @NonNull
  public final ImageView ivLeaf;

  @NonNull
  public final AppCompatImageView ivSteps;

  @NonNull
  public final AppCompatImageView ivVehicle;

  @NonNull
  public final LinearLayout llDoNotShowAgain;

  @NonNull
  public final LinearLayout llNeedHelp;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Typed as NestedScrollView, so scroll methods such as smoothScrollTo are available on it
   * without a cast.
   */
  @NonNull
  public final NestedScrollView nsvCreateBooking;

  /**
   * This class sets no adapter on the list; whatever fills it is attached by the code that holds
   * the binding.
   */
  @NonNull
  public final RecyclerView rvVehicle;

  /**
   * Its checked state lives only in the widget. The binding stores no copy, so read it with
   * isChecked when needed.
   */
  @NonNull
  public final SwitchCompat scDoNotShowAgain;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIUnderstood;

  @NonNull
  public final TextView tvNoPriceError;

  /**
   * Assigns each view as passed, with no null check, so callers must keep this parameter order.
   * _localFieldCount is handed to the base class to size its observed-field tracking.
   */
  protected ActivityCreateTourVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout clTopView,
      ConstraintLayout clVehicleGreenDialog, AppCompatImageView ivConfirmation,
      AppCompatImageView ivItinerary, ImageView ivLeaf, AppCompatImageView ivSteps,
      AppCompatImageView ivVehicle, LinearLayout llDoNotShowAgain, LinearLayout llNeedHelp,
      LinearLayout llTitle, NestedScrollView nsvCreateBooking, RecyclerView rvVehicle,
      SwitchCompat scDoNotShowAgain, MaterialToolbar topAppBar, TextView tvDescription,
      TextView tvIUnderstood, TextView tvNoPriceError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clTopView = clTopView;
    this.clVehicleGreenDialog = clVehicleGreenDialog;
    this.ivConfirmation = ivConfirmation;
    this.ivItinerary = ivItinerary;
    this.ivLeaf = ivLeaf;
    this.ivSteps = ivSteps;
    this.ivVehicle = ivVehicle;
    this.llDoNotShowAgain = llDoNotShowAgain;
    this.llNeedHelp = llNeedHelp;
    this.llTitle = llTitle;
    this.nsvCreateBooking = nsvCreateBooking;
    this.rvVehicle = rvVehicle;
    this.scDoNotShowAgain = scDoNotShowAgain;
    this.topAppBar = topAppBar;
    this.tvDescription = tvDescription;
    this.tvIUnderstood = tvIUnderstood;
    this.tvNoPriceError = tvNoPriceError;
  }

  /**
   * Inflates with no parent and does not attach, using the default component.
   */
  @NonNull
  public static ActivityCreateTourVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null. The call matches the four-argument overload with a null parent and
   * attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateTourVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateTourVehicleBinding>inflateInternal(inflater, R.layout.activity_create_tour_vehicle, null, false, component);
  }

  /**
   * The parent supplies the root's layout params. With attachToRoot true, the root is also added
   * to the parent.
   */
  @NonNull
  public static ActivityCreateTourVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTourVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateTourVehicleBinding>inflateInternal(inflater, R.layout.activity_create_tour_vehicle, root, attachToRoot, component);
  }

  /**
   * Expects the root of a tree inflated from activity_create_tour_vehicle.
   */
  public static ActivityCreateTourVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects the binding class for this layout, which is why the cast to
   * ActivityCreateTourVehicleBinding fits.
   */
  @Deprecated
  public static ActivityCreateTourVehicleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreateTourVehicleBinding)bind(component, view, R.layout.activity_create_tour_vehicle);
  }
}
