/*
 * Holds typed references to four views of the layout_list_my_contacts row and offers static
 * factories that inflate that layout or attach to a view already inflated. Every inflate overload
 * ends in inflateInternal with R.layout.layout_list_my_contacts, and both bind overloads pass that
 * same id to the inherited bind. The shorter overloads fill in DataBindingUtil's default
 * component. A subclass hands the four views to the protected constructor, and the final fields
 * are set only there.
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

import com.lorvera.chronogreen.R;

public abstract class LayoutListMyContactsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvNumber;

  protected LayoutListMyContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView imageView4, TextView textViewTitle,
      TextView tvNumber) {
    // _localFieldCount is forwarded unchanged; the four views arrive already cast by the subclass
    // that mapped them.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageView4 = imageView4;
    this.textViewTitle = textViewTitle;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static LayoutListMyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated row is added to it as a
    // child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListMyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutListMyContactsBinding>inflateInternal(inflater, R.layout.layout_list_my_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListMyContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListMyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is inflated detached, and the caller must
    // add it to a container itself.
    return ViewDataBinding.<LayoutListMyContactsBinding>inflateInternal(inflater, R.layout.layout_list_my_contacts, null, false, component);
  }

  public static LayoutListMyContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListMyContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the inherited bind which layout the view came from; the result is cast
    // to this abstract type.
    return (LayoutListMyContactsBinding)bind(component, view, R.layout.layout_list_my_contacts);
  }
}
