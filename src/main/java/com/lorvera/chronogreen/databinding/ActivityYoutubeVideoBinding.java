/*
 * Typed access to the single YouTubePlayerView of the YouTube video layout, with static inflate
 * and bind entry points keyed to R.layout.activity_youtube_video. The non-deprecated overloads
 * supply the default DataBindingComponent and delegate to the deprecated ones, which accept a
 * component.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubePlayerView;
import com.lorvera.chronogreen.R;

public abstract class ActivityYoutubeVideoBinding extends ViewDataBinding {
  @NonNull
  public final YouTubePlayerView ytPlayer;

  /**
   * The subclass supplies the player view taken from its slot array.
   */
  protected ActivityYoutubeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YouTubePlayerView ytPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ytPlayer = ytPlayer;
  }

  @NonNull
  public static ActivityYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root.
    return ViewDataBinding.<ActivityYoutubeVideoBinding>inflateInternal(inflater, R.layout.activity_youtube_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent.
    return ViewDataBinding.<ActivityYoutubeVideoBinding>inflateInternal(inflater, R.layout.activity_youtube_video, null, false, component);
  }

  public static ActivityYoutubeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoutubeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this class.
    return (ActivityYoutubeVideoBinding)bind(component, view, R.layout.activity_youtube_video);
  }
}
