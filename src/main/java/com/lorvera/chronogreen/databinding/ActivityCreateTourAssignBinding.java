/*
 * Provides typed access to the views of the create-tour assignment screen: the app bar, the help
 * and contact rows, the vehicle and transport-company lists, and the empty-list panel with its
 * texts. Each view is held in a public final field. The inflate overloads build the tree from
 * R.layout.activity_create_tour_assign, and the bind overloads wrap an existing tree. Each
 * overload without a component forwards DataBindingUtil.getDefaultComponent(). A subclass locates
 * the views and passes them to the constructor, which only stores them.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityCreateTourAssignBinding extends ViewDataBinding {
  /**
   * The fields are filled once by the constructor and never reassigned, giving callers a fixed,
   * non-null handle on each view.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clEmptyList;

  @NonNull
  public final ConstraintLayout clTransportCompany;

  @NonNull
  public final ConstraintLayout clTransportList;

  @NonNull
  public final ImageView ivLeafEmpty;

  @NonNull
  public final ImageView ivTransportCompany;

  @NonNull
  public final LinearLayoutCompat llContactUs;

  @NonNull
  public final LinearLayout llNeedHelp;

  @NonNull
  public final RecyclerView rvTransportCompany;

  @NonNull
  public final RecyclerView rvVehicleList;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvCreateBooking;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmptyMerchDescription;

  @NonNull
  public final TextView tvEmptyMerchTitle;

  @NonNull
  public final TextView tvLegal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransportCompany;

  @NonNull
  public final TextView tvTransportListTitle;

  @NonNull
  public final View viewPillAssignmentOptions;

  /**
   * Views must arrive in exactly this parameter order. The three ConstraintLayouts share a type,
   * as do the eight TextViews, so a mix-up among them still compiles but binds the wrong view.
   */
  protected ActivityCreateTourAssignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout clEmptyList,
      ConstraintLayout clTransportCompany, ConstraintLayout clTransportList, ImageView ivLeafEmpty,
      ImageView ivTransportCompany, LinearLayoutCompat llContactUs, LinearLayout llNeedHelp,
      RecyclerView rvTransportCompany, RecyclerView rvVehicleList, MaterialToolbar topAppBar,
      TextView tvCreateBooking, TextView tvDescription, TextView tvEmptyMerchDescription,
      TextView tvEmptyMerchTitle, TextView tvLegal, TextView tvTitle, TextView tvTransportCompany,
      TextView tvTransportListTitle, View viewPillAssignmentOptions) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observed-field listener storage
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clEmptyList = clEmptyList;
    this.clTransportCompany = clTransportCompany;
    this.clTransportList = clTransportList;
    this.ivLeafEmpty = ivLeafEmpty;
    this.ivTransportCompany = ivTransportCompany;
    this.llContactUs = llContactUs;
    this.llNeedHelp = llNeedHelp;
    this.rvTransportCompany = rvTransportCompany;
    this.rvVehicleList = rvVehicleList;
    this.topAppBar = topAppBar;
    this.tvCreateBooking = tvCreateBooking;
    this.tvDescription = tvDescription;
    this.tvEmptyMerchDescription = tvEmptyMerchDescription;
    this.tvEmptyMerchTitle = tvEmptyMerchTitle;
    this.tvLegal = tvLegal;
    this.tvTitle = tvTitle;
    this.tvTransportCompany = tvTransportCompany;
    this.tvTransportListTitle = tvTransportListTitle;
    this.viewPillAssignmentOptions = viewPillAssignmentOptions;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only takes layout
   * parameters from it.
   */
  @NonNull
  public static ActivityCreateTourAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_tour_assign, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateTourAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed assignment layout and returns the binding made for that
    // resource, cast by the type argument.
    return ViewDataBinding.<ActivityCreateTourAssignBinding>inflateInternal(inflater, R.layout.activity_create_tour_assign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateTourAssignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and attaches nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_tour_assign, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateTourAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateTourAssignBinding>inflateInternal(inflater, R.layout.activity_create_tour_assign, null, false, component);
  }

  /**
   * Binds a tree already inflated from this layout and creates no new views.
   */
  public static ActivityCreateTourAssignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCreateTourAssignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create; the result is cast to this
    // type.
    return (ActivityCreateTourAssignBinding)bind(component, view, R.layout.activity_create_tour_assign);
  }
}
