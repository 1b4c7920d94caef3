/*
 * Declares ten typed view handles for the selected-contact bottom sheet, including a
 * CircleImageView from the hdodenhof library. It also provides static calls that either inflate
 * R.layout.layout_bottom_sheet_selected_contact or bind an existing tree. The protected
 * constructor takes the views in alphabetical field-name order and stores each one once. The
 * non-deprecated inflate and bind overloads supply DataBindingUtil's default component and forward
 * to the deprecated ones, which call into ViewDataBinding.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutBottomSheetSelectedContactBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEnableSMS;

  @NonNull
  public final ConstraintLayout clSelectedContact;

  /**
   * Typed as CircleImageView, so the layout's view with this id must be of that class for the
   * subclass cast to succeed.
   */
  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llEnableSMSDescription;

  @NonNull
  public final SwitchCompat scEnableSMS;

  @NonNull
  public final TextView textViewNext;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass must pass the views in this order. Swapping two TextViews, for example tvNumber and
   * tvTitle, still compiles but binds each field to the other view.
   */
  protected LayoutBottomSheetSelectedContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEnableSMS, ConstraintLayout clSelectedContact,
      CircleImageView imageView, ImageView ivClose, LinearLayout llEnableSMSDescription,
      SwitchCompat scEnableSMS, TextView textViewNext, TextView textViewTitle, TextView tvNumber,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEnableSMS = clEnableSMS;
    this.clSelectedContact = clSelectedContact;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.llEnableSMSDescription = llEnableSMSDescription;
    this.scEnableSMS = scEnableSMS;
    this.textViewNext = textViewNext;
    this.textViewTitle = textViewTitle;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutBottomSheetSelectedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetSelectedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetSelectedContactBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_selected_contact, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetSelectedContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetSelectedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent, and nothing is attached.
    return ViewDataBinding.<LayoutBottomSheetSelectedContactBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_selected_contact, null, false, component);
  }

  public static LayoutBottomSheetSelectedContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetSelectedContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the concrete binding, and the cast assumes the view was inflated from
    // layout_bottom_sheet_selected_contact.
    return (LayoutBottomSheetSelectedContactBinding)bind(component, view, R.layout.layout_bottom_sheet_selected_contact);
  }
}
