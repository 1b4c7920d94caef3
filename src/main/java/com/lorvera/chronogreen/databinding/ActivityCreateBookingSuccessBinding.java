/*
 * Declares typed handles to five views of the activity_create_booking_success layout, plus static
 * entry points that inflate that layout or attach to an existing view of it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and bind ends in
 * ViewDataBinding.bind with the same id, so the library chooses the concrete subclass to build.
 * The protected constructor only stores the views that the subclass passes in.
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
import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract, so instances come only from inflate or bind, which return a concrete subclass.
 */
public abstract class ActivityCreateBookingSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView tvBackToHome;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTrackYourRequest;

  @NonNull
  public final View viewGuideLine;

  protected ActivityCreateBookingSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, TextView tvBackToHome,
      TextView tvDescription, TextView tvTrackYourRequest, View viewGuideLine) {
    // The local field count goes to ViewDataBinding, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.tvBackToHome = tvBackToHome;
    this.tvDescription = tvDescription;
    this.tvTrackYourRequest = tvTrackYourRequest;
    this.viewGuideLine = viewGuideLine;
  }

  @NonNull
  public static ActivityCreateBookingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBookingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_booking_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateBookingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot set to false, so the caller must add the returned
    // root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBookingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_booking_success, null, false, component);
  }

  public static ActivityCreateBookingSuccessBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout without inflating it again, for
    // example the content view of an activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateBookingSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which concrete binding to build for the view. The cast
    // narrows the result to this type.
    return (ActivityCreateBookingSuccessBinding)bind(component, view, R.layout.activity_create_booking_success);
  }
}
