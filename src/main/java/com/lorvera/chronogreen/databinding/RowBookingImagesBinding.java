/*
 * Declares the typed handle for the row_booking_images layout, exposing its booking image view and
 * a LinearLayout as non-null final fields that a subclass fills in its constructor. The inflate
 * overloads create the views through ViewDataBinding.inflateInternal with that layout id, and the
 * bind overloads wrap a view that already exists. Each overload without a component argument
 * forwards DataBindingUtil.getDefaultComponent() to its deprecated twin.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public abstract class RowBookingImagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBookingImage;

  @NonNull
  public final LinearLayout llImageView;

  protected RowBookingImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBookingImage, LinearLayout llImageView) {
    // _localFieldCount sets how many observable fields ViewDataBinding will track for the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookingImage = ivBookingImage;
    this.llImageView = llImageView;
  }

  @NonNull
  public static RowBookingImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBookingImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBookingImagesBinding>inflateInternal(inflater, R.layout.row_booking_images, root, attachToRoot, component);
  }

  @NonNull
  public static RowBookingImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBookingImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowBookingImagesBinding>inflateInternal(inflater, R.layout.row_booking_images, null, false, component);
  }

  public static RowBookingImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBookingImagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowBookingImagesBinding)bind(component, view, R.layout.row_booking_images);
  }
}
