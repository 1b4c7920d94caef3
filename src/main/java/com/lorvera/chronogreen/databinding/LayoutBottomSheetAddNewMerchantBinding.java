/*
 * Exposes the twenty-two named views of layout_bottom_sheet_add_new_merchant as public final
 * fields, each set once through the protected constructor by a subclass that has located them in
 * the inflated tree. The inflate overloads end in ViewDataBinding.inflateInternal with this layout
 * id. The bind overloads end in ViewDataBinding.bind for a view already inflated from it.
 * Overloads without a component take DataBindingUtil.getDefaultComponent and forward to the
 * deprecated ones. Fields and parameters run in ASCII order of the names, from clWeight to view4.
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

public abstract class LayoutBottomSheetAddNewMerchantBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWeight;

  /**
   * This is a Material TextInputEditText, unlike the plain EditText fields etName and etWeight, so
   * its own methods are usable without a cast.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText editTextQuantity;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etWeight;

  @NonNull
  public final android.widget.ImageView ivDeleteImage;

  /**
   * Typed as RoundedImageView, so callers get that class's methods directly; ivDeleteImage is a
   * plain ImageView.
   */
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivMerchandiseImage;

  /**
   * The binding attaches no listener to ivMinus or ivPlus; any change to the quantity is left to
   * the caller.
   */
  @NonNull
  public final android.widget.ImageView ivMinus;

  @NonNull
  public final android.widget.ImageView ivName;

  @NonNull
  public final android.widget.ImageView ivPlus;

  @NonNull
  public final android.widget.ImageView ivWeight;

  @NonNull
  public final android.widget.LinearLayout linearLayout5;

  @NonNull
  public final android.widget.LinearLayout llQuantity;

  @NonNull
  public final android.widget.RelativeLayout relHeader;

  @NonNull
  public final android.widget.RelativeLayout rlName;

  @NonNull
  public final android.widget.RelativeLayout rlWeight;

  @NonNull
  public final android.widget.TextView textViewContinue;

  @NonNull
  public final android.widget.TextView tvDeleteMerchandise;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvQuantity;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvWeight;

  /**
   * A bare View with no narrower type, so only View methods are available on it.
   */
  @NonNull
  public final android.view.View view4;

  /**
   * Each implementing constructor must pass its casts in exactly this order. ivMinus, ivName,
   * ivPlus and ivWeight are four adjacent ImageView parameters, so a swap among them compiles but
   * crosses the fields.
   */
  protected LayoutBottomSheetAddNewMerchantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clWeight,
      com.google.android.material.textfield.TextInputEditText editTextQuantity,
      android.widget.EditText etName, android.widget.EditText etWeight,
      android.widget.ImageView ivDeleteImage,
      com.makeramen.roundedimageview.RoundedImageView ivMerchandiseImage,
      android.widget.ImageView ivMinus, android.widget.ImageView ivName,
      android.widget.ImageView ivPlus, android.widget.ImageView ivWeight,
      android.widget.LinearLayout linearLayout5, android.widget.LinearLayout llQuantity,
      android.widget.RelativeLayout relHeader, android.widget.RelativeLayout rlName,
      android.widget.RelativeLayout rlWeight, android.widget.TextView textViewContinue,
      android.widget.TextView tvDeleteMerchandise, android.widget.TextView tvName,
      android.widget.TextView tvQuantity, android.widget.TextView tvTitle,
      android.widget.TextView tvWeight, android.view.View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWeight = clWeight;
    this.editTextQuantity = editTextQuantity;
    this.etName = etName;
    this.etWeight = etWeight;
    this.ivDeleteImage = ivDeleteImage;
    this.ivMerchandiseImage = ivMerchandiseImage;
    this.ivMinus = ivMinus;
    this.ivName = ivName;
    this.ivPlus = ivPlus;
    this.ivWeight = ivWeight;
    this.linearLayout5 = linearLayout5;
    this.llQuantity = llQuantity;
    this.relHeader = relHeader;
    this.rlName = rlName;
    this.rlWeight = rlWeight;
    this.textViewContinue = textViewContinue;
    this.tvDeleteMerchandise = tvDeleteMerchandise;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
    this.view4 = view4;
  }

  @NonNull
  public static LayoutBottomSheetAddNewMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_bottom_sheet_add_new_merchant, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutBottomSheetAddNewMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent (if any) only supplies layout parameters, and the caller
    // must add the root itself.
    return ViewDataBinding.<LayoutBottomSheetAddNewMerchantBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_add_new_merchant, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetAddNewMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so layout parameters written on the root in XML are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_bottom_sheet_add_new_merchant, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutBottomSheetAddNewMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetAddNewMerchantBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_add_new_merchant, null, false, component);
  }

  public static LayoutBottomSheetAddNewMerchantBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_bottom_sheet_add_new_merchant; the cast
    // relies on the library returning this type for that id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutBottomSheetAddNewMerchantBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBottomSheetAddNewMerchantBinding)bind(component, view, R.layout.layout_bottom_sheet_add_new_merchant);
  }
}
