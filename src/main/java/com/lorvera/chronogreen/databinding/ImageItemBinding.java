/*
 * Gives typed access to the image_item layout, whose one named view is a TouchImageView. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, both with R.layout.image_item. Overloads without a component take
 * DataBindingUtil.getDefaultComponent.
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
import com.lorvera.chronogreen.utils.TouchImageView;

public abstract class ImageItemBinding extends ViewDataBinding {
  @NonNull
  public final TouchImageView tivFullScreen;

  /**
   * Only a subclass that has already found tivFullScreen in the inflated tree can build this;
   * _localFieldCount is how many observable fields it tracks.
   */
  protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchImageView tivFullScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tivFullScreen = tivFullScreen;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.image_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, R.layout.image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's XML layout parameters are dropped and the caller must
    // add the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.image_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, R.layout.image_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated image_item layout.
   */
  public static ImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageItemBinding)bind(component, view, R.layout.image_item);
  }
}
