/*
 * Typed access to the row_merchandise_history layout: one CircleImageView and three TextViews,
 * stored in public final fields. Callers get an instance either by inflating through the static
 * inflate overloads or by wrapping an already inflated view with bind. Both routes go through
 * ViewDataBinding with R.layout.row_merchandise_history and end in a subclass constructor that
 * calls the protected one here. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent and forward to the deprecated ones.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowMerchandiseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvWeight;

  protected RowMerchandiseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civImage, TextView tvName, TextView tvQuantity, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civImage = civImage;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static RowMerchandiseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root during inflation; false only uses root to build its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMerchandiseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMerchandiseHistoryBinding>inflateInternal(inflater, R.layout.row_merchandise_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowMerchandiseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMerchandiseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent with attachToRoot false.
    return ViewDataBinding.<RowMerchandiseHistoryBinding>inflateInternal(inflater, R.layout.row_merchandise_history, null, false, component);
  }

  public static RowMerchandiseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMerchandiseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is matched against this same layout id, and the result is cast to this type.
    return (RowMerchandiseHistoryBinding)bind(component, view, R.layout.row_merchandise_history);
  }
}
