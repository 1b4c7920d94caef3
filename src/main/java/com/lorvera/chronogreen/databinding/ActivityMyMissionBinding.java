/*
 * Declares the 12 typed view references of the activity_my_mission layout and the static factories
 * that build them. The inflate overloads parse the layout resource through inflateInternal, and
 * the bind overloads wrap a tree that is already inflated. Each pair forwards from a form using
 * DataBindingUtil's default component to a deprecated form that takes the component as an untyped
 * Object.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorvera.chronogreen.R;

public abstract class ActivityMyMissionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearchView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView svShimmer;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Forwards _localFieldCount to ViewDataBinding and stores each view as passed. Three ImageView
   * and three LinearLayout parameters sit next to each other, so a subclass that swaps two of them
   * still compiles but binds the wrong views.
   */
  protected ActivityMyMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearchView, EditText etSearch, ImageView imageView, ImageView ivBack,
      ImageView ivClearSearch, ImageView ivSearch, LinearLayout linearLayout,
      LinearLayout llEmptyView, LinearLayout llMainView, RecyclerView recyclerView,
      ScrollView svShimmer, TabLayout tablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchView = clSearchView;
    this.etSearch = etSearch;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.ivSearch = ivSearch;
    this.linearLayout = linearLayout;
    this.llEmptyView = llEmptyView;
    this.llMainView = llMainView;
    this.recyclerView = recyclerView;
    this.svShimmer = svShimmer;
    this.tablayout = tablayout;
  }

  @NonNull
  public static ActivityMyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the tree is not added
    // to it.
    return ViewDataBinding.<ActivityMyMissionBinding>inflateInternal(inflater, R.layout.activity_my_mission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the returned root view to a hierarchy, since nothing attaches it here.
    return ViewDataBinding.<ActivityMyMissionBinding>inflateInternal(inflater, R.layout.activity_my_mission, null, false, component);
  }

  public static ActivityMyMissionBinding bind(@NonNull View view) {
    // Uses the default component; see the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_my_mission.
    return (ActivityMyMissionBinding)bind(component, view, R.layout.activity_my_mission);
  }
}
