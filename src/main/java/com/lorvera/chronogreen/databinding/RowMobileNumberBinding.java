/*
 * Typed access to the five views of row_mobile_number: an EditText, an ImageView, a RelativeLayout
 * and two TextViews, in public final fields set once by the protected constructor. Rows come from
 * the static inflate overloads or from bind on an existing view. Both routes name
 * R.layout.row_mobile_number to ViewDataBinding, which builds the concrete subclass. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent and call the deprecated
 * overloads.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public abstract class RowMobileNumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvPhone;

  /**
   * Arguments arrive in the order of the subclass's bindings slots 1 to 5, one per field.
   */
  protected RowMobileNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, ImageView ivRemove, RelativeLayout rlPhone, TextView tvCountry,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.ivRemove = ivRemove;
    this.rlPhone = rlPhone;
    this.tvCountry = tvCountry;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static RowMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding is returned whether or not the row was added to root.
    return ViewDataBinding.<RowMobileNumberBinding>inflateInternal(inflater, R.layout.row_mobile_number, root, attachToRoot, component);
  }

  @NonNull
  public static RowMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowMobileNumberBinding>inflateInternal(inflater, R.layout.row_mobile_number, null, false, component);
  }

  public static RowMobileNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMobileNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Tied to this layout id only; the returned binding is cast to this class.
    return (RowMobileNumberBinding)bind(component, view, R.layout.row_mobile_number);
  }
}
