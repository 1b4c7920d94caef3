/*
 * Declares nine view fields of one layout (a CircleImageView from the hdodenhof library, a
 * LinearLayout, five TextViews and two plain Views) plus the static factories that produce a
 * binding for it. The inflate overloads build the views from the layout resource, and bind wraps
 * an existing root. Each returns a concrete subclass that sets these fields. The overloads without
 * a component forward the library's default one to the deprecated overloads that accept it.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutListBookingAddressBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView cimDot;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Invoked by a subclass after view mapping; each view is stored once in a final field, and the
   * local field count goes to the base class unchanged.
   */
  protected LayoutListBookingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView cimDot, LinearLayout llContact, TextView tvAddress, TextView tvCity,
      TextView tvContactName, TextView tvEdit, TextView tvTitle, View viewBottom, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cimDot = cimDot;
    this.llContact = llContact;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvContactName = tvContactName;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  /**
   * With attachToRoot true the view joins root; with false it stays detached and, if root is
   * non-null, takes only its layout parameters.
   */
  @NonNull
  public static LayoutListBookingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListBookingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutListBookingAddressBinding>inflateInternal(inflater, R.layout.layout_list_booking_address, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListBookingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListBookingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root.
    return ViewDataBinding.<LayoutListBookingAddressBinding>inflateInternal(inflater, R.layout.layout_list_booking_address, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout.
   */
  public static LayoutListBookingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListBookingAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutListBookingAddressBinding)bind(component, view, R.layout.layout_list_booking_address);
  }
}
