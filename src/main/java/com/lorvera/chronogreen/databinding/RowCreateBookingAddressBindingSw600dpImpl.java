/*
 * Concrete binding for the sw600dp variant of row_create_booking_address, a resource qualifier for
 * screens whose smallest width is at least 600dp. That layout has no tvAddressName, so the id
 * table has fourteen entries, the array has fifteen slots, and the superclass gets null for that
 * field. Otherwise it follows the same path: one mapBindings walk, one cast per slot, and then a
 * dirty-flag cycle that writes nothing because there are no variables.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class RowCreateBookingAddressBindingSw600dpImpl extends RowCreateBookingAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 14 here, so a view's index differs from the default layout;
        // tvAddressLine, for example, is 5 here rather than 6.
        sViewsWithIds.put(R.id.cimDot, 1);
        sViewsWithIds.put(R.id.clAddressContact, 2);
        sViewsWithIds.put(R.id.etAddress, 3);
        sViewsWithIds.put(R.id.llAddressContact, 4);
        sViewsWithIds.put(R.id.tvAddressLine, 5);
        sViewsWithIds.put(R.id.tvCityLine, 6);
        sViewsWithIds.put(R.id.llContact, 7);
        sViewsWithIds.put(R.id.tvContact, 8);
        sViewsWithIds.put(R.id.llAddRemoveAddress, 9);
        sViewsWithIds.put(R.id.ivRemoveAddress, 10);
        sViewsWithIds.put(R.id.ivAddAddress, 11);
        sViewsWithIds.put(R.id.viewHorizontal, 12);
        sViewsWithIds.put(R.id.viewVerticalTop, 13);
        sViewsWithIds.put(R.id.viewVerticalBottom, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public RowCreateBookingAddressBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowCreateBookingAddressBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tenth argument, tvAddressName, is null because this layout has no such view; every
        // other index is cast by name order, so ivAddAddress reads bindings[11].
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.TextView) bindings[5]
            , null
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            );
        // Slot 0 is the root, which has no id entry, so it stays private.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that later bind or getBinding calls return it.
        setRootTag(root);
        // mDirtyFlags is already all ones from its initializer; this sets it to 0x1 and schedules
        // the first pass.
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
            // Accepts any id and stores nothing, because the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
