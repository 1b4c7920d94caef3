/*
 * Provides typed, direct access to the views of the create-tour address screen: the app bar, the
 * scroll area, three address lists, the date-selection tabs, the date/time picker and the action
 * texts. Each view is held in a public final field. The static inflate overloads build a new view
 * tree from R.layout.activity_create_tour_address, while the bind overloads wrap a tree that
 * already exists. Each overload without a component passes DataBindingUtil.getDefaultComponent()
 * to the overload that takes one. The constructor only stores the views it receives, so a concrete
 * subclass must find them and pass them in the declared order.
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
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCreateTourAddressBinding extends ViewDataBinding {
  /**
   * Every field below is final and assigned exactly once in the constructor, so a view reference
   * cannot be replaced later and callers can reach each view without looking it up by id.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clDateTimeNext;

  @NonNull
  public final ConstraintLayout clDateTimeSelect;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final SingleDateAndTimePicker dateTimePicker;

  @NonNull
  public final AppCompatImageView ivConfirmation;

  @NonNull
  public final ImageView ivEditStartTime;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivItinerary;

  @NonNull
  public final AppCompatImageView ivSteps;

  @NonNull
  public final AppCompatImageView ivVehicle;

  @NonNull
  public final LinearLayoutCompat llChooseOnMap;

  @NonNull
  public final LinearLayout llNeedHelp;

  @NonNull
  public final LinearLayoutCompat llSelectAddress;

  @NonNull
  public final LinearLayoutCompat llSelectCurrentLocation;

  @NonNull
  public final NestedScrollView nsvCreateTourAddress;

  @NonNull
  public final RecyclerView rvAllAddresses;

  @NonNull
  public final RecyclerView rvFavoriteAddress;

  @NonNull
  public final RecyclerView rvRecentAddress;

  @NonNull
  public final TabItem tiImmediate;

  @NonNull
  public final TabItem tiScheduled;

  @NonNull
  public final TabLayout tlDateSelection;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvAddYourSteps;

  @NonNull
  public final TextView tvDepart;

  @NonNull
  public final TextView tvFavoriteAddress;

  @NonNull
  public final TextView tvGenerateItinerary;

  @NonNull
  public final TextView tvRecentAddress;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvScheduleDeparture;

  @NonNull
  public final TextView tvStartDateTime;

  @NonNull
  public final View viewCenterLine;

  @NonNull
  public final View viewPill;

  /**
   * _bindingComponent and _root go unchanged to ViewDataBinding, and _localFieldCount sets how
   * many observed fields the base class keeps listeners for; the subclass shown here passes zero.
   * Many parameters share a type, so passing two views in swapped order still compiles but leaves
   * fields pointing at the wrong views.
   */
  protected ActivityCreateTourAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout clBottom,
      ConstraintLayout clDateTimeNext, ConstraintLayout clDateTimeSelect,
      ConstraintLayout clTopView, SingleDateAndTimePicker dateTimePicker,
      AppCompatImageView ivConfirmation, ImageView ivEditStartTime, ImageView ivFlag,
      AppCompatImageView ivItinerary, AppCompatImageView ivSteps, AppCompatImageView ivVehicle,
      LinearLayoutCompat llChooseOnMap, LinearLayout llNeedHelp,
      LinearLayoutCompat llSelectAddress, LinearLayoutCompat llSelectCurrentLocation,
      NestedScrollView nsvCreateTourAddress, RecyclerView rvAllAddresses,
      RecyclerView rvFavoriteAddress, RecyclerView rvRecentAddress, TabItem tiImmediate,
      TabItem tiScheduled, TabLayout tlDateSelection, MaterialToolbar topAppBar,
      TextView tvAddYourSteps, TextView tvDepart, TextView tvFavoriteAddress,
      TextView tvGenerateItinerary, TextView tvRecentAddress, TextView tvSave,
      TextView tvScheduleDeparture, TextView tvStartDateTime, View viewCenterLine, View viewPill) {
    // Java requires the base constructor to run before any field is assigned, so the root view and
    // binding component reach ViewDataBinding first.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clBottom = clBottom;
    this.clDateTimeNext = clDateTimeNext;
    this.clDateTimeSelect = clDateTimeSelect;
    this.clTopView = clTopView;
    this.dateTimePicker = dateTimePicker;
    this.ivConfirmation = ivConfirmation;
    this.ivEditStartTime = ivEditStartTime;
    this.ivFlag = ivFlag;
    this.ivItinerary = ivItinerary;
    this.ivSteps = ivSteps;
    this.ivVehicle = ivVehicle;
    this.llChooseOnMap = llChooseOnMap;
    this.llNeedHelp = llNeedHelp;
    this.llSelectAddress = llSelectAddress;
    this.llSelectCurrentLocation = llSelectCurrentLocation;
    this.nsvCreateTourAddress = nsvCreateTourAddress;
    this.rvAllAddresses = rvAllAddresses;
    this.rvFavoriteAddress = rvFavoriteAddress;
    this.rvRecentAddress = rvRecentAddress;
    this.tiImmediate = tiImmediate;
    this.tiScheduled = tiScheduled;
    this.tlDateSelection = tlDateSelection;
    this.topAppBar = topAppBar;
    this.tvAddYourSteps = tvAddYourSteps;
    this.tvDepart = tvDepart;
    this.tvFavoriteAddress = tvFavoriteAddress;
    this.tvGenerateItinerary = tvGenerateItinerary;
    this.tvRecentAddress = tvRecentAddress;
    this.tvSave = tvSave;
    this.tvScheduleDeparture = tvScheduleDeparture;
    this.tvStartDateTime = tvStartDateTime;
    this.viewCenterLine = viewCenterLine;
    this.viewPill = viewPill;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new tree is added to root;
   * otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivityCreateTourAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_tour_address, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateTourAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource through the data binding library and
    // returns the binding created for it, typed by the explicit type argument; a null component
    // means no custom binding component is used.
    return ViewDataBinding.<ActivityCreateTourAddressBinding>inflateInternal(inflater, R.layout.activity_create_tour_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ActivityCreateTourAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_tour_address, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateTourAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityCreateTourAddressBinding>inflateInternal(inflater, R.layout.activity_create_tour_address, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component; unlike
   * inflate, it creates no views.
   */
  public static ActivityCreateTourAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCreateTourAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the
    // ViewDataBinding it returns is then cast to this type.
    return (ActivityCreateTourAddressBinding)bind(component, view, R.layout.activity_create_tour_address);
  }
}
