/*
 * Builds the concrete binding for the assignment layout, whose root is a CoordinatorLayout. A
 * static id-to-slot table lets mapBindings collect the 20 named views plus the root in one walk of
 * the tree. The private constructor then passes those slots to the parent in field order. With no
 * variables or observed fields, rebinding reduces to a dirty flag that invalidateAll sets,
 * executeBindings clears and hasPendingBindings tests.
 */
package com.lorvera.chronogreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.chronogreen.R;

public class ActivityCreateTourAssignBindingImpl extends ActivityCreateTourAssignBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 20, with slot 0 reserved for the root, hence the array length of 21
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.topAppBar, 2);
        sViewsWithIds.put(R.id.llNeedHelp, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        sViewsWithIds.put(R.id.clTransportCompany, 6);
        sViewsWithIds.put(R.id.tvTransportCompany, 7);
        sViewsWithIds.put(R.id.ivTransportCompany, 8);
        sViewsWithIds.put(R.id.rvVehicleList, 9);
        sViewsWithIds.put(R.id.clEmptyList, 10);
        sViewsWithIds.put(R.id.ivLeafEmpty, 11);
        sViewsWithIds.put(R.id.tvEmptyMerchTitle, 12);
        sViewsWithIds.put(R.id.tvEmptyMerchDescription, 13);
        sViewsWithIds.put(R.id.llContactUs, 14);
        sViewsWithIds.put(R.id.tvCreateBooking, 15);
        sViewsWithIds.put(R.id.tvLegal, 16);
        sViewsWithIds.put(R.id.clTransportList, 17);
        sViewsWithIds.put(R.id.viewPillAssignmentOptions, 18);
        sViewsWithIds.put(R.id.tvTransportListTitle, 19);
        sViewsWithIds.put(R.id.rvTransportCompany, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityCreateTourAssignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Each view found with a listed id is placed at its slot; R.id.tvTitle, for example, ends
        // up in bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCreateTourAssignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: clEmptyList is second but is read from
        // bindings[10], where the table put R.id.clEmptyList.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[18]
            );
        // Clears the mapping tag on the root CoordinatorLayout before setRootTag stores this
        // binding on root, so a shared view keeps the binding tag.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a binding is pending from the start.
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
        // No variable exists; every id is answered true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on an expression, so executing bindings only marks the flag clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
