/*
 * Gives the concrete binding for the tour rate layout. The static table maps each view id to a
 * slot, mapBindings walks the inflated tree and fills a 31-slot array, and the private constructor
 * casts each slot to its field's type. Slot 0 is the root ConstraintLayout, which is kept
 * privately as mboundView0. The layout has no variables and no observed fields, so binding reduces
 * to a dirty flag. invalidateAll sets the flag and asks for a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without touching any view.
 */
package com.lorvera.chronogreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class ActivityCreateTourRateBindingImpl extends ActivityCreateTourRateBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots here run from 1 to 30, one per id, leaving 0 for the root. The size 31 given to
     * mapBindings is the highest slot plus one.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.topAppBar, 2);
        sViewsWithIds.put(R.id.llNeedHelp, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        sViewsWithIds.put(R.id.clCustomRate, 6);
        sViewsWithIds.put(R.id.tvYourProposition, 7);
        sViewsWithIds.put(R.id.etCustomRate, 8);
        sViewsWithIds.put(R.id.ivInfo, 9);
        sViewsWithIds.put(R.id.tvInfo, 10);
        sViewsWithIds.put(R.id.llTotalCost, 11);
        sViewsWithIds.put(R.id.tvTotalCost, 12);
        sViewsWithIds.put(R.id.tvCostDescription, 13);
        sViewsWithIds.put(R.id.viewSeven, 14);
        sViewsWithIds.put(R.id.tvCostOfTransportTitle, 15);
        sViewsWithIds.put(R.id.tvCostOfTransport, 16);
        sViewsWithIds.put(R.id.tvHandlingTitle, 17);
        sViewsWithIds.put(R.id.tvHandling, 18);
        sViewsWithIds.put(R.id.tvTollTitle, 19);
        sViewsWithIds.put(R.id.tvToll, 20);
        sViewsWithIds.put(R.id.clTollMessage, 21);
        sViewsWithIds.put(R.id.ivHighway, 22);
        sViewsWithIds.put(R.id.tvTollMessageTitle, 23);
        sViewsWithIds.put(R.id.tvTollMessageSubTitle, 24);
        sViewsWithIds.put(R.id.viewEight, 25);
        sViewsWithIds.put(R.id.llTotalCustomCost, 26);
        sViewsWithIds.put(R.id.tvTotalCustomCost, 27);
        sViewsWithIds.put(R.id.tvCustomCostDescription, 28);
        sViewsWithIds.put(R.id.tvCreateBooking, 29);
        sViewsWithIds.put(R.id.tvLegal, 30);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills the array from sViewsWithIds. For example, the view with id R.id.tvLegal
     * lands in bindings[30], and the tvLegal parameter then reads it from there.
     */
    public ActivityCreateTourRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityCreateTourRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of local observable fields. The casts follow the parent constructor's
        // parameter order, not slot order: the second view argument, clCustomRate, comes from
        // bindings[6]. A view whose real class differs from its cast throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then stores this
        // binding on the root so a later lookup from that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first rebind pass runs executeBindings once.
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
