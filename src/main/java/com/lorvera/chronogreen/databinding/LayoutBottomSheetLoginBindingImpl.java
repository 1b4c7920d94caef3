/*
 * Implements the login bottom sheet binding. A static table gives each of the fourteen views with
 * ids a slot, and mapBindings fills a 15-slot array from the root hierarchy. The private
 * constructor casts the slots to their view types for the parent. Binding state is one dirty-flag
 * word that invalidateAll sets and executeBindings clears, since no variables or fields are
 * observed.
 */
package com.lorvera.chronogreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.chronogreen.R;

public class LayoutBottomSheetLoginBindingImpl extends LayoutBottomSheetLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the ConstraintLayout root, and the ids use slots 1 to 14. For example,
        // R.id.textViewTC maps to 10, and the constructor casts bindings[10] to TextView for
        // textViewTC.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.imageLogo, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.tvCountryCode, 5);
        sViewsWithIds.put(R.id.editTextTelephone, 6);
        sViewsWithIds.put(R.id.imageViewTelephone, 7);
        sViewsWithIds.put(R.id.viewTelephone, 8);
        sViewsWithIds.put(R.id.textViewContinue, 9);
        sViewsWithIds.put(R.id.textViewTC, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.textView4, 12);
        sViewsWithIds.put(R.id.textView, 13);
        sViewsWithIds.put(R.id.textView11, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBottomSheetLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 15 is the highest slot, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // editTextTelephone from bindings[6] is first, and tvCountryCode from bindings[5] is
        // twelfth.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            );
        // The root's tag is cleared, and setRootTag stores this binding on root before
        // invalidateAll requests the first rebind.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Held under the instance lock, so this write cannot interleave with executeBindings
        // clearing the flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until the first executeBindings run after construction or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never marks the binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here. After this, hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
