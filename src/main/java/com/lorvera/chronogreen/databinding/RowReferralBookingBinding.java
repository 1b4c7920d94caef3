/*
 * Typed access to row_referral_booking: three TextViews and a plain View, kept in public final
 * fields. Instances are produced by the static inflate overloads or by bind on an already inflated
 * view. Each passes R.layout.row_referral_booking to ViewDataBinding, which creates the concrete
 * subclass that calls the protected constructor with the looked-up views. The overloads without a
 * component argument add DataBindingUtil.getDefaultComponent and forward to the deprecated ones.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public abstract class RowReferralBookingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBookingNumber;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCreatedDate;

  /**
   * Typed as View, not TextView, so only generic View calls are available on it.
   */
  @NonNull
  public final View viewSeparator;

  protected RowReferralBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBookingNumber, TextView tvCompanyName, TextView tvCreatedDate,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBookingNumber = tvBookingNumber;
    this.tvCompanyName = tvCompanyName;
    this.tvCreatedDate = tvCreatedDate;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static RowReferralBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root while inflating; false only borrows root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReferralBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowReferralBookingBinding>inflateInternal(inflater, R.layout.row_referral_booking, root, attachToRoot, component);
  }

  @NonNull
  public static RowReferralBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReferralBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all: the row is neither attached nor given parent-based layout parameters.
    return ViewDataBinding.<RowReferralBookingBinding>inflateInternal(inflater, R.layout.row_referral_booking, null, false, component);
  }

  public static RowReferralBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowReferralBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, which throws ClassCastException for a binding of another
    // type.
    return (RowReferralBookingBinding)bind(component, view, R.layout.row_referral_booking);
  }
}
