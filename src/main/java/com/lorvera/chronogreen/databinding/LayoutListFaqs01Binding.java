/*
 * Gives typed access to the views of the layout_list_faqs_01 layout, a RecyclerView and a
 * TextView, and creates that binding by inflating the layout or by binding a view already inflated
 * from it. Each overload without a component looks up DataBindingUtil's default component and
 * passes it to the matching deprecated overload, which hands the layout id to ViewDataBinding.
 * Both view fields are final and set once in the constructor, which subclasses call with views
 * they have already found in the hierarchy.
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

public abstract class LayoutListFaqs01Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvType;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the views arrive already located and are
   * only stored here.
   */
  protected LayoutListFaqs01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvType = tvType;
  }

  @NonNull
  public static LayoutListFaqs01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListFaqs01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutListFaqs01Binding>inflateInternal(inflater, R.layout.layout_list_faqs_01, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListFaqs01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListFaqs01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the inflated root without a parent, so the caller has
    // to add it to a container itself.
    return ViewDataBinding.<LayoutListFaqs01Binding>inflateInternal(inflater, R.layout.layout_list_faqs_01, null, false, component);
  }

  public static LayoutListFaqs01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListFaqs01Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the given view, and the
    // result is cast to this type.
    return (LayoutListFaqs01Binding)bind(component, view, R.layout.layout_list_faqs_01);
  }
}
