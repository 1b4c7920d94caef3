/*
 * Declares final typed references to 40 views of the fragment_new_request03 layout, plus static
 * factories that produce the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_new_request03. bind wraps an already
 * inflated view of that layout. The constructor copies each view argument into the field of the
 * same name and passes the binding component, root and local field count to ViewDataBinding. No
 * method here reads or changes a view after construction.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The class is abstract, so a binding object only exists through a subclass instance returned by
 * inflate or bind.
 */
public abstract class FragmentNewRequest03Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHandling;

  @NonNull
  public final LinearLayout constraintLayout;

  /**
   * Fields are declared in alphabetical order, so the One, Three, Two suffixes appear out of
   * numeric order. The same order repeats for ivBookingImage, ivDelete, ivGoods and llAddImage.
   * Code that handles them as numbered sets has to pair them by suffix.
   */
  @NonNull
  public final CardView cvAddPhotoOne;

  @NonNull
  public final CardView cvAddPhotoThree;

  @NonNull
  public final CardView cvAddPhotoTwo;

  @NonNull
  public final EditText editText;

  /**
   * RoundedImageView comes from the com.makeramen roundedimageview library, not from the platform
   * widgets.
   */
  @NonNull
  public final RoundedImageView ivBookingImageOne;

  @NonNull
  public final RoundedImageView ivBookingImageThree;

  @NonNull
  public final RoundedImageView ivBookingImageTwo;

  @NonNull
  public final ImageView ivDeleteAudio;

  @NonNull
  public final ImageView ivDeleteOne;

  @NonNull
  public final ImageView ivDeleteThree;

  @NonNull
  public final ImageView ivDeleteTwo;

  @NonNull
  public final ImageView ivGoodsOne;

  @NonNull
  public final ImageView ivGoodsThree;

  @NonNull
  public final ImageView ivGoodsTwo;

  @NonNull
  public final ImageView ivPlayStop;

  @NonNull
  public final LinearLayout llAddImageOne;

  @NonNull
  public final LinearLayout llAddImageThree;

  @NonNull
  public final LinearLayout llAddImageTwo;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llAudioImage;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llMerchandise;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llRecordAudio;

  /**
   * Two separate NestedScrollView references point to two distinct views of the layout.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NestedScrollView nsvNewRequestThree;

  /**
   * Despite its name, progressView is typed as a plain ImageView, so only ImageView methods are
   * available on it without a cast.
   */
  @NonNull
  public final ImageView progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPlayStop;

  @NonNull
  public final SwitchCompat switchHandling;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textViewAddMerchant;

  @NonNull
  public final TextView textViewAddMerchant01;

  @NonNull
  public final TextView textViewNext;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitleHandling;

  /**
   * Three references typed as plain View, so only base View operations apply to them.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  @NonNull
  public final View view03;

  /**
   * All 40 view parameters are matched by position in alphabetical field order. Many neighbours
   * share a type, such as the three CardViews or three RoundedImageViews. If the caller swaps two
   * of them, the code still compiles but binds the wrong view to each field.
   */
  protected FragmentNewRequest03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHandling, LinearLayout constraintLayout, CardView cvAddPhotoOne,
      CardView cvAddPhotoThree, CardView cvAddPhotoTwo, EditText editText,
      RoundedImageView ivBookingImageOne, RoundedImageView ivBookingImageThree,
      RoundedImageView ivBookingImageTwo, ImageView ivDeleteAudio, ImageView ivDeleteOne,
      ImageView ivDeleteThree, ImageView ivDeleteTwo, ImageView ivGoodsOne, ImageView ivGoodsThree,
      ImageView ivGoodsTwo, ImageView ivPlayStop, LinearLayout llAddImageOne,
      LinearLayout llAddImageThree, LinearLayout llAddImageTwo, LinearLayout llAudio,
      LinearLayout llAudioImage, LinearLayout llEmptyView, LinearLayout llMerchandise,
      LinearLayout llNext, LinearLayout llRecordAudio, NestedScrollView nestedScrollView,
      NestedScrollView nsvNewRequestThree, ImageView progressView, RecyclerView recyclerView,
      RelativeLayout rlPlayStop, SwitchCompat switchHandling, TextView textView5,
      TextView textViewAddMerchant, TextView textViewAddMerchant01, TextView textViewNext,
      TextView tvDescription, TextView tvTitleHandling, View view01, View view02, View view03) {
    // Hands the component, root and local field count to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHandling = clHandling;
    this.constraintLayout = constraintLayout;
    this.cvAddPhotoOne = cvAddPhotoOne;
    this.cvAddPhotoThree = cvAddPhotoThree;
    this.cvAddPhotoTwo = cvAddPhotoTwo;
    this.editText = editText;
    this.ivBookingImageOne = ivBookingImageOne;
    this.ivBookingImageThree = ivBookingImageThree;
    this.ivBookingImageTwo = ivBookingImageTwo;
    this.ivDeleteAudio = ivDeleteAudio;
    this.ivDeleteOne = ivDeleteOne;
    this.ivDeleteThree = ivDeleteThree;
    this.ivDeleteTwo = ivDeleteTwo;
    this.ivGoodsOne = ivGoodsOne;
    this.ivGoodsThree = ivGoodsThree;
    this.ivGoodsTwo = ivGoodsTwo;
    this.ivPlayStop = ivPlayStop;
    this.llAddImageOne = llAddImageOne;
    this.llAddImageThree = llAddImageThree;
    this.llAddImageTwo = llAddImageTwo;
    this.llAudio = llAudio;
    this.llAudioImage = llAudioImage;
    this.llEmptyView = llEmptyView;
    this.llMerchandise = llMerchandise;
    this.llNext = llNext;
    this.llRecordAudio = llRecordAudio;
    this.nestedScrollView = nestedScrollView;
    this.nsvNewRequestThree = nsvNewRequestThree;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.rlPlayStop = rlPlayStop;
    this.switchHandling = switchHandling;
    this.textView5 = textView5;
    this.textViewAddMerchant = textViewAddMerchant;
    this.textViewAddMerchant01 = textViewAddMerchant01;
    this.textViewNext = textViewNext;
    this.tvDescription = tvDescription;
    this.tvTitleHandling = tvTitleHandling;
    this.view01 = view01;
    this.view02 = view02;
    this.view03 = view03;
  }

  /**
   * Uses the default binding component, no parent and no attachment.
   */
  @NonNull
  public static FragmentNewRequest03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is non-null, the new view is added to root. With a null
   * root, layout parameters on the layout's top element are not applied.
   */
  @NonNull
  public static FragmentNewRequest03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewRequest03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All non-deprecated inflate paths reach this call or the one below, so the layout id is fixed
    // in exactly two places.
    return ViewDataBinding.<FragmentNewRequest03Binding>inflateInternal(inflater, R.layout.fragment_new_request03, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewRequest03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give the same result as the one-argument overload.
    return ViewDataBinding.<FragmentNewRequest03Binding>inflateInternal(inflater, R.layout.fragment_new_request03, null, false, component);
  }

  /**
   * Resolves the binding with the default component. The view must be the root of a
   * fragment_new_request03 layout.
   */
  public static FragmentNewRequest03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewRequest03Binding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class by layout id, and the result is cast to this type.
    return (FragmentNewRequest03Binding)bind(component, view, R.layout.fragment_new_request03);
  }
}
