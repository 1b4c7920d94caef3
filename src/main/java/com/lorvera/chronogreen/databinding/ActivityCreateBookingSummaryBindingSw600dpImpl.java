/*
 * Connects an inflated booking-summary layout, rooted at a ConstraintLayout, to the view fields of
 * ActivityCreateBookingSummaryBinding. The static table gives 57 view ids the slots 1 to 57, and
 * mapBindings collects them, with the root at slot 0, into a 58-slot array. The private
 * constructor casts the slots into the parent's parameter order and passes each slot exactly once.
 * The parent takes 58 views, so the third parameter receives null for this layout. No variable
 * feeds a view, and a rebind only clears the dirty flag.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class ActivityCreateBookingSummaryBindingSw600dpImpl extends ActivityCreateBookingSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each put gives one id its own slot. A view added to the layout needs an entry here, a higher
    // count passed to mapBindings, and a cast of its slot in the constructor.
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.topAppBar, 2);
    sViewsWithIds.put(R.id.llNeedHelp, 3);
    sViewsWithIds.put(R.id.nsvCreateBooking, 4);
    sViewsWithIds.put(R.id.clOne, 5);
    sViewsWithIds.put(R.id.viewOne, 6);
    sViewsWithIds.put(R.id.tvStartDateTime, 7);
    sViewsWithIds.put(R.id.llRideType, 8);
    sViewsWithIds.put(R.id.tvRideType, 9);
    sViewsWithIds.put(R.id.rvAddresses, 10);
    sViewsWithIds.put(R.id.viewTwo, 11);
    sViewsWithIds.put(R.id.tvDurationTitle, 12);
    sViewsWithIds.put(R.id.tvDuration, 13);
    sViewsWithIds.put(R.id.tvEstimatedArrivalTitle, 14);
    sViewsWithIds.put(R.id.tvEstimatedArrival, 15);
    sViewsWithIds.put(R.id.viewThree, 16);
    sViewsWithIds.put(R.id.tvVehicleTitle, 17);
    sViewsWithIds.put(R.id.clTwo, 18);
    sViewsWithIds.put(R.id.viewFour, 19);
    sViewsWithIds.put(R.id.ivSelectedVehicle, 20);
    sViewsWithIds.put(R.id.tvVehicleName, 21);
    // The vehicle images at slots 20, 22 and 24 are cast to ImageView, and the step icons at slots
    // 54 to 57 are cast to AppCompatImageView. A layout view of a different type would fail its
    // cast with ClassCastException.
    sViewsWithIds.put(R.id.ivColdVehicle, 22);
    sViewsWithIds.put(R.id.tvVehicleTemp, 23);
    sViewsWithIds.put(R.id.ivGreenVehicle, 24);
    sViewsWithIds.put(R.id.llBottom, 25);
    sViewsWithIds.put(R.id.llManutention, 26);
    sViewsWithIds.put(R.id.tvManutetionTitle, 27);
    sViewsWithIds.put(R.id.llDouble, 28);
    sViewsWithIds.put(R.id.viewFive, 29);
    sViewsWithIds.put(R.id.tvCostTitle, 30);
    sViewsWithIds.put(R.id.clThree, 31);
    sViewsWithIds.put(R.id.viewSix, 32);
    sViewsWithIds.put(R.id.tvTotalCost, 33);
    sViewsWithIds.put(R.id.tvCostDescription, 34);
    sViewsWithIds.put(R.id.viewSeven, 35);
    sViewsWithIds.put(R.id.tvCostOfTransportTitle, 36);
    sViewsWithIds.put(R.id.tvCostOfTransport, 37);
    sViewsWithIds.put(R.id.tvHandlingTitle, 38);
    sViewsWithIds.put(R.id.tvHandling, 39);
    sViewsWithIds.put(R.id.tvTollTitle, 40);
    sViewsWithIds.put(R.id.tvToll, 41);
    sViewsWithIds.put(R.id.tvDoubleTitle, 42);
    sViewsWithIds.put(R.id.tvPrice, 43);
    sViewsWithIds.put(R.id.clTollMessage, 44);
    sViewsWithIds.put(R.id.ivHighway, 45);
    sViewsWithIds.put(R.id.tvTollMessageTitle, 46);
    sViewsWithIds.put(R.id.tvTollMessageSubTitle, 47);
    sViewsWithIds.put(R.id.viewEight, 48);
    sViewsWithIds.put(R.id.tvCreateBooking, 49);
    sViewsWithIds.put(R.id.tvDropTheRequest, 50);
    sViewsWithIds.put(R.id.tvLegal, 51);
    // clTopView and the four icons after it take slots 52 to 57, the highest indices. The array
    // from mapBindings therefore needs 58 entries, which is the count passed below.
    sViewsWithIds.put(R.id.clTopView, 52);
    sViewsWithIds.put(R.id.viewCenterLine, 53);
    sViewsWithIds.put(R.id.ivAddress, 54);
    sViewsWithIds.put(R.id.ivVehicle, 55);
    sViewsWithIds.put(R.id.ivMerchandise, 56);
    sViewsWithIds.put(R.id.ivConfirmation, 57);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityCreateBookingSummaryBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
  }
  private ActivityCreateBookingSummaryBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Cast order follows the parent's parameters, not slot order: appBarLayout at bindings[1]
    // comes first, then clOne at bindings[5]. The third parameter gets null, so the matching
    // parent field holds null with this layout.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
        , (android.widget.ImageView) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[45]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
        , (android.widget.ImageView) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[53]
        , (android.view.View) bindings[48]
        , (android.view.View) bindings[29]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[35]
        , (android.view.View) bindings[32]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[11]
        );
    // Slot 0 is the root ConstraintLayout, kept here rather than passed to the parent.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, so the flags are narrowed to 0x1 only after every field is set. Before that,
    // the field initializer has already set all 64 bits.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock guards only mDirtyFlags. requestRebind runs after the lock is released, so
        // scheduling a rebind never holds it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, whether it is the initial all-ones or the 0x1 set
        // by invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and keeps nothing; returning true tells the caller the variable was taken.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets the flag under the same lock that hasPendingBindings uses; no view is written
        // here.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
