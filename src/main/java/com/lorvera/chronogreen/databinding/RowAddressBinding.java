/*
 * Declares typed handles for the row_address layout: a ConstraintLayout, two ImageViews, a
 * LinearLayout, a SwipeRevealLayout and two TextViews. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.row_address, and every bind overload wraps an
 * inflated view with ViewDataBinding.bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). RowAddressBindingImpl supplies the seven views through
 * the protected constructor, and the final fields keep them fixed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.utils.swipe.SwipeRevealLayout;

public abstract class RowAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDeleteAddress;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivFavStatus;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final SwipeRevealLayout srlSavedAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  /**
   * Parameters follow alphabetical field order, not layout position. For example, srlSavedAddress
   * is fifth here but occupies slot 1 in the subclass map.
   */
  protected RowAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDeleteAddress, ImageView ivAddress, ImageView ivFavStatus,
      LinearLayout llAddress, SwipeRevealLayout srlSavedAddress, TextView tvAddress,
      TextView tvCity) {
    // Only _localFieldCount and the root reach ViewDataBinding; the views are stored after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeleteAddress = clDeleteAddress;
    this.ivAddress = ivAddress;
    this.ivFavStatus = ivFavStatus;
    this.llAddress = llAddress;
    // The swipe container is the app's own SwipeRevealLayout, not a platform widget.
    this.srlSavedAddress = srlSavedAddress;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAddressBinding>inflateInternal(inflater, R.layout.row_address, root, attachToRoot, component);
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is detached and gets no container layout params.
    return ViewDataBinding.<RowAddressBinding>inflateInternal(inflater, R.layout.row_address, null, false, component);
  }

  public static RowAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from row_address, since that layout id chooses the binding
    // class.
    return (RowAddressBinding)bind(component, view, R.layout.row_address);
  }
}
