/*
 * Declares typed handles for the manutention_bottom_sheet layout, a RecyclerView and a TextView,
 * plus static ways to get an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Every bind overload hands an already
 * inflated view to ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and ManutentionBottomSheetBindingImpl supplies the views
 * through the protected constructor.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;

public abstract class ManutentionBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecyclerView;

  @NonNull
  public final TextView tvHandlingDescription;

  /**
   * Both view fields are final, so a binding keeps the same views for its whole life.
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ManutentionBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecyclerView, TextView tvHandlingDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecyclerView = rvRecyclerView;
    this.tvHandlingDescription = tvHandlingDescription;
  }

  @NonNull
  public static ManutentionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManutentionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself; with true, the inflated tree is added to root at once.
    return ViewDataBinding.<ManutentionBottomSheetBinding>inflateInternal(inflater, R.layout.manutention_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ManutentionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManutentionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return ViewDataBinding.<ManutentionBottomSheetBinding>inflateInternal(inflater, R.layout.manutention_bottom_sheet, null, false, component);
  }

  public static ManutentionBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManutentionBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from manutention_bottom_sheet, because the
    // layout id decides which binding class is built.
    return (ManutentionBottomSheetBinding)bind(component, view, R.layout.manutention_bottom_sheet);
  }
}
