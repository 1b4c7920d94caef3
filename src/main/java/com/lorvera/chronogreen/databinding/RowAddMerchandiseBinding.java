/*
 * Declares typed handles for the row_add_merchandise layout: ten views covering two ImageViews,
 * four LinearLayouts, a SwipeRevealLayout and three TextViews. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap an inflated
 * view through ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). RowAddMerchandiseBindingImpl fills the fields through the
 * protected constructor, after which each reference stays fixed for the binding's lifetime.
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
import com.lorvera.chronogreen.utils.swipe.SwipeRevealLayout;

public abstract class RowAddMerchandiseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llRowMerch;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvWeight;

  /**
   * Parameters are in alphabetical order of field name, so a subclass must pass views in this
   * order whatever slot they occupy. For example, swipeRevealLayout is seventh here although it is
   * slot 1 in the map.
   */
  protected RowAddMerchandiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivSelect, LinearLayout llAdd, LinearLayout llButtons,
      LinearLayout llRowMerch, LinearLayout llScan, SwipeRevealLayout swipeRevealLayout,
      TextView tvItemName, TextView tvQuantity, TextView tvWeight) {
    // _localFieldCount goes straight to ViewDataBinding; the views are stored only after super
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivSelect = ivSelect;
    this.llAdd = llAdd;
    this.llButtons = llButtons;
    this.llRowMerch = llRowMerch;
    this.llScan = llScan;
    // SwipeRevealLayout comes from the app's own swipe package, so inflating the layout needs that
    // class on the classpath.
    this.swipeRevealLayout = swipeRevealLayout;
    this.tvItemName = tvItemName;
    this.tvQuantity = tvQuantity;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static RowAddMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the row gets parent layout params but the caller, such as an
    // adapter, adds it itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAddMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAddMerchandiseBinding>inflateInternal(inflater, R.layout.row_add_merchandise, root, attachToRoot, component);
  }

  @NonNull
  public static RowAddMerchandiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAddMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns the root detached and without container layout params.
    return ViewDataBinding.<RowAddMerchandiseBinding>inflateInternal(inflater, R.layout.row_add_merchandise, null, false, component);
  }

  public static RowAddMerchandiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAddMerchandiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from row_add_merchandise, because that id picks
    // the binding class.
    return (RowAddMerchandiseBinding)bind(component, view, R.layout.row_add_merchandise);
  }
}
