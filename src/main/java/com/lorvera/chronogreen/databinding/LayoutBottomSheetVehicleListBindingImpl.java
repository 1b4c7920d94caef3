/*
 * Concrete binding for the vehicle-list layout that finds its views once and binds no data. The id
 * map assigns slots 1 to 4, mapBindings fills a five-slot array with the root at slot 0, and the
 * constructor passes slots 3, 4, 2 and 1 to the superclass in its parameter order. Afterwards only
 * the dirty flag changes: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package com.lorvera.chronogreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.chronogreen.R;

public class LayoutBottomSheetVehicleListBindingImpl extends LayoutBottomSheetVehicleListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view4, 1);
        sViewsWithIds.put(R.id.tvVehicleType, 2);
        sViewsWithIds.put(R.id.rvVehicleList, 3);
        sViewsWithIds.put(R.id.tvBackToList, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * The count 5 covers the root at slot 0 plus the four mapped ids in slots 1 to 4; a fifth id
     * would need slot 5 and a count of 6.
     */
    public LayoutBottomSheetVehicleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetVehicleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Slot 0 holds the root, so this cast needs a NestedScrollView at the top of the layout.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 1 is the only flag this binding uses; executeBindings simply
                // resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending while any bit is set, which includes the field's all-ones starting value before the
     * constructor's invalidateAll stores 1.
     */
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
