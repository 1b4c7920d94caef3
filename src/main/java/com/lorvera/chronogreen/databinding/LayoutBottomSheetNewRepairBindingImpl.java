/*
 * Creates the binding for layout_bottom_sheet_new_repair from an inflated root. mapBindings makes
 * one pass over the hierarchy and fills an array with every view whose id is registered in
 * sViewsWithIds. The private constructor casts each slot to its view type and hands them to the
 * parent, which keeps them as fields. With no variables or observed fields, the only state is
 * mDirtyFlags. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it, each under the instance lock.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvera.chronogreen.R;

public class LayoutBottomSheetNewRepairBindingImpl extends LayoutBottomSheetNewRepairBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each registered id a slot from 1 to 20. Slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relHeader, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.textView12, 5);
        sViewsWithIds.put(R.id.editTextAddAddress, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.frameLayout, 8);
        sViewsWithIds.put(R.id.linearLayout3, 9);
        sViewsWithIds.put(R.id.switchContactPerson, 10);
        sViewsWithIds.put(R.id.textView01, 11);
        sViewsWithIds.put(R.id.editTextChooseContact, 12);
        sViewsWithIds.put(R.id.view3, 13);
        sViewsWithIds.put(R.id.clBottom, 14);
        sViewsWithIds.put(R.id.linearLayout4, 15);
        sViewsWithIds.put(R.id.textViewContinue, 16);
        sViewsWithIds.put(R.id.view, 17);
        sViewsWithIds.put(R.id.textView4, 18);
        sViewsWithIds.put(R.id.textView, 19);
        sViewsWithIds.put(R.id.textView11, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBottomSheetNewRepairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover the root plus 20 ids. For example, R.id.textView is registered at slot
        // 19, so bindings[19] becomes the textView field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetNewRepairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order. Slot 20 goes to
        // textView11 and slot 11 to textView01, so each cast type must match the view at its slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[13]
            );
        // The root ConstraintLayout sits in slot 0. Its tag is cleared before setRootTag records
        // this binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single nonzero bit marks pending work, since there are no finer flags.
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
        // No variables exist in this binding, so the arguments are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so a field change never requests a rebind. None are registered anyway.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view updates are needed. Resetting to 0 ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
