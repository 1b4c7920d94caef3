/*
 * Typed access to row_offer: an ImageView, a LinearLayout and three TextViews, exposed as public
 * final fields. Instances come from the static inflate overloads or from bind on an already
 * inflated view. Each passes R.layout.row_offer to ViewDataBinding, which creates the concrete
 * subclass, and that subclass's constructor supplies the views to the protected constructor. The
 * overloads lacking a component argument add DataBindingUtil.getDefaultComponent and forward.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public abstract class RowOfferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final LinearLayout llLearnMore;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The five views are stored as passed; _bindingComponent and _localFieldCount go straight to
   * ViewDataBinding.
   */
  protected RowOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOffer, LinearLayout llLearnMore, TextView tvDescription, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOffer = ivOffer;
    this.llLearnMore = llLearnMore;
    this.tvDescription = tvDescription;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowOfferBinding>inflateInternal(inflater, R.layout.row_offer, root, attachToRoot, component);
  }

  @NonNull
  public static RowOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the row's root layout parameters stay
    // unresolved until it is added somewhere.
    return ViewDataBinding.<RowOfferBinding>inflateInternal(inflater, R.layout.row_offer, null, false, component);
  }

  public static RowOfferBinding bind(@NonNull View view) {
    // Fetches the default component on each call rather than caching it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowOfferBinding)bind(component, view, R.layout.row_offer);
  }
}
