/*
 * A second add-document binding implementation, with the same view-id table, slot count and
 * constructor mapping as ActivityAddDocumentBindingImpl. It differs only in class name and
 * formatting. It reads the inflated views from fixed slots, hands them to the parent's fields, and
 * keeps a single dirty flag. invalidateAll sets that flag and executeBindings clears it, since no
 * variables or observed fields are bound.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.google.android.material.appbar.MaterialToolbar;

public class ActivityAddDocumentBindingSw600dpImpl extends ActivityAddDocumentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 11 follow these view ids, and slot 0 is the root, hence the 12 slots
        // requested from mapBindings.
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

    public ActivityAddDocumentBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityAddDocumentBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parent's alphabetical parameter order. For example,
        // cvCamera, the second argument, comes from slot 6, and tvSave, the last, comes from slot
        // 11.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0], (CardView) bindings[6], (CardView) bindings[7], (CardView) bindings[8]
                        , (CardView) bindings[5], (EditText) bindings[4], (LinearLayoutCompat) bindings[10], (NestedScrollView) bindings[2]
                        , (RelativeLayout) bindings[3], (RecyclerView) bindings[9], (MaterialToolbar) bindings[1], (TextView) bindings[11]
                );
        this.clAddDocument.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value that the field initializer set after the super call with 1,
        // leaving one pending rebind.
        invalidateAll();
    }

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
     * Accepts any variable id and reports it as set, but keeps no value.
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
     * Clearing the flag is all a rebind does here. The next invalidateAll makes hasPendingBindings
     * return true again.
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
