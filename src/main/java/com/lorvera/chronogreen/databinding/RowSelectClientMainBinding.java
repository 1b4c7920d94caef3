/*
 * Declares typed handles to the six id-tagged views of R.layout.row_select_client_main and the
 * static ways to obtain them. The non-deprecated inflate and bind overloads fetch
 * DataBindingUtil's default component and forward to their deprecated twins. Those twins call
 * ViewDataBinding.inflateInternal or the base bind with this layout id, and the concrete subclass
 * that results fills the final fields once in its constructor.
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
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowSelectClientMainBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ConstraintLayout clSelectClientMain;

  @NonNull
  public final ImageView ivShowHide;

  @NonNull
  public final RecyclerView rvClients;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvUserName;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * RowSelectClientMainBindingImpl passes 0. The view parameters must arrive in the same order as
   * the slot casts in that subclass, because swapping the two TextView arguments would still
   * compile but would put tvUserName and tvCompanyName on the wrong fields.
   */
  protected RowSelectClientMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civUser, ConstraintLayout clSelectClientMain, ImageView ivShowHide,
      RecyclerView rvClients, TextView tvCompanyName, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUser = civUser;
    this.clSelectClientMain = clSelectClientMain;
    this.ivShowHide = ivShowHide;
    this.rvClients = rvClients;
    this.tvCompanyName = tvCompanyName;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static RowSelectClientMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSelectClientMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root at once; with false, root only
    // supplies layout params and the caller adds the view later.
    return ViewDataBinding.<RowSelectClientMainBinding>inflateInternal(inflater, R.layout.row_select_client_main, root, attachToRoot, component);
  }

  @NonNull
  public static RowSelectClientMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSelectClientMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes are not turned
    // into LayoutParams until the view is added somewhere.
    return ViewDataBinding.<RowSelectClientMainBinding>inflateInternal(inflater, R.layout.row_select_client_main, null, false, component);
  }

  public static RowSelectClientMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSelectClientMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view instead of inflating; the cast is needed because the base
    // bind returns a general ViewDataBinding.
    return (RowSelectClientMainBinding)bind(component, view, R.layout.row_select_client_main);
  }
}
