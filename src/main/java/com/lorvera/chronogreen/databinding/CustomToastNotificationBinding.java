/*
 * Exposes the single TextView tvMessage of the custom_toast_notification layout, plus static
 * factories that inflate that layout or bind a view already built from it. Each public overload
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and delegates. As a
 * result, the deprecated overloads hold the only calls to ViewDataBinding.inflateInternal and
 * bind, each with R.layout.custom_toast_notification.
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

public abstract class CustomToastNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  /**
   * tvMessage is set once here and stays fixed for the life of the binding.
   */
  protected CustomToastNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static CustomToastNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller must add the
    // returned view.
    return ViewDataBinding.<CustomToastNotificationBinding>inflateInternal(inflater, R.layout.custom_toast_notification, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToastNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with false returns a detached tree.
    return ViewDataBinding.<CustomToastNotificationBinding>inflateInternal(inflater, R.layout.custom_toast_notification, null, false, component);
  }

  public static CustomToastNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToastNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was built from custom_toast_notification.
    return (CustomToastNotificationBinding)bind(component, view, R.layout.custom_toast_notification);
  }
}
