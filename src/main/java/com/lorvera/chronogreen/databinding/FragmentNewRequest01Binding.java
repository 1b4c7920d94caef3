/*
 * Abstract binding for the fragment_new_request01 layout, holding a final field for each view it
 * exposes. By name, these are address and destination rows with their delete icons and scroll
 * strips, contact and SMS switches, info and tooltip panels, and date, time, distance and duration
 * labels. A subclass supplies every view through the protected constructor, which stores each one
 * in its matching field once. Callers obtain an instance through the static inflate and bind
 * methods; the non-deprecated ones pass DataBindingUtil's default component to the deprecated
 * ones, which do the work.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.utils.RoundCornerLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentNewRequest01Binding extends ViewDataBinding {
  /**
   * Both dot views use CircleImageView from the de.hdodenhof library, not the platform ImageView.
   */
  @NonNull
  public final CircleImageView cimFromDot;

  @NonNull
  public final CircleImageView cimToDot;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutMain;

  @NonNull
  public final ConstraintLayout constraintLayoutScroll;

  @NonNull
  public final CardView cvExchangeInfo;

  /**
   * The two EditText fields are the only editable inputs in this binding; the labels further down
   * are plain TextView.
   */
  @NonNull
  public final EditText editTextAddAddress;

  @NonNull
  public final EditText editTextChooseContact;

  /**
   * Typed as CardView, the same as cvExchangeInfo, so code that expects a FrameLayout here will
   * not compile.
   */
  @NonNull
  public final CardView frameLayout;

  /**
   * hsvAddresses and hsvDestinationAddresses are the only horizontally scrolling containers; the
   * vertical scroll is svNewRequestOne.
   */
  @NonNull
  public final HorizontalScrollView hsvAddresses;

  @NonNull
  public final HorizontalScrollView hsvDestinationAddresses;

  /**
   * Delete icons exist only for the second and third address and destination rows; there is no
   * field for a delete icon on a first row.
   */
  @NonNull
  public final ImageView ivDeleteAddressThree;

  @NonNull
  public final ImageView ivDeleteAddressTwo;

  @NonNull
  public final ImageView ivDeleteDestinationThree;

  @NonNull
  public final ImageView ivDeleteDestinationTwo;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llAddNewAddress;

  @NonNull
  public final LinearLayout llAddNewDestination;

  /**
   * Address and destination rows come in fixed slots One, Two and Three. Each is a LinearLayout
   * paired with a TextView of the same suffix further down, for example llAddressTwo with
   * tvAddressTwo.
   */
  @NonNull
  public final LinearLayout llAddressOne;

  @NonNull
  public final LinearLayout llAddressThree;

  @NonNull
  public final LinearLayout llAddressTwo;

  @NonNull
  public final LinearLayout llDestinationOne;

  @NonNull
  public final LinearLayout llDestinationThree;

  @NonNull
  public final LinearLayout llDestinationTwo;

  @NonNull
  public final LinearLayout llReceiveSMS;

  /**
   * Typed as ConstraintLayout despite the ll prefix shared by the LinearLayout fields, so
   * LinearLayout methods such as setOrientation are not available on it without a cast.
   */
  @NonNull
  public final ConstraintLayout llToolTip;

  /**
   * The only field whose type comes from this project, from its utils package, rather than from
   * the platform or a library.
   */
  @NonNull
  public final RoundCornerLayout roundCornerLayout;

  @NonNull
  public final RecyclerView rvBookingAddress;

  /**
   * scReceiveSMS and switchContactPerson are both SwitchCompat. llReceiveSMS, tvReceiveSMSTitle
   * and tvReceiveSMSMessage share the ReceiveSMS suffix with the first switch.
   */
  @NonNull
  public final SwitchCompat scReceiveSMS;

  @NonNull
  public final ScrollView svNewRequestOne;

  @NonNull
  public final SwitchCompat switchContactPerson;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView01;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewContinue;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewEditFrom;

  @NonNull
  public final TextView textViewEditTo;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewSubTitle01;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTitle01;

  @NonNull
  public final TextView tvAddressOne;

  @NonNull
  public final TextView tvAddressThree;

  @NonNull
  public final TextView tvAddressTwo;

  @NonNull
  public final TextView tvDestinationOne;

  @NonNull
  public final TextView tvDestinationThree;

  @NonNull
  public final TextView tvDestinationTwo;

  @NonNull
  public final TextView tvEstimatedTime;

  @NonNull
  public final TextView tvInfoMessage;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvReceiveSMSMessage;

  @NonNull
  public final TextView tvReceiveSMSTitle;

  @NonNull
  public final TextView tvToolTip;

  @NonNull
  public final TextView tvTravelDistance;

  @NonNull
  public final TextView tvTravelDuration;

  /**
   * view, view2 and view3 are typed as plain View, so only View methods can be used on them
   * without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Parameters are listed in ascending order of name, and many neighbouring ones share a type,
   * such as the long run of TextView. A subclass that passes two same-typed views in swapped order
   * still compiles but binds each field to the wrong view. _localFieldCount goes to the base class
   * unchanged.
   */
  protected FragmentNewRequest01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView cimFromDot, CircleImageView cimToDot, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayoutMain, ConstraintLayout constraintLayoutScroll,
      CardView cvExchangeInfo, EditText editTextAddAddress, EditText editTextChooseContact,
      CardView frameLayout, HorizontalScrollView hsvAddresses,
      HorizontalScrollView hsvDestinationAddresses, ImageView ivDeleteAddressThree,
      ImageView ivDeleteAddressTwo, ImageView ivDeleteDestinationThree,
      ImageView ivDeleteDestinationTwo, ImageView ivInfo, LinearLayout linearLayout,
      LinearLayout linearLayout3, LinearLayout llAddNewAddress, LinearLayout llAddNewDestination,
      LinearLayout llAddressOne, LinearLayout llAddressThree, LinearLayout llAddressTwo,
      LinearLayout llDestinationOne, LinearLayout llDestinationThree, LinearLayout llDestinationTwo,
      LinearLayout llReceiveSMS, ConstraintLayout llToolTip, RoundCornerLayout roundCornerLayout,
      RecyclerView rvBookingAddress, SwitchCompat scReceiveSMS, ScrollView svNewRequestOne,
      SwitchCompat switchContactPerson, TextView textView, TextView textView01, TextView textView11,
      TextView textView12, TextView textView4, TextView textViewContinue, TextView textViewDate,
      TextView textViewEditFrom, TextView textViewEditTo, TextView textViewSubTitle,
      TextView textViewSubTitle01, TextView textViewTime, TextView textViewTitle,
      TextView textViewTitle01, TextView tvAddressOne, TextView tvAddressThree,
      TextView tvAddressTwo, TextView tvDestinationOne, TextView tvDestinationThree,
      TextView tvDestinationTwo, TextView tvEstimatedTime, TextView tvInfoMessage,
      TextView tvInfoTitle, TextView tvReceiveSMSMessage, TextView tvReceiveSMSTitle,
      TextView tvToolTip, TextView tvTravelDistance, TextView tvTravelDuration, View view,
      View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored once in its like-named field. The fields are final, so a binding
    // never switches to another view after construction.
    this.cimFromDot = cimFromDot;
    this.cimToDot = cimToDot;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutMain = constraintLayoutMain;
    this.constraintLayoutScroll = constraintLayoutScroll;
    this.cvExchangeInfo = cvExchangeInfo;
    this.editTextAddAddress = editTextAddAddress;
    this.editTextChooseContact = editTextChooseContact;
    this.frameLayout = frameLayout;
    this.hsvAddresses = hsvAddresses;
    this.hsvDestinationAddresses = hsvDestinationAddresses;
    this.ivDeleteAddressThree = ivDeleteAddressThree;
    this.ivDeleteAddressTwo = ivDeleteAddressTwo;
    this.ivDeleteDestinationThree = ivDeleteDestinationThree;
    this.ivDeleteDestinationTwo = ivDeleteDestinationTwo;
    this.ivInfo = ivInfo;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.llAddNewAddress = llAddNewAddress;
    this.llAddNewDestination = llAddNewDestination;
    this.llAddressOne = llAddressOne;
    this.llAddressThree = llAddressThree;
    this.llAddressTwo = llAddressTwo;
    this.llDestinationOne = llDestinationOne;
    this.llDestinationThree = llDestinationThree;
    this.llDestinationTwo = llDestinationTwo;
    this.llReceiveSMS = llReceiveSMS;
    this.llToolTip = llToolTip;
    this.roundCornerLayout = roundCornerLayout;
    this.rvBookingAddress = rvBookingAddress;
    this.scReceiveSMS = scReceiveSMS;
    this.svNewRequestOne = svNewRequestOne;
    this.switchContactPerson = switchContactPerson;
    this.textView = textView;
    this.textView01 = textView01;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView4 = textView4;
    this.textViewContinue = textViewContinue;
    this.textViewDate = textViewDate;
    this.textViewEditFrom = textViewEditFrom;
    this.textViewEditTo = textViewEditTo;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewSubTitle01 = textViewSubTitle01;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
    this.textViewTitle01 = textViewTitle01;
    this.tvAddressOne = tvAddressOne;
    this.tvAddressThree = tvAddressThree;
    this.tvAddressTwo = tvAddressTwo;
    this.tvDestinationOne = tvDestinationOne;
    this.tvDestinationThree = tvDestinationThree;
    this.tvDestinationTwo = tvDestinationTwo;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvInfoMessage = tvInfoMessage;
    this.tvInfoTitle = tvInfoTitle;
    this.tvReceiveSMSMessage = tvReceiveSMSMessage;
    this.tvReceiveSMSTitle = tvReceiveSMSTitle;
    this.tvToolTip = tvToolTip;
    this.tvTravelDistance = tvTravelDistance;
    this.tvTravelDuration = tvTravelDuration;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static FragmentNewRequest01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root supplies layout parameters, and attachToRoot
    // decides whether the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewRequest01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_new_request01 and returns its binding, narrowed to this
    // type by the explicit type argument.
    return ViewDataBinding.<FragmentNewRequest01Binding>inflateInternal(inflater, R.layout.fragment_new_request01, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewRequest01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewRequest01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<FragmentNewRequest01Binding>inflateInternal(inflater, R.layout.fragment_new_request01, null, false, component);
  }

  /**
   * For a view already inflated from fragment_new_request01, such as a fragment's existing root;
   * uses the default component.
   */
  public static FragmentNewRequest01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewRequest01Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type assumes that view came from fragment_new_request01.
    return (FragmentNewRequest01Binding)bind(component, view, R.layout.fragment_new_request01);
  }
}
