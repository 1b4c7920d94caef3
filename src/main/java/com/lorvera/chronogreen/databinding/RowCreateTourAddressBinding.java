/*
 * Declares the binding type for the row_create_tour_address layout. It holds final references to
 * nineteen views of one row, among them contact and merchandise status icons and a flag image. Its
 * static inflate and bind methods pass the layout id to ViewDataBinding, whose mapper builds a
 * concrete subclass, and that subclass's constructor assigns every field. The root
 * ConstraintLayout has an id, so the root itself is exposed as a field.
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

public abstract class RowCreateTourAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddressContact;

  /**
   * The row's root view; the subclass passes bindings[0] here, so this is the same view that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clRowTourAddressMain;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivContactStatus;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivMerchandise;

  @NonNull
  public final ImageView ivMerchandiseDropStatus;

  @NonNull
  public final ImageView ivMerchandisePickStatus;

  @NonNull
  public final ImageView ivRemoveAddress;

  @NonNull
  public final LinearLayoutCompat llAddressContact;

  @NonNull
  public final LinearLayoutCompat llContact;

  @NonNull
  public final LinearLayoutCompat llMerchandise;

  @NonNull
  public final TextView tvAddressLine;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvCityLine;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvMerchandise;

  @NonNull
  public final View viewHorizontal;

  /**
   * Subclasses pass views cast from their bindings array in this sorted-by-name order, which
   * differs from slot order.
   */
  protected RowCreateTourAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddressContact, ConstraintLayout clRowTourAddressMain,
      AppCompatEditText etAddress, ImageView ivContact, ImageView ivContactStatus, ImageView ivFlag,
      ImageView ivMerchandise, ImageView ivMerchandiseDropStatus, ImageView ivMerchandisePickStatus,
      ImageView ivRemoveAddress, LinearLayoutCompat llAddressContact, LinearLayoutCompat llContact,
      LinearLayoutCompat llMerchandise, TextView tvAddressLine, TextView tvAddressName,
      TextView tvCityLine, TextView tvContact, TextView tvMerchandise, View viewHorizontal) {
    // A count of 0 from the subclass means the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddressContact = clAddressContact;
    this.clRowTourAddressMain = clRowTourAddressMain;
    this.etAddress = etAddress;
    this.ivContact = ivContact;
    this.ivContactStatus = ivContactStatus;
    this.ivFlag = ivFlag;
    this.ivMerchandise = ivMerchandise;
    this.ivMerchandiseDropStatus = ivMerchandiseDropStatus;
    this.ivMerchandisePickStatus = ivMerchandisePickStatus;
    this.ivRemoveAddress = ivRemoveAddress;
    this.llAddressContact = llAddressContact;
    this.llContact = llContact;
    this.llMerchandise = llMerchandise;
    this.tvAddressLine = tvAddressLine;
    this.tvAddressName = tvAddressName;
    this.tvCityLine = tvCityLine;
    this.tvContact = tvContact;
    this.tvMerchandise = tvMerchandise;
    this.viewHorizontal = viewHorizontal;
  }

  @NonNull
  public static RowCreateTourAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static RowCreateTourAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and attachToRoot adds the row to root at once; list adapters must
    // pass false.
    return ViewDataBinding.<RowCreateTourAddressBinding>inflateInternal(inflater, R.layout.row_create_tour_address, root, attachToRoot, component);
  }

  @NonNull
  public static RowCreateTourAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static RowCreateTourAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means LayoutInflater drops the row's declared layout params until the caller
    // adds the view with its own.
    return ViewDataBinding.<RowCreateTourAddressBinding>inflateInternal(inflater, R.layout.row_create_tour_address, null, false, component);
  }

  public static RowCreateTourAddressBinding bind(@NonNull View view) {
    // For a view that is already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static RowCreateTourAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete subclass; a view from another layout would fail this
    // cast.
    return (RowCreateTourAddressBinding)bind(component, view, R.layout.row_create_tour_address);
  }
}
