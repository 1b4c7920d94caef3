/*
 * Declares the public view fields of the videos layout, plus static factories that either inflate
 * that layout or bind a view already inflated from it. The overloads without a component argument
 * forward to their deprecated twins using DataBindingUtil's default component. Those twins pass
 * R.layout.layout_bottom_sheet_videos to inflateInternal, while bind passes the same id to the
 * base class's bind and casts the result.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;

public abstract class LayoutBottomSheetVideosBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutTop;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View imageView3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final View viewBehind;

  /**
   * The concrete binding supplies the eight views in this parameter order; a subclass that swapped
   * two arguments of the same type would silently expose the wrong view.
   */
  protected LayoutBottomSheetVideosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutTop, ImageView imageView,
      View imageView3, RecyclerView recyclerView, TextView textView10, TextView textView8,
      TextView textView9, View viewBehind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutTop = constraintLayoutTop;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.recyclerView = recyclerView;
    this.textView10 = textView10;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.viewBehind = viewBehind;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated layout; root may be null.
   */
  @NonNull
  public static LayoutBottomSheetVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetVideosBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_videos, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static LayoutBottomSheetVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetVideosBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_videos, null, false, component);
  }

  /**
   * view must be the root of a layout_bottom_sheet_videos inflation for the cast to this type to
   * hold.
   */
  public static LayoutBottomSheetVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetVideosBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomSheetVideosBinding)bind(component, view, R.layout.layout_bottom_sheet_videos);
  }
}
