/*
 * Exposes the views of the layout_bottom_sheet_new_repair layout resource as public final fields:
 * header, scroll view, two text fields, a switch, a card, several text views and plain views. An
 * instance comes from a static inflate method, which inflates the resource, or from bind, which
 * wraps a view already inflated from it. Both paths go through the data binding runtime, which
 * creates the concrete subclass and passes in the views it found. The constructor only assigns
 * them, so the fields stay fixed once construction returns.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public abstract class LayoutBottomSheetNewRepairBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EditText editTextAddAddress;

  @NonNull
  public final EditText editTextChooseContact;

  /**
   * Declared as a CardView despite the field name.
   */
  @NonNull
  public final CardView frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchCompat switchContactPerson;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView01;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewContinue;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * _localFieldCount is passed to the base class as the count of observable fields it tracks. The
   * twenty view arguments map one to one onto the fields by position, so callers must pass them in
   * this exact parameter order.
   */
  protected LayoutBottomSheetNewRepairBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, EditText editTextAddAddress,
      EditText editTextChooseContact, CardView frameLayout, ImageView imageView,
      LinearLayout linearLayout3, LinearLayout linearLayout4, RelativeLayout relHeader,
      ScrollView scrollView, SwitchCompat switchContactPerson, TextView textView,
      TextView textView01, TextView textView11, TextView textView12, TextView textView2,
      TextView textView4, TextView textViewContinue, View view, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.editTextAddAddress = editTextAddAddress;
    this.editTextChooseContact = editTextChooseContact;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.relHeader = relHeader;
    this.scrollView = scrollView;
    this.switchContactPerson = switchContactPerson;
    this.textView = textView;
    this.textView01 = textView01;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textViewContinue = textViewContinue;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Inflates with the default binding component. The view is added to root only when attachToRoot
   * is true, though root still supplies layout params.
   */
  @NonNull
  public static LayoutBottomSheetNewRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetNewRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands this layout's resource id to inflateInternal, which inflates it and returns the
    // binding cast to this class.
    return ViewDataBinding.<LayoutBottomSheetNewRepairBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_new_repair, root, attachToRoot, component);
  }

  /**
   * Variant without a parent: the view is created detached and has no container layout params
   * until the caller attaches it.
   */
  @NonNull
  public static LayoutBottomSheetNewRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetNewRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot produce a detached view.
    return ViewDataBinding.<LayoutBottomSheetNewRepairBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_new_repair, null, false, component);
  }

  /**
   * Wraps a view inflated from this layout elsewhere, using the default component.
   */
  public static LayoutBottomSheetNewRepairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetNewRepairBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding from this layout id and returns the general type, so the
    // result is cast to this class.
    return (LayoutBottomSheetNewRepairBinding)bind(component, view, R.layout.layout_bottom_sheet_new_repair);
  }
}
