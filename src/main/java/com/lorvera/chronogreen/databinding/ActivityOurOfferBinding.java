/*
 * Abstract binding for the offer-list layout. It exposes the empty-list container, the
 * RecyclerView and the toolbar as final fields set by a subclass constructor. The static methods
 * come in pairs: each plain overload passes the default binding component to a deprecated overload
 * that takes an explicit component. Those overloads either inflate R.layout.activity_our_offer or
 * bind a view that already exists.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lorvera.chronogreen.R;

public abstract class ActivityOurOfferBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyList;

  @NonNull
  public final RecyclerView rvOffer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Views arrive already looked up. _localFieldCount sizes the table of observed fields kept by
   * ViewDataBinding.
   */
  protected ActivityOurOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyList, RecyclerView rvOffer, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyList = llEmptyList;
    this.rvOffer = rvOffer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityOurOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOurOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is added to it.
    return ViewDataBinding.<ActivityOurOfferBinding>inflateInternal(inflater, R.layout.activity_our_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOurOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the one-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOurOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned detached.
    return ViewDataBinding.<ActivityOurOfferBinding>inflateInternal(inflater, R.layout.activity_our_offer, null, false, component);
  }

  public static ActivityOurOfferBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOurOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_our_offer layout. The library's result is
    // cast to this type.
    return (ActivityOurOfferBinding)bind(component, view, R.layout.activity_our_offer);
  }
}
