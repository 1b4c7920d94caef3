/*
 * Typed access to the two text views of the success screen layout, with static factories that
 * inflate or bind R.layout.activity_success_rate through the default DataBindingComponent. Unlike
 * the other bindings in this package, it has no overloads that take a component.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public abstract class ActivitySuccessRateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBackToHome;

  @NonNull
  public final android.widget.TextView tvMessage;

  /**
   * Subclasses pass the found views; tvBackToHome comes before tvMessage.
   */
  protected ActivitySuccessRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBackToHome, android.widget.TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBackToHome = tvBackToHome;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ActivitySuccessRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is not added to root.
    return ViewDataBinding.<ActivitySuccessRateBinding>inflateInternal(inflater, R.layout.activity_success_rate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySuccessRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the returned view itself.
    return inflate(inflater, null, false);
  }

  public static ActivitySuccessRateBinding bind(@NonNull View view) {
    // The cast relies on the layout id matching this class.
    return (ActivitySuccessRateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_success_rate);
  }
}
