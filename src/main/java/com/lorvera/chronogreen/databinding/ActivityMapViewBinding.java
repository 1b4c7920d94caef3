/*
 * Declares the five typed view references of the activity_map_view layout and the static entry
 * points that produce them. inflate parses the layout resource, while bind wraps a view tree that
 * is already inflated. Both pass DataBindingUtil's default component.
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

public abstract class ActivityMapViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flMap;

  @NonNull
  public final android.widget.ImageView ivPin;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar topAppBar;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Stores the five views supplied by a subclass. The fields are final and marked non-null, so a
   * subclass must pass every view at construction.
   */
  protected ActivityMapViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flMap, android.widget.ImageView ivPin, com.google.android.material.appbar.MaterialToolbar topAppBar, android.widget.TextView tvAddress, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMap = flMap;
    this.ivPin = ivPin;
    this.topAppBar = topAppBar;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is also added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityMapViewBinding>inflateInternal(inflater, R.layout.activity_map_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ActivityMapViewBinding bind(@NonNull View view) {
    // The cast assumes that view was inflated from activity_map_view.
    return (ActivityMapViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_map_view);
  }
}
