/*
 * Builds the concrete binding for the address-list layout. A static table gives each of the twelve
 * id views a slot, mapBindings fills a 13-entry array from the inflated tree, and the private
 * constructor casts the slots into the parent's fields. No variables or observables exist, so the
 * dirty-flag methods only track one scheduled pass that binds nothing.
 */
package com.lorvera.chronogreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class ActivityAddressListBindingImpl extends ActivityAddressListBinding  {

    /**
     * Null because no included binding layouts need nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 12; slot 0 is read below as the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.topAppBar, 2);
        sViewsWithIds.put(R.id.nsvAddressList, 3);
        sViewsWithIds.put(R.id.tvAddress, 4);
        sViewsWithIds.put(R.id.viewSeparatorTop, 5);
        sViewsWithIds.put(R.id.llLocationSelector, 6);
        sViewsWithIds.put(R.id.llSelectCurrentLocation, 7);
        sViewsWithIds.put(R.id.llChooseOnMap, 8);
        sViewsWithIds.put(R.id.tvFavoriteAddress, 9);
        sViewsWithIds.put(R.id.rvFavoriteAddress, 10);
        sViewsWithIds.put(R.id.tvRecentAddress, 11);
        sViewsWithIds.put(R.id.rvRecentAddress, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 entries are twelve id slots plus the root. mapBindings is evaluated inline because
        // Java allows no statements before this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields. For example, llChooseOnMap, the second parameter, reads
        // slots[8], matching R.id.llChooseOnMap mapped to 8.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[5]
            );
        // A layout whose root is not a ConstraintLayout would throw here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag, and setRootTag then stores this binding on the root for later
        // lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then schedules the pass outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from invalidateAll until executeBindings clears the flag.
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

    /**
     * Reports true for every variableId without storing anything, since the layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so the method never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The pass has no expressions to evaluate and only resets the flag to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
