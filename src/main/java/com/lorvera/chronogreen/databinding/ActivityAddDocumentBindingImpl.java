/*
 * Fills the add-document binding from an inflated view tree. The static table gives each view with
 * an id a slot in the array that mapBindings returns, and the private constructor passes those
 * slots to the parent's fields. No variables or observed fields are handled, so the dirty flag
 * only records whether a rebind is pending.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class ActivityAddDocumentBindingImpl extends ActivityAddDocumentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root view, which is why mapBindings is asked for 12 slots for these 11
        // ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nsvAddDocument, 2);
        sViewsWithIds.put(R.id.rlDocumentName, 3);
        sViewsWithIds.put(R.id.etDocumentName, 4);
        sViewsWithIds.put(R.id.cvScan, 5);
        sViewsWithIds.put(R.id.cvCamera, 6);
        sViewsWithIds.put(R.id.cvGallery, 7);
        sViewsWithIds.put(R.id.cvImport, 8);
        sViewsWithIds.put(R.id.rvFile, 9);
        sViewsWithIds.put(R.id.llBottom, 10);
        sViewsWithIds.put(R.id.tvSave, 11);
    }

    public ActivityAddDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityAddDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, so cvCamera comes from slot 6 and
        // toolbar from slot 1. Any change to a slot number in the table above must be matched
        // here. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.EditText) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
                , (android.widget.TextView) bindings[11]
        );
        this.clAddDocument.setTag(null);
        // Records this binding on the root view so that it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mDirtyFlags starts as all ones, because its initializer runs after the super constructor
     * returns. The invalidateAll call at the end of the constructor lowers it to 1 and schedules
     * the first rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing anything, since the class has no variable field.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * With nothing bound from variables, a rebind only clears the flag. hasPendingBindings then
     * stays false until invalidateAll sets the flag again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
