/*
 * Declares the binding type for the image layout, exposing a TouchImageView and a toolbar as
 * public fields. Its factories always use DataBindingUtil.getDefaultComponent(), and it has no
 * overloads that take a component.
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

public abstract class ActivityImageBinding extends ViewDataBinding {
  @NonNull
  public final com.lorvera.chronogreen.utils.TouchImageView ivImage;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar topAppBar;

  protected ActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvera.chronogreen.utils.TouchImageView ivImage, com.google.android.material.appbar.MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityImageBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one; the result of the generic bind is cast to
    // this type.
    return (ActivityImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_image);
  }
}
