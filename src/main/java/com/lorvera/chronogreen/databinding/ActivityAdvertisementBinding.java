/*
 * Declares typed references to the advertisement layout's views and the static ways to obtain
 * them. The inflate overloads create R.layout.activity_advertisement from scratch, while bind
 * attaches to a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one. A subclass
 * supplies the views through the protected constructor, which stores each one in a final field.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.lorvera.chronogreen.R;

public abstract class ActivityAdvertisementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSlideToClose;

  @NonNull
  public final ImageView ivAdvertisement;

  @NonNull
  public final ProgressBar pbVideo;

  /**
   * This is an ExoPlayer UI view. The binding only holds the reference and never attaches a player
   * to it.
   */
  @NonNull
  public final StyledPlayerView pvAdvertisement;

  @NonNull
  public final RelativeLayout rlLoader;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View viewClickAble;

  protected ActivityAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSlideToClose, ImageView ivAdvertisement, ProgressBar pbVideo,
      StyledPlayerView pvAdvertisement, RelativeLayout rlLoader, TextView tvStart, TextView tvTop,
      View viewClickAble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSlideToClose = clSlideToClose;
    this.ivAdvertisement = ivAdvertisement;
    this.pbVideo = pbVideo;
    this.pvAdvertisement = pvAdvertisement;
    this.rlLoader = rlLoader;
    this.tvStart = tvStart;
    this.tvTop = tvTop;
    this.viewClickAble = viewClickAble;
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvertisementBinding>inflateInternal(inflater, R.layout.activity_advertisement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without a container's layout
    // parameters.
    return ViewDataBinding.<ActivityAdvertisementBinding>inflateInternal(inflater, R.layout.activity_advertisement, null, false, component);
  }

  public static ActivityAdvertisementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvertisementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which implementation to build for the view, and the
    // result is cast to this abstract type.
    return (ActivityAdvertisementBinding)bind(component, view, R.layout.activity_advertisement);
  }
}
