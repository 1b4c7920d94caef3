/*
 * Holds the views of the tour creation success screen and exposes the usual ways to get them.
 * inflate builds the tree from R.layout.activity_create_tour_success, and bind wraps a tree that
 * is already inflated. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call into
 * ViewDataBinding.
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

public abstract class ActivityCreateTourSuccessBinding extends ViewDataBinding {
  /**
   * Its id in the layout is animation_view, which differs from this field's name; the Impl class
   * maps the id to this field.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView tvBackToHome;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTrackYourRequest;

  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewGuideLine;

  /**
   * Stores each view as given, in this parameter order, with no null check.
   */
  protected ActivityCreateTourSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, TextView tvBackToHome,
      TextView tvDescription, TextView tvTrackYourRequest, View viewGuideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.tvBackToHome = tvBackToHome;
    this.tvDescription = tvDescription;
    this.tvTrackYourRequest = tvTrackYourRequest;
    this.viewGuideLine = viewGuideLine;
  }

  /**
   * Inflates with no parent and without attaching; component falls back to the default component.
   */
  @NonNull
  public static ActivityCreateTourSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTourSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateTourSuccessBinding>inflateInternal(inflater, R.layout.activity_create_tour_success, null, false, component);
  }

  /**
   * The parent determines the root's layout params. With attachToRoot true, the root is also added
   * to that parent.
   */
  @NonNull
  public static ActivityCreateTourSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTourSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateTourSuccessBinding>inflateInternal(inflater, R.layout.activity_create_tour_success, root, attachToRoot, component);
  }

  /**
   * Expects the root of a tree inflated from activity_create_tour_success.
   */
  public static ActivityCreateTourSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed along selects this layout's binding, which makes the cast fit.
   */
  @Deprecated
  public static ActivityCreateTourSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreateTourSuccessBinding)bind(component, view, R.layout.activity_create_tour_success);
  }
}
