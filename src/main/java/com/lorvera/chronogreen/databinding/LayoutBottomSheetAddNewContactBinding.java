/*
 * Exposes the nineteen named views of layout_bottom_sheet_add_new_contact as public final fields,
 * so callers can reach them without looking them up. A subclass locates the views and passes them
 * to the protected constructor, which stores each one. The inflate and bind overloads return such
 * a subclass through ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * The plain overloads take DataBindingUtil.getDefaultComponent and forward to the deprecated ones.
 * Fields and parameters run in ASCII order of their names, so imThreeDots precedes imageViewback
 * because uppercase letters sort first.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public abstract class LayoutBottomSheetAddNewContactBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBottom;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEnterprise;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUserName;

  @NonNull
  public final android.widget.EditText etEnterprise;

  @NonNull
  public final android.widget.EditText etUserName;

  @NonNull
  public final android.widget.ImageView imThreeDots;

  @NonNull
  public final android.widget.ImageView imageViewback;

  @NonNull
  public final android.widget.ImageView ivEnterprise;

  @NonNull
  public final android.widget.ImageView ivUserName;

  @NonNull
  public final android.widget.LinearLayout llAddNewNumber;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llScroll;

  @NonNull
  public final android.widget.RelativeLayout relHeader;

  @NonNull
  public final android.widget.RelativeLayout rlEnterprise;

  /**
   * The only RecyclerView in the layout. The binding keeps the reference but sets no adapter or
   * layout manager, so the caller must supply both before any rows show.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlMobileNumber;

  @NonNull
  public final android.widget.RelativeLayout rlUserName;

  @NonNull
  public final android.widget.TextView textViewContinue;

  @NonNull
  public final android.widget.TextView tvEnterprise;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUserName;

  /**
   * The parameter order must match the casts in each implementing constructor, which pull views
   * from slots by index. A swap of two same-typed parameters, such as the two EditTexts, still
   * compiles but crosses the fields.
   */
  protected LayoutBottomSheetAddNewContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clBottom,
      androidx.constraintlayout.widget.ConstraintLayout clEnterprise,
      androidx.constraintlayout.widget.ConstraintLayout clUserName, android.widget.EditText etEnterprise,
      android.widget.EditText etUserName, android.widget.ImageView imThreeDots,
      android.widget.ImageView imageViewback, android.widget.ImageView ivEnterprise,
      android.widget.ImageView ivUserName, android.widget.LinearLayout llAddNewNumber,
      androidx.constraintlayout.widget.ConstraintLayout llScroll, android.widget.RelativeLayout relHeader,
      android.widget.RelativeLayout rlEnterprise, androidx.recyclerview.widget.RecyclerView rlMobileNumber,
      android.widget.RelativeLayout rlUserName, android.widget.TextView textViewContinue,
      android.widget.TextView tvEnterprise, android.widget.TextView tvTitle,
      android.widget.TextView tvUserName) {
    // _localFieldCount goes straight to the base and is not kept here; the implementations pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clEnterprise = clEnterprise;
    this.clUserName = clUserName;
    this.etEnterprise = etEnterprise;
    this.etUserName = etUserName;
    this.imThreeDots = imThreeDots;
    this.imageViewback = imageViewback;
    this.ivEnterprise = ivEnterprise;
    this.ivUserName = ivUserName;
    this.llAddNewNumber = llAddNewNumber;
    this.llScroll = llScroll;
    this.relHeader = relHeader;
    this.rlEnterprise = rlEnterprise;
    this.rlMobileNumber = rlMobileNumber;
    this.rlUserName = rlUserName;
    this.textViewContinue = textViewContinue;
    this.tvEnterprise = tvEnterprise;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static LayoutBottomSheetAddNewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_bottom_sheet_add_new_contact, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutBottomSheetAddNewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the parent here; with false the parent only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutBottomSheetAddNewContactBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_add_new_contact, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetAddNewContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root, and XML layout parameters
    // on the root are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_bottom_sheet_add_new_contact, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutBottomSheetAddNewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetAddNewContactBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_add_new_contact, null, false, component);
  }

  public static LayoutBottomSheetAddNewContactBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_bottom_sheet_add_new_contact.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutBottomSheetAddNewContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBottomSheetAddNewContactBinding)bind(component, view, R.layout.layout_bottom_sheet_add_new_contact);
  }
}
