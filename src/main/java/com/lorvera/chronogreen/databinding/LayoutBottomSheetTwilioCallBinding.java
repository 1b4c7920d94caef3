/*
 * Declares three view fields (an ImageView and two TextViews) of one layout, plus the static
 * factories that create a binding for it. The inflate overloads build the views from the layout
 * resource, and the bind overloads wrap an existing root view. The overloads without a component
 * forward the library's default component to the deprecated overloads that take it.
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

import com.lorvera.chronogreen.R;

public abstract class LayoutBottomSheetTwilioCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCallFrom;

  @NonNull
  public final TextView tvClose;

  /**
   * Called by the concrete subclass once it has mapped the views; each final field is set exactly
   * once here.
   */
  protected LayoutBottomSheetTwilioCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvCallFrom, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvCallFrom = tvCallFrom;
    this.tvClose = tvClose;
  }

  /**
   * With attachToRoot true the new view is attached to root; with false, a non-null root is used
   * for layout parameters only.
   */
  @NonNull
  public static LayoutBottomSheetTwilioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetTwilioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetTwilioCallBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_twilio_call, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetTwilioCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetTwilioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<LayoutBottomSheetTwilioCallBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_twilio_call, null, false, component);
  }

  /**
   * Wraps an inflated root view of this layout rather than inflating a new one.
   */
  public static LayoutBottomSheetTwilioCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetTwilioCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomSheetTwilioCallBinding)bind(component, view, R.layout.layout_bottom_sheet_twilio_call);
  }
}
