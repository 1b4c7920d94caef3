/*
 * Creates a binding for the layout_list_history_merchants layout, which exposes no view fields and
 * only its root. Each inflate and bind overload without a component passes DataBindingUtil's
 * default component on to a deprecated overload that gives ViewDataBinding the layout id. Callers
 * reach the content through the root view, because no child is named here.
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

public abstract class LayoutListHistoryMerchantsBinding extends ViewDataBinding {
  /**
   * Has no view arguments, because no child view of this layout is exposed.
   */
  protected LayoutListHistoryMerchantsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutListHistoryMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListHistoryMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only thing that ties this binding to layout_list_history_merchants.
    return ViewDataBinding.<LayoutListHistoryMerchantsBinding>inflateInternal(inflater, R.layout.layout_list_history_merchants, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListHistoryMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-argument form that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListHistoryMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null for the parent and false means the root is not attached anywhere.
    return ViewDataBinding.<LayoutListHistoryMerchantsBinding>inflateInternal(inflater, R.layout.layout_list_history_merchants, null, false, component);
  }

  public static LayoutListHistoryMerchantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListHistoryMerchantsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view by layout id and casts it to this type.
    return (LayoutListHistoryMerchantsBinding)bind(component, view, R.layout.layout_list_history_merchants);
  }
}
