/*
 * Base binding for the activity_login layout. It exposes seven identified views: an animation
 * container and its Lottie view, a phone EditText, and four TextViews. The inflate and bind calls
 * pass R.layout.activity_login to ViewDataBinding, which builds the subclass for whichever variant
 * (default, night, sw600dp) is inflated. That subclass fills the final fields in its constructor.
 * The variants without a component argument forward to the @Deprecated ones, using
 * DataBindingUtil's default component.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvera.chronogreen.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAnimationLayout;

  @NonNull
  public final EditText editTextTelephone;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView textViewContinue;

  @NonNull
  public final TextView textViewTC;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvRequestAccess;

  /**
   * Subclasses must pass the views in this parameter order, each already cast. For example, the
   * EditText is second and the Lottie view third. Swapping two arguments of the same type, such as
   * two TextViews, compiles but wires the wrong fields.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAnimationLayout, EditText editTextTelephone,
      LottieAnimationView lottieAnimationView, TextView textViewContinue, TextView textViewTC,
      TextView tvCountryCode, TextView tvRequestAccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAnimationLayout = clAnimationLayout;
    this.editTextTelephone = editTextTelephone;
    this.lottieAnimationView = lottieAnimationView;
    this.textViewContinue = textViewContinue;
    this.textViewTC = textViewTC;
    this.tvCountryCode = tvCountryCode;
    this.tvRequestAccess = tvRequestAccess;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root and takes its layout params.
    // When false, root only provides those params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root is not attached and gets no container layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_login. Otherwise the layout id check in ViewDataBinding
    // does not yield a binding of this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
