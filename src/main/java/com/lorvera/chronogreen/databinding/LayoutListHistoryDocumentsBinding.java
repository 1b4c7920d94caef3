/*
 * Gives typed access to the views of the layout_list_history_documents layout: an image, a
 * LinearLayout and two TextViews for a PDF's date and title. An instance comes from inflating the
 * layout or from binding an existing view. The plain inflate and bind overloads supply
 * DataBindingUtil's default component and call the deprecated overloads, which pass
 * R.layout.layout_list_history_documents to ViewDataBinding. The views are stored as final fields
 * that cannot change after construction.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public abstract class LayoutListHistoryDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvPdfDate;

  @NonNull
  public final TextView tvPdfTitle;

  /**
   * Only stores the views; the subclass must pass them in this order, and the two TextViews, date
   * before title, are easy to swap.
   */
  protected LayoutListHistoryDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4, LinearLayout linearLayout, TextView tvPdfDate, TextView tvPdfTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.linearLayout = linearLayout;
    this.tvPdfDate = tvPdfDate;
    this.tvPdfTitle = tvPdfTitle;
  }

  @NonNull
  public static LayoutListHistoryDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and forwards root and attachToRoot unchanged, so the LayoutInflater
    // rules for those two arguments apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListHistoryDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this method always inflates layout_list_history_documents
    // whatever the caller passes.
    return ViewDataBinding.<LayoutListHistoryDocumentsBinding>inflateInternal(inflater, R.layout.layout_list_history_documents, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListHistoryDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListHistoryDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root to a container.
    return ViewDataBinding.<LayoutListHistoryDocumentsBinding>inflateInternal(inflater, R.layout.layout_list_history_documents, null, false, component);
  }

  public static LayoutListHistoryDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListHistoryDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to pick the binding for the given view, then casts the result to this
    // type.
    return (LayoutListHistoryDocumentsBinding)bind(component, view, R.layout.layout_list_history_documents);
  }
}
