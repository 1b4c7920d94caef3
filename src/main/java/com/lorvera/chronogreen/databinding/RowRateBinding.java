/*
 * Typed access to row_rate's two views, a SwitchMaterial and a TextView, as public final fields.
 * The static inflate overloads inflate R.layout.row_rate, and bind wraps an existing view of it.
 * In both cases ViewDataBinding creates the concrete subclass, whose constructor fills the fields
 * through the protected constructor here. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lorvera.chronogreen.R;

public abstract class RowRateBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial switchAllEpi;

  @NonNull
  public final TextView tvAllEpi;

  /**
   * There are only two views, so a subclass passes slots 1 and 2 of its bindings array.
   */
  protected RowRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial switchAllEpi, TextView tvAllEpi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchAllEpi = switchAllEpi;
    this.tvAllEpi = tvAllEpi;
  }

  @NonNull
  public static RowRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it is passed through to the library as is.
    return ViewDataBinding.<RowRateBinding>inflateInternal(inflater, R.layout.row_rate, root, attachToRoot, component);
  }

  @NonNull
  public static RowRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowRateBinding>inflateInternal(inflater, R.layout.row_rate, null, false, component);
  }

  public static RowRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a RowRateBinding for this layout id.
    return (RowRateBinding)bind(component, view, R.layout.row_rate);
  }
}
