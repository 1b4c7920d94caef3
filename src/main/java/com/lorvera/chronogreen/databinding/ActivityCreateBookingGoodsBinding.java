/*
 * Exposes typed references to the views of the activity_create_booking_goods layout, so that
 * callers can reach each widget without calling findViewById. Callers get an instance only through
 * the static inflate or bind methods, which pass the layout id
 * R.layout.activity_create_booking_goods to ViewDataBinding. That base class does the inflating or
 * binding and then builds the object through the protected constructor. The constructor stores
 * every view it receives in a final field, and those fields stay fixed for the life of the
 * binding. The overloads without a component argument fill that argument with
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated counterparts or to
 * bind(Object, View, int).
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
import androidx.appcompat.widget.SwitchCompat;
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
 * Abstract with a protected constructor, so code outside the package or its subclasses cannot
 * create an instance with new and must use inflate or bind. Every instance is tied to the one
 * layout id used in those methods.
 */
public abstract class ActivityCreateBookingGoodsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout btBottomSheet;

  @NonNull
  public final LinearLayoutCompat clAudio;

  @NonNull
  public final ConstraintLayout clAudioHeader;

  @NonNull
  public final ConstraintLayout clAudios;

  @NonNull
  public final ConstraintLayout clColdChain;

  @NonNull
  public final ConstraintLayout clContract;

  @NonNull
  public final ConstraintLayout clContractHeader;

  @NonNull
  public final ConstraintLayout clContractNumber;

  @NonNull
  public final ConstraintLayout clCreateBookingGoodsMain;

  @NonNull
  public final ConstraintLayout clDocument;

  @NonNull
  public final ConstraintLayout clDouble;

  @NonNull
  public final ConstraintLayout clDoubleData;

  @NonNull
  public final ConstraintLayout clDoubleHeader;

  @NonNull
  public final ConstraintLayout clDoubleInfo;

  @NonNull
  public final ConstraintLayout clHandling;

  @NonNull
  public final LinearLayout clHandlingData;

  @NonNull
  public final ConstraintLayout clHandlingHeader;

  @NonNull
  public final ConstraintLayout clHandlingInfo;

  @NonNull
  public final ConstraintLayout clHandlingInfo1;

  @NonNull
  public final ConstraintLayout clMerchandise;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clMessageAudio;

  @NonNull
  public final ConstraintLayout clMessageAudioHeader;

  @NonNull
  public final ConstraintLayout clTempMaximum;

  @NonNull
  public final ConstraintLayout clTempMinimum;

  @NonNull
  public final ConstraintLayout clTemperature;

  @NonNull
  public final ConstraintLayout clTemperatureHeader;

  @NonNull
  public final ConstraintLayout clTopView;

  /**
   * The four EditText fields give callers direct access to user-typed text. Reading a value such
   * as a contract number or a temperature bound means calling getText() on these references,
   * because this class holds no copy of the text.
   */
  @NonNull
  public final EditText etContractNumber;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etTempMaximum;

  @NonNull
  public final EditText etTempMinimum;

  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final AppCompatImageView ivConfirmation;

  @NonNull
  public final ImageView ivContract;

  /**
   * Typed as LottieAnimationView rather than ImageView, so callers can drive its animation through
   * the Lottie API without a cast.
   */
  @NonNull
  public final LottieAnimationView ivDeleteAudio;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final ImageView ivDotAudio;

  @NonNull
  public final ImageView ivDotContract;

  @NonNull
  public final ImageView ivDotDocument;

  @NonNull
  public final ImageView ivDotHandling;

  @NonNull
  public final ImageView ivDotMessage;

  @NonNull
  public final ImageView ivDotTemperature;

  @NonNull
  public final ImageView ivDouble;

  @NonNull
  public final ImageView ivHandling;

  @NonNull
  public final ImageView ivInfoDouble;

  @NonNull
  public final ImageView ivInfoManutention;

  @NonNull
  public final ImageView ivInfoManutention1;

  @NonNull
  public final AppCompatImageView ivMerchandise;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPlayStop;

  @NonNull
  public final ImageView ivRecordingAudio;

  @NonNull
  public final ImageView ivRecordingAudioBackground;

  @NonNull
  public final ImageView ivTemperature;

  @NonNull
  public final AppCompatImageView ivVehicle;

  @NonNull
  public final LinearLayoutCompat llAddMerchandise;

  @NonNull
  public final LinearLayoutCompat llAddNewMerchandise;

  @NonNull
  public final LinearLayout llNeedHelp;

  @NonNull
  public final LinearLayoutCompat llNoMerchandise;

  @NonNull
  public final LinearLayoutCompat llRecordedSound;

  @NonNull
  public final LinearLayoutCompat llSlideToCancel;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast, whatever
   * tag the layout uses for it.
   */
  @NonNull
  public final View llTop;

  @NonNull
  public final ImageView manutenationDelete;

  /**
   * Uses the app's own CustomNestedScrollView type, so any scrolling behaviour it adds is
   * reachable here without casting.
   */
  @NonNull
  public final CustomNestedScrollView nsvCreateBooking;

  @NonNull
  public final ImageView progressView;

  /**
   * The RecordButton and RecordView fields come from the devlomi record_view library. Callers link
   * the two and listen for recording events through that library's API, and this class does not
   * connect them.
   */
  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final RecordView recordView;

  @NonNull
  public final RelativeLayout rlContractNumber;

  @NonNull
  public final RelativeLayout rlPlayStop;

  @NonNull
  public final RelativeLayout rlTempMaximum;

  @NonNull
  public final RelativeLayout rlTempMinimum;

  /**
   * Both RecyclerView fields are handed over without an adapter or layout manager set here, so
   * callers must supply both before any items appear.
   */
  @NonNull
  public final RecyclerView rvMerchandise;

  @NonNull
  public final RecyclerView rvRecyclerView;

  /**
   * The two SwitchCompat fields expose the toggle state through isChecked() and
   * setOnCheckedChangeListener(). This class keeps no copy of that state.
   */
  @NonNull
  public final SwitchCompat scDouble;

  @NonNull
  public final SwitchCompat scManutention;

  @NonNull
  public final TextView tDoubleText;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvAudioText;

  @NonNull
  public final TextView tvColdChainDescription;

  @NonNull
  public final TextView tvContractText;

  @NonNull
  public final TextView tvDocumentCount;

  @NonNull
  public final TextView tvDocumentHeader;

  @NonNull
  public final TextView tvDoubleDescription;

  @NonNull
  public final TextView tvDoublePrice;

  @NonNull
  public final TextView tvDropTheRequest;

  @NonNull
  public final TextView tvHandlingAmount;

  @NonNull
  public final TextView tvHandlingDescription;

  @NonNull
  public final TextView tvHandlingDescription1;

  @NonNull
  public final TextView tvHandlingText;

  @NonNull
  public final TextView tvMessageAudioText;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTempMaximum;

  @NonNull
  public final TextView tvTempMinimum;

  @NonNull
  public final TextView tvTemperatureText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCenterLine;

  @NonNull
  public final View viewTempMaximum;

  @NonNull
  public final View viewTempMinimum;

  /**
   * Receives the binding component, the root view and the count of observable fields, then one
   * argument per view field in the same alphabetical order as the field declarations. Since many
   * arguments share a type, such as the ConstraintLayout and TextView runs, swapping two of them
   * would still compile yet put views in the wrong fields.
   */
  protected ActivityCreateBookingGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout btBottomSheet,
      LinearLayoutCompat clAudio, ConstraintLayout clAudioHeader, ConstraintLayout clAudios,
      ConstraintLayout clColdChain, ConstraintLayout clContract, ConstraintLayout clContractHeader,
      ConstraintLayout clContractNumber, ConstraintLayout clCreateBookingGoodsMain,
      ConstraintLayout clDocument, ConstraintLayout clDouble, ConstraintLayout clDoubleData,
      ConstraintLayout clDoubleHeader, ConstraintLayout clDoubleInfo, ConstraintLayout clHandling,
      LinearLayout clHandlingData, ConstraintLayout clHandlingHeader,
      ConstraintLayout clHandlingInfo, ConstraintLayout clHandlingInfo1,
      ConstraintLayout clMerchandise, ConstraintLayout clMessage,
      ConstraintLayout clMessageAudio, ConstraintLayout clMessageAudioHeader,
      ConstraintLayout clTempMaximum, ConstraintLayout clTempMinimum,
      ConstraintLayout clTemperature, ConstraintLayout clTemperatureHeader,
      ConstraintLayout clTopView, EditText etContractNumber, EditText etDescription,
      EditText etTempMaximum, EditText etTempMinimum, AppCompatImageView ivAddress,
      ImageView ivAudio, AppCompatImageView ivConfirmation, ImageView ivContract,
      LottieAnimationView ivDeleteAudio, ImageView ivDocument, ImageView ivDotAudio,
      ImageView ivDotContract, ImageView ivDotDocument, ImageView ivDotHandling,
      ImageView ivDotMessage, ImageView ivDotTemperature, ImageView ivDouble, ImageView ivHandling,
      ImageView ivInfoDouble, ImageView ivInfoManutention, ImageView ivInfoManutention1,
      AppCompatImageView ivMerchandise, ImageView ivMessage, ImageView ivPlayStop,
      ImageView ivRecordingAudio, ImageView ivRecordingAudioBackground, ImageView ivTemperature,
      AppCompatImageView ivVehicle, LinearLayoutCompat llAddMerchandise,
      LinearLayoutCompat llAddNewMerchandise, LinearLayout llNeedHelp,
      LinearLayoutCompat llNoMerchandise, LinearLayoutCompat llRecordedSound,
      LinearLayoutCompat llSlideToCancel, View llTop, ImageView manutenationDelete,
      CustomNestedScrollView nsvCreateBooking, ImageView progressView, RecordButton recordButton,
      RecordView recordView, RelativeLayout rlContractNumber, RelativeLayout rlPlayStop,
      RelativeLayout rlTempMaximum, RelativeLayout rlTempMinimum, RecyclerView rvMerchandise,
      RecyclerView rvRecyclerView, SwitchCompat scDouble, SwitchCompat scManutention,
      TextView tDoubleText, MaterialToolbar topAppBar, TextView tvAudioText,
      TextView tvColdChainDescription, TextView tvContractText, TextView tvDocumentCount,
      TextView tvDocumentHeader, TextView tvDoubleDescription, TextView tvDoublePrice,
      TextView tvDropTheRequest, TextView tvHandlingAmount, TextView tvHandlingDescription,
      TextView tvHandlingDescription1, TextView tvHandlingText, TextView tvMessageAudioText,
      TextView tvNext, TextView tvPrice, TextView tvTempMaximum, TextView tvTempMinimum,
      TextView tvTemperatureText, TextView tvTitle, View viewCenterLine, View viewTempMaximum,
      View viewTempMinimum) {
    // Must run first, as Java requires, and hands ViewDataBinding the component, the root view and
    // the local field count. The base class uses these for root-view lookups and for tracking
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Copies each argument into its matching field, one assignment per field. Because the fields
    // are final, each one must be assigned exactly once here, or the class will not compile.
    this.appBarLayout = appBarLayout;
    this.btBottomSheet = btBottomSheet;
    this.clAudio = clAudio;
    this.clAudioHeader = clAudioHeader;
    this.clAudios = clAudios;
    this.clColdChain = clColdChain;
    this.clContract = clContract;
    this.clContractHeader = clContractHeader;
    this.clContractNumber = clContractNumber;
    this.clCreateBookingGoodsMain = clCreateBookingGoodsMain;
    this.clDocument = clDocument;
    this.clDouble = clDouble;
    this.clDoubleData = clDoubleData;
    this.clDoubleHeader = clDoubleHeader;
    this.clDoubleInfo = clDoubleInfo;
    this.clHandling = clHandling;
    this.clHandlingData = clHandlingData;
    this.clHandlingHeader = clHandlingHeader;
    this.clHandlingInfo = clHandlingInfo;
    this.clHandlingInfo1 = clHandlingInfo1;
    this.clMerchandise = clMerchandise;
    this.clMessage = clMessage;
    this.clMessageAudio = clMessageAudio;
    this.clMessageAudioHeader = clMessageAudioHeader;
    this.clTempMaximum = clTempMaximum;
    this.clTempMinimum = clTempMinimum;
    this.clTemperature = clTemperature;
    this.clTemperatureHeader = clTemperatureHeader;
    this.clTopView = clTopView;
    this.etContractNumber = etContractNumber;
    this.etDescription = etDescription;
    this.etTempMaximum = etTempMaximum;
    this.etTempMinimum = etTempMinimum;
    this.ivAddress = ivAddress;
    this.ivAudio = ivAudio;
    this.ivConfirmation = ivConfirmation;
    this.ivContract = ivContract;
    this.ivDeleteAudio = ivDeleteAudio;
    this.ivDocument = ivDocument;
    this.ivDotAudio = ivDotAudio;
    this.ivDotContract = ivDotContract;
    this.ivDotDocument = ivDotDocument;
    this.ivDotHandling = ivDotHandling;
    this.ivDotMessage = ivDotMessage;
    this.ivDotTemperature = ivDotTemperature;
    this.ivDouble = ivDouble;
    this.ivHandling = ivHandling;
    this.ivInfoDouble = ivInfoDouble;
    this.ivInfoManutention = ivInfoManutention;
    this.ivInfoManutention1 = ivInfoManutention1;
    this.ivMerchandise = ivMerchandise;
    this.ivMessage = ivMessage;
    this.ivPlayStop = ivPlayStop;
    this.ivRecordingAudio = ivRecordingAudio;
    this.ivRecordingAudioBackground = ivRecordingAudioBackground;
    this.ivTemperature = ivTemperature;
    this.ivVehicle = ivVehicle;
    this.llAddMerchandise = llAddMerchandise;
    this.llAddNewMerchandise = llAddNewMerchandise;
    this.llNeedHelp = llNeedHelp;
    this.llNoMerchandise = llNoMerchandise;
    this.llRecordedSound = llRecordedSound;
    this.llSlideToCancel = llSlideToCancel;
    this.llTop = llTop;
    this.manutenationDelete = manutenationDelete;
    this.nsvCreateBooking = nsvCreateBooking;
    this.progressView = progressView;
    this.recordButton = recordButton;
    this.recordView = recordView;
    this.rlContractNumber = rlContractNumber;
    this.rlPlayStop = rlPlayStop;
    this.rlTempMaximum = rlTempMaximum;
    this.rlTempMinimum = rlTempMinimum;
    this.rvMerchandise = rvMerchandise;
    this.rvRecyclerView = rvRecyclerView;
    this.scDouble = scDouble;
    this.scManutention = scManutention;
    this.tDoubleText = tDoubleText;
    this.topAppBar = topAppBar;
    this.tvAudioText = tvAudioText;
    this.tvColdChainDescription = tvColdChainDescription;
    this.tvContractText = tvContractText;
    this.tvDocumentCount = tvDocumentCount;
    this.tvDocumentHeader = tvDocumentHeader;
    this.tvDoubleDescription = tvDoubleDescription;
    this.tvDoublePrice = tvDoublePrice;
    this.tvDropTheRequest = tvDropTheRequest;
    this.tvHandlingAmount = tvHandlingAmount;
    this.tvHandlingDescription = tvHandlingDescription;
    this.tvHandlingDescription1 = tvHandlingDescription1;
    this.tvHandlingText = tvHandlingText;
    this.tvMessageAudioText = tvMessageAudioText;
    this.tvNext = tvNext;
    this.tvPrice = tvPrice;
    this.tvTempMaximum = tvTempMaximum;
    this.tvTempMinimum = tvTempMinimum;
    this.tvTemperatureText = tvTemperatureText;
    this.tvTitle = tvTitle;
    this.viewCenterLine = viewCenterLine;
    this.viewTempMaximum = viewTempMaximum;
    this.viewTempMinimum = viewTempMinimum;
  }

  /**
   * Inflates the layout under an optional parent, with the default binding component, and returns
   * the binding whose getRoot() is the new layout root.
   */
  @NonNull
  public static ActivityCreateBookingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills the component with DataBindingUtil.getDefaultComponent(), which may be null when no
    // default was set. For example, inflate(inflater, parent, false) ends as
    // inflateInternal(inflater, R.layout.activity_create_booking_goods, parent, false,
    // defaultComponent).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateBookingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the fixed layout id and returns the binding for it.
    // Following the LayoutInflater rules, attachToRoot true adds the new views to root. With
    // false, root only supplies layout parameters, and a null root means the views start with no
    // parent.
    return ViewDataBinding.<ActivityCreateBookingGoodsBinding>inflateInternal(inflater, R.layout.activity_create_booking_goods, root, attachToRoot, component);
  }

  /**
   * The short form for cases where no parent is known yet, such as an activity that later passes
   * getRoot() to setContentView.
   */
  @NonNull
  public static ActivityCreateBookingGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so inflate(inflater) becomes inflate(inflater,
    // DataBindingUtil.getDefaultComponent()) and then reaches inflateInternal with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateBookingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the root and false for attachToRoot. The returned views therefore have no
    // parent and no layout parameters derived from one until the caller adds them somewhere.
    return ViewDataBinding.<ActivityCreateBookingGoodsBinding>inflateInternal(inflater, R.layout.activity_create_booking_goods, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one. The view is
   * expected to be the root of an activity_create_booking_goods layout.
   */
  public static ActivityCreateBookingGoodsBinding bind(@NonNull View view) {
    // Adds the default component in the same way as the inflate overloads, so bind(view) becomes
    // bind(view, DataBindingUtil.getDefaultComponent()).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCreateBookingGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the static ViewDataBinding.bind with the component, the view and this class's layout
    // id, then casts the result. The cast assumes that binding the view against this layout id
    // yields an ActivityCreateBookingGoodsBinding. If the result were some other binding type, the
    // cast would throw ClassCastException.
    return (ActivityCreateBookingGoodsBinding)bind(component, view, R.layout.activity_create_booking_goods);
  }
}
