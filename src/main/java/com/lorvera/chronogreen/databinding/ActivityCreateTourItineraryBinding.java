/*
 * Declares the view fields of the create-tour itinerary layout and the static entry points that
 * inflate that layout or bind an existing view tree to it. Every field is final and set once by
 * the protected constructor, which a concrete subclass calls with views it has already located and
 * cast. The inflate and bind overloads without a component argument supply DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads pass
 * R.layout.activity_create_tour_itinerary to ViewDataBinding's inflateInternal or bind and cast
 * the result to this type.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCreateTourItineraryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clDateTimeNext;

  @NonNull
  public final ConstraintLayout clDateTimeSelect;

  /**
   * The layout's root view; the subclass fills it from slot 0 of its bindings array rather than
   * from its id table.
   */
  @NonNull
  public final CoordinatorLayout clMainItinerary;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final SingleDateAndTimePicker dateTimePicker;

  @NonNull
  public final AppCompatImageView ivConfirmation;

  @NonNull
  public final ImageView ivEditDateTime;

  @NonNull
  public final AppCompatImageView ivItinerary;

  @NonNull
  public final AppCompatImageView ivSteps;

  @NonNull
  public final AppCompatImageView ivVehicle;

  @NonNull
  public final LinearLayoutCompat llDistanceDuration;

  @NonNull
  public final LinearLayout llNeedHelp;

  @NonNull
  public final FragmentContainerView mapViewCreateTour;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final TabItem tiImmediate;

  @NonNull
  public final TabItem tiScheduled;

  @NonNull
  public final TabLayout tlDateSelection;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvDeparture;

  @NonNull
  public final TextView tvDepartureValue;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEstimatedArrival;

  @NonNull
  public final TextView tvEstimatedArrivalValue;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvScheduleDeparture;

  @NonNull
  public final TextView tvToll;

  @NonNull
  public final View viewCenterLine;

  @NonNull
  public final View viewPill;

  protected ActivityCreateTourItineraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout clBottom,
      ConstraintLayout clDateTimeNext, ConstraintLayout clDateTimeSelect,
      CoordinatorLayout clMainItinerary, ConstraintLayout clTopView,
      SingleDateAndTimePicker dateTimePicker, AppCompatImageView ivConfirmation,
      ImageView ivEditDateTime, AppCompatImageView ivItinerary, AppCompatImageView ivSteps,
      AppCompatImageView ivVehicle, LinearLayoutCompat llDistanceDuration, LinearLayout llNeedHelp,
      FragmentContainerView mapViewCreateTour, RecyclerView rvAddressList, TabItem tiImmediate,
      TabItem tiScheduled, TabLayout tlDateSelection, MaterialToolbar topAppBar,
      TextView tvDeparture, TextView tvDepartureValue, TextView tvDistance, TextView tvDuration,
      TextView tvEstimatedArrival, TextView tvEstimatedArrivalValue, TextView tvNext,
      TextView tvSave, TextView tvScheduleDeparture, TextView tvToll, View viewCenterLine,
      View viewPill) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clBottom = clBottom;
    this.clDateTimeNext = clDateTimeNext;
    this.clDateTimeSelect = clDateTimeSelect;
    this.clMainItinerary = clMainItinerary;
    this.clTopView = clTopView;
    this.dateTimePicker = dateTimePicker;
    this.ivConfirmation = ivConfirmation;
    this.ivEditDateTime = ivEditDateTime;
    this.ivItinerary = ivItinerary;
    this.ivSteps = ivSteps;
    this.ivVehicle = ivVehicle;
    this.llDistanceDuration = llDistanceDuration;
    this.llNeedHelp = llNeedHelp;
    this.mapViewCreateTour = mapViewCreateTour;
    this.rvAddressList = rvAddressList;
    this.tiImmediate = tiImmediate;
    this.tiScheduled = tiScheduled;
    this.tlDateSelection = tlDateSelection;
    this.topAppBar = topAppBar;
    this.tvDeparture = tvDeparture;
    this.tvDepartureValue = tvDepartureValue;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvEstimatedArrival = tvEstimatedArrival;
    this.tvEstimatedArrivalValue = tvEstimatedArrivalValue;
    this.tvNext = tvNext;
    this.tvSave = tvSave;
    this.tvScheduleDeparture = tvScheduleDeparture;
    this.tvToll = tvToll;
    this.viewCenterLine = viewCenterLine;
    this.viewPill = viewPill;
  }

  /**
   * Inflates with no parent container and the default component by forwarding to the two-argument
   * overload.
   */
  @NonNull
  public static ActivityCreateTourItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static ActivityCreateTourItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the fixed layout id and returns the binding created for it, and the
   * cast assumes that binding is this class or a subclass.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateTourItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ActivityCreateTourItineraryBinding)inflateInternal(inflater, R.layout.activity_create_tour_itinerary, root, attachToRoot, component));
  }

  /**
   * Passes a null parent and false, the same as inflating with no container.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateTourItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ActivityCreateTourItineraryBinding)inflateInternal(inflater, R.layout.activity_create_tour_itinerary, null, false, component));
  }

  /**
   * Binds a view tree that was inflated elsewhere, using the default component.
   */
  public static ActivityCreateTourItineraryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind resolves the binding for this view and layout id, and the result is cast
   * to this type.
   */
  @Deprecated
  public static ActivityCreateTourItineraryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreateTourItineraryBinding)bind(component, view, R.layout.activity_create_tour_itinerary);
  }
}
