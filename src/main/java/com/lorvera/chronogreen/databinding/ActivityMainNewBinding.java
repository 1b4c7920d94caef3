/*
 * Declares an abstract holder for the views of the activity_main_new layout, with one public final
 * field per view that has an id, from the toolbar and drawer down to the sponsorship and menu
 * texts. The static inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a tree that already exists. Both return
 * the concrete subclass chosen for this layout, cast to this type. The protected constructor
 * assigns each field exactly once, so after a factory returns, every reference stays fixed for the
 * life of the binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.utils.CustomMapView;
import com.lorvera.chronogreen.utils.FullDrawerLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMainNewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar animToolbar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cardViewNoData;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ConstraintLayout clAnimationLayout;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clNoPermission;

  @NonNull
  public final ConstraintLayout clSelectedClient;

  @NonNull
  public final ConstraintLayout clSponsorship;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Typed as the app's FullDrawerLayout rather than a stock drawer class, so that subclass's own
   * methods are reachable through this field without a cast.
   */
  @NonNull
  public final FullDrawerLayout drawerLayout;

  @NonNull
  public final ImageView imNotifications;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivAuthorizePermission;

  @NonNull
  public final ImageView ivCopyCode;

  @NonNull
  public final ImageView ivGiftBox;

  @NonNull
  public final ImageView ivPermissionIcon;

  @NonNull
  public final ImageView ivShowHide;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayoutCompat liNewRequest;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayoutCompat llBookings;

  @NonNull
  public final ConstraintLayout llCollapsingLayout;

  @NonNull
  public final LinearLayoutCompat llMainBody;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final LinearLayoutCompat llNewExchange;

  @NonNull
  public final LinearLayoutCompat llNewTour;

  @NonNull
  public final LinearLayoutCompat llSponsorshipCode;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final LinearLayout llWin;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * Typed as CustomMapView from the app's utils package, so its own methods can be called without
   * casting.
   */
  @NonNull
  public final CustomMapView mapViewHome;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final NestedScrollView nsvHome;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textViewAssistance;

  @NonNull
  public final TextView textViewMyContacts;

  @NonNull
  public final TextView textViewMyMission;

  @NonNull
  public final TextView textViewMyProfile;

  @NonNull
  public final TextView textViewOurOffers;

  @NonNull
  public final TextView textViewWin;

  @NonNull
  public final TextView tvAuthorizePermission;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvConditionOfUse;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoPermission;

  @NonNull
  public final TextView tvNoTransport;

  @NonNull
  public final TextView tvOngoingMissionTitle;

  @NonNull
  public final TextView tvShareCode;

  @NonNull
  public final TextView tvSponsorshipCode;

  @NonNull
  public final TextView tvSponsorshipDescription;

  @NonNull
  public final TextView tvSponsorshipTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Held as a plain View, so only View methods such as visibility or alpha changes are available
   * through it without a cast.
   */
  @NonNull
  public final View viewDark;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the binding component, the root view and a count of observed local fields for the
   * superclass. It then takes one view per field, in the same order as the field declarations. The
   * subclass fills these arguments from array slots by position, so this parameter list and that
   * argument list must change together, or views end up in the wrong fields.
   */
  protected ActivityMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar animToolbar, AppBarLayout appbar, CardView cardViewNoData, CircleImageView civUser,
      ConstraintLayout clAnimationLayout, ConstraintLayout clMain, ConstraintLayout clNoPermission,
      ConstraintLayout clSelectedClient, ConstraintLayout clSponsorship,
      CollapsingToolbarLayout collapsingToolbar, FullDrawerLayout drawerLayout,
      ImageView imNotifications, ImageView imageViewMenu, ImageView ivArrowDown,
      ImageView ivAuthorizePermission, ImageView ivCopyCode, ImageView ivGiftBox,
      ImageView ivPermissionIcon, ImageView ivShowHide, ImageView ivUser,
      LinearLayoutCompat liNewRequest, LinearLayout linearLayout, LinearLayoutCompat llBookings,
      ConstraintLayout llCollapsingLayout, LinearLayoutCompat llMainBody, LinearLayoutCompat llName,
      LinearLayoutCompat llNewExchange, LinearLayoutCompat llNewTour,
      LinearLayoutCompat llSponsorshipCode, LinearLayoutCompat llTop, LinearLayout llWin,
      LottieAnimationView lottieAnimationView, CustomMapView mapViewHome,
      NavigationView navigationView, NestedScrollView nsvHome, TextView textView17,
      TextView textViewAssistance, TextView textViewMyContacts, TextView textViewMyMission,
      TextView textViewMyProfile, TextView textViewOurOffers, TextView textViewWin,
      TextView tvAuthorizePermission, TextView tvCompanyName, TextView tvConditionOfUse,
      TextView tvEmail, TextView tvName, TextView tvNoPermission, TextView tvNoTransport,
      TextView tvOngoingMissionTitle, TextView tvShareCode, TextView tvSponsorshipCode,
      TextView tvSponsorshipDescription, TextView tvSponsorshipTitle, TextView tvUserName,
      View viewDark, ViewPager2 viewPager) {
    // The superclass records the root and the local field count before any field is assigned, and
    // it sizes its field-observer storage from that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.animToolbar = animToolbar;
    this.appbar = appbar;
    this.cardViewNoData = cardViewNoData;
    this.civUser = civUser;
    this.clAnimationLayout = clAnimationLayout;
    this.clMain = clMain;
    this.clNoPermission = clNoPermission;
    this.clSelectedClient = clSelectedClient;
    this.clSponsorship = clSponsorship;
    this.collapsingToolbar = collapsingToolbar;
    this.drawerLayout = drawerLayout;
    this.imNotifications = imNotifications;
    this.imageViewMenu = imageViewMenu;
    this.ivArrowDown = ivArrowDown;
    this.ivAuthorizePermission = ivAuthorizePermission;
    this.ivCopyCode = ivCopyCode;
    this.ivGiftBox = ivGiftBox;
    this.ivPermissionIcon = ivPermissionIcon;
    this.ivShowHide = ivShowHide;
    this.ivUser = ivUser;
    this.liNewRequest = liNewRequest;
    this.linearLayout = linearLayout;
    this.llBookings = llBookings;
    this.llCollapsingLayout = llCollapsingLayout;
    this.llMainBody = llMainBody;
    this.llName = llName;
    this.llNewExchange = llNewExchange;
    this.llNewTour = llNewTour;
    this.llSponsorshipCode = llSponsorshipCode;
    this.llTop = llTop;
    this.llWin = llWin;
    this.lottieAnimationView = lottieAnimationView;
    this.mapViewHome = mapViewHome;
    this.navigationView = navigationView;
    this.nsvHome = nsvHome;
    this.textView17 = textView17;
    this.textViewAssistance = textViewAssistance;
    this.textViewMyContacts = textViewMyContacts;
    this.textViewMyMission = textViewMyMission;
    this.textViewMyProfile = textViewMyProfile;
    this.textViewOurOffers = textViewOurOffers;
    this.textViewWin = textViewWin;
    this.tvAuthorizePermission = tvAuthorizePermission;
    this.tvCompanyName = tvCompanyName;
    this.tvConditionOfUse = tvConditionOfUse;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvNoPermission = tvNoPermission;
    this.tvNoTransport = tvNoTransport;
    this.tvOngoingMissionTitle = tvOngoingMissionTitle;
    this.tvShareCode = tvShareCode;
    this.tvSponsorshipCode = tvSponsorshipCode;
    this.tvSponsorshipDescription = tvSponsorshipDescription;
    this.tvSponsorshipTitle = tvSponsorshipTitle;
    this.tvUserName = tvUserName;
    this.viewDark = viewDark;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with no parent and the default binding component. The returned root is detached, so
   * the caller must attach getRoot() itself, for example through setContentView.
   */
  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the one-argument form but takes an explicit component. Because root is null and
   * attachToRoot is false, the inflater applies no parent layout params to the outer view.
   */
  @NonNull
  @Deprecated
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMainNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_new, null, false, component);
  }

  /**
   * Use this form when inflating into a container. The root supplies layout params for the outer
   * view, and when attachToRoot is true the inflated tree is also added to that container.
   */
  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the null-root variant. The cast holds because
   * R.layout.activity_main_new resolves to a subclass of this type.
   */
  @NonNull
  @Deprecated
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMainNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_new, root, attachToRoot, component);
  }

  /**
   * Wraps a tree that was already inflated elsewhere instead of creating a new one. The view is
   * expected to be the outer view of activity_main_new.
   */
  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind looks up the binding for this layout id and view, and the
    // result is cast just as the inflate results are.
    return (ActivityMainNewBinding)bind(component, view, R.layout.activity_main_new);
  }
}
