/*
 * Declares typed references to four views of the fragment_new_request02 layout, plus the static
 * entry points that produce a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_new_request02. bind wraps a view that is
 * already inflated. The fields are final and set only by the constructor, which
 * FragmentNewRequest02BindingImpl calls with views from its mapped array.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;

public abstract class FragmentNewRequest02Binding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nsvNewRequestTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView5;

  /**
   * Views are matched by position. FragmentNewRequest02BindingImpl passes slots 1, 3, 4 and 2 in
   * this parameter order, so reordering the parameters means changing that call too.
   */
  protected FragmentNewRequest02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nsvNewRequestTwo, RecyclerView recyclerView, TextView textView19,
      TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsvNewRequestTwo = nsvNewRequestTwo;
    this.recyclerView = recyclerView;
    this.textView19 = textView19;
    this.textView5 = textView5;
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static FragmentNewRequest02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated view is added to root. With a
   * null root, layout parameters on the layout's top element are not applied.
   */
  @NonNull
  public static FragmentNewRequest02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewRequest02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewRequest02Binding>inflateInternal(inflater, R.layout.fragment_new_request02, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewRequest02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, matching the single-argument overload it
    // serves.
    return ViewDataBinding.<FragmentNewRequest02Binding>inflateInternal(inflater, R.layout.fragment_new_request02, null, false, component);
  }

  /**
   * The view passed in must be the root of a fragment_new_request02 layout for the lookup by
   * layout id to produce this binding type.
   */
  public static FragmentNewRequest02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewRequest02Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewRequest02Binding)bind(component, view, R.layout.fragment_new_request02);
  }
}
