/*
 * Builds the binding for layout_bottom_sheet_new_repair_02 by walking the inflated hierarchy once.
 * mapBindings collects the views whose ids appear in sViewsWithIds into an array, and the parent
 * constructor stores them as public fields. The layout has no variables or observed fields, so
 * binding work reduces to one dirty flag. Construction marks the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set. The methods
 * read and write mDirtyFlags only under the instance lock.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvera.chronogreen.R;

public class LayoutBottomSheetNewRepair02BindingImpl extends LayoutBottomSheetNewRepair02Binding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved
        // for the root, so the 14 ids take slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relHeader, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.textView12, 4);
        sViewsWithIds.put(R.id.tablayout, 5);
        sViewsWithIds.put(R.id.tablayout01, 6);
        sViewsWithIds.put(R.id.editTextAddAddress, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.viewStart, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.roundCornerLayout, 11);
        sViewsWithIds.put(R.id.linearLayoutAddImage, 12);
        sViewsWithIds.put(R.id.clBottom, 13);
        sViewsWithIds.put(R.id.textViewContinue, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBottomSheetNewRepair02BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root in slot 0 plus 14 id slots. For example, R.id.clBottom is
        // registered at slot 13, so bindings[13] becomes the clBottom field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetNewRepair02BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // must match the view type registered at that slot. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.lorvera.chronogreen.utils.RoundCornerLayout) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Slot 0 holds the root ConstraintLayout. Its tag is cleared, and setRootTag then stores
        // this binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. A single bit is enough because there are no
                // finer flags here.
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
        // This binding has no variables, so the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is applied to the views. Clearing the flag is what makes hasPendingBindings
        // return false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
