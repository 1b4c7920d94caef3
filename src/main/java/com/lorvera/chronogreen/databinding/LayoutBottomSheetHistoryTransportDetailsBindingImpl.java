/*
 * Builds the concrete binding for the history transport details bottom sheet. A static table
 * assigns each view that has an id a slot in an array. The public constructor has mapBindings walk
 * the root hierarchy into a 32-slot array, and the private constructor casts each slot to its view
 * type and passes it up to the abstract parent. A single dirty-flag word tracks whether a rebind
 * is pending: invalidateAll sets it, and executeBindings clears it.
 */
package com.lorvera.chronogreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.chronogreen.R;

public class LayoutBottomSheetHistoryTransportDetailsBindingImpl extends LayoutBottomSheetHistoryTransportDetailsBinding  {

    /**
     * A null value tells mapBindings there are no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to an array slot. Slot 0 is left for the root, so the 31 entries use
        // slots 1 to 31. For example, R.id.cimFromDot maps to 6, and bindings[6] is what the
        // private constructor casts to CircleImageView for cimFromDot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view2, 1);
        sViewsWithIds.put(R.id.shadowView, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.view3, 4);
        sViewsWithIds.put(R.id.view6, 5);
        sViewsWithIds.put(R.id.cimFromDot, 6);
        sViewsWithIds.put(R.id.textViewTitle, 7);
        sViewsWithIds.put(R.id.textViewSubTitle, 8);
        sViewsWithIds.put(R.id.cimToDot, 9);
        sViewsWithIds.put(R.id.textViewTitle01, 10);
        sViewsWithIds.put(R.id.textViewSubTitle01, 11);
        sViewsWithIds.put(R.id.tvDescription, 12);
        sViewsWithIds.put(R.id.textViewStatus, 13);
        sViewsWithIds.put(R.id.shadowView2, 14);
        sViewsWithIds.put(R.id.llMission, 15);
        sViewsWithIds.put(R.id.viewTopMargin, 16);
        sViewsWithIds.put(R.id.imageViewStatusIcon, 17);
        sViewsWithIds.put(R.id.tvMissionName, 18);
        sViewsWithIds.put(R.id.shadowViewEvaluate, 19);
        sViewsWithIds.put(R.id.tvEvaluateMission, 20);
        sViewsWithIds.put(R.id.llHistoryStatus, 21);
        sViewsWithIds.put(R.id.view, 22);
        sViewsWithIds.put(R.id.tvCostText, 23);
        sViewsWithIds.put(R.id.shadowView3, 24);
        sViewsWithIds.put(R.id.relHeader, 25);
        sViewsWithIds.put(R.id.imageViewback, 26);
        sViewsWithIds.put(R.id.imThreeDots, 27);
        sViewsWithIds.put(R.id.historyBottomSheet, 28);
        sViewsWithIds.put(R.id.ivBack1, 29);
        sViewsWithIds.put(R.id.tvTitle1, 30);
        sViewsWithIds.put(R.id.rvHistoryStatus, 31);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public LayoutBottomSheetHistoryTransportDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 32 is one more than the highest slot, 31, so every mapped view has a
        // place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetHistoryTransportDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent constructor's parameter order, which differs from
        // slot order. For example, bindings[6] goes first as cimFromDot, and bindings[28] goes
        // fourth as historyBottomSheet.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[16]
            );
        // Slot 0 holds the root, a CoordinatorLayout. Its tag is cleared, and setRootTag then
        // stores this binding on root so it can later be found from the view.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set. It moves the dirty flag from its all-ones starting
        // value to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Takes the same instance lock as executeBindings and hasPendingBindings, so the flag
        // update cannot interleave with a rebind on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, which lasts from construction or invalidateAll
        // until executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored. Every call returns true and leaves the dirty flags unchanged.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // The only work a rebind does here is clearing the flag, which makes hasPendingBindings
        // return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
