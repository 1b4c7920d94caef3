/*
 * Declares typed references to three TextViews of layout_list_select_contacts and static factories
 * for getting the binding. The inflate overloads either keep the caller's parent and attach flag
 * or inflate detached. All of them, like bind, reach ViewDataBinding with
 * R.layout.layout_list_select_contacts and the default component unless one is passed.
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

public abstract class LayoutListSelectContactsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvNumber;

  /**
   * Fields are filled in the order textView11, textViewTitle, tvNumber. All three are TextViews,
   * so a mistake in that order is not caught at compile time.
   */
  protected LayoutListSelectContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView11, TextView textViewTitle, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView11 = textView11;
    this.textViewTitle = textViewTitle;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static LayoutListSelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListSelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutListSelectContactsBinding>inflateInternal(inflater, R.layout.layout_list_select_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListSelectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument form, which inflates without a parent. The result
    // is therefore detached and must be added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListSelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutListSelectContactsBinding>inflateInternal(inflater, R.layout.layout_list_select_contacts, null, false, component);
  }

  public static LayoutListSelectContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListSelectContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using this layout id and casts the general result to this
    // type.
    return (LayoutListSelectContactsBinding)bind(component, view, R.layout.layout_list_select_contacts);
  }
}
