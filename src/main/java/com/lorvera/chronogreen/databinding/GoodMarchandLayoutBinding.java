/*
 * Declares the typed view holder for the good_marchand_layout resource. Five public final fields
 * expose the views in that layout that carry ids. Static factories either inflate that resource or
 * wrap a view already inflated from it, and each one ends in a ViewDataBinding helper that is
 * given the layout id. A concrete subclass then fills the fields through the protected
 * constructor.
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

public abstract class GoodMarchandLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View btLayout;

  @NonNull
  public final TextView btText;

  @NonNull
  public final ImageView tvImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQty;

  /**
   * Forwards the binding component, root and observed-field count to ViewDataBinding, then stores
   * each view once. The fields are final, so a binding never points to a different view
   * afterwards.
   */
  protected GoodMarchandLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btLayout, TextView btText, ImageView tvImage, TextView tvName, TextView tvQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLayout = btLayout;
    this.btText = btText;
    this.tvImage = tvImage;
    this.tvName = tvName;
    this.tvQty = tvQty;
  }

  @NonNull
  public static GoodMarchandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodMarchandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodMarchandLayoutBinding>inflateInternal(inflater, R.layout.good_marchand_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GoodMarchandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the returned root view is
    // detached and the caller must add it to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodMarchandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodMarchandLayoutBinding>inflateInternal(inflater, R.layout.good_marchand_layout, null, false, component);
  }

  public static GoodMarchandLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodMarchandLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects this layout's binding type, which is what makes the cast
    // hold for a view inflated from good_marchand_layout.
    return (GoodMarchandLayoutBinding)bind(component, view, R.layout.good_marchand_layout);
  }
}
