/*
 * Gives typed access to the four identified views of the activity_image_slider layout, plus the
 * static calls that inflate or bind that layout. Each inflate or bind goes through
 * ViewDataBinding, which builds the concrete subclass matching the layout variant actually
 * inflated. That subclass's constructor then fills the final view fields once. The overloads
 * without a component argument forward to the @Deprecated ones, using DataBindingUtil's default
 * component.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvera.chronogreen.R;

public abstract class ActivityImageSliderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ViewPager2 vpImageSlider;

  /**
   * Only subclasses call this, after the view tree has been mapped. Each view argument must
   * already be cast to its field type. The local field count tells the base class how many
   * observable fields it watches.
   */
  protected ActivityImageSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBack, ImageView ivDownload, ImageView ivShare, ViewPager2 vpImageSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.vpImageSlider = vpImageSlider;
  }

  @NonNull
  public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageSliderBinding>inflateInternal(inflater, R.layout.activity_image_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root without a container's layout params
    // and leaves it detached.
    return ViewDataBinding.<ActivityImageSliderBinding>inflateInternal(inflater, R.layout.activity_image_slider, null, false, component);
  }

  public static ActivityImageSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_image_slider. The cast holds because the binding
    // built for that layout id is a subclass of this type.
    return (ActivityImageSliderBinding)bind(component, view, R.layout.activity_image_slider);
  }
}
