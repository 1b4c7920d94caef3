/*
 * Concrete binding for the summary layout. The static table gives each of 42 id-bearing views a
 * slot from 1 to 42, mapBindings walks the inflated tree into a 43-slot array with the root
 * RelativeLayout in slot 0, and the private constructor casts each slot and passes it to the
 * parent in that class's parameter order. The layout has no variables or expressions, so the
 * rebind cycle only raises and lowers one dirty flag.
 */
package com.lorvera.chronogreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.chronogreen.R;

public class LayoutBottomSheetSummaryBindingImpl extends LayoutBottomSheetSummaryBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique and below the count passed to mapBindings. Adding a view
        // means taking slot 43 and raising that count to 44.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relHeader, 1);
        sViewsWithIds.put(R.id.imageViewback, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.nsvSummary, 4);
        sViewsWithIds.put(R.id.textView12, 5);
        sViewsWithIds.put(R.id.shadowView, 6);
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.tvDescription, 8);
        sViewsWithIds.put(R.id.llExchange, 9);
        sViewsWithIds.put(R.id.ivExchange, 10);
        sViewsWithIds.put(R.id.tvExchange, 11);
        sViewsWithIds.put(R.id.textViewStatus, 12);
        sViewsWithIds.put(R.id.rvBookingAddress, 13);
        sViewsWithIds.put(R.id.view03, 14);
        sViewsWithIds.put(R.id.textEstDuration, 15);
        sViewsWithIds.put(R.id.tvEstDuration, 16);
        sViewsWithIds.put(R.id.textEstArrive, 17);
        sViewsWithIds.put(R.id.tvEstArrive, 18);
        sViewsWithIds.put(R.id.tvVehicleText, 19);
        sViewsWithIds.put(R.id.shadowView4, 20);
        sViewsWithIds.put(R.id.llVehicle, 21);
        sViewsWithIds.put(R.id.imageView, 22);
        sViewsWithIds.put(R.id.textView, 23);
        sViewsWithIds.put(R.id.textView656, 24);
        sViewsWithIds.put(R.id.tvHandlingCharges, 25);
        sViewsWithIds.put(R.id.tvCostText, 26);
        sViewsWithIds.put(R.id.shadowView3, 27);
        sViewsWithIds.put(R.id.tvTotalCost, 28);
        sViewsWithIds.put(R.id.tvNightCharges, 29);
        sViewsWithIds.put(R.id.llCostBifurcation, 30);
        sViewsWithIds.put(R.id.viewCostDetailSeparation, 31);
        sViewsWithIds.put(R.id.tvTransportCost, 32);
        sViewsWithIds.put(R.id.tvOperatingCost, 33);
        sViewsWithIds.put(R.id.llHandlingCost, 34);
        sViewsWithIds.put(R.id.tvManutention, 35);
        sViewsWithIds.put(R.id.tvHandlingCost, 36);
        sViewsWithIds.put(R.id.tvAmountPaid, 37);
        sViewsWithIds.put(R.id.tvDouble, 38);
        sViewsWithIds.put(R.id.tvDoublePrice, 39);
        sViewsWithIds.put(R.id.shadowView5, 40);
        sViewsWithIds.put(R.id.textViewContinue, 41);
        sViewsWithIds.put(R.id.textViewTC, 42);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutBottomSheetSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 43 here must equal the highest slot plus one, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. R.id.constraintLayout is
        // in slot 7 and is passed first, so it lands in constraintLayout. view03 in slot 14 and
        // viewCostDetailSeparation in slot 31 are passed last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[31]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so that it no longer carries the layout marker. setRootTag then
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so hasPendingBindings is true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag in use, then schedules a rebind through requestRebind.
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
            // Nothing is bound from expressions, so executing bindings only resets the flag to
            // zero.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id while storing nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can change and this returns false.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
