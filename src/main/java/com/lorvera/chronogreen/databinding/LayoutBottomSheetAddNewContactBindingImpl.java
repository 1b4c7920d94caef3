/*
 * Walks the inflated add-new-contact tree once with mapBindings into a twenty-slot array, casts
 * each slot to its view type and passes the nineteen views to the base. sViewsWithIds decides
 * which slot each id lands in, and the cast list in the private constructor must agree with it. No
 * expressions or variables are bound, so mDirtyFlags only records whether a rebind is pending.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class LayoutBottomSheetAddNewContactBindingImpl extends LayoutBottomSheetAddNewContactBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so ids take slots 1 to 19 and the array needs 20. Adding an id means a
    // new slot here, a larger count in the constructor and a new cast in the right position.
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

  public LayoutBottomSheetAddNewContactBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private LayoutBottomSheetAddNewContactBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Casts follow the base's parameter order, not slot order: clBottom comes first but lives in
    // slot 18, and textViewContinue in slot 19 is the sixteenth argument. A slot of the wrong type
    // throws ClassCastException here.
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
    this.mboundView0.setTag(null);
    // Stores this binding on the root so the library can return it later for the same view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field starts as all ones, but field initializers run before the constructor body, so
        // this call narrows it to 1 before any caller can read it.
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
    // No variables exist for this layout, so any id returns true and nothing is kept.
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
        // There is nothing to bind; clearing the flag is the whole job and makes
        // hasPendingBindings return false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
