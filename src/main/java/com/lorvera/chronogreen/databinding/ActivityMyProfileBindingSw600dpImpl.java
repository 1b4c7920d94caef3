/*
 * Binds an inflated activity_my_profile view tree to ActivityMyProfileBinding, with the same id
 * table and casts as the other subclasses of that class in this document. The static block numbers
 * the eighteen ids, mapBindings places each view at its number in a 19-slot array with the root at
 * slot 0, and the constructor passes the slots to the superclass in order. invalidateAll marks the
 * binding dirty and requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class ActivityMyProfileBindingSw600dpImpl extends ActivityMyProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The numbers follow the superclass constructor's parameter order, 1 to 18, with 0 kept for
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clBug, 1);
    sViewsWithIds.put(R.id.clConditions, 2);
    sViewsWithIds.put(R.id.clConfidentiality, 3);
    sViewsWithIds.put(R.id.clContactUs, 4);
    sViewsWithIds.put(R.id.clFAQ, 5);
    sViewsWithIds.put(R.id.clNotifications, 6);
    sViewsWithIds.put(R.id.clRate, 7);
    sViewsWithIds.put(R.id.clSettings, 8);
    sViewsWithIds.put(R.id.clVideos, 9);
    sViewsWithIds.put(R.id.clWebsite, 10);
    sViewsWithIds.put(R.id.imageViewSettings, 11);
    sViewsWithIds.put(R.id.ivConditionsDot, 12);
    sViewsWithIds.put(R.id.ivConfidentialityDot, 13);
    sViewsWithIds.put(R.id.ivUser, 14);
    sViewsWithIds.put(R.id.textViewName, 15);
    sViewsWithIds.put(R.id.tvLogout, 16);
    sViewsWithIds.put(R.id.tvProfileName, 17);
    sViewsWithIds.put(R.id.tvVersionAndCopyright, 18);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMyProfileBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array holds eighteen mapped views plus the root, hence 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityMyProfileBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Worked case: R.id.clSettings maps to 8, so bindings[8] is cast to ConstraintLayout and
    // stored by the superclass in clSettings. A view of another type in any slot throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        );
    // The root must be a LinearLayout. Its tag is cleared once mapBindings has read it, and
    // setRootTag attaches this binding to it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Comes after the field initializer's all-ones value, setting the flag to 0x1 and requesting
    // the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock pairs with the reads in hasPendingBindings and the reset in executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending as long as executeBindings has not run since the last invalidateAll.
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
    // No observed fields, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound to views, so clearing the flag completes the rebind.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
