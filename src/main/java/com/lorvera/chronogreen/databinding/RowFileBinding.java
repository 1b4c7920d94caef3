/*
 * Declares the typed handle for the row_file layout: a MaterialCardView and two image views as
 * non-null final fields that a subclass sets in its constructor. The inflate overloads create the
 * tree from R.layout.row_file through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lorvera.chronogreen.R;

public abstract class RowFileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvFileImage;

  @NonNull
  public final ImageView ivDeleteFile;

  @NonNull
  public final ImageView ivFileImage;

  protected RowFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvFileImage, ImageView ivDeleteFile, ImageView ivFileImage) {
    // ViewDataBinding stores the root and the number of observable fields the subclass may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFileImage = cvFileImage;
    this.ivDeleteFile = ivDeleteFile;
    this.ivFileImage = ivFileImage;
  }

  @NonNull
  public static RowFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree joins root; with false, root only lends layout params.
    return ViewDataBinding.<RowFileBinding>inflateInternal(inflater, R.layout.row_file, root, attachToRoot, component);
  }

  @NonNull
  public static RowFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFileBinding>inflateInternal(inflater, R.layout.row_file, null, false, component);
  }

  public static RowFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general result; the view should root a row_file tree.
    return (RowFileBinding)bind(component, view, R.layout.row_file);
  }
}
