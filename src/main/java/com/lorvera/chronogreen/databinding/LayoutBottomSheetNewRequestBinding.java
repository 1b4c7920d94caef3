/*
 * Exposes the views of the layout_bottom_sheet_new_request layout resource as public final fields:
 * a header, a row of three text views in clTabs, a ViewPager2 and a shadow view. An instance comes
 * from the static inflate methods, which inflate the resource, or from bind, which wraps a view
 * already inflated from it. The data binding runtime builds the concrete subclass and passes in
 * the views it found. The constructor only stores them.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvera.chronogreen.R;

public abstract class LayoutBottomSheetNewRequestBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTabs;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvDisponible;

  @NonNull
  public final TextView tvInformations;

  @NonNull
  public final TextView tvOffers;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewShadow;

  /**
   * _localFieldCount is the base class's count of observable fields. The nine views are assigned
   * by position, so argument order must match the parameter order.
   */
  protected LayoutBottomSheetNewRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTabs, ImageView imageView,
      RelativeLayout relHeader, TextView textView2, TextView tvDisponible, TextView tvInformations,
      TextView tvOffers, ViewPager2 viewPager, View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTabs = clTabs;
    this.imageView = imageView;
    this.relHeader = relHeader;
    this.textView2 = textView2;
    this.tvDisponible = tvDisponible;
    this.tvInformations = tvInformations;
    this.tvOffers = tvOffers;
    this.viewPager = viewPager;
    this.viewShadow = viewShadow;
  }

  /**
   * Uses the default component. root provides layout params and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static LayoutBottomSheetNewRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetNewRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Supplies this layout's resource id to inflateInternal, which inflates it and returns the
    // typed binding.
    return ViewDataBinding.<LayoutBottomSheetNewRequestBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_new_request, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetNewRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetNewRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the view unattached.
    return ViewDataBinding.<LayoutBottomSheetNewRequestBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_new_request, null, false, component);
  }

  public static LayoutBottomSheetNewRequestBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetNewRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general binding type for this layout id, so it is cast here.
    return (LayoutBottomSheetNewRequestBinding)bind(component, view, R.layout.layout_bottom_sheet_new_request);
  }
}
