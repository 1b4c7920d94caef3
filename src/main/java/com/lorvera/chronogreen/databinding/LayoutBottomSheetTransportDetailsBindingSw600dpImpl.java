/*
 * Maps seventeen views of one layout (three ImageViews, five LinearLayouts, a RecyclerView and
 * eight TextViews) into the fields of its parent binding class. The constructor casts slots 1 to
 * 17 of the array that mapBindings fills into the parent's fields and keeps slot 0 as the root
 * LinearLayout. Its id table matches the other implementation of this parent entry for entry. A
 * dirty-flag long, locked on this instance, is set to 1 by invalidateAll and cleared by
 * executeBindings, which binds no data because no variables or observed fields exist.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class LayoutBottomSheetTransportDetailsBindingSw600dpImpl extends LayoutBottomSheetTransportDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Same ids and slots as the other implementation of this parent, so both fill identical
    // fields; 17 ids plus the root slot give 18.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.ivColdVehicle, 2);
    sViewsWithIds.put(R.id.ivGreenVehicle, 3);
    sViewsWithIds.put(R.id.llHeight, 4);
    sViewsWithIds.put(R.id.llLength, 5);
    sViewsWithIds.put(R.id.llVolume, 6);
    sViewsWithIds.put(R.id.llWeight, 7);
    sViewsWithIds.put(R.id.llWidth, 8);
    sViewsWithIds.put(R.id.rvVehicleImages, 9);
    sViewsWithIds.put(R.id.tvChooseVehicle, 10);
    sViewsWithIds.put(R.id.tvHeight, 11);
    sViewsWithIds.put(R.id.tvLength, 12);
    sViewsWithIds.put(R.id.tvVehicleDescription, 13);
    sViewsWithIds.put(R.id.tvVehicleName, 14);
    sViewsWithIds.put(R.id.tvVolume, 15);
    sViewsWithIds.put(R.id.tvWeight, 16);
    sViewsWithIds.put(R.id.tvWidth, 17);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutBottomSheetTransportDetailsBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private LayoutBottomSheetTransportDetailsBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot must hold an instance of its cast type, for example an ImageView in slot 2, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the library can look it up from that view later.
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

  /**
   * Stores nothing and returns true for any id and value, null included.
   */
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
