/*
 * Holds typed references to the nine views of the sponsorship screen layout and offers static
 * entry points that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_sponsorship, and every bind overload ends
 * in the library's bind with the same layout id. The object returned is therefore whichever
 * concrete subclass the data binding library maps to that layout. That subclass finds the views
 * and hands them to the protected constructor, which stores them in final fields that stay fixed
 * for the binding's life.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lorvera.chronogreen.R;

public abstract class ActivitySponsorshipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCopyCode;

  @NonNull
  public final RecyclerView rvReferralBooking;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvConditionOfUse;

  @NonNull
  public final TextView tvNoReferralBooking;

  @NonNull
  public final TextView tvShareCode;

  @NonNull
  public final TextView tvSponsorshipCode;

  @NonNull
  public final TextView tvSponsorshipDescription;

  @NonNull
  public final TextView tvSponsorshipTitle;

  /**
   * Called only by subclasses, which pass views they have already found in the inflated tree;
   * _localFieldCount is the number of observable fields the subclass watches, and the subclasses
   * shown pass zero.
   */
  protected ActivitySponsorshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCopyCode, RecyclerView rvReferralBooking, MaterialToolbar topAppBar,
      TextView tvConditionOfUse, TextView tvNoReferralBooking, TextView tvShareCode,
      TextView tvSponsorshipCode, TextView tvSponsorshipDescription, TextView tvSponsorshipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopyCode = ivCopyCode;
    this.rvReferralBooking = rvReferralBooking;
    this.topAppBar = topAppBar;
    this.tvConditionOfUse = tvConditionOfUse;
    this.tvNoReferralBooking = tvNoReferralBooking;
    this.tvShareCode = tvShareCode;
    this.tvSponsorshipCode = tvSponsorshipCode;
    this.tvSponsorshipDescription = tvSponsorshipDescription;
    this.tvSponsorshipTitle = tvSponsorshipTitle;
  }

  @NonNull
  public static ActivitySponsorshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the process-wide default DataBindingComponent, which is null unless the app has set
    // one, and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySponsorshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root; root then only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySponsorshipBinding>inflateInternal(inflater, R.layout.activity_sponsorship, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySponsorshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySponsorshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivitySponsorshipBinding>inflateInternal(inflater, R.layout.activity_sponsorship, null, false, component);
  }

  public static ActivitySponsorshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySponsorshipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed matches this class, which is why every path
    // here uses R.layout.activity_sponsorship.
    return (ActivitySponsorshipBinding)bind(component, view, R.layout.activity_sponsorship);
  }
}
