/*
 * Gives typed access to the views of the layout_saved_address layout and creates bindings for it.
 * The inflate overloads create the view tree through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that already exists. A subclass constructor passes in six views, including
 * a SwipeRevealLayout from the app's swipe utilities, and each is held in a final field. Callers
 * use these fields to reach the views directly.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.utils.swipe.SwipeRevealLayout;

public abstract class LayoutSavedAddressBinding extends ViewDataBinding {
  /**
   * clSavedAddress is typed as ConstraintLayout, so constraint-specific calls need no cast.
   */
  @NonNull
  public final ConstraintLayout clSavedAddress;

  @NonNull
  public final ImageView ivFavoriteStatus;

  /**
   * removeItem is a plain View, so only generic View calls apply.
   */
  @NonNull
  public final View removeItem;

  /**
   * The field's type is the app's SwipeRevealLayout, so its own methods are available on it
   * directly.
   */
  @NonNull
  public final SwipeRevealLayout srlSavedAddress;

  @NonNull
  public final TextView tvSavedAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are in alphabetical field order. A subclass must pass each view in that
   * position, whatever its array slot is.
   */
  protected LayoutSavedAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSavedAddress, ImageView ivFavoriteStatus, View removeItem,
      SwipeRevealLayout srlSavedAddress, TextView tvSavedAddress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSavedAddress = clSavedAddress;
    this.ivFavoriteStatus = ivFavoriteStatus;
    this.removeItem = removeItem;
    this.srlSavedAddress = srlSavedAddress;
    this.tvSavedAddress = tvSavedAddress;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutSavedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSavedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the XML, and the parent and attach flag follow LayoutInflater's usual
    // rules.
    return ViewDataBinding.<LayoutSavedAddressBinding>inflateInternal(inflater, R.layout.layout_saved_address, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSavedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSavedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<LayoutSavedAddressBinding>inflateInternal(inflater, R.layout.layout_saved_address, null, false, component);
  }

  public static LayoutSavedAddressBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSavedAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by this layout's id, and the result is cast to this type.
    return (LayoutSavedAddressBinding)bind(component, view, R.layout.layout_saved_address);
  }
}
