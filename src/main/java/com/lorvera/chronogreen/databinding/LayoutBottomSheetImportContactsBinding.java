/*
 * Holds the ten views with ids in the import contacts bottom sheet layout as final fields. It also
 * supplies factories that either inflate that layout or bind a view already inflated from it. Each
 * non-deprecated factory forwards to its deprecated twin with DataBindingUtil's default component,
 * and that twin gives ViewDataBinding the layout resource id. The concrete subclass produced this
 * way fills the fields through the protected constructor.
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

import com.lorvera.chronogreen.R;
import com.l4digital.fastscroll.FastScrollRecyclerView;

/**
 * Instances come only from the factories, which return a concrete subclass filled from the
 * inflated views.
 */
public abstract class LayoutBottomSheetImportContactsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchContact;

  @NonNull
  public final ImageView imThreeDots;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout llContactList;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final RelativeLayout rlImportContactHeader;

  /**
   * Typed as FastScrollRecyclerView, so callers use that library's members on the contact list
   * without casting.
   */
  @NonNull
  public final FastScrollRecyclerView rvContacts;

  @NonNull
  public final TextView tvGivePermission;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewShadow;

  /**
   * The parameters after the three base arguments follow field-name order. The two ImageView and
   * the two TextView parameters can be swapped without any compile error, which would bind the
   * wrong views.
   */
  protected LayoutBottomSheetImportContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchContact, ImageView imThreeDots, ImageView ivBack,
      ConstraintLayout llContactList, LinearLayout llPermission, RelativeLayout rlImportContactHeader,
      FastScrollRecyclerView rvContacts, TextView tvGivePermission, TextView tvTitle,
      View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchContact = etSearchContact;
    this.imThreeDots = imThreeDots;
    this.ivBack = ivBack;
    this.llContactList = llContactList;
    this.llPermission = llPermission;
    this.rlImportContactHeader = rlImportContactHeader;
    this.rvContacts = rvContacts;
    this.tvGivePermission = tvGivePermission;
    this.tvTitle = tvTitle;
    this.viewShadow = viewShadow;
  }

  @NonNull
  public static LayoutBottomSheetImportContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root only when attachToRoot is true. In either case the default
    // component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutBottomSheetImportContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetImportContactsBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_import_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetImportContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutBottomSheetImportContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must place getRoot() into
    // its own hierarchy.
    return ViewDataBinding.<LayoutBottomSheetImportContactsBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_import_contacts, null, false, component);
  }

  public static LayoutBottomSheetImportContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutBottomSheetImportContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view through the base class. The cast presumes the view
    // came from the import contacts layout.
    return (LayoutBottomSheetImportContactsBinding)bind(component, view, R.layout.layout_bottom_sheet_import_contacts);
  }
}
