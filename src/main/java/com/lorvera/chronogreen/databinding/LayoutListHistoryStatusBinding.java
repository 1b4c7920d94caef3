/*
 * Gives typed access to the views of the layout_list_history_status layout: a ConstraintLayout,
 * two TextViews, tvStatus and tvTiime, and a plain View called viewBottom. A binding is made by
 * inflating the layout or by binding a view that was inflated from it. Overloads without a
 * component supply DataBindingUtil's default component and call the deprecated overloads, which
 * pass R.layout.layout_list_history_status to ViewDataBinding. The views are final fields set once
 * by the constructor.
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

public abstract class LayoutListHistoryStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTiime;

  @NonNull
  public final View viewBottom;

  /**
   * Only stores the views; tvStatus and tvTiime are both TextViews, so the argument order is the
   * only thing that tells them apart.
   */
  protected LayoutListHistoryStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView tvStatus, TextView tvTiime, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.tvStatus = tvStatus;
    this.tvTiime = tvTiime;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static LayoutListHistoryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListHistoryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which layout is inflated, whatever the caller passes.
    return ViewDataBinding.<LayoutListHistoryStatusBinding>inflateInternal(inflater, R.layout.layout_list_history_status, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListHistoryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListHistoryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root stays detached.
    return ViewDataBinding.<LayoutListHistoryStatusBinding>inflateInternal(inflater, R.layout.layout_list_history_status, null, false, component);
  }

  public static LayoutListHistoryStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListHistoryStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view by layout id and casts the result.
    return (LayoutListHistoryStatusBinding)bind(component, view, R.layout.layout_list_history_status);
  }
}
