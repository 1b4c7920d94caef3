/*
 * Gives typed access to the views of the layout_list_home_mission layout: one LinearLayout,
 * llExchange, and ten TextViews for a status, two titles, a description, start and destination
 * addresses with their counts, a merchant list and a view-details label. An instance comes from
 * inflating the layout or from binding a view already inflated from it. Each overload without a
 * component looks up DataBindingUtil's default component and hands it to a deprecated overload,
 * which gives ViewDataBinding the layout id. All eleven view fields are final and marked @NonNull,
 * and they are filled once by the constructor from views a subclass has already found.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public abstract class LayoutListHomeMissionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTitle01;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDestinationAddress;

  @NonNull
  public final TextView tvDestinationCount;

  @NonNull
  public final TextView tvMerchList;

  @NonNull
  public final TextView tvSourceCount;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * Takes the LinearLayout first and then ten TextViews in a fixed order. Because every TextView
   * argument has the same type, swapping two of them, for example tvSourceCount and
   * tvDestinationCount, would compile but send text to the wrong view, so a subclass must pass
   * them in exactly this order.
   */
  protected LayoutListHomeMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llExchange, TextView textViewStatus, TextView textViewTitle,
      TextView textViewTitle01, TextView tvDescription, TextView tvDestinationAddress,
      TextView tvDestinationCount, TextView tvMerchList, TextView tvSourceCount,
      TextView tvStartAddress, TextView tvViewDetails) {
    // The local field count goes to ViewDataBinding unchanged; this class only stores the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.llExchange = llExchange;
    this.textViewStatus = textViewStatus;
    this.textViewTitle = textViewTitle;
    this.textViewTitle01 = textViewTitle01;
    this.tvDescription = tvDescription;
    this.tvDestinationAddress = tvDestinationAddress;
    this.tvDestinationCount = tvDestinationCount;
    this.tvMerchList = tvMerchList;
    this.tvSourceCount = tvSourceCount;
    this.tvStartAddress = tvStartAddress;
    this.tvViewDetails = tvViewDetails;
  }

  @NonNull
  public static LayoutListHomeMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated layout is added to root,
    // and when it is false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListHomeMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to layout_list_home_mission, so the caller chooses only the parent
    // and whether to attach.
    return ViewDataBinding.<LayoutListHomeMissionBinding>inflateInternal(inflater, R.layout.layout_list_home_mission, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListHomeMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: the default component, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListHomeMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root is detached and the caller must
    // add it to a container.
    return ViewDataBinding.<LayoutListHomeMissionBinding>inflateInternal(inflater, R.layout.layout_list_home_mission, null, false, component);
  }

  public static LayoutListHomeMissionBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout's content, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListHomeMissionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the binding from the layout id, and the result is cast to this type.
    return (LayoutListHomeMissionBinding)bind(component, view, R.layout.layout_list_home_mission);
  }
}
