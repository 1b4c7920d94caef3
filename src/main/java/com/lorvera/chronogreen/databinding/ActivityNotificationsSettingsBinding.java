/*
 * Abstract binding for the notifications-settings layout. It exposes two switches and a toolbar as
 * final fields, which only a subclass constructor can fill. Its static factories either inflate
 * R.layout.activity_notifications_settings or attach to a view that already exists, always through
 * the default binding component.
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

public abstract class ActivityNotificationsSettingsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat scAnnouncements;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat scNotification;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar topAppBar;

  /**
   * Receives views the subclass has already looked up. _localFieldCount sizes the library's table
   * of observed fields.
   */
  protected ActivityNotificationsSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.SwitchCompat scAnnouncements, androidx.appcompat.widget.SwitchCompat scNotification, com.google.android.material.appbar.MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scAnnouncements = scAnnouncements;
    this.scNotification = scNotification;
    this.topAppBar = topAppBar;
  }

  /**
   * Inflates the layout. When attachToRoot is false, the parent root only supplies layout
   * parameters and does not receive the view.
   */
  @NonNull
  public static ActivityNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityNotificationsSettingsBinding>inflateInternal(inflater, R.layout.activity_notifications_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an inflated activity_notifications_settings layout. The library's
   * result is cast to this type.
   */
  public static ActivityNotificationsSettingsBinding bind(@NonNull View view) {
    return (ActivityNotificationsSettingsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notifications_settings);
  }
}
