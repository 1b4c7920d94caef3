/*
 * A second concrete binding for the same abstract add-new-contact type. Its sViewsWithIds table,
 * twenty-slot mapBindings call and constructor cast list match the other implementation entry for
 * entry. Both hand the same nineteen views to the base, so code using the base fields works with
 * either. The bind cycle carries no expressions: invalidateAll marks it pending, executeBindings
 * clears the mark and hasPendingBindings reports it.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

  public class LayoutBottomSheetAddNewContactBindingSw600dpImpl extends LayoutBottomSheetAddNewContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // These entries match the other implementation's table one for one. An id added to only one
      // layout variant cannot become a base field without a slot here as well.
      sViewsWithIds.put(R.id.relHeader, 1);
      sViewsWithIds.put(R.id.imageViewback, 2);
      sViewsWithIds.put(R.id.tvTitle, 3);
      sViewsWithIds.put(R.id.imThreeDots, 4);
      sViewsWithIds.put(R.id.llScroll, 5);
      sViewsWithIds.put(R.id.clEnterprise, 6);
      sViewsWithIds.put(R.id.rlEnterprise, 7);
      sViewsWithIds.put(R.id.etEnterprise, 8);
      sViewsWithIds.put(R.id.ivEnterprise, 9);
      sViewsWithIds.put(R.id.tvEnterprise, 10);
      sViewsWithIds.put(R.id.clUserName, 11);
      sViewsWithIds.put(R.id.rlUserName, 12);
      sViewsWithIds.put(R.id.etUserName, 13);
      sViewsWithIds.put(R.id.ivUserName, 14);
      sViewsWithIds.put(R.id.tvUserName, 15);
      sViewsWithIds.put(R.id.rlMobileNumber, 16);
      sViewsWithIds.put(R.id.llAddNewNumber, 17);
      sViewsWithIds.put(R.id.clBottom, 18);
      sViewsWithIds.put(R.id.textViewContinue, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBottomSheetAddNewContactBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The count must exceed the highest slot in sViewsWithIds; with 19 here, slot 19 for
      // textViewContinue would not fit.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetAddNewContactBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 8 etEnterprise and slot 13 etUserName are both EditText, so swapping their casts
      // would compile and bind each field to the other input.
      super(bindingComponent, root, 0
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
              , (android.widget.EditText) bindings[8]
              , (android.widget.EditText) bindings[13]
              , (android.widget.ImageView) bindings[4]
              , (android.widget.ImageView) bindings[2]
              , (android.widget.ImageView) bindings[9]
              , (android.widget.ImageView) bindings[14]
              , (android.widget.LinearLayout) bindings[17]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
              , (android.widget.RelativeLayout) bindings[1]
              , (android.widget.RelativeLayout) bindings[7]
              , (androidx.recyclerview.widget.RecyclerView) bindings[16]
              , (android.widget.RelativeLayout) bindings[12]
              , (android.widget.TextView) bindings[19]
              , (android.widget.TextView) bindings[10]
              , (android.widget.TextView) bindings[3]
              , (android.widget.TextView) bindings[15]
      );
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      // Drops the tag mapBindings used to place the root in slot 0, before setRootTag puts this
      // binding on it.
      this.mboundView0.setTag(null);
      setRootTag(root);
      // mDirtyFlags still holds its all-ones initial value here; this call replaces it with 1 and
      // requests a rebind.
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
      // Reads under the same lock that invalidateAll and executeBindings use for writing, so it
      // sees their latest value.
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
      // Nothing is observed, so a field change never asks for a rebind.
      return false;
    }

    @Override
    protected void executeBindings() {
      synchronized(this) {
        // Binds nothing; resetting to 0 ends the pending state begun by invalidateAll.
        mDirtyFlags = 0;
      }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
  }
