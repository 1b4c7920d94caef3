/*
 * Concrete binding for the selected-contact bottom sheet, whose root is a RoundCornerLayout. Ten
 * id-bearing views get fixed slots, mapBindings fills an 11-slot array in one pass over the tree,
 * and the private constructor casts each slot into the base fields. mDirtyFlags is guarded by the
 * instance lock: invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it
 * without updating any view.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class LayoutBottomSheetSelectedContactBindingImpl extends LayoutBottomSheetSelectedContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so only the ids in the table below receive slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.clSelectedContact, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.textViewTitle, 5);
        sViewsWithIds.put(R.id.tvNumber, 6);
        sViewsWithIds.put(R.id.clEnableSMS, 7);
        sViewsWithIds.put(R.id.scEnableSMS, 8);
        sViewsWithIds.put(R.id.llEnableSMSDescription, 9);
        sViewsWithIds.put(R.id.textViewNext, 10);
    }
    @NonNull
    private final com.lorvera.chronogreen.utils.RoundCornerLayout mboundView0;

    public LayoutBottomSheetSelectedContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is slot 0 for the root plus slots 1 to 10 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetSelectedContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not the slot numbers. clEnableSMS comes first and
        // reads bindings[7], its slot in the table, while tvTitle comes last and reads
        // bindings[2].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root, and the cast requires it to be a RoundCornerLayout, so a different
        // root type in the layout makes construction throw ClassCastException.
        this.mboundView0 = (com.lorvera.chronogreen.utils.RoundCornerLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, leaving mDirtyFlags at 1 so a rebind is pending.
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

    /**
     * Ignores both arguments and returns true for every id.
     */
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
