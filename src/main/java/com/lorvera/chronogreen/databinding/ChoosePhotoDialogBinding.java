/*
 * Gives typed access to the two LinearLayouts of the choose_photo_dialog layout, llCamera and
 * llGallery, plus static entry points that inflate that layout or bind to a view already built
 * from it. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * into the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.choose_photo_dialog and return whichever concrete subclass that produces.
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

import com.lorvera.chronogreen.R;

public abstract class ChoosePhotoDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llGallery;

  /**
   * Both views are stored once in final fields, in alphabetical order, llCamera before llGallery,
   * which is the order subclasses must pass them.
   */
  protected ChoosePhotoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCamera, LinearLayout llGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCamera = llCamera;
    this.llGallery = llGallery;
  }

  @NonNull
  public static ChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned tree.
    return ViewDataBinding.<ChoosePhotoDialogBinding>inflateInternal(inflater, R.layout.choose_photo_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree unattached.
    return ViewDataBinding.<ChoosePhotoDialogBinding>inflateInternal(inflater, R.layout.choose_photo_dialog, null, false, component);
  }

  public static ChoosePhotoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoosePhotoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been built from choose_photo_dialog.
    return (ChoosePhotoDialogBinding)bind(component, view, R.layout.choose_photo_dialog);
  }
}
