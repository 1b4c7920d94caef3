/*
 * Holds typed references to the seven id-bearing views of activity_front_camera and the static
 * ways to obtain them. Each inflate or bind path ends in a ViewDataBinding helper keyed on that
 * layout. The helper returns the Impl subclass, which supplies the views through the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

/**
 * Callers only read the final view fields; the concrete instance comes from the static factories.
 */
public abstract class ActivityFrontCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fabReload;

  @NonNull
  public final ImageView fabSave;

  @NonNull
  public final ImageView fabTakePhoto;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextureView textureView;

  /**
   * Arguments follow field order, so fabReload, fabSave and fabTakePhoto, all ImageViews, must be
   * passed in exactly that sequence.
   */
  protected ActivityFrontCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fabReload, ImageView fabSave, ImageView fabTakePhoto, FrameLayout frameLayout,
      Guideline guideLine, ImageView imageView, TextureView textureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabReload = fabReload;
    this.fabSave = fabSave;
    this.fabTakePhoto = fabTakePhoto;
    this.frameLayout = frameLayout;
    this.guideLine = guideLine;
    this.imageView = imageView;
    this.textureView = textureView;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only takes layout
   * parameters from it.
   */
  @NonNull
  public static ActivityFrontCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFrontCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFrontCameraBinding>inflateInternal(inflater, R.layout.activity_front_camera, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root unattached; the caller places binding.getRoot()
   * itself.
   */
  @NonNull
  public static ActivityFrontCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFrontCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFrontCameraBinding>inflateInternal(inflater, R.layout.activity_front_camera, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_front_camera, using the default component.
   */
  public static ActivityFrontCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFrontCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFrontCameraBinding)bind(component, view, R.layout.activity_front_camera);
  }
}
