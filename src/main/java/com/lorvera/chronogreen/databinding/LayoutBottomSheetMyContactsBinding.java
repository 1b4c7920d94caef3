/*
 * Describes the contacts bottom-sheet layout as seventeen typed view fields, together with the
 * factories that inflate or bind that layout. The fields cover three ConstraintLayouts, a search
 * EditText, five ImageViews, three LinearLayouts, a RecyclerView and four TextViews. A subclass
 * resolves each field from the view tree and passes it into the protected constructor. inflate
 * overloads end in inflateInternal with R.layout.layout_bottom_sheet_my_contacts. bind overloads
 * end in ViewDataBinding.bind with that same id. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;

public abstract class LayoutBottomSheetMyContactsBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so a reference stays the same for
   * the life of the binding.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clSearchView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewAddContact;

  @NonNull
  public final TextView textViewNext;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvEmptyTitle;

  /**
   * Parameters arrive in the same order as the fields. The implementation passes bindings[1]
   * through bindings[17] in exactly this order, so reordering parameters here shifts every view
   * into the wrong field or breaks a cast.
   */
  protected LayoutBottomSheetMyContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clSearchView, ConstraintLayout constraintLayout,
      EditText etSearch, ImageView imageView, ImageView imageViewAdd, ImageView ivBack,
      ImageView ivClearSearch, ImageView ivSearch, LinearLayout llMainView, LinearLayout llNoData,
      LinearLayout llTopView, RecyclerView recyclerView, TextView textViewAddContact,
      TextView textViewNext, TextView tvEmptyMessage, TextView tvEmptyTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clSearchView = clSearchView;
    this.constraintLayout = constraintLayout;
    this.etSearch = etSearch;
    this.imageView = imageView;
    this.imageViewAdd = imageViewAdd;
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.ivSearch = ivSearch;
    this.llMainView = llMainView;
    this.llNoData = llNoData;
    this.llTopView = llTopView;
    this.recyclerView = recyclerView;
    this.textViewAddContact = textViewAddContact;
    this.textViewNext = textViewNext;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @NonNull
  public static LayoutBottomSheetMyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and goes to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetMyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // detached. With true, the inflated view is added to root.
    return ViewDataBinding.<LayoutBottomSheetMyContactsBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_my_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetMyContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the call goes through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetMyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout's root element loses its layout parameters and
    // stays unattached.
    return ViewDataBinding.<LayoutBottomSheetMyContactsBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_my_contacts, null, false, component);
  }

  public static LayoutBottomSheetMyContactsBinding bind(@NonNull View view) {
    // Looks up or creates the binding using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetMyContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of the contacts layout; the result is cast to this type.
    return (LayoutBottomSheetMyContactsBinding)bind(component, view, R.layout.layout_bottom_sheet_my_contacts);
  }
}
