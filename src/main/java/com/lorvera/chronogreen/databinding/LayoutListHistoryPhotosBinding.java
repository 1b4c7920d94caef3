/*
 * Gives typed access to the views of the layout_list_history_photos layout: two ImageViews,
 * ivGoods and ivPlayVideo, and a LinearLayout. An instance comes from inflating the layout or from
 * binding a view already inflated from it. The overloads without a component look up
 * DataBindingUtil's default component and call the deprecated overloads, which pass the layout id
 * to ViewDataBinding. The three views are final fields filled once by the constructor.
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

public abstract class LayoutListHistoryPhotosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The two ImageViews share a type, so passing them in the wrong order would still compile but
   * swap ivGoods and ivPlayVideo.
   */
  protected LayoutListHistoryPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoods, ImageView ivPlayVideo, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.ivPlayVideo = ivPlayVideo;
    this.linearLayout = linearLayout;
  }

  @NonNull
  public static LayoutListHistoryPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view becomes a child
    // of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListHistoryPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to layout_list_history_photos for every call.
    return ViewDataBinding.<LayoutListHistoryPhotosBinding>inflateInternal(inflater, R.layout.layout_list_history_photos, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListHistoryPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListHistoryPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is a detached view.
    return ViewDataBinding.<LayoutListHistoryPhotosBinding>inflateInternal(inflater, R.layout.layout_list_history_photos, null, false, component);
  }

  public static LayoutListHistoryPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListHistoryPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by layout id and casts it.
    return (LayoutListHistoryPhotosBinding)bind(component, view, R.layout.layout_list_history_photos);
  }
}
