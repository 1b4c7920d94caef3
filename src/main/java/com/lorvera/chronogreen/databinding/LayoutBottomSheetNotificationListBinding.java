/*
 * Declares the view fields of one layout (an ImageView, two LinearLayouts, a RecyclerView, a
 * SwipeRefreshLayout and a ScrollView) and the static entry points that create a binding for it.
 * The inflate overloads build the views from the layout resource through the binding library,
 * while bind wraps a view that is already inflated. Both return a concrete subclass whose
 * constructor fills these fields. The overloads without a component pass the library's default one
 * and forward to the deprecated overloads that take it explicitly.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvera.chronogreen.R;

public abstract class LayoutBottomSheetNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewback;

  @NonNull
  public final LinearLayout llMainBody;

  @NonNull
  public final LinearLayout llNoNotification;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout srlNotification;

  @NonNull
  public final ScrollView svShimmer;

  /**
   * Only subclasses call this, after mapping the views; the local field count and the six views
   * pass straight through, and the final fields stay fixed for the binding's life.
   */
  protected LayoutBottomSheetNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewback, LinearLayout llMainBody, LinearLayout llNoNotification,
      RecyclerView recyclerView, SwipeRefreshLayout srlNotification, ScrollView svShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewback = imageViewback;
    this.llMainBody = llMainBody;
    this.llNoNotification = llNoNotification;
    this.recyclerView = recyclerView;
    this.srlNotification = srlNotification;
    this.svShimmer = svShimmer;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, a non-null root only
   * supplies layout parameters, and a null root supplies none.
   */
  @NonNull
  public static LayoutBottomSheetNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetNotificationListBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_notification_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<LayoutBottomSheetNotificationListBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_notification_list, null, false, component);
  }

  /**
   * Wraps an already inflated root view of this layout instead of inflating a new one.
   */
  public static LayoutBottomSheetNotificationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetNotificationListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomSheetNotificationListBinding)bind(component, view, R.layout.layout_bottom_sheet_notification_list);
  }
}
