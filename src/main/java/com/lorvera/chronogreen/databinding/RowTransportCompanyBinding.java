/*
 * Declares handles to three views in R.layout.row_transport_company and the static inflate and
 * bind entry points. Calls without a component take DataBindingUtil's default one and forward to
 * the deprecated variants. These variants call inflateInternal or bind with this layout id. The
 * subclass returned assigns llTransportCompany, tvTransportCompany and viewSeparator once through
 * the protected constructor.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public abstract class RowTransportCompanyBinding extends ViewDataBinding {
  /**
   * This LinearLayout is an inner view mapped to slot 1; RowTransportCompanyBindingImpl keeps the
   * root LinearLayout separately in mboundView0.
   */
  @NonNull
  public final LinearLayout llTransportCompany;

  @NonNull
  public final TextView tvTransportCompany;

  /**
   * Plain View, matching the android.view.View cast on slot 3 in the subclass.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * RowTransportCompanyBindingImpl passes 0 observed fields and the views from slots 1, 2 and 3 in
   * this parameter order.
   */
  protected RowTransportCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTransportCompany, TextView tvTransportCompany, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTransportCompany = llTransportCompany;
    this.tvTransportCompany = tvTransportCompany;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static RowTransportCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTransportCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true attaches the row to root; false uses root only to build layout params.
    return ViewDataBinding.<RowTransportCompanyBinding>inflateInternal(inflater, R.layout.row_transport_company, root, attachToRoot, component);
  }

  @NonNull
  public static RowTransportCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTransportCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes are not applied at inflation.
    return ViewDataBinding.<RowTransportCompanyBinding>inflateInternal(inflater, R.layout.row_transport_company, null, false, component);
  }

  public static RowTransportCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTransportCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns a general ViewDataBinding.
    return (RowTransportCompanyBinding)bind(component, view, R.layout.row_transport_company);
  }
}
