/*
 * Exposes the barcode screen's text field, toolbar and validate text as final fields, with inflate
 * and bind helpers for R.layout.activity_bar_code_scanner. Each helper passes DataBindingUtil's
 * default component. The one-argument inflate reuses the three-argument form with no parent.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public abstract class ActivityBarCodeScannerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etBarCode;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar topAppBar;

  @NonNull
  public final android.widget.TextView tvValidate;

  /**
   * A subclass calls this with views already cast to these types, in this parameter order.
   */
  protected ActivityBarCodeScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etBarCode, com.google.android.material.appbar.MaterialToolbar topAppBar, android.widget.TextView tvValidate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBarCode = etBarCode;
    this.topAppBar = topAppBar;
    this.tvValidate = tvValidate;
  }

  @NonNull
  public static ActivityBarCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true for attachToRoot adds the new view to root.
    return ViewDataBinding.<ActivityBarCodeScannerBinding>inflateInternal(inflater, R.layout.activity_bar_code_scanner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBarCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBarCodeScannerBinding bind(@NonNull View view) {
    // The layout id picks the binding class, and the result is cast to this type.
    return (ActivityBarCodeScannerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bar_code_scanner);
  }
}
