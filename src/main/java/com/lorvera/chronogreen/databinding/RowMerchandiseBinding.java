/*
 * Gives typed handles to the four views of the row_merchandise layout, a circular image and three
 * text views, held in public final fields. The static inflate and bind calls pass that layout id
 * to the data binding library, which creates a concrete subclass whose constructor looks up the
 * views and hands them to the protected constructor here. The three-argument and one-argument
 * inflate overloads, and bind(View), only add the default component and then call the deprecated
 * overloads that take one.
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
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowMerchandiseBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvWeight;

  /**
   * Subclasses call this once their view lookup is done; the views are stored as given and
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected RowMerchandiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civImage, TextView tvName, TextView tvQuantity, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civImage = civImage;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static RowMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMerchandiseBinding>inflateInternal(inflater, R.layout.row_merchandise, root, attachToRoot, component);
  }

  @NonNull
  public static RowMerchandiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is returned detached and its root layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<RowMerchandiseBinding>inflateInternal(inflater, R.layout.row_merchandise, null, false, component);
  }

  public static RowMerchandiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMerchandiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library hands back a binding of another type for
    // this view.
    return (RowMerchandiseBinding)bind(component, view, R.layout.row_merchandise);
  }
}
