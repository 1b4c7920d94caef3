/*
 * Connects an inflated view tree to the typed view fields of ActivityMainNewBinding. The public
 * constructor hands the root to mapBindings, which fills a 58-slot array by looking up each view's
 * id in the static id-to-slot table. The private constructor then casts each slot to its widget
 * type and passes it up in the parent's argument order. The binding has no variables or observed
 * fields, so the rebind cycle tracks one dirty bit: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

/**
 * Keeps only the root layout in a field of its own; every other view reference is stored in the
 * parent's public fields.
 */
public class ActivityMainNewBindingSw600dpImpl extends ActivityMainNewBinding {

  /**
   * Null, so mapBindings has no included sub-layouts to resolve while walking the tree.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Read once by mapBindings for each construction and shared by all instances; it is never
   * changed after the static block.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps a view id to its slot in the bindings array. Slot 0 is kept for the root, so the table
    // uses slots 1 through 57, and a view whose id is not listed here is not placed in any slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.drawerLayout, 1);
    sViewsWithIds.put(R.id.clMain, 2);
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.collapsing_toolbar, 4);
    sViewsWithIds.put(R.id.llCollapsingLayout, 5);
    sViewsWithIds.put(R.id.mapViewHome, 6);
    sViewsWithIds.put(R.id.viewDark, 7);
    sViewsWithIds.put(R.id.anim_toolbar, 8);
    sViewsWithIds.put(R.id.imageViewMenu, 9);
    sViewsWithIds.put(R.id.imNotifications, 10);
    sViewsWithIds.put(R.id.nsvHome, 11);
    sViewsWithIds.put(R.id.clNoPermission, 12);
    sViewsWithIds.put(R.id.ivPermissionIcon, 13);
    sViewsWithIds.put(R.id.tvNoPermission, 14);
    sViewsWithIds.put(R.id.tvAuthorizePermission, 15);
    sViewsWithIds.put(R.id.ivAuthorizePermission, 16);
    sViewsWithIds.put(R.id.llMainBody, 17);
    sViewsWithIds.put(R.id.llTop, 18);
    sViewsWithIds.put(R.id.liNewRequest, 19);
    sViewsWithIds.put(R.id.llNewExchange, 20);
    sViewsWithIds.put(R.id.llNewTour, 21);
    sViewsWithIds.put(R.id.ivArrowDown, 22);
    sViewsWithIds.put(R.id.llBookings, 23);
    sViewsWithIds.put(R.id.tvOngoingMissionTitle, 24);
    sViewsWithIds.put(R.id.viewPager, 25);
    sViewsWithIds.put(R.id.cardViewNoData, 26);
    sViewsWithIds.put(R.id.tvNoTransport, 27);
    sViewsWithIds.put(R.id.clSponsorship, 28);
    sViewsWithIds.put(R.id.ivGiftBox, 29);
    sViewsWithIds.put(R.id.tvSponsorshipTitle, 30);
    sViewsWithIds.put(R.id.tvSponsorshipDescription, 31);
    sViewsWithIds.put(R.id.llSponsorshipCode, 32);
    sViewsWithIds.put(R.id.tvSponsorshipCode, 33);
    sViewsWithIds.put(R.id.ivCopyCode, 34);
    sViewsWithIds.put(R.id.tvShareCode, 35);
    sViewsWithIds.put(R.id.tvConditionOfUse, 36);
    sViewsWithIds.put(R.id.navigationView, 37);
    sViewsWithIds.put(R.id.linearLayout, 38);
    sViewsWithIds.put(R.id.ivUser, 39);
    sViewsWithIds.put(R.id.tvName, 40);
    sViewsWithIds.put(R.id.tvEmail, 41);
    sViewsWithIds.put(R.id.clSelectedClient, 42);
    sViewsWithIds.put(R.id.civUser, 43);
    sViewsWithIds.put(R.id.llName, 44);
    sViewsWithIds.put(R.id.tvCompanyName, 45);
    sViewsWithIds.put(R.id.tvUserName, 46);
    sViewsWithIds.put(R.id.ivShowHide, 47);
    sViewsWithIds.put(R.id.textViewMyProfile, 48);
    sViewsWithIds.put(R.id.textViewMyMission, 49);
    sViewsWithIds.put(R.id.textViewMyContacts, 50);
    sViewsWithIds.put(R.id.textViewOurOffers, 51);
    sViewsWithIds.put(R.id.textViewAssistance, 52);
    sViewsWithIds.put(R.id.llWin, 53);
    sViewsWithIds.put(R.id.textViewWin, 54);
    sViewsWithIds.put(R.id.textView17, 55);
    sViewsWithIds.put(R.id.clAnimationLayout, 56);
    sViewsWithIds.put(R.id.lottieAnimationView, 57);
  }
  /**
   * The outermost ConstraintLayout, taken from slot 0 rather than through the id table.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityMainNewBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 58 is the array length: slot 0 for the root plus the 57 table entries. A new entry with slot
    // 58 or higher would fall outside the array unless this count grows with it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
  }
  /**
   * Takes the filled array, whose slots must agree with the table above. For example, R.id.appbar
   * is put in slot 3, so bindings[3] is cast to AppBarLayout and passed as the appbar argument. A
   * view of another class under that id makes the cast throw ClassCastException while the binding
   * is being built.
   */
  private ActivityMainNewBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields, which agrees with onFieldChange handling none.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[26]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[43]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
        , (com.lorvera.chronogreen.utils.FullDrawerLayout) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[47]
        , (android.widget.ImageView) bindings[39]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
        , (android.widget.LinearLayout) bindings[38]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[44]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
        , (android.widget.LinearLayout) bindings[53]
        , (com.airbnb.lottie.LottieAnimationView) bindings[57]
        , (com.lorvera.chronogreen.utils.CustomMapView) bindings[6]
        , (com.google.android.material.navigation.NavigationView) bindings[37]
        , (androidx.core.widget.NestedScrollView) bindings[11]
        , (android.widget.TextView) bindings[55]
        , (android.widget.TextView) bindings[52]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[54]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[46]
        , (android.view.View) bindings[7]
        , (androidx.viewpager2.widget.ViewPager2) bindings[25]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on the root layout once mapping has finished with it.
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so a later lookup of the binding for that same view
    // finds this object instead of mapping the tree again.
    setRootTag(root);
    // Placed last, after every field is assigned, so the first rebind runs on a fully built
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
