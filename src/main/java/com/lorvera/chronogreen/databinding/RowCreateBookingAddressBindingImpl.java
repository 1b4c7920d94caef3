/*
 * Concrete binding for the default row_create_booking_address layout, which has no binding
 * expressions. The constructor has mapBindings walk the inflated tree once, using sViewsWithIds to
 * put each known view in a fixed slot of an Object array. It then passes those slots to the
 * superclass fields. With no variables, the dirty-flag methods only mark a pending pass and then
 * clear it.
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

public class RowCreateBookingAddressBindingImpl extends RowCreateBookingAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // these start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cimDot, 1);
        sViewsWithIds.put(R.id.clAddressContact, 2);
        sViewsWithIds.put(R.id.etAddress, 3);
        sViewsWithIds.put(R.id.llAddressContact, 4);
        sViewsWithIds.put(R.id.tvAddressName, 5);
        sViewsWithIds.put(R.id.tvAddressLine, 6);
        sViewsWithIds.put(R.id.tvCityLine, 7);
        sViewsWithIds.put(R.id.llContact, 8);
        sViewsWithIds.put(R.id.tvContact, 9);
        sViewsWithIds.put(R.id.llAddRemoveAddress, 10);
        sViewsWithIds.put(R.id.ivRemoveAddress, 11);
        sViewsWithIds.put(R.id.ivAddAddress, 12);
        sViewsWithIds.put(R.id.viewHorizontal, 13);
        sViewsWithIds.put(R.id.viewVerticalTop, 14);
        sViewsWithIds.put(R.id.viewVerticalBottom, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public RowCreateBookingAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is one root slot plus the fifteen entries of sViewsWithIds, so every index
        // used below is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RowCreateBookingAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass parameter order, not in index order; for example,
        // ivAddAddress is the fourth argument but reads bindings[12].
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            );
        // The root has no entry in sViewsWithIds, so slot 0 is kept in a private field rather than
        // exposed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, which is how bind and DataBindingUtil.getBinding
        // find it again.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it narrows the value
        // to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else can change; any nonzero value means a
                // pass is pending.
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
            // Every variable id is accepted and ignored, so the result is true even for ids this
            // layout does not declare.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to write to the views, a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
