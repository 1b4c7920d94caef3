/*
 * Second concrete binding for the abstract sponsorship type, with the same ten-slot id map, the
 * same view casts and the same dirty-flag handling as ActivitySponsorshipBindingImpl. The
 * constructor walks the inflated tree into the slot array and hands the nine views to the parent.
 * Because no variables or observed fields exist, a rebind cycle only sets and clears one flag.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class ActivitySponsorshipBindingSw600dpImpl extends ActivitySponsorshipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // R.id.topAppBar takes slot 1 and R.id.tvSponsorshipTitle slot 9; slot 0 stays reserved for
    // the root.
    sViewsWithIds.put(R.id.topAppBar, 1);
    sViewsWithIds.put(R.id.ivCopyCode, 2);
    sViewsWithIds.put(R.id.rvReferralBooking, 3);
    sViewsWithIds.put(R.id.tvConditionOfUse, 4);
    sViewsWithIds.put(R.id.tvNoReferralBooking, 5);
    sViewsWithIds.put(R.id.tvShareCode, 6);
    sViewsWithIds.put(R.id.tvSponsorshipCode, 7);
    sViewsWithIds.put(R.id.tvSponsorshipDescription, 8);
    sViewsWithIds.put(R.id.tvSponsorshipTitle, 9);
  }
  /**
   * Root LinearLayout from slot 0; after construction it is read nowhere else in this class.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySponsorshipBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 10 must stay one more than the highest slot above, or bindings[9] would fall
    // outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivitySponsorshipBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order: bindings[2] becomes ivCopyCode first, then
    // bindings[3] becomes rvReferralBooking, then bindings[1] becomes topAppBar.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's binding tag before setRootTag stores this object on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flag at 1 and requests a rebind, so a first executeBindings pass is pending.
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
    // Accepts any variable id and discards the value, returning true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroing the flag is the whole pass; nothing is written to any view.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
