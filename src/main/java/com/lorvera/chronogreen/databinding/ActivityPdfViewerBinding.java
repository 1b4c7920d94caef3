/*
 * Abstract binding for the PDF viewer layout. It exposes a PDFView and a ProgressBar as final
 * fields set by a subclass constructor. Each plain static factory passes the default binding
 * component to a deprecated twin that takes the component explicitly. The factories then inflate
 * R.layout.activity_pdf_viewer or bind a view that already exists.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;
import com.pdfview.PDFView;

public abstract class ActivityPdfViewerBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Receives the two views already resolved by the subclass. _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  protected ActivityPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. When it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityPdfViewerBinding>inflateInternal(inflater, R.layout.activity_pdf_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent; forwards to the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the view is returned unattached.
    return ViewDataBinding.<ActivityPdfViewerBinding>inflateInternal(inflater, R.layout.activity_pdf_viewer, null, false, component);
  }

  public static ActivityPdfViewerBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_pdf_viewer layout. The result is cast to
    // this type.
    return (ActivityPdfViewerBinding)bind(component, view, R.layout.activity_pdf_viewer);
  }
}
