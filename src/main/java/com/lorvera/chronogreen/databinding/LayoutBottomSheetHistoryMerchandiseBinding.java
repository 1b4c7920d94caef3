/*
 * Declares the view holder for layout_bottom_sheet_history_merchandise. It exposes five of the
 * layout's views as public final fields: a ConstraintLayout, an ImageView, a RecyclerView and two
 * TextViews. Instances come from inflate, which builds the views from that resource, or from bind,
 * which wraps views already inflated from it. Both hand the layout id to ViewDataBinding, and a
 * concrete subclass fills the fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;

public abstract class LayoutBottomSheetHistoryMerchandiseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView imageViewback;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewContinue;

  @NonNull
  public final TextView tvEmptyGoods;

  /**
   * Passes the component, root and observed-field count up, then stores each view once. The two
   * TextView parameters share a type, so swapping textViewContinue and tvEmptyGoods would compile
   * but bind the wrong views.
   */
  protected LayoutBottomSheetHistoryMerchandiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ImageView imageViewback, RecyclerView recyclerView,
      TextView textViewContinue, TextView tvEmptyGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.imageViewback = imageViewback;
    this.recyclerView = recyclerView;
    this.textViewContinue = textViewContinue;
    this.tvEmptyGoods = tvEmptyGoods;
  }

  @NonNull
  public static LayoutBottomSheetHistoryMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetHistoryMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetHistoryMerchandiseBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_history_merchandise, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetHistoryMerchandiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetHistoryMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetHistoryMerchandiseBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_history_merchandise, null, false, component);
  }

  public static LayoutBottomSheetHistoryMerchandiseBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetHistoryMerchandiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding type, which is why the cast holds for a view
    // inflated from layout_bottom_sheet_history_merchandise.
    return (LayoutBottomSheetHistoryMerchandiseBinding)bind(component, view, R.layout.layout_bottom_sheet_history_merchandise);
  }
}
