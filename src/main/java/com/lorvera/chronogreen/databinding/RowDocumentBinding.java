/*
 * Declares the typed handle for the row_document layout: a MaterialCardView, two image views and
 * two text views, held as non-null final fields that a subclass sets once in its constructor.
 * Static inflate methods create the views from R.layout.row_document through
 * ViewDataBinding.inflateInternal, and bind methods wrap a view tree that already exists. The
 * overloads with no component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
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

import com.google.android.material.card.MaterialCardView;
import com.lorvera.chronogreen.R;

public abstract class RowDocumentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvDocument;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final ImageView ivMenuDots;

  @NonNull
  public final TextView tvDocumentDate;

  @NonNull
  public final TextView tvDocumentTitle;

  protected RowDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvDocument, ImageView ivDocument, ImageView ivMenuDots,
      TextView tvDocumentDate, TextView tvDocumentTitle) {
    // The local field count tells ViewDataBinding how many observable fields to watch;
    // RowDocumentBindingImpl and RowDocumentBindingSw600dpImpl both pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDocument = cvDocument;
    this.ivDocument = ivDocument;
    this.ivMenuDots = ivMenuDots;
    this.tvDocumentDate = tvDocumentDate;
    this.tvDocumentTitle = tvDocumentTitle;
  }

  @NonNull
  public static RowDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<RowDocumentBinding>inflateInternal(inflater, R.layout.row_document, root, attachToRoot, component);
  }

  @NonNull
  public static RowDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDocumentBinding>inflateInternal(inflater, R.layout.row_document, null, false, component);
  }

  public static RowDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a general binding, which is cast here; it is meant for a view
    // inflated from row_document.
    return (RowDocumentBinding)bind(component, view, R.layout.row_document);
  }
}
