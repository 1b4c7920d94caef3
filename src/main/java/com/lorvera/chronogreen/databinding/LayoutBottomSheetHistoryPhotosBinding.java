/*
 * Declares the three views of the history photos bottom-sheet layout that callers reach through
 * this type, together with the static factories that create a binding for that layout. Each
 * inflate overload ends in inflateInternal with R.layout.layout_bottom_sheet_history_photos. Each
 * bind overload ends in ViewDataBinding.bind with the same layout id. The forms without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;

public abstract class LayoutBottomSheetHistoryPhotosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewback;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views a subclass found in the tree; _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  protected LayoutBottomSheetHistoryPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewback, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewback = imageViewback;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutBottomSheetHistoryPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetHistoryPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view comes back
    // unattached.
    return ViewDataBinding.<LayoutBottomSheetHistoryPhotosBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_history_photos, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetHistoryPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetHistoryPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters of the layout's root element are not applied and the
    // view stays unattached.
    return ViewDataBinding.<LayoutBottomSheetHistoryPhotosBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_history_photos, null, false, component);
  }

  public static LayoutBottomSheetHistoryPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetHistoryPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of the photos layout, since the result is cast to this binding type.
    return (LayoutBottomSheetHistoryPhotosBinding)bind(component, view, R.layout.layout_bottom_sheet_history_photos);
  }
}
