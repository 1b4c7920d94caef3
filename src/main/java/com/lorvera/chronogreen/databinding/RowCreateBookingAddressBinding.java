/*
 * Declares the binding type for the row_create_booking_address layout. It holds final references
 * to fifteen views of one inflated row. Its static inflate and bind methods pass the layout id to
 * ViewDataBinding, whose data binding mapper builds a concrete subclass, and that subclass's
 * constructor assigns every field once. There are no variables or observable fields, so the type
 * only gives typed access to the views.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowCreateBookingAddressBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView cimDot;

  @NonNull
  public final ConstraintLayout clAddressContact;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final ImageView ivAddAddress;

  @NonNull
  public final ImageView ivRemoveAddress;

  @NonNull
  public final LinearLayoutCompat llAddRemoveAddress;

  @NonNull
  public final LinearLayoutCompat llAddressContact;

  @NonNull
  public final LinearLayoutCompat llContact;

  @NonNull
  public final TextView tvAddressLine;

  /**
   * Holds null when the row was built by RowCreateBookingAddressBindingSw600dpImpl, because that
   * layout has no view with this id, so check it before use.
   */
  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvCityLine;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final View viewHorizontal;

  @NonNull
  public final View viewVerticalBottom;

  @NonNull
  public final View viewVerticalTop;

  /**
   * Subclasses call this with views cast out of their mapBindings array; the parameters are sorted
   * by field name, not by slot index.
   */
  protected RowCreateBookingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView cimDot, ConstraintLayout clAddressContact, AppCompatEditText etAddress,
      ImageView ivAddAddress, ImageView ivRemoveAddress, LinearLayoutCompat llAddRemoveAddress,
      LinearLayoutCompat llAddressContact, LinearLayoutCompat llContact, TextView tvAddressLine,
      TextView tvAddressName, TextView tvCityLine, TextView tvContact, View viewHorizontal,
      View viewVerticalBottom, View viewVerticalTop) {
    // _localFieldCount is the number of observable fields the base class tracks; both subclasses
    // in this package pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cimDot = cimDot;
    this.clAddressContact = clAddressContact;
    this.etAddress = etAddress;
    this.ivAddAddress = ivAddAddress;
    this.ivRemoveAddress = ivRemoveAddress;
    this.llAddRemoveAddress = llAddRemoveAddress;
    this.llAddressContact = llAddressContact;
    this.llContact = llContact;
    this.tvAddressLine = tvAddressLine;
    this.tvAddressName = tvAddressName;
    this.tvCityLine = tvCityLine;
    this.tvContact = tvContact;
    this.viewHorizontal = viewHorizontal;
    this.viewVerticalBottom = viewVerticalBottom;
    this.viewVerticalTop = viewVerticalTop;
  }

  @NonNull
  public static RowCreateBookingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component from DataBindingUtil.getDefaultComponent(), which is null unless the
    // app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static RowCreateBookingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params and attachToRoot decides whether the row
    // is added to root at once; a RecyclerView adapter must pass false.
    return ViewDataBinding.<RowCreateBookingAddressBinding>inflateInternal(inflater, R.layout.row_create_booking_address, root, attachToRoot, component);
  }

  @NonNull
  public static RowCreateBookingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static RowCreateBookingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater drops the layout params declared on the row's root element,
    // so the caller must supply params when adding the view.
    return ViewDataBinding.<RowCreateBookingAddressBinding>inflateInternal(inflater, R.layout.row_create_booking_address, null, false, component);
  }

  public static RowCreateBookingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static RowCreateBookingAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which concrete subclass to build; the view must be the
    // root of this layout for the cast to succeed.
    return (RowCreateBookingAddressBinding)bind(component, view, R.layout.row_create_booking_address);
  }
}
