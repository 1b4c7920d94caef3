/*
 * Declares the binding type for the edit-mobile-number layout, exposing twelve views as public
 * final fields assigned once by the protected constructor. Among them are the phone EditText and a
 * custom OtpView. Callers get an instance through the static inflate or bind factories. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated overloads that pass the layout id to ViewDataBinding.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.utils.otpview.OtpView;

public abstract class ActivityEditMobileNumberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNumberView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imageViewTelephone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView textViewTelephone;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Parameters follow field order, which is alphabetical by id, and each is stored without checks.
   * A subclass that passed views in another order would assign them to the wrong fields with no
   * error wherever the types coincide, as with the six TextViews.
   */
  protected ActivityEditMobileNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNumberView, EditText etPhone, ImageView imageViewTelephone,
      ImageView ivBack, OtpView otpView, RelativeLayout rlPhone, TextView textViewTelephone,
      TextView tvContinue, TextView tvCountry, TextView tvNumber, TextView tvTitle,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNumberView = clNumberView;
    this.etPhone = etPhone;
    this.imageViewTelephone = imageViewTelephone;
    this.ivBack = ivBack;
    this.otpView = otpView;
    this.rlPhone = rlPhone;
    this.textViewTelephone = textViewTelephone;
    this.tvContinue = tvContinue;
    this.tvCountry = tvCountry;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ActivityEditMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditMobileNumberBinding>inflateInternal(inflater, R.layout.activity_edit_mobile_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<ActivityEditMobileNumberBinding>inflateInternal(inflater, R.layout.activity_edit_mobile_number, null, false, component);
  }

  public static ActivityEditMobileNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMobileNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; it does not inflate a new one.
    return (ActivityEditMobileNumberBinding)bind(component, view, R.layout.activity_edit_mobile_number);
  }
}
