/*
 * Declares typed references to three TextViews of layout_list_new_request_03 and the static
 * factories that create or attach the binding. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a component
 * substitute DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutListNewRequest03Binding extends ViewDataBinding {
  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvName;

  /**
   * A concrete subclass passes the three views in the order textView6, textView7, tvName. All
   * three share a type, so swapping them would bind the wrong TextView without any compile error.
   */
  protected LayoutListNewRequest03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView6, TextView textView7, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutListNewRequest03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListNewRequest03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutListNewRequest03Binding>inflateInternal(inflater, R.layout.layout_list_new_request_03, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListNewRequest03Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListNewRequest03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutListNewRequest03Binding>inflateInternal(inflater, R.layout.layout_list_new_request_03, null, false, component);
  }

  public static LayoutListNewRequest03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListNewRequest03Binding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout and casts the returned binding to this
    // type.
    return (LayoutListNewRequest03Binding)bind(component, view, R.layout.layout_list_new_request_03);
  }
}
