/*
 * Concrete binding for the tour detail address row. mapBindings fills a thirteen-slot array: the
 * root LinearLayout at 0 and the twelve id-tagged views at the slots listed in the static block.
 * The private constructor casts each slot to its view type, passes them to
 * RowTourDetailAddressListBinding, tags the root and schedules a first rebind. No expressions or
 * observed fields exist, so rebinding only clears mDirtyFlags.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class RowTourDetailAddressListBindingImpl extends RowTourDetailAddressListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvAddressStep, 1);
    sViewsWithIds.put(R.id.ivDirection, 2);
    sViewsWithIds.put(R.id.ivDistanceDuration, 3);
    sViewsWithIds.put(R.id.ivMerchandiseDropStatus, 4);
    sViewsWithIds.put(R.id.ivMerchandisePickStatus, 5);
    sViewsWithIds.put(R.id.tvAddress, 6);
    // Example: tvCity maps to 7, so bindings[7] is cast to TextView and passed as the seventh view
    // argument, which the parent stores in tvCity.
    sViewsWithIds.put(R.id.tvCity, 7);
    sViewsWithIds.put(R.id.tvDistanceDuration, 8);
    sViewsWithIds.put(R.id.tvStep, 9);
    sViewsWithIds.put(R.id.viewBottom, 10);
    sViewsWithIds.put(R.id.viewStepConnector, 11);
    sViewsWithIds.put(R.id.viewTop, 12);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RowTourDetailAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 = root slot 0 plus the twelve ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private RowTourDetailAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows slot numbers 1 to 12, which must match the parent constructor's
    // parameter order.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag on the root before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 0x1 so hasPendingBindings is true until executeBindings runs.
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
