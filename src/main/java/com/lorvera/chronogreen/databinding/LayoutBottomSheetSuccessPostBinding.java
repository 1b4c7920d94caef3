/*
 * Gives typed access to the three text views of the success-post bottom sheet and the ways to
 * obtain that binding. The inflate overloads build a new view tree from
 * R.layout.layout_bottom_sheet_success_post, and the bind overloads attach to a tree that already
 * exists. Every overload ends in ViewDataBinding, either inflateInternal or bind, which creates
 * the concrete subclass and fills these fields through the protected constructor.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public abstract class LayoutBottomSheetSuccessPostBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textViewContinue;

  /**
   * Subclasses must pass the views in this exact order. Swapping two TextView arguments still
   * compiles but binds the wrong view to a field.
   */
  protected LayoutBottomSheetSuccessPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView14, TextView textView16, TextView textViewContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textViewContinue = textViewContinue;
  }

  @NonNull
  public static LayoutBottomSheetSuccessPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetSuccessPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetSuccessPostBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_success_post, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetSuccessPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetSuccessPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<LayoutBottomSheetSuccessPostBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_success_post, null, false, component);
  }

  public static LayoutBottomSheetSuccessPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetSuccessPostBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBottomSheetSuccessPostBinding)bind(component, view, R.layout.layout_bottom_sheet_success_post);
  }
}
