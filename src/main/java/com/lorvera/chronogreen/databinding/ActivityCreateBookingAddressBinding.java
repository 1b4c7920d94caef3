/*
 * Holds one final reference to each named view of the activity_create_booking_address layout, and
 * offers static factories that either inflate that layout or attach to a view tree that already
 * exists. Every factory goes through ViewDataBinding, which builds a concrete subclass. The two
 * subclasses in this package walk the view tree into an indexed array and pass each slot to the
 * protected constructor. Once a factory returns, callers reach the views through the public
 * fields, which cannot be reassigned because they are final.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * The class is abstract so that each layout variant can supply its own subclass while callers use
 * one set of fields. Both subclasses shown fill these fields from identical id-to-slot tables.
 */
public abstract class ActivityCreateBookingAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clMapView;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final AppCompatImageView ivConfirmation;

  @NonNull
  public final AppCompatImageView ivMerchandise;

  @NonNull
  public final AppCompatImageView ivVehicle;

  /**
   * This field is typed as the framework LinearLayout, while the neighbouring rows use
   * LinearLayoutCompat. The cast a subclass applies to this slot must match the widget class the
   * layout declares for that id.
   */
  @NonNull
  public final LinearLayout llButtonNext;

  @NonNull
  public final LinearLayoutCompat llChooseOnMap;

  @NonNull
  public final LinearLayout llNeedHelp;

  @NonNull
  public final LinearLayoutCompat llSelectAddress;

  @NonNull
  public final LinearLayoutCompat llSelectCurrentLocation;

  @NonNull
  public final LinearLayoutCompat llSelectDateTime;

  @NonNull
  public final FragmentContainerView mapViewCreateBooking;

  /**
   * This is the root of the layout: both subclasses pass bindings slot 0, the tree root, into this
   * field.
   */
  @NonNull
  public final ConstraintLayout mlCreateBookingAddress;

  @NonNull
  public final NestedScrollView nsvCreateBooking;

  @NonNull
  public final MaterialRadioButton rbCustom;

  @NonNull
  public final MaterialRadioButton rbDefault;

  @NonNull
  public final RecyclerView rvAllAddresses;

  @NonNull
  public final RecyclerView rvFavoriteAddress;

  @NonNull
  public final RecyclerView rvRecentAddress;

  @NonNull
  public final TabItem tiDelivery;

  @NonNull
  public final TabItem tiRecovery;

  @NonNull
  public final TabItem tiTransfer;

  @NonNull
  public final TabLayout tlRideType;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvCustomDateTime;

  @NonNull
  public final TextView tvCustomDateTimeTitle;

  @NonNull
  public final TextView tvDefaultDateTime;

  @NonNull
  public final TextView tvDefaultDateTimeTitle;

  @NonNull
  public final TextView tvEstimatedArrival;

  @NonNull
  public final TextView tvEstimatedArrivalValue;

  @NonNull
  public final TextView tvEstimatedDuration;

  @NonNull
  public final TextView tvEstimatedDurationValue;

  @NonNull
  public final TextView tvFavoriteAddress;

  @NonNull
  public final TextView tvMissingAddresses;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRecentAddress;

  @NonNull
  public final TextView tvScheduledDeparture;

  @NonNull
  public final TextView tvScheduledDepartureValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransportDate;

  @NonNull
  public final View viewCenterLine;

  @NonNull
  public final View viewDark;

  @NonNull
  public final View viewDateTimeSeparator;

  @NonNull
  public final View viewPill;

  /**
   * Parameters arrive in the same order as the fields are declared. Many share a type (sixteen
   * TextViews and four plain Views), so a subclass that passes two arguments in swapped order
   * still compiles but binds the wrong view to a field. _localFieldCount is the number of
   * observable fields the base class tracks, and both subclasses pass 0.
   */
  protected ActivityCreateBookingAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout clMapView,
      ConstraintLayout clTopView, AppCompatImageView ivAddress, AppCompatImageView ivConfirmation,
      AppCompatImageView ivMerchandise, AppCompatImageView ivVehicle, LinearLayout llButtonNext,
      LinearLayoutCompat llChooseOnMap, LinearLayout llNeedHelp, LinearLayoutCompat llSelectAddress,
      LinearLayoutCompat llSelectCurrentLocation, LinearLayoutCompat llSelectDateTime,
      FragmentContainerView mapViewCreateBooking, ConstraintLayout mlCreateBookingAddress,
      NestedScrollView nsvCreateBooking, MaterialRadioButton rbCustom,
      MaterialRadioButton rbDefault, RecyclerView rvAllAddresses, RecyclerView rvFavoriteAddress,
      RecyclerView rvRecentAddress, TabItem tiDelivery, TabItem tiRecovery, TabItem tiTransfer,
      TabLayout tlRideType, MaterialToolbar topAppBar, TextView tvCustomDateTime,
      TextView tvCustomDateTimeTitle, TextView tvDefaultDateTime, TextView tvDefaultDateTimeTitle,
      TextView tvEstimatedArrival, TextView tvEstimatedArrivalValue, TextView tvEstimatedDuration,
      TextView tvEstimatedDurationValue, TextView tvFavoriteAddress, TextView tvMissingAddresses,
      TextView tvNext, TextView tvRecentAddress, TextView tvScheduledDeparture,
      TextView tvScheduledDepartureValue, TextView tvTitle, TextView tvTransportDate,
      View viewCenterLine, View viewDark, View viewDateTimeSeparator, View viewPill) {
    // The base class is initialised first and records the component and root before any field
    // below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clMapView = clMapView;
    this.clTopView = clTopView;
    this.ivAddress = ivAddress;
    this.ivConfirmation = ivConfirmation;
    this.ivMerchandise = ivMerchandise;
    this.ivVehicle = ivVehicle;
    this.llButtonNext = llButtonNext;
    this.llChooseOnMap = llChooseOnMap;
    this.llNeedHelp = llNeedHelp;
    this.llSelectAddress = llSelectAddress;
    this.llSelectCurrentLocation = llSelectCurrentLocation;
    this.llSelectDateTime = llSelectDateTime;
    this.mapViewCreateBooking = mapViewCreateBooking;
    this.mlCreateBookingAddress = mlCreateBookingAddress;
    this.nsvCreateBooking = nsvCreateBooking;
    this.rbCustom = rbCustom;
    this.rbDefault = rbDefault;
    this.rvAllAddresses = rvAllAddresses;
    this.rvFavoriteAddress = rvFavoriteAddress;
    this.rvRecentAddress = rvRecentAddress;
    this.tiDelivery = tiDelivery;
    this.tiRecovery = tiRecovery;
    this.tiTransfer = tiTransfer;
    this.tlRideType = tlRideType;
    this.topAppBar = topAppBar;
    this.tvCustomDateTime = tvCustomDateTime;
    this.tvCustomDateTimeTitle = tvCustomDateTimeTitle;
    this.tvDefaultDateTime = tvDefaultDateTime;
    this.tvDefaultDateTimeTitle = tvDefaultDateTimeTitle;
    this.tvEstimatedArrival = tvEstimatedArrival;
    this.tvEstimatedArrivalValue = tvEstimatedArrivalValue;
    this.tvEstimatedDuration = tvEstimatedDuration;
    this.tvEstimatedDurationValue = tvEstimatedDurationValue;
    this.tvFavoriteAddress = tvFavoriteAddress;
    this.tvMissingAddresses = tvMissingAddresses;
    this.tvNext = tvNext;
    this.tvRecentAddress = tvRecentAddress;
    this.tvScheduledDeparture = tvScheduledDeparture;
    this.tvScheduledDepartureValue = tvScheduledDepartureValue;
    this.tvTitle = tvTitle;
    this.tvTransportDate = tvTransportDate;
    this.viewCenterLine = viewCenterLine;
    this.viewDark = viewDark;
    this.viewDateTimeSeparator = viewDateTimeSeparator;
    this.viewPill = viewPill;
  }

  @NonNull
  public static ActivityCreateBookingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies the default component to the deprecated overload, which inflates with
    // no parent and attachToRoot false. The caller must therefore attach the returned root itself,
    // for example through setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBookingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation, view lookup and choice of subclass all happen inside inflateInternal against the
    // fixed layout id. The explicit type argument lets the result be returned without a cast.
    return ViewDataBinding.<ActivityCreateBookingAddressBinding>inflateInternal(inflater, R.layout.activity_create_booking_address, null, false, component);
  }

  @NonNull
  public static ActivityCreateBookingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, its layout params are applied to the inflated root. With
    // attachToRoot true, the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBookingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateBookingAddressBinding>inflateInternal(inflater, R.layout.activity_create_booking_address, root, attachToRoot, component);
  }

  public static ActivityCreateBookingAddressBinding bind(@NonNull View view) {
    // Binds to a view tree inflated elsewhere; the view passed in must be the root of this same
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateBookingAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which layout the view must come from, and the returned
    // base type is cast to this class.
    return (ActivityCreateBookingAddressBinding)bind(component, view, R.layout.activity_create_booking_address);
  }
}
