/*
 * Declares the typed handle for the row_e_learning layout, holding two image views and a title
 * text view as non-null final fields set once by a subclass constructor. Inflate overloads build
 * the views from R.layout.row_e_learning via ViewDataBinding.inflateInternal, and bind overloads
 * wrap views already inflated. Each overload lacking a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated one that takes it.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public abstract class RowELearningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvTitle;

  protected RowELearningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView ivPlay, TextView tvTitle) {
    // The superclass keeps the root and the count of observable fields it may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivPlay = ivPlay;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowELearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowELearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowELearningBinding>inflateInternal(inflater, R.layout.row_e_learning, root, attachToRoot, component);
  }

  @NonNull
  public static RowELearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowELearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root is not in any
    // hierarchy yet.
    return ViewDataBinding.<RowELearningBinding>inflateInternal(inflater, R.layout.row_e_learning, null, false, component);
  }

  public static RowELearningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowELearningBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; the view should be the root of a row_e_learning tree.
    return (RowELearningBinding)bind(component, view, R.layout.row_e_learning);
  }
}
