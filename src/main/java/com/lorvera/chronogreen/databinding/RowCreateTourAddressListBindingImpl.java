/*
 * Fills RowCreateTourAddressListBinding from an inflated view tree. A static table assigns twenty
 * identified children to slots 1 through 20, and the public constructor has mapBindings gather
 * them into a 21-entry array. The private constructor casts each slot to the type the superclass
 * expects and keeps slot 0, the root LinearLayout, here. No variables or observed fields exist, so
 * the only state is the dirty flag, which invalidateAll sets before asking for a rebind and
 * executeBindings clears.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class RowCreateTourAddressListBindingImpl extends RowCreateTourAddressListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot order must line up with the superclass parameters: the card at 1, image views at 2 to
    // 11, text views at 12 to 15 and plain views at 16 to 20.
    sViewsWithIds.put(R.id.cvAddressStep, 1);
    sViewsWithIds.put(R.id.ivContact, 2);
    sViewsWithIds.put(R.id.ivContactStatus, 3);
    sViewsWithIds.put(R.id.ivDistanceDuration, 4);
    sViewsWithIds.put(R.id.ivEdit, 5);
    sViewsWithIds.put(R.id.ivMerchandise, 6);
    sViewsWithIds.put(R.id.ivMerchandiseDropStatus, 7);
    sViewsWithIds.put(R.id.ivMerchandisePickStatus, 8);
    sViewsWithIds.put(R.id.ivReorder, 9);
    sViewsWithIds.put(R.id.ivStatusDot, 10);
    sViewsWithIds.put(R.id.ivStatusFlag, 11);
    sViewsWithIds.put(R.id.tvAddress, 12);
    sViewsWithIds.put(R.id.tvCity, 13);
    sViewsWithIds.put(R.id.tvDistanceDuration, 14);
    sViewsWithIds.put(R.id.tvStep, 15);
    sViewsWithIds.put(R.id.viewBottom, 16);
    sViewsWithIds.put(R.id.viewBottomFlag, 17);
    sViewsWithIds.put(R.id.viewStatusColor, 18);
    sViewsWithIds.put(R.id.viewStepConnector, 19);
    sViewsWithIds.put(R.id.viewTop, 20);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RowCreateTourAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 21 is one more than the top slot; a new id entry needs a bigger size here and a matching
    // cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private RowCreateTourAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[20]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flag at 0x1 and requests a rebind, so the first pass runs even before anything is
    // set.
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
        // Any nonzero bit means a rebind is still owed; the read happens under the same lock the
        // writers use.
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
