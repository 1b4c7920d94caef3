/*
 * Holds the single Button tvValidate of the error_bottom_sheet layout, plus static factories to
 * inflate that layout or bind an existing view of it. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.error_bottom_sheet.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public abstract class ErrorBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button tvValidate;

  /**
   * The Button is stored once in a final field; a subclass must pass it here.
   */
  protected ErrorBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button tvValidate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvValidate = tvValidate;
  }

  @NonNull
  public static ErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout params and the caller must add the
    // result.
    return ViewDataBinding.<ErrorBottomSheetBinding>inflateInternal(inflater, R.layout.error_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return an unattached tree.
    return ViewDataBinding.<ErrorBottomSheetBinding>inflateInternal(inflater, R.layout.error_bottom_sheet, null, false, component);
  }

  public static ErrorBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been built from error_bottom_sheet.
    return (ErrorBottomSheetBinding)bind(component, view, R.layout.error_bottom_sheet);
  }
}
