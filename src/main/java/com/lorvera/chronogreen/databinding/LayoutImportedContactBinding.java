/*
 * Holds the three views of the imported-contact layout as final fields and offers static ways to
 * create a binding for R.layout.layout_imported_contact. The inflate overloads without a component
 * pass DataBindingUtil's default component to their deprecated counterparts, and those call
 * inflateInternal with the layout id. The single-argument form inflates with no parent and no
 * attachment. bind wraps a view that is already inflated instead of inflating a new one. A
 * subclass supplies the views through the protected constructor, which stores them unchanged.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public abstract class LayoutImportedContactBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImportedContact;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvHeaderCharacter;

  /**
   * The local field count goes to ViewDataBinding, which uses it to size its tracking of
   * observable fields; the implementation in this package passes 0.
   */
  protected LayoutImportedContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clImportedContact, TextView tvContactName, TextView tvHeaderCharacter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImportedContact = clImportedContact;
    this.tvContactName = tvContactName;
    this.tvHeaderCharacter = tvHeaderCharacter;
  }

  @NonNull
  public static LayoutImportedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImportedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_imported_contact, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImportedContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImportedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree unattached, so the caller must add
    // the root view to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_imported_contact, null, false, component);
  }

  public static LayoutImportedContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImportedContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view, and its
    // ViewDataBinding result is cast back to this type.
    return (LayoutImportedContactBinding)bind(component, view, R.layout.layout_imported_contact);
  }
}
