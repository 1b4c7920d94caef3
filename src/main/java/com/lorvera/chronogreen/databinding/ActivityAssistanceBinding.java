/*
 * Holds the assistance layout's tab bar, toolbar and ViewPager2, and provides inflate and bind
 * entry points for R.layout.activity_assistance. Every entry point passes DataBindingUtil's
 * default component. No overload accepts a component from the caller.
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

public abstract class ActivityAssistanceBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar topAppBar;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected ActivityAssistanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout, com.google.android.material.appbar.MaterialToolbar topAppBar, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.topAppBar = topAppBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root. When it is false, root only lends
    // its layout parameters.
    return ViewDataBinding.<ActivityAssistanceBinding>inflateInternal(inflater, R.layout.activity_assistance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is returned unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityAssistanceBinding bind(@NonNull View view) {
    // The layout id selects the binding class, and the result is cast to this type.
    return (ActivityAssistanceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_assistance);
  }
}
