/*
 * Declares the binding type for the row_create_tour_address_list layout. It holds final references
 * to twenty views of one list row: a step card, reorder and edit icons, contact and merchandise
 * status icons, distance and duration text, and status and connector views. Its static inflate and
 * bind methods pass the layout id to ViewDataBinding, and the data binding mapper supplies the
 * concrete instance whose constructor fills these fields. No variables are declared, so callers
 * set the views directly.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public abstract class RowCreateTourAddressListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAddressStep;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivContactStatus;

  @NonNull
  public final ImageView ivDistanceDuration;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivMerchandise;

  @NonNull
  public final ImageView ivMerchandiseDropStatus;

  @NonNull
  public final ImageView ivMerchandisePickStatus;

  @NonNull
  public final ImageView ivReorder;

  @NonNull
  public final ImageView ivStatusDot;

  @NonNull
  public final ImageView ivStatusFlag;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistanceDuration;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBottomFlag;

  @NonNull
  public final View viewStatusColor;

  @NonNull
  public final View viewStepConnector;

  @NonNull
  public final View viewTop;

  /**
   * Subclasses must pass the views in this sorted-by-name order; a swapped argument of the same
   * type would compile but bind the wrong view.
   */
  protected RowCreateTourAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvAddressStep, ImageView ivContact, ImageView ivContactStatus,
      ImageView ivDistanceDuration, ImageView ivEdit, ImageView ivMerchandise,
      ImageView ivMerchandiseDropStatus, ImageView ivMerchandisePickStatus, ImageView ivReorder,
      ImageView ivStatusDot, ImageView ivStatusFlag, TextView tvAddress, TextView tvCity,
      TextView tvDistanceDuration, TextView tvStep, View viewBottom, View viewBottomFlag,
      View viewStatusColor, View viewStepConnector, View viewTop) {
    // _localFieldCount tells the base class how many observable fields to track for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAddressStep = cvAddressStep;
    this.ivContact = ivContact;
    this.ivContactStatus = ivContactStatus;
    this.ivDistanceDuration = ivDistanceDuration;
    this.ivEdit = ivEdit;
    this.ivMerchandise = ivMerchandise;
    this.ivMerchandiseDropStatus = ivMerchandiseDropStatus;
    this.ivMerchandisePickStatus = ivMerchandisePickStatus;
    this.ivReorder = ivReorder;
    this.ivStatusDot = ivStatusDot;
    this.ivStatusFlag = ivStatusFlag;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvDistanceDuration = tvDistanceDuration;
    this.tvStep = tvStep;
    this.viewBottom = viewBottom;
    this.viewBottomFlag = viewBottomFlag;
    this.viewStatusColor = viewStatusColor;
    this.viewStepConnector = viewStepConnector;
    this.viewTop = viewTop;
  }

  @NonNull
  public static RowCreateTourAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static RowCreateTourAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params; a RecyclerView adapter passes its parent here with attachToRoot
    // false.
    return ViewDataBinding.<RowCreateTourAddressListBinding>inflateInternal(inflater, R.layout.row_create_tour_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowCreateTourAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static RowCreateTourAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater ignores the row's declared layout params, so the caller
    // must set params when adding the view.
    return ViewDataBinding.<RowCreateTourAddressListBinding>inflateInternal(inflater, R.layout.row_create_tour_address_list, null, false, component);
  }

  public static RowCreateTourAddressListBinding bind(@NonNull View view) {
    // For a view that already exists, such as an itemView being bound again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static RowCreateTourAddressListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the subclass, and the cast only succeeds for the root of this layout.
    return (RowCreateTourAddressListBinding)bind(component, view, R.layout.row_create_tour_address_list);
  }
}
