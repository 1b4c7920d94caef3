/*
 * Fills the six view fields of its parent binding from one inflated layout. The static table
 * assigns each view id a slot in the array that mapBindings fills. The constructor casts those
 * slots, keeps slot 0 as the root LinearLayout and flags a rebind. With no variables or observed
 * fields, the rebind cycle only sets and clears a dirty-flag long under this instance's lock.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class LayoutBottomSheetNotificationListBindingImpl extends LayoutBottomSheetNotificationListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids take slots 1 to 6 after the root at 0, which is why mapBindings is asked for 7 slots; a
    // new id needs a new slot and a larger count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageViewback, 1);
    sViewsWithIds.put(R.id.llMainBody, 2);
    sViewsWithIds.put(R.id.llNoNotification, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.srlNotification, 5);
    sViewsWithIds.put(R.id.svShimmer, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutBottomSheetNotificationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutBottomSheetNotificationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        , (android.widget.ScrollView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flag with 1 and requests the first rebind.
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
    // True from construction, or from any invalidateAll, until executeBindings resets the flag to
    // 0.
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
