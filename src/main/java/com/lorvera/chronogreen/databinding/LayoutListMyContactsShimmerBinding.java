/*
 * Gives typed access to the layout_list_my_contacts_shimmer layout, which exposes no view fields.
 * Each inflate overload reaches inflateInternal with R.layout.layout_list_my_contacts_shimmer, and
 * each bind overload passes that id to the inherited bind. The overloads without a component use
 * DataBindingUtil's default one. Subclasses only forward the constructor arguments.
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

public abstract class LayoutListMyContactsShimmerBinding extends ViewDataBinding {
  protected LayoutListMyContactsShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No view references are kept; the constructor only forwards the component, root and field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutListMyContactsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; attachToRoot decides whether the row becomes its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListMyContactsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutListMyContactsShimmerBinding>inflateInternal(inflater, R.layout.layout_list_my_contacts_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListMyContactsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListMyContactsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and is not attached, so the caller adds it to a
    // container.
    return ViewDataBinding.<LayoutListMyContactsShimmerBinding>inflateInternal(inflater, R.layout.layout_list_my_contacts_shimmer, null, false, component);
  }

  public static LayoutListMyContactsShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListMyContactsShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here; the inherited bind uses it to choose the
    // binding class.
    return (LayoutListMyContactsShimmerBinding)bind(component, view, R.layout.layout_list_my_contacts_shimmer);
  }
}
