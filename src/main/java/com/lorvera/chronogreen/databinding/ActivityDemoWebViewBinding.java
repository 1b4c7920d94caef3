/*
 * Declares the binding type for the demo web view layout, which exposes no view fields, along with
 * static factories that inflate or bind it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload
 * passes the layout id to ViewDataBinding's inflateInternal or bind.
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

public abstract class ActivityDemoWebViewBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight through; the implementation passes 0 because it
   * observes nothing.
   */
  protected ActivityDemoWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDemoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDemoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDemoWebViewBinding>inflateInternal(inflater, R.layout.activity_demo_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDemoWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDemoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned binding's root is not added to
    // any view group and gets no layout parameters from one.
    return ViewDataBinding.<ActivityDemoWebViewBinding>inflateInternal(inflater, R.layout.activity_demo_web_view, null, false, component);
  }

  public static ActivityDemoWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDemoWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDemoWebViewBinding)bind(component, view, R.layout.activity_demo_web_view);
  }
}
