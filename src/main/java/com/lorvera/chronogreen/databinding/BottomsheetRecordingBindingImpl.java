/*
 * Concrete binding for bottomsheet_recording. The constructor walks the inflated tree once with
 * mapBindings, and sViewsWithIds puts each known view id at a fixed slot. Slots 1 to 10 are then
 * handed to the superclass in the order its constructor expects. No variables or observed fields
 * exist, so the rebind cycle only moves mDirtyFlags: invalidateAll sets it to 1 and asks for a
 * rebind, hasPendingBindings reports whether it is nonzero, and executeBindings clears it without
 * touching any view.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class BottomsheetRecordingBindingImpl extends BottomsheetRecordingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clBottomSheet, 1);
    sViewsWithIds.put(R.id.btnStart, 2);
    sViewsWithIds.put(R.id.chronometer, 3);
    sViewsWithIds.put(R.id.ivPlayRecord, 4);
    sViewsWithIds.put(R.id.ivPlayStop, 5);
    sViewsWithIds.put(R.id.llCancel, 6);
    sViewsWithIds.put(R.id.llSend, 7);
    sViewsWithIds.put(R.id.progressVoice, 8);
    sViewsWithIds.put(R.id.tvHeading, 9);
    sViewsWithIds.put(R.id.viewBlank, 10);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public BottomsheetRecordingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is one root slot plus ten id slots, one more than the highest slot, 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private BottomsheetRecordingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's alphabetical order, not slot order. For example, btnStart
    // comes first but reads bindings[2], while clBottomSheet, third, reads bindings[1].
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.Chronometer) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[10]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the marker tag on the root view before setRootTag records this binding on root, so
    // later lookups from the root find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers run after super returns, so mDirtyFlags is all ones at this point;
    // invalidateAll narrows it to 1 and requests the first rebind.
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
    // Accepts any variableId and stores nothing, because this class has no variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, matching the 0 local fields passed to the superclass.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions there is nothing to write to the views; clearing the flag is the whole
    // rebind.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
