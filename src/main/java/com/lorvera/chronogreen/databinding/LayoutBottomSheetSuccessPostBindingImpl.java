/*
 * Concrete binding for the success-post layout. The static table gives each view that has an id a
 * slot, mapBindings walks the inflated tree into a four-slot array with the root in slot 0, and
 * the constructor hands the slots to the parent's fields. The layout has no variables or
 * expressions, so the rebind cycle only sets and clears a dirty flag.
 */
package com.lorvera.chronogreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.chronogreen.R;

public class LayoutBottomSheetSuccessPostBindingImpl extends LayoutBottomSheetSuccessPostBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so these ids start at 1. The count given to mapBindings
        // is one more than the highest slot, here 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView16, 1);
        sViewsWithIds.put(R.id.textViewContinue, 2);
        sViewsWithIds.put(R.id.textView14, 3);
    }
    // views
    @NonNull
    private final com.lorvera.chronogreen.utils.RoundCornerLayout mboundView0;

    public LayoutBottomSheetSuccessPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetSuccessPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots to match the parent's parameter order. R.id.textView14 sits in slot 3
        // and is passed first, so it lands in the field textView14.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.lorvera.chronogreen.utils.RoundCornerLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. requestRebind schedules executeBindings, which clears
                // the flag, so hasPendingBindings reports true until then.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and ignores the value, because the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
