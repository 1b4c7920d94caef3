/*
 * Typed access to the four views of the video view layout: an ImageView, a ProgressBar, a SeekBar
 * and a VideoView. Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_video_view, and bind overloads end in the library's bind with the same id. The
 * one-argument and two-argument forms fill in the default DataBindingComponent, while the
 * deprecated forms take it explicitly.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public abstract class ActivityVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar sbVideo;

  @NonNull
  public final VideoView videoView;

  /**
   * Parameters follow alphabetical field order, which the subclass matches when it casts its
   * slots.
   */
  protected ActivityVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayPause, ProgressBar progressBar, SeekBar sbVideo, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayPause = ivPlayPause;
    this.progressBar = progressBar;
    this.sbVideo = sbVideo;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added.
    return ViewDataBinding.<ActivityVideoViewBinding>inflateInternal(inflater, R.layout.activity_video_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller places the returned root.
    return ViewDataBinding.<ActivityVideoViewBinding>inflateInternal(inflater, R.layout.activity_video_view, null, false, component);
  }

  public static ActivityVideoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because the id is R.layout.activity_video_view.
    return (ActivityVideoViewBinding)bind(component, view, R.layout.activity_video_view);
  }
}
