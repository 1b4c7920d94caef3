/*
 * Binds the transports bottom-sheet layout. mapBindings fills a thirteen-slot array from the
 * inflated tree. The private constructor casts slots 1 to 12 into the base fields, the last one to
 * a Material TabLayout, and keeps slot 0 as the root LinearLayout. With no variables or observed
 * fields, the binding cycle only flips one dirty flag between 0x1 and 0.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class LayoutBottomSheetMyTransportsBindingImpl extends LayoutBottomSheetMyTransportsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers 1 to 12 follow the base constructor's parameter order; keep this map, the array
    // size and the casts in step.
    sViewsWithIds.put(R.id.clSearchView, 1);
    sViewsWithIds.put(R.id.etSearch, 2);
    sViewsWithIds.put(R.id.imageView, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.ivClearSearch, 5);
    sViewsWithIds.put(R.id.ivSearch, 6);
    sViewsWithIds.put(R.id.linearLayout, 7);
    sViewsWithIds.put(R.id.llEmptyView, 8);
    sViewsWithIds.put(R.id.llMainView, 9);
    sViewsWithIds.put(R.id.recyclerView, 10);
    sViewsWithIds.put(R.id.rlProgress, 11);
    sViewsWithIds.put(R.id.tablayout, 12);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutBottomSheetMyTransportsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: the root plus twelve mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private LayoutBottomSheetMyTransportsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If the layout placed a different view type behind an id, the matching cast throws while the
    // binding is being created.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.RelativeLayout) bindings[11]
        , (com.google.android.material.tabs.TabLayout) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the root's marker tag after mapping, then setRootTag stores this binding on the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first pass; until it runs, hasPendingBindings returns true.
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
      // Stores nothing and reports success for any id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag completes the pass, since no view takes a bound value.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
