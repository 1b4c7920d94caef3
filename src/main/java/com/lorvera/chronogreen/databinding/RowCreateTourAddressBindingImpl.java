/*
 * Concrete binding for row_create_tour_address, a layout with no binding expressions. The
 * constructor has mapBindings walk the inflated tree once, placing each id from sViewsWithIds in
 * its slot. It then casts the slots into the superclass fields. Because the root has an id, slot 0
 * goes straight to clRowTourAddressMain and no private root field is needed. The dirty-flag
 * methods only mark a pending pass and clear it, since there are no variables.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class RowCreateTourAddressBindingImpl extends RowCreateTourAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 is the root.
        sViewsWithIds.put(R.id.ivFlag, 1);
        sViewsWithIds.put(R.id.clAddressContact, 2);
        sViewsWithIds.put(R.id.etAddress, 3);
        sViewsWithIds.put(R.id.llAddressContact, 4);
        sViewsWithIds.put(R.id.tvAddressName, 5);
        sViewsWithIds.put(R.id.tvAddressLine, 6);
        sViewsWithIds.put(R.id.tvCityLine, 7);
        sViewsWithIds.put(R.id.llContact, 8);
        sViewsWithIds.put(R.id.ivContact, 9);
        sViewsWithIds.put(R.id.ivContactStatus, 10);
        sViewsWithIds.put(R.id.tvContact, 11);
        sViewsWithIds.put(R.id.llMerchandise, 12);
        sViewsWithIds.put(R.id.ivMerchandise, 13);
        sViewsWithIds.put(R.id.ivMerchandisePickStatus, 14);
        sViewsWithIds.put(R.id.ivMerchandiseDropStatus, 15);
        sViewsWithIds.put(R.id.tvMerchandise, 16);
        sViewsWithIds.put(R.id.ivRemoveAddress, 17);
        sViewsWithIds.put(R.id.viewHorizontal, 18);
    }

    public RowCreateTourAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus the eighteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RowCreateTourAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's name order; for example, clRowTourAddressMain receives
        // root slot 0 and ivRemoveAddress reads bindings[17].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[18]
            );
        // The root is reached through its public field, and its tag is cleared before setRootTag
        // stores this binding there.
        this.clRowTourAddressMain.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags has been initialized to all ones; it sets the flag to 0x1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables; nonzero means a pass is
                // pending.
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
            // Any variable id is accepted and ignored, so this returns true even for ids the
            // layout does not declare.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a pass only clears the flags, so hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
