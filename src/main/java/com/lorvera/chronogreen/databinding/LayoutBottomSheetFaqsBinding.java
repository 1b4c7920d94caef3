/*
 * Holds final references to the eight views of layout_bottom_sheet_faqs and offers static inflate
 * and bind helpers. All of them resolve through ViewDataBinding with that layout id, and the
 * variants without a component use DataBindingUtil.getDefaultComponent(). The subclass maps the
 * inflated tree and fills the fields through the protected constructor.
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

public abstract class LayoutBottomSheetFaqsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutTop;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as plain View even though its id suggests an image; the subclass casts its slot to View,
   * so image-specific methods need a further cast.
   */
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
   * Views arrive by position from the subclass, which passes slots in this parameter order.
   * Reordering parameters without changing that call would attach fields to the wrong views.
   */
  protected LayoutBottomSheetFaqsBinding(Object _bindingComponent, View _root,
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

  @NonNull
  public static LayoutBottomSheetFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<LayoutBottomSheetFaqsBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_faqs, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() somewhere
    // itself.
    return ViewDataBinding.<LayoutBottomSheetFaqsBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_faqs, null, false, component);
  }

  public static LayoutBottomSheetFaqsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetFaqsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library's bind returns a binding created for
    // layout_bottom_sheet_faqs.
    return (LayoutBottomSheetFaqsBinding)bind(component, view, R.layout.layout_bottom_sheet_faqs);
  }
}
