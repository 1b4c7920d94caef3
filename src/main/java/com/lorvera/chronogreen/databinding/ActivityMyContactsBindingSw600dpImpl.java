/*
 * Connects an activity_my_contacts tree to ActivityMyContactsBinding's 19 view fields, using the
 * same id table and slot numbering as the other implementation of that parent. The public
 * constructor maps the tree into a 20-slot array. The private constructor casts each slot and
 * passes it up, and keeps the root LinearLayout. One dirty bit, guarded by the object's lock, is
 * set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class ActivityMyContactsBindingSw600dpImpl extends ActivityMyContactsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // mapBindings uses this table to store each listed view at its slot; views whose ids are not
    // listed are left out.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clBottom, 1);
    sViewsWithIds.put(R.id.clMyContact, 2);
    sViewsWithIds.put(R.id.clSearchView, 3);
    sViewsWithIds.put(R.id.constraintLayout, 4);
    sViewsWithIds.put(R.id.etSearch, 5);
    sViewsWithIds.put(R.id.imageView, 6);
    sViewsWithIds.put(R.id.imageViewAdd, 7);
    sViewsWithIds.put(R.id.ivBack, 8);
    sViewsWithIds.put(R.id.ivClearSearch, 9);
    sViewsWithIds.put(R.id.ivSearch, 10);
    sViewsWithIds.put(R.id.llMainView, 11);
    sViewsWithIds.put(R.id.llNoData, 12);
    sViewsWithIds.put(R.id.llTopView, 13);
    sViewsWithIds.put(R.id.recyclerView, 14);
    sViewsWithIds.put(R.id.svShimmer, 15);
    sViewsWithIds.put(R.id.textViewAddContact, 16);
    sViewsWithIds.put(R.id.textViewNext, 17);
    sViewsWithIds.put(R.id.tvEmptyMessage, 18);
    sViewsWithIds.put(R.id.tvEmptyTitle, 19);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMyContactsBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 20: root at slot 0, then one slot per table entry.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityMyContactsBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If the layout holds a view of a different class under one of these ids, such as a
    // non-EditText under R.id.etSearch, the cast of bindings[5] throws ClassCastException during
    // construction.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.ScrollView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on the root once mapping has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules the first rebind once construction is complete.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checked under the lock so a concurrent executeBindings or invalidateAll cannot be
        // half-seen.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is accepted and the value is discarded.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so a change is never reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the dirty flag; no view is updated.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
