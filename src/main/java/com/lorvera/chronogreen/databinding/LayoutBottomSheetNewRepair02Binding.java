/*
 * Exposes the views of the layout_bottom_sheet_new_repair_02 layout resource as public final
 * fields, so callers reach the header, the two tab layouts, the text field, the recycler view and
 * the bottom bar without looking views up by id. An instance comes from one of the static inflate
 * methods, which inflate the resource, or from bind, which wraps a view already inflated from it.
 * Both routes go through the data binding runtime, which builds the concrete subclass and passes
 * it the views it found. The constructor only stores those views, so no field changes after
 * construction.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.utils.RoundCornerLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class LayoutBottomSheetNewRepair02Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EditText editTextAddAddress;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayoutAddImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final RoundCornerLayout roundCornerLayout;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TabLayout tablayout01;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewContinue;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewStart;

  /**
   * _localFieldCount goes to the base class as the number of observable fields it tracks. Each
   * view argument is stored in the field of the same name, so the subclass must pass views in
   * exactly this parameter order.
   */
  protected LayoutBottomSheetNewRepair02Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, EditText editTextAddAddress,
      ImageView imageView, LinearLayout linearLayoutAddImage, RecyclerView recyclerView,
      RelativeLayout relHeader, RoundCornerLayout roundCornerLayout, TabLayout tablayout,
      TabLayout tablayout01, TextView textView12, TextView textView2, TextView textViewContinue,
      View view2, View viewStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.editTextAddAddress = editTextAddAddress;
    this.imageView = imageView;
    this.linearLayoutAddImage = linearLayoutAddImage;
    this.recyclerView = recyclerView;
    this.relHeader = relHeader;
    this.roundCornerLayout = roundCornerLayout;
    this.tablayout = tablayout;
    this.tablayout01 = tablayout01;
    this.textView12 = textView12;
    this.textView2 = textView2;
    this.textViewContinue = textViewContinue;
    this.view2 = view2;
    this.viewStart = viewStart;
  }

  /**
   * Uses the default binding component. root supplies layout params, and it becomes the parent of
   * the inflated view only when attachToRoot is true.
   */
  @NonNull
  public static LayoutBottomSheetNewRepair02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetNewRepair02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's resource id to inflateInternal, which inflates it and returns the
    // binding typed as this class.
    return ViewDataBinding.<LayoutBottomSheetNewRepair02Binding>inflateInternal(inflater, R.layout.layout_bottom_sheet_new_repair_02, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetNewRepair02Binding inflate(@NonNull LayoutInflater inflater) {
    // Variant without a container: the view is created detached and gets no parent layout params
    // until the caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetNewRepair02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root and false attachToRoot keep the inflated view detached.
    return ViewDataBinding.<LayoutBottomSheetNewRepair02Binding>inflateInternal(inflater, R.layout.layout_bottom_sheet_new_repair_02, null, false, component);
  }

  public static LayoutBottomSheetNewRepair02Binding bind(@NonNull View view) {
    // Wraps a view that was inflated from this layout elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetNewRepair02Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works from this layout id and returns the general binding type, hence the cast
    // to this class.
    return (LayoutBottomSheetNewRepair02Binding)bind(component, view, R.layout.layout_bottom_sheet_new_repair_02);
  }
}
