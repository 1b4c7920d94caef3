/*
 * Maps the views of a booking-vehicle layout into typed fields. The public constructor has
 * mapBindings walk the inflated tree and fill an eleven-slot array, using the id table from the
 * static block. The private constructor then passes those slots to the parent, which keeps them as
 * fields. The binding has no variables or observable fields, so setVariable stores nothing,
 * onFieldChange ignores every event, and executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class ActivityCreateBookingVehicleBindingSw600dpImpl extends ActivityCreateBookingVehicleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Keys each view id to its slot in the bindings array. Slot 0 holds the root, so the ten ids
    // take slots 1 through 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topAppBar, 1);
    sViewsWithIds.put(R.id.clVehicleColdDialog, 2);
    sViewsWithIds.put(R.id.clVehicleGreenDialog, 3);
    sViewsWithIds.put(R.id.llNeedHelp, 4);
    sViewsWithIds.put(R.id.rvVehicle, 5);
    sViewsWithIds.put(R.id.scDoNotShowAgain, 6);
    sViewsWithIds.put(R.id.scDoNotShowAgainCold, 7);
    sViewsWithIds.put(R.id.tvIUnderstood, 8);
    sViewsWithIds.put(R.id.tvIUnderstoodCold, 9);
    sViewsWithIds.put(R.id.tvNoPriceError, 10);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityCreateBookingVehicleBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityCreateBookingVehicleBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order, not slot order: topAppBar lives in slot 1
    // but is the seventh view argument. The leading 0 declares no observable fields to track.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.SwitchCompat) bindings[6]
        , (androidx.appcompat.widget.SwitchCompat) bindings[7]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so that the flag value 1 replaces the all-ones field initializer, and the rebind
    // is requested after every field has been set.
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
