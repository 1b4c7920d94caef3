/*
 * Declares the eight view fields of one layout (a ConstraintLayout, an ImageView, a RecyclerView
 * and five TextViews) plus the static factories that produce a binding for it. The inflate
 * overloads create the views from the layout resource, while bind wraps views that are already
 * inflated. Either way the result is a concrete subclass whose constructor sets these fields. The
 * overloads without a component pass the library's default one and forward to the deprecated
 * overloads that accept it.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;

public abstract class LayoutBottomSheetSelectClientBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNoClients;

  @NonNull
  public final ImageView ivNoClients;

  @NonNull
  public final RecyclerView rvClients;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNoClientsMessage;

  @NonNull
  public final TextView tvNoClientsTitle;

  @NonNull
  public final TextView tvWelcomeUser;

  /**
   * Subclasses call this after mapping the view tree; it hands the count of observed fields to the
   * base class and stores each view once, as the fields are final.
   */
  protected LayoutBottomSheetSelectClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNoClients, ImageView ivNoClients, RecyclerView rvClients,
      TextView tvLogout, TextView tvMessage, TextView tvNoClientsMessage, TextView tvNoClientsTitle,
      TextView tvWelcomeUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoClients = clNoClients;
    this.ivNoClients = ivNoClients;
    this.rvClients = rvClients;
    this.tvLogout = tvLogout;
    this.tvMessage = tvMessage;
    this.tvNoClientsMessage = tvNoClientsMessage;
    this.tvNoClientsTitle = tvNoClientsTitle;
    this.tvWelcomeUser = tvWelcomeUser;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, a non-null root supplies
   * layout parameters only.
   */
  @NonNull
  public static LayoutBottomSheetSelectClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetSelectClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetSelectClientBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_select_client, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetSelectClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetSelectClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the returned root view itself and gets no parent
    // layout parameters.
    return ViewDataBinding.<LayoutBottomSheetSelectClientBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_select_client, null, false, component);
  }

  /**
   * Binds to the given root view rather than inflating a new one.
   */
  public static LayoutBottomSheetSelectClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetSelectClientBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomSheetSelectClientBinding)bind(component, view, R.layout.layout_bottom_sheet_select_client);
  }
}
