/*
 * Declares the single tvUserName handle for R.layout.row_select_client_sub and the static inflate
 * and bind entry points. The overloads that take no component fetch DataBindingUtil's default one
 * and delegate to the deprecated overloads. These pass this layout id to
 * ViewDataBinding.inflateInternal or bind, and the subclass returned sets tvUserName through the
 * protected constructor.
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

import com.lorvera.chronogreen.R;

public abstract class RowSelectClientSubBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUserName;

  /**
   * RowSelectClientSubBindingImpl calls this with 0 observed fields and the TextView taken from
   * its slot 1.
   */
  protected RowSelectClientSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static RowSelectClientSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSelectClientSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root immediately; false uses root only for layout params.
    return ViewDataBinding.<RowSelectClientSubBinding>inflateInternal(inflater, R.layout.row_select_client_sub, root, attachToRoot, component);
  }

  @NonNull
  public static RowSelectClientSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSelectClientSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_* attributes are not applied as LayoutParams at
    // inflation.
    return ViewDataBinding.<RowSelectClientSubBinding>inflateInternal(inflater, R.layout.row_select_client_sub, null, false, component);
  }

  public static RowSelectClientSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSelectClientSubBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns a general ViewDataBinding.
    return (RowSelectClientSubBinding)bind(component, view, R.layout.row_select_client_sub);
  }
}
