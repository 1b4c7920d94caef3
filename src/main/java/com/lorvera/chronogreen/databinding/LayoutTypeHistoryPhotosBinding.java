/*
 * Gives typed access to the views of the layout_type_history_photos layout, a RecyclerView and a
 * TextView, and creates bindings for it. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that already exists.
 * The two views are passed in once by a subclass constructor and held in final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;

public abstract class LayoutTypeHistoryPhotosBinding extends ViewDataBinding {
  /**
   * Typed as RecyclerView, so callers can set its adapter and layout manager directly.
   */
  @NonNull
  public final RecyclerView rvHistoryImages;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the two views in parameter order and forwards the rest to ViewDataBinding.
   */
  protected LayoutTypeHistoryPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHistoryImages, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHistoryImages = rvHistoryImages;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutTypeHistoryPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the omitted argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTypeHistoryPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the XML, and root and attachToRoot follow LayoutInflater's rules.
    return ViewDataBinding.<LayoutTypeHistoryPhotosBinding>inflateInternal(inflater, R.layout.layout_type_history_photos, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTypeHistoryPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTypeHistoryPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach leave the inflated view without a parent.
    return ViewDataBinding.<LayoutTypeHistoryPhotosBinding>inflateInternal(inflater, R.layout.layout_type_history_photos, null, false, component);
  }

  public static LayoutTypeHistoryPhotosBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTypeHistoryPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by this layout's id, and the result is cast to this type.
    return (LayoutTypeHistoryPhotosBinding)bind(component, view, R.layout.layout_type_history_photos);
  }
}
