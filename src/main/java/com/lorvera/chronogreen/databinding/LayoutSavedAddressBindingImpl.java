/*
 * Concrete binding for the saved-address item. The constructor maps the root and six tagged views
 * into a seven-slot array and passes them to the parent. The slot numbers do not follow the
 * parent's parameter order, so each argument is picked by its slot. It then marks itself dirty,
 * and a rebind only clears that mark.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class LayoutSavedAddressBindingImpl extends LayoutSavedAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // srlSavedAddress takes slot 1, ahead of the views whose ids come after it here.
    sViewsWithIds.put(R.id.srlSavedAddress, 1);
    sViewsWithIds.put(R.id.clSavedAddress, 2);
    sViewsWithIds.put(R.id.ivFavoriteStatus, 3);
    sViewsWithIds.put(R.id.removeItem, 4);
    sViewsWithIds.put(R.id.tvSavedAddress, 5);
    sViewsWithIds.put(R.id.tvTitle, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutSavedAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutSavedAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments are ordered by the parent's parameters, not by slot. For example, bindings[1],
    // the SwipeRevealLayout, is passed fourth, so changing a slot number means changing its cast
    // here too.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[4]
        , (com.lorvera.chronogreen.utils.swipe.SwipeRevealLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // Slot 0 is the root, which is cast to LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, and it is set under the lock.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending for any nonzero flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and keeps no value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so this returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets the flag, and no view is updated.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
