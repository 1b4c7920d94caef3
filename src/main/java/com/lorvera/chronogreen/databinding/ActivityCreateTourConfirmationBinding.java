/*
 * Holds typed references to every view of the activity_create_tour_confirmation layout, so screen
 * code can reach them without looking views up by id. The static inflate overloads build a fresh
 * view tree from that layout through ViewDataBinding.inflateInternal. The bind overloads attach to
 * a tree that has already been inflated. Both pass the data binding component, defaulting to
 * DataBindingUtil.getDefaultComponent() when the caller gives none. The class is abstract: the
 * object returned is a concrete subclass that resolves each view and hands them all to the
 * protected constructor, which stores them in public final fields.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.utils.CustomNestedScrollView;
import com.airbnb.lottie.LottieAnimationView;
import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Instances are only obtained through the static inflate and bind methods below, never constructed
 * directly, because the constructor is protected and the class is abstract.
 */
public abstract class ActivityCreateTourConfirmationBinding extends ViewDataBinding {
  /**
   * Each field below is final and assigned exactly once in the constructor. A field therefore
   * keeps pointing at the same view object for the life of this binding, even if the view is later
   * hidden or its content changes.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clAddMessage;

  @NonNull
  public final ConstraintLayout clAssignmentOptions;

  @NonNull
  public final ConstraintLayout clColdChain;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clRemarks;

  @NonNull
  public final ConstraintLayout clTempMaximum;

  @NonNull
  public final ConstraintLayout clTempMinimum;

  @NonNull
  public final ConstraintLayout clTemperature;

  @NonNull
  public final ConstraintLayout clTemperatureHeader;

  @NonNull
  public final ConstraintLayout clThree;

  @NonNull
  public final ConstraintLayout clTollMessage;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etTempMaximum;

  @NonNull
  public final EditText etTempMinimum;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivColdVehicle;

  /**
   * Typed as AppCompatImageView rather than ImageView, as are ivItinerary, ivSteps and ivVehicle.
   * Casting one of these to plain ImageView works, but changing the field type here without
   * changing the layout element would break the constructor's argument.
   */
  @NonNull
  public final AppCompatImageView ivConfirmation;

  /**
   * A LottieAnimationView rather than an ImageView. Callers may drive it with Lottie's animation
   * methods, and replacing it with a plain image view would remove those calls' target.
   */
  @NonNull
  public final LottieAnimationView ivDeleteAudio;

  @NonNull
  public final ImageView ivDotTemperature;

  @NonNull
  public final ImageView ivGreenVehicle;

  @NonNull
  public final ImageView ivHighway;

  @NonNull
  public final AppCompatImageView ivItinerary;

  @NonNull
  public final ImageView ivPlayStop;

  @NonNull
  public final ImageView ivRecordingAudio;

  @NonNull
  public final ImageView ivRecordingAudioBackground;

  @NonNull
  public final ImageView ivSelectedVehicle;

  @NonNull
  public final AppCompatImageView ivSteps;

  @NonNull
  public final ImageView ivTemperature;

  @NonNull
  public final AppCompatImageView ivVehicle;

  /**
   * Most "ll" containers here are LinearLayoutCompat, but llNeedHelp below is a framework
   * LinearLayout. Code that treats them uniformly must use a common supertype such as ViewGroup.
   */
  @NonNull
  public final LinearLayoutCompat llAddAudio;

  @NonNull
  public final LinearLayoutCompat llCustomRate;

  @NonNull
  public final LinearLayoutCompat llCustomVehicle;

  @NonNull
  public final LinearLayout llNeedHelp;

  @NonNull
  public final LinearLayoutCompat llRecordedSound;

  @NonNull
  public final LinearLayoutCompat llSlideToCancel;

  @NonNull
  public final LinearLayoutCompat llStandardRate;

  /**
   * Typed as the app's own CustomNestedScrollView, so any scrolling behavior specific to this
   * screen comes from that class rather than from the stock scroll view.
   */
  @NonNull
  public final CustomNestedScrollView nsvCreateBooking;

  @NonNull
  public final ImageView progressView;

  /**
   * RecordButton and RecordView both come from the record_view library and are exposed separately.
   * Any link between the two is made by the screen code, not by this binding.
   */
  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final RecordView recordView;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final RelativeLayout rlPlayStop;

  @NonNull
  public final RelativeLayout rlTempMaximum;

  @NonNull
  public final RelativeLayout rlTempMinimum;

  /**
   * A RecyclerView with no adapter set here. The owning screen must attach an adapter and layout
   * manager before any addresses appear.
   */
  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvAddressCount;

  @NonNull
  public final TextView tvAssignmentOptionsDescription;

  @NonNull
  public final TextView tvAssignmentOptionsTitle;

  @NonNull
  public final TextView tvColdChainDescription;

  @NonNull
  public final TextView tvCostDescription;

  @NonNull
  public final TextView tvCostOfTransport;

  @NonNull
  public final TextView tvCostOfTransportTitle;

  @NonNull
  public final TextView tvCostTitle;

  @NonNull
  public final TextView tvCreateBooking;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDropTheRequest;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvEstimatedArrival;

  @NonNull
  public final TextView tvEstimatedArrivalTitle;

  @NonNull
  public final TextView tvHandling;

  @NonNull
  public final TextView tvHandlingTitle;

  @NonNull
  public final TextView tvLegal;

  @NonNull
  public final TextView tvRemarksTitle;

  @NonNull
  public final TextView tvStartDateTime;

  @NonNull
  public final TextView tvTempMaximum;

  @NonNull
  public final TextView tvTempMinimum;

  @NonNull
  public final TextView tvTemperatureText;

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
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewEight;

  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewMiddle;

  @NonNull
  public final View viewNine;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewPillAssignmentOptions;

  @NonNull
  public final View viewSeven;

  @NonNull
  public final View viewSix;

  @NonNull
  public final View viewTempMaximum;

  @NonNull
  public final View viewTempMinimum;

  @NonNull
  public final View viewTen;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTwo;

  /**
   * Many parameters share a type; there are 13 ConstraintLayout, 28 TextView and 16 View
   * arguments. A subclass that passes two same-typed views in swapped order still compiles but
   * silently wires each field to the wrong widget. The order here must stay in step with the field
   * assignments below.
   */
  protected ActivityCreateTourConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout clAddMessage,
      ConstraintLayout clAssignmentOptions, ConstraintLayout clColdChain, ConstraintLayout clOne,
      ConstraintLayout clRemarks, ConstraintLayout clTempMaximum, ConstraintLayout clTempMinimum,
      ConstraintLayout clTemperature, ConstraintLayout clTemperatureHeader,
      ConstraintLayout clThree, ConstraintLayout clTollMessage, ConstraintLayout clTopView,
      ConstraintLayout clTwo, EditText etDescription, EditText etTempMaximum,
      EditText etTempMinimum, ImageView ivArrow, ImageView ivColdVehicle,
      AppCompatImageView ivConfirmation, LottieAnimationView ivDeleteAudio,
      ImageView ivDotTemperature, ImageView ivGreenVehicle, ImageView ivHighway,
      AppCompatImageView ivItinerary, ImageView ivPlayStop, ImageView ivRecordingAudio,
      ImageView ivRecordingAudioBackground, ImageView ivSelectedVehicle,
      AppCompatImageView ivSteps, ImageView ivTemperature, AppCompatImageView ivVehicle,
      LinearLayoutCompat llAddAudio, LinearLayoutCompat llCustomRate,
      LinearLayoutCompat llCustomVehicle, LinearLayout llNeedHelp,
      LinearLayoutCompat llRecordedSound, LinearLayoutCompat llSlideToCancel,
      LinearLayoutCompat llStandardRate, CustomNestedScrollView nsvCreateBooking,
      ImageView progressView, RecordButton recordButton, RecordView recordView,
      RelativeLayout rlDescription, RelativeLayout rlPlayStop, RelativeLayout rlTempMaximum,
      RelativeLayout rlTempMinimum, RecyclerView rvAddresses, MaterialToolbar topAppBar,
      TextView tvAddressCount, TextView tvAssignmentOptionsDescription,
      TextView tvAssignmentOptionsTitle, TextView tvColdChainDescription,
      TextView tvCostDescription, TextView tvCostOfTransport, TextView tvCostOfTransportTitle,
      TextView tvCostTitle, TextView tvCreateBooking, TextView tvDescription,
      TextView tvDropTheRequest, TextView tvDuration, TextView tvDurationTitle,
      TextView tvEstimatedArrival, TextView tvEstimatedArrivalTitle, TextView tvHandling,
      TextView tvHandlingTitle, TextView tvLegal, TextView tvRemarksTitle, TextView tvStartDateTime,
      TextView tvTempMaximum, TextView tvTempMinimum, TextView tvTemperatureText, TextView tvToll,
      TextView tvTollMessageSubTitle, TextView tvTollMessageTitle, TextView tvTollTitle,
      TextView tvTotalCost, TextView tvVehicleName, TextView tvVehicleTitle, View viewBottom,
      View viewEight, View viewFive, View viewFour, View viewMiddle, View viewNine, View viewOne,
      View viewPillAssignmentOptions, View viewSeven, View viewSix, View viewTempMaximum,
      View viewTempMinimum, View viewTen, View viewThree, View viewTop, View viewTwo) {
    // Must run first under Java's constructor rules. It gives ViewDataBinding the binding
    // component, the root view and the count of observable local fields it will track, so the base
    // class is ready before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clAddMessage = clAddMessage;
    this.clAssignmentOptions = clAssignmentOptions;
    this.clColdChain = clColdChain;
    this.clOne = clOne;
    this.clRemarks = clRemarks;
    this.clTempMaximum = clTempMaximum;
    this.clTempMinimum = clTempMinimum;
    this.clTemperature = clTemperature;
    this.clTemperatureHeader = clTemperatureHeader;
    this.clThree = clThree;
    this.clTollMessage = clTollMessage;
    this.clTopView = clTopView;
    this.clTwo = clTwo;
    this.etDescription = etDescription;
    this.etTempMaximum = etTempMaximum;
    this.etTempMinimum = etTempMinimum;
    this.ivArrow = ivArrow;
    this.ivColdVehicle = ivColdVehicle;
    this.ivConfirmation = ivConfirmation;
    this.ivDeleteAudio = ivDeleteAudio;
    this.ivDotTemperature = ivDotTemperature;
    this.ivGreenVehicle = ivGreenVehicle;
    this.ivHighway = ivHighway;
    this.ivItinerary = ivItinerary;
    this.ivPlayStop = ivPlayStop;
    this.ivRecordingAudio = ivRecordingAudio;
    this.ivRecordingAudioBackground = ivRecordingAudioBackground;
    this.ivSelectedVehicle = ivSelectedVehicle;
    this.ivSteps = ivSteps;
    this.ivTemperature = ivTemperature;
    this.ivVehicle = ivVehicle;
    this.llAddAudio = llAddAudio;
    this.llCustomRate = llCustomRate;
    this.llCustomVehicle = llCustomVehicle;
    this.llNeedHelp = llNeedHelp;
    this.llRecordedSound = llRecordedSound;
    this.llSlideToCancel = llSlideToCancel;
    this.llStandardRate = llStandardRate;
    this.nsvCreateBooking = nsvCreateBooking;
    this.progressView = progressView;
    this.recordButton = recordButton;
    this.recordView = recordView;
    this.rlDescription = rlDescription;
    this.rlPlayStop = rlPlayStop;
    this.rlTempMaximum = rlTempMaximum;
    this.rlTempMinimum = rlTempMinimum;
    this.rvAddresses = rvAddresses;
    this.topAppBar = topAppBar;
    this.tvAddressCount = tvAddressCount;
    this.tvAssignmentOptionsDescription = tvAssignmentOptionsDescription;
    this.tvAssignmentOptionsTitle = tvAssignmentOptionsTitle;
    this.tvColdChainDescription = tvColdChainDescription;
    this.tvCostDescription = tvCostDescription;
    this.tvCostOfTransport = tvCostOfTransport;
    this.tvCostOfTransportTitle = tvCostOfTransportTitle;
    this.tvCostTitle = tvCostTitle;
    this.tvCreateBooking = tvCreateBooking;
    this.tvDescription = tvDescription;
    this.tvDropTheRequest = tvDropTheRequest;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
    this.tvEstimatedArrival = tvEstimatedArrival;
    this.tvEstimatedArrivalTitle = tvEstimatedArrivalTitle;
    this.tvHandling = tvHandling;
    this.tvHandlingTitle = tvHandlingTitle;
    this.tvLegal = tvLegal;
    this.tvRemarksTitle = tvRemarksTitle;
    this.tvStartDateTime = tvStartDateTime;
    this.tvTempMaximum = tvTempMaximum;
    this.tvTempMinimum = tvTempMinimum;
    this.tvTemperatureText = tvTemperatureText;
    this.tvToll = tvToll;
    this.tvTollMessageSubTitle = tvTollMessageSubTitle;
    this.tvTollMessageTitle = tvTollMessageTitle;
    this.tvTollTitle = tvTollTitle;
    this.tvTotalCost = tvTotalCost;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleTitle = tvVehicleTitle;
    this.viewBottom = viewBottom;
    this.viewEight = viewEight;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewMiddle = viewMiddle;
    this.viewNine = viewNine;
    this.viewOne = viewOne;
    this.viewPillAssignmentOptions = viewPillAssignmentOptions;
    this.viewSeven = viewSeven;
    this.viewSix = viewSix;
    this.viewTempMaximum = viewTempMaximum;
    this.viewTempMinimum = viewTempMinimum;
    this.viewTen = viewTen;
    this.viewThree = viewThree;
    this.viewTop = viewTop;
    this.viewTwo = viewTwo;
  }

  /**
   * Uses the process-wide default component, which is null unless
   * DataBindingUtil.setDefaultComponent was called. With attachToRoot true the new tree is added
   * to root; with false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ActivityCreateTourConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that every inflate path that takes a parent
    // reaches inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it lets the caller pass an explicit component. New code should prefer the
   * overload without it, which picks the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateTourConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.activity_create_tour_confirmation. Renaming or deleting
    // that layout resource breaks every factory method in this class at compile time.
    return ViewDataBinding.<ActivityCreateTourConfirmationBinding>inflateInternal(inflater, R.layout.activity_create_tour_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The result is never attached, and per LayoutInflater the layout_*
   * attributes of the layout's root element are not applied until the view is added to a parent.
   * This suits Activity.setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityCreateTourConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the same no-parent path as the deprecated overload below, supplying the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateTourConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent together with false for attachToRoot is the combination that lets
    // inflation proceed without a container. A true flag with a null parent would have nothing to
    // attach to.
    return ViewDataBinding.<ActivityCreateTourConfirmationBinding>inflateInternal(inflater, R.layout.activity_create_tour_confirmation, null, false, component);
  }

  public static ActivityCreateTourConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it exposes the component parameter; the one-argument bind supplies the
   * default component instead.
   */
  @Deprecated
  public static ActivityCreateTourConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind looks up the binding for this view and layout id and returns it as a
    // ViewDataBinding. The cast narrows it to this class, so the view passed in has to come from
    // activity_create_tour_confirmation for the cast to match.
    return (ActivityCreateTourConfirmationBinding)bind(component, view, R.layout.activity_create_tour_confirmation);
  }
}
