/*
 * Concrete binding for the videos layout that finds its views once and binds no data. The id map
 * gives eight ids slots 1 to 8, and the public constructor has mapBindings fill a nine-slot array
 * from the inflated tree. The private constructor passes slots 4, 5, 2, 1, 8, 6, 7 and 3 to the
 * superclass in its parameter order. Afterwards only mDirtyFlags changes: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.lorvera.chronogreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.chronogreen.R;

public class LayoutBottomSheetVideosBindingImpl extends LayoutBottomSheetVideosBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.imageView3, 2);
        sViewsWithIds.put(R.id.viewBehind, 3);
        sViewsWithIds.put(R.id.constraintLayoutTop, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.textView8, 6);
        sViewsWithIds.put(R.id.textView9, 7);
        sViewsWithIds.put(R.id.textView10, 8);
    }
    // views
    @NonNull
    private final com.lorvera.chronogreen.utils.RoundCornerLayout mboundView0;

    /**
     * The count 9 is the root at slot 0 plus the eight mapped ids; adding an id means giving it
     * slot 9 and passing 10.
     */
    public LayoutBottomSheetVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            );
        // Slot 0 holds the root, which must be a RoundCornerLayout for this cast to succeed.
        this.mboundView0 = (com.lorvera.chronogreen.utils.RoundCornerLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the one flag this binding uses; requestRebind follows outside
                // the lock.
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

    /**
     * Returns true for any variableId without storing anything.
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

    /**
     * Only resets the dirty flags to 0; no view is updated.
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
