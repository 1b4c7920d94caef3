/*
 * Declares the typed view fields of the verification layout and the static factories that inflate
 * or bind that layout. Every inflate overload ends in inflateInternal with
 * R.layout.activity_verification. bind ends in ViewDataBinding.bind with the same layout ID, and
 * its result is cast to this abstract type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.utils.otpview.OtpView;

public abstract class ActivityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout llOtpView;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView textViewVerify;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvResendCode;

  /**
   * Subclasses call this after mapping the layout and pass the views in exactly this order; the
   * fields are final, so they stay fixed for the binding's lifetime.
   */
  protected ActivityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBack, LinearLayout llOtpView, OtpView otpView, TextView textViewVerify,
      TextView tvPhoneNumber, TextView tvResendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.llOtpView = llOtpView;
    this.otpView = otpView;
    this.textViewVerify = textViewVerify;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvResendCode = tvResendCode;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default DataBindingComponent returned by DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent; otherwise parent only
    // supplies layout parameters for it.
    return ViewDataBinding.<ActivityVerificationBinding>inflateInternal(inflater, R.layout.activity_verification, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationBinding>inflateInternal(inflater, R.layout.activity_verification, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_verification; it looks up or builds the
   * binding using the default component.
   */
  public static ActivityVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build for the view; the cast narrows
    // the result to this type.
    return (ActivityVerificationBinding)bind(component, view, R.layout.activity_verification);
  }
}
