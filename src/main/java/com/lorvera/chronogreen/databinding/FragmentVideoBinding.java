/*
 * Exposes the single RecyclerView of the fragment_video layout and offers static factories to
 * inflate that layout or bind to a view already inflated from it. Each overload ends in a
 * ViewDataBinding helper with R.layout.fragment_video, and the variants without a component
 * argument supply DataBindingUtil's default component.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;

public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvELearning;

  /**
   * Subclasses pass the RecyclerView they located. _localFieldCount is 0 for both subclasses
   * shown.
   */
  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvELearning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvELearning = rvELearning;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning. They are passed on unchanged with
    // the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload produces the same view hierarchy.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached until a caller adds it.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The (Object, View, int) call resolves to the inherited ViewDataBinding helper, and the cast
    // narrows its result.
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}
