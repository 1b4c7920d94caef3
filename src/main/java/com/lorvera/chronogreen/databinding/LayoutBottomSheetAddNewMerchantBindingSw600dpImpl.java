/*
 * Binding for the same add-new-merchant bottom sheet views as its sibling implementation. Its
 * id-to-index table and constructor order are identical, so the shared base fields land on the
 * same widgets whichever implementation is built. It gathers the root and twenty-two id'd views
 * with one mapBindings call and casts each slot to the type its base field expects. It keeps one
 * dirty flag; with no variables or observables declared, a rebind only clears that flag.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class LayoutBottomSheetAddNewMerchantBindingSw600dpImpl extends LayoutBottomSheetAddNewMerchantBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Indices must stay unique and within the array size given to mapBindings. Adding a view means
    // adding an entry here, raising the 23 below and adding a matching cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clWeight, 1);
    sViewsWithIds.put(R.id.editTextQuantity, 2);
    sViewsWithIds.put(R.id.etName, 3);
    sViewsWithIds.put(R.id.etWeight, 4);
    sViewsWithIds.put(R.id.ivDeleteImage, 5);
    sViewsWithIds.put(R.id.ivMerchandiseImage, 6);
    sViewsWithIds.put(R.id.ivMinus, 7);
    sViewsWithIds.put(R.id.ivName, 8);
    sViewsWithIds.put(R.id.ivPlus, 9);
    sViewsWithIds.put(R.id.ivWeight, 10);
    sViewsWithIds.put(R.id.linearLayout5, 11);
    sViewsWithIds.put(R.id.llQuantity, 12);
    sViewsWithIds.put(R.id.relHeader, 13);
    sViewsWithIds.put(R.id.rlName, 14);
    sViewsWithIds.put(R.id.rlWeight, 15);
    sViewsWithIds.put(R.id.textViewContinue, 16);
    sViewsWithIds.put(R.id.tvDeleteMerchandise, 17);
    sViewsWithIds.put(R.id.tvName, 18);
    sViewsWithIds.put(R.id.tvQuantity, 19);
    sViewsWithIds.put(R.id.tvTitle, 20);
    sViewsWithIds.put(R.id.tvWeight, 21);
    sViewsWithIds.put(R.id.view4, 22);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutBottomSheetAddNewMerchantBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The root goes in slot 0 and the id'd views in slots 1 to 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private LayoutBottomSheetAddNewMerchantBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is cast to TextInputEditText for editTextQuantity, and slots 3 and 4 are cast to
    // EditText for etName and etWeight. A layout that uses different view types fails here.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.view.View) bindings[22]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's own tag, then setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x1 under the lock, then requestRebind queues a pass that will call
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flag under the same lock that its writers hold.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Reports every variable id as set and ignores the value.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false: with zero observed fields there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag to 0 ends the pending state that hasPendingBindings reports.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
