/*
 * Gives typed, final-field access to the fourteen views with ids in the login bottom sheet layout.
 * It creates instances by inflating that layout or by binding a view already inflated from it. The
 * default-component overloads delegate to deprecated ones that pass the layout resource id to
 * ViewDataBinding. ViewDataBinding returns a concrete subclass whose constructor call fills every
 * field.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract, so callers get a concrete instance only through inflate or bind.
 */
public abstract class LayoutBottomSheetLoginBinding extends ViewDataBinding {
  /**
   * Along with tvCountryCode, this is one of the two TextInputEditText fields. The text entered in
   * the sheet is read from these two fields.
   */
  @NonNull
  public final TextInputEditText editTextTelephone;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewTelephone;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewContinue;

  @NonNull
  public final TextView textViewTC;

  @NonNull
  public final TextInputEditText tvCountryCode;

  @NonNull
  public final View view;

  @NonNull
  public final View viewTelephone;

  /**
   * Seven TextView parameters sit next to each other, sorted as strings: textView, textView11,
   * textView2 and so on, so textView11 comes before textView2. A subclass that passed them in slot
   * order would silently mix them up.
   */
  protected LayoutBottomSheetLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText editTextTelephone, ImageView imageLogo,
      ImageView imageView, ImageView imageViewTelephone, TextView textView, TextView textView11,
      TextView textView2, TextView textView3, TextView textView4, TextView textViewContinue,
      TextView textViewTC, TextInputEditText tvCountryCode, View view, View viewTelephone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextTelephone = editTextTelephone;
    this.imageLogo = imageLogo;
    this.imageView = imageView;
    this.imageViewTelephone = imageViewTelephone;
    this.textView = textView;
    this.textView11 = textView11;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textViewContinue = textViewContinue;
    this.textViewTC = textViewTC;
    this.tvCountryCode = tvCountryCode;
    this.view = view;
    this.viewTelephone = viewTelephone;
  }

  @NonNull
  public static LayoutBottomSheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root supplies layout parameters and receives the
    // view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutBottomSheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetLoginBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_login, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutBottomSheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetLoginBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_login, null, false, component);
  }

  public static LayoutBottomSheetLoginBinding bind(@NonNull View view) {
    // Binds an already-inflated view with the default component; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutBottomSheetLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view was inflated from the login bottom sheet layout.
    return (LayoutBottomSheetLoginBinding)bind(component, view, R.layout.layout_bottom_sheet_login);
  }
}
