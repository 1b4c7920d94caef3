/*
 * Maps the nineteen view slots of a tour-vehicle layout into typed fields. mapBindings fills an
 * array from the static id table; slot 0 becomes the root LinearLayout, and slots 1 through 18 go
 * to the parent constructor, which stores them. The binding has no variables and watches no
 * observable fields, so its only state is a dirty flag. invalidateAll sets that flag and requests
 * a rebind, hasPendingBindings reports it, and executeBindings resets it to zero without touching
 * any view.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class ActivityCreateTourVehicleBindingImpl extends ActivityCreateTourVehicleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must match the casts in the private constructor. For example,
    // clVehicleGreenDialog maps to 4, and bindings[4] is cast to ConstraintLayout there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.topAppBar, 2);
    sViewsWithIds.put(R.id.clTopView, 3);
    sViewsWithIds.put(R.id.clVehicleGreenDialog, 4);
    sViewsWithIds.put(R.id.ivConfirmation, 5);
    sViewsWithIds.put(R.id.ivItinerary, 6);
    sViewsWithIds.put(R.id.ivLeaf, 7);
    sViewsWithIds.put(R.id.ivSteps, 8);
    sViewsWithIds.put(R.id.ivVehicle, 9);
    sViewsWithIds.put(R.id.llDoNotShowAgain, 10);
    sViewsWithIds.put(R.id.llNeedHelp, 11);
    sViewsWithIds.put(R.id.llTitle, 12);
    sViewsWithIds.put(R.id.nsvCreateBooking, 13);
    sViewsWithIds.put(R.id.rvVehicle, 14);
    sViewsWithIds.put(R.id.scDoNotShowAgain, 15);
    sViewsWithIds.put(R.id.tvDescription, 16);
    sViewsWithIds.put(R.id.tvIUnderstood, 17);
    sViewsWithIds.put(R.id.tvNoPriceError, 18);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityCreateTourVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 19 is one root slot plus the eighteen ids above. A slot whose id is not found in
    // the inflated tree stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityCreateTourVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order rather than slot order. So topAppBar, stored
    // in slot 2, is passed after scDoNotShowAgain from slot 15.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.core.widget.NestedScrollView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.appcompat.widget.SwitchCompat) bindings[15]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the root's layout tag once mapping has used it to place the view in slot 0.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // With no bound expressions there is nothing to write to the views. Clearing the flag is what
    // makes hasPendingBindings return false afterwards.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
