/*
 * Holds typed references to six views of layout_list_notifications, one of them a CircleImageView
 * from the de.hdodenhof circleimageview library. It also provides the factories that inflate or
 * bind the layout. Each factory passes R.layout.layout_list_notifications to
 * ViewDataBinding.inflateInternal or bind, using DataBindingUtil.getDefaultComponent() when the
 * caller gives no component. Subclass constructors set the six final fields once, and they are
 * never reassigned.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutListNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textViewtitle;

  @NonNull
  public final TextView tvNotificationDateTime;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final View viewTop;

  /**
   * Subclasses must pass the views in the order circleImageView, constraintLayout, textViewtitle,
   * tvNotificationDateTime, tvSubTitle, viewTop. The three TextViews share a type, so swapping
   * them compiles but binds the wrong view.
   */
  protected LayoutListNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageView, ConstraintLayout constraintLayout, TextView textViewtitle,
      TextView tvNotificationDateTime, TextView tvSubTitle, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.constraintLayout = constraintLayout;
    this.textViewtitle = textViewtitle;
    this.tvNotificationDateTime = tvNotificationDateTime;
    this.tvSubTitle = tvSubTitle;
    this.viewTop = viewTop;
  }

  @NonNull
  public static LayoutListNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutListNotificationsBinding>inflateInternal(inflater, R.layout.layout_list_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutListNotificationsBinding>inflateInternal(inflater, R.layout.layout_list_notifications, null, false, component);
  }

  public static LayoutListNotificationsBinding bind(@NonNull View view) {
    // Creates a binding for a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutListNotificationsBinding)bind(component, view, R.layout.layout_list_notifications);
  }
}
