/*
 * Binds the FAQ layout's views. The table assigns eight view ids to slots 1 to 8, and mapBindings
 * fills a nine-element array from the inflated tree, with the root in slot 0. The constructor
 * passes slots 1 to 8 to the superclass and keeps the root in rootLayout. Because no variables
 * exist, executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.lorvera.chronogreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutBottomSheetFaqsBindingImpl extends LayoutBottomSheetFaqsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there are no nested bindings.
        sIncludes = null;
        // Slot indexes must stay below 9, the array size in the public constructor; adding a view
        // means a new unique slot and a larger size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.recyclerView, 1);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.imageView3, 2);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.viewBehind, 3);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.constraintLayoutTop, 4);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.imageView, 5);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.textView8, 6);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.textView9, 7);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.textView10, 8);
    }
    // views
    @NonNull
    private final com.lorvera.chronogreen.utils.RoundCornerLayout rootLayout;

    public LayoutBottomSheetFaqsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the eight mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetFaqsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the first, constraintLayoutTop,
        // receives bindings[4], the slot given to R.id.constraintLayoutTop.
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
        // None of the superclass parameters holds the root, so it is kept here, cast to
        // RoundCornerLayout from slot 0.
        this.rootLayout = (com.lorvera.chronogreen.utils.RoundCornerLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after all views are assigned, so that hasPendingBindings is true until the
        // first executeBindings.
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
            // No variables exist; any id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound into views; clearing the flag makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
