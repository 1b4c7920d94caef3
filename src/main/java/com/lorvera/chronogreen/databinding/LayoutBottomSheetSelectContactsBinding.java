/*
 * Declares the typed view handles for the select-contacts bottom sheet, plus static entry points
 * that either inflate that layout or bind a view tree already inflated from it. Each public field
 * is final and is set once in the protected constructor, which a concrete subclass calls with
 * views it has already found, in the exact parameter order. The inflate overloads without a
 * component argument pass DataBindingUtil's default component to their deprecated twins. Those
 * twins hand R.layout.layout_bottom_sheet_select_contacts to ViewDataBinding.inflateInternal. The
 * bind pair follows the same path through ViewDataBinding.bind.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;

public abstract class LayoutBottomSheetSelectContactsBinding extends ViewDataBinding {
  /**
   * Views are exposed as public final fields named after their layout ids, so callers reach them
   * directly without findViewById. None can be reassigned after construction.
   */
  @NonNull
  public final ConstraintLayout clAddNewContact;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clEnableSMS;

  @NonNull
  public final ConstraintLayout clEnterprise;

  @NonNull
  public final ConstraintLayout clSaveContact;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clSelector;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final ConstraintLayout clUserName;

  @NonNull
  public final EditText etEnterprise;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivEnterprise;

  @NonNull
  public final ImageView ivUserName;

  @NonNull
  public final LinearLayout liSearch;

  @NonNull
  public final LinearLayout llAddNewNumber;

  @NonNull
  public final LinearLayout llEnableSMSDescription;

  @NonNull
  public final LinearLayout llSaveContactDescription;

  @NonNull
  public final LinearLayoutCompat llSelectContactBody;

  @NonNull
  public final NestedScrollView nsvAddNewContact;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final RelativeLayout rlEnterprise;

  /**
   * Held as a RecyclerView even though the neighbouring rl-prefixed fields are RelativeLayouts.
   * The subclass casts the view found for this id to RecyclerView, so the declared type goes by
   * the view, not by the prefix.
   */
  @NonNull
  public final RecyclerView rlMobileNumber;

  @NonNull
  public final RelativeLayout rlUserName;

  @NonNull
  public final SwitchCompat scEnableSMS;

  @NonNull
  public final SwitchCompat scSaveContact;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewNext;

  @NonNull
  public final TextView tvEnterprise;

  @NonNull
  public final TextView tvImportContact;

  @NonNull
  public final TextView tvMyContacts;

  @NonNull
  public final TextView tvQuickAdd;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewBottomEnterprise;

  @NonNull
  public final View viewBottomUserName;

  @NonNull
  public final View viewMiddleEnterprise;

  @NonNull
  public final View viewMiddleUserName;

  @NonNull
  public final View viewTopEnterprise;

  @NonNull
  public final View viewTopUserName;

  /**
   * Parameters run in alphabetical order of field name, not grouped by type, which is why
   * rlMobileNumber, a RecyclerView, sits between rlEnterprise and rlUserName. A subclass must pass
   * views in exactly this order: swapping two of the same type, such as etSearch and etUserName,
   * still compiles but wires the wrong view. _localFieldCount is forwarded to ViewDataBinding,
   * where it sizes the tracking of observable fields.
   */
  protected LayoutBottomSheetSelectContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddNewContact, ConstraintLayout clBottom,
      ConstraintLayout clEnableSMS, ConstraintLayout clEnterprise, ConstraintLayout clSaveContact,
      ConstraintLayout clSearch, ConstraintLayout clSelector, ConstraintLayout clTopView,
      ConstraintLayout clUserName, EditText etEnterprise, EditText etSearch, EditText etUserName,
      ImageView imageView, ImageView ivEnterprise, ImageView ivUserName, LinearLayout liSearch,
      LinearLayout llAddNewNumber, LinearLayout llEnableSMSDescription,
      LinearLayout llSaveContactDescription, LinearLayoutCompat llSelectContactBody,
      NestedScrollView nsvAddNewContact, RecyclerView recyclerView, RelativeLayout relHeader,
      RelativeLayout rlEnterprise, RecyclerView rlMobileNumber, RelativeLayout rlUserName,
      SwitchCompat scEnableSMS, SwitchCompat scSaveContact, TextView textView2,
      TextView textViewNext, TextView tvEnterprise, TextView tvImportContact,
      TextView tvMyContacts, TextView tvQuickAdd, TextView tvUserName, View viewBottomEnterprise,
      View viewBottomUserName, View viewMiddleEnterprise, View viewMiddleUserName,
      View viewTopEnterprise, View viewTopUserName) {
    // The base constructor must run first. The assignments that follow only copy references into
    // the final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddNewContact = clAddNewContact;
    this.clBottom = clBottom;
    this.clEnableSMS = clEnableSMS;
    this.clEnterprise = clEnterprise;
    this.clSaveContact = clSaveContact;
    this.clSearch = clSearch;
    this.clSelector = clSelector;
    this.clTopView = clTopView;
    this.clUserName = clUserName;
    this.etEnterprise = etEnterprise;
    this.etSearch = etSearch;
    this.etUserName = etUserName;
    this.imageView = imageView;
    this.ivEnterprise = ivEnterprise;
    this.ivUserName = ivUserName;
    this.liSearch = liSearch;
    this.llAddNewNumber = llAddNewNumber;
    this.llEnableSMSDescription = llEnableSMSDescription;
    this.llSaveContactDescription = llSaveContactDescription;
    this.llSelectContactBody = llSelectContactBody;
    this.nsvAddNewContact = nsvAddNewContact;
    this.recyclerView = recyclerView;
    this.relHeader = relHeader;
    this.rlEnterprise = rlEnterprise;
    this.rlMobileNumber = rlMobileNumber;
    this.rlUserName = rlUserName;
    this.scEnableSMS = scEnableSMS;
    this.scSaveContact = scSaveContact;
    this.textView2 = textView2;
    this.textViewNext = textViewNext;
    this.tvEnterprise = tvEnterprise;
    this.tvImportContact = tvImportContact;
    this.tvMyContacts = tvMyContacts;
    this.tvQuickAdd = tvQuickAdd;
    this.tvUserName = tvUserName;
    this.viewBottomEnterprise = viewBottomEnterprise;
    this.viewBottomUserName = viewBottomUserName;
    this.viewMiddleEnterprise = viewMiddleEnterprise;
    this.viewMiddleUserName = viewMiddleUserName;
    this.viewTopEnterprise = viewTopEnterprise;
    this.viewTopUserName = viewTopUserName;
  }

  /**
   * Uses the default component. As with LayoutInflater, attachToRoot decides whether the new tree
   * is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static LayoutBottomSheetSelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetSelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library choose the concrete binding class for that layout and
    // return it typed as this class.
    return ViewDataBinding.<LayoutBottomSheetSelectContactsBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_select_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetSelectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached until the caller adds it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetSelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated tree gets no parent and no layout
    // parameters from one.
    return ViewDataBinding.<LayoutBottomSheetSelectContactsBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_select_contacts, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout, using the default component.
   */
  public static LayoutBottomSheetSelectContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetSelectContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the concrete binding, and the cast assumes the view really came from
    // layout_bottom_sheet_select_contacts.
    return (LayoutBottomSheetSelectContactsBinding)bind(component, view, R.layout.layout_bottom_sheet_select_contacts);
  }
}
