/*
 * Typed access to the two text views of the add-contact bottom sheet layout, with static inflate
 * and bind entry points for R.layout.add_contact_bottom_sheet. The plain overloads use the default
 * DataBindingComponent, and the deprecated ones take one explicitly. Each path returns the
 * concrete subclass that the library maps to this layout.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public abstract class AddContactBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvImportFromDirectory;

  @NonNull
  public final TextView tvNewContact;

  /**
   * Subclasses pass tvImportFromDirectory first, then tvNewContact.
   */
  protected AddContactBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvImportFromDirectory, TextView tvNewContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvImportFromDirectory = tvImportFromDirectory;
    this.tvNewContact = tvNewContact;
  }

  @NonNull
  public static AddContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<AddContactBottomSheetBinding>inflateInternal(inflater, R.layout.add_contact_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static AddContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<AddContactBottomSheetBinding>inflateInternal(inflater, R.layout.add_contact_bottom_sheet, null, false, component);
  }

  public static AddContactBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddContactBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because the id is R.layout.add_contact_bottom_sheet.
    return (AddContactBottomSheetBinding)bind(component, view, R.layout.add_contact_bottom_sheet);
  }
}
