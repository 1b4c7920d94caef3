/*
 * Creates the binding for layout_bottom_sheet_new_request. mapBindings walks the inflated root
 * once and places each view registered in sViewsWithIds at its slot in an array. The private
 * constructor casts those slots and passes them to the parent for storage as fields. mDirtyFlags
 * is the only state. invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings checks it, each under the instance lock.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvera.chronogreen.R;

public class LayoutBottomSheetNewRequestBindingImpl extends LayoutBottomSheetNewRequestBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers nine ids at slots 1 to 9, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.relHeader, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.clTabs, 5);
        sViewsWithIds.put(R.id.tvInformations, 6);
        sViewsWithIds.put(R.id.tvOffers, 7);
        sViewsWithIds.put(R.id.tvDisponible, 8);
        sViewsWithIds.put(R.id.viewShadow, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBottomSheetNewRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots hold the root plus 9 ids. For example, R.id.viewPager is at slot 1, so
        // bindings[1] becomes the viewPager field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetNewRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, not slot order. tvDisponible comes from slot 8 and
        // tvInformations from slot 6, and each cast must match the view at that slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.view.View) bindings[9]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared, then setRootTag stores this
        // binding on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending, and one bit is enough here.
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
        // With no variables in this binding, the arguments are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views are updated. Clearing the flag ends the pending state reported by
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
