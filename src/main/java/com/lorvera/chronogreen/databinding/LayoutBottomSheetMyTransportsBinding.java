/*
 * Lists the twelve views of the transports bottom-sheet layout as typed final fields, with static
 * factories that inflate or bind that layout. The fields cover a search ConstraintLayout, an
 * EditText, four ImageViews, three LinearLayouts, a RecyclerView, a RelativeLayout and a Material
 * TabLayout. A subclass fills each field from the view tree through the protected constructor.
 * inflate overloads go through inflateInternal with R.layout.layout_bottom_sheet_my_transports,
 * and bind overloads go through ViewDataBinding.bind with the same id. The forms without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorvera.chronogreen.R;

public abstract class LayoutBottomSheetMyTransportsBinding extends ViewDataBinding {
  /**
   * Each field is assigned exactly once in the constructor and never changes afterward.
   */
  @NonNull
  public final ConstraintLayout clSearchView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Parameters follow the field order. The implementation passes bindings[1] to bindings[12]
   * positionally, so this order and its casts must change together.
   */
  protected LayoutBottomSheetMyTransportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearchView, EditText etSearch, ImageView imageView, ImageView ivBack,
      ImageView ivClearSearch, ImageView ivSearch, LinearLayout linearLayout,
      LinearLayout llEmptyView, LinearLayout llMainView, RecyclerView recyclerView,
      RelativeLayout rlProgress, TabLayout tablayout) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchView = clSearchView;
    this.etSearch = etSearch;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.ivSearch = ivSearch;
    this.linearLayout = linearLayout;
    this.llEmptyView = llEmptyView;
    this.llMainView = llMainView;
    this.recyclerView = recyclerView;
    this.rlProgress = rlProgress;
    this.tablayout = tablayout;
  }

  @NonNull
  public static LayoutBottomSheetMyTransportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetMyTransportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the view detached, with root used only for layout parameters.
    // With true, the view is added to root.
    return ViewDataBinding.<LayoutBottomSheetMyTransportsBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_my_transports, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetMyTransportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetMyTransportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are not applied and the view is
    // not attached anywhere.
    return ViewDataBinding.<LayoutBottomSheetMyTransportsBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_my_transports, null, false, component);
  }

  public static LayoutBottomSheetMyTransportsBinding bind(@NonNull View view) {
    // Resolves the binding for an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetMyTransportsBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of the transports layout for the cast to this type to hold.
    return (LayoutBottomSheetMyTransportsBinding)bind(component, view, R.layout.layout_bottom_sheet_my_transports);
  }
}
