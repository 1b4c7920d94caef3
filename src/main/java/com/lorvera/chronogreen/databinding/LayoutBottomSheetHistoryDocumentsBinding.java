/*
 * Holds final references to four views of layout_bottom_sheet_history_documents: two images, a
 * RecyclerView and a RelativeLayout header. Static inflate and bind helpers create or attach an
 * instance through ViewDataBinding with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants that do the work.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;

public abstract class LayoutBottomSheetHistoryDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imThreeDots;

  @NonNull
  public final ImageView imageViewback;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relHeader;

  /**
   * Views are received by position, so any subclass must pass them in this order. The two
   * ImageView parameters share a type, so swapping them would compile but bind each field to the
   * other image.
   */
  protected LayoutBottomSheetHistoryDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imThreeDots, ImageView imageViewback,
      RecyclerView recyclerView, RelativeLayout relHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imThreeDots = imThreeDots;
    this.imageViewback = imageViewback;
    this.recyclerView = recyclerView;
    this.relHeader = relHeader;
  }

  @NonNull
  public static LayoutBottomSheetHistoryDocumentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetHistoryDocumentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed here by the explicit type
    // argument.
    return ViewDataBinding.<LayoutBottomSheetHistoryDocumentsBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_history_documents, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetHistoryDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetHistoryDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetHistoryDocumentsBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_history_documents, null, false, component);
  }

  public static LayoutBottomSheetHistoryDocumentsBinding bind(@NonNull View view) {
    // For a layout already inflated elsewhere; the view passed should be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetHistoryDocumentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the returned binding was made for
    // layout_bottom_sheet_history_documents.
    return (LayoutBottomSheetHistoryDocumentsBinding)bind(component, view, R.layout.layout_bottom_sheet_history_documents);
  }
}
