/*
 * Binds a LinearLayout-rooted merchandise row to ten typed views. The public constructor has
 * mapBindings walk the tree into an eleven-slot array, and the private constructor casts each slot
 * in the superclass's parameter order. No variables exist, so the rebind cycle only sets
 * mDirtyFlags in invalidateAll and clears it in executeBindings.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class RowAddMerchandiseBindingImpl extends RowAddMerchandiseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so the ten ids take slots 1 to 10 and mapBindings needs 10 + 1 = 11
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRevealLayout, 1);
    sViewsWithIds.put(R.id.ivDelete, 2);
    sViewsWithIds.put(R.id.ivSelect, 3);
    sViewsWithIds.put(R.id.llAdd, 4);
    sViewsWithIds.put(R.id.llButtons, 5);
    sViewsWithIds.put(R.id.llRowMerch, 6);
    sViewsWithIds.put(R.id.llScan, 7);
    sViewsWithIds.put(R.id.tvItemName, 8);
    sViewsWithIds.put(R.id.tvQuantity, 9);
    sViewsWithIds.put(R.id.tvWeight, 10);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RowAddMerchandiseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private RowAddMerchandiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of order: slot 1, the SwipeRevealLayout, is passed seventh to match the
    // superclass parameter list. Slots 2 to 10 go in sequence around it, and each cast must match
    // the view type in the layout.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (com.lorvera.chronogreen.utils.swipe.SwipeRevealLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the mapping tag on the root, then setRootTag stores this binding there for later
    // lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Under the lock so hasPendingBindings and executeBindings see a consistent value across
        // threads.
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
