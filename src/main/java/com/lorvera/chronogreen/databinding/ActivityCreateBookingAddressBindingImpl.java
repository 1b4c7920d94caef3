/*
 * Builds the concrete binding by walking an inflated activity_create_booking_address tree once
 * into a 46-slot array, then casting each slot into the matching field of
 * ActivityCreateBookingAddressBinding. A static table ties 45 view ids to slots 1 to 45, and slot
 * 0 holds the root. The layout has no binding expressions, so the cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears a flag. mDirtyFlags is the only mutable
 * state, and it is read and written under the instance lock.
 */
package com.lorvera.chronogreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class ActivityCreateBookingAddressBindingImpl extends ActivityCreateBookingAddressBinding  {

    /**
     * This is null because the layout includes no other layouts whose bindings need mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // maps each view id to its index in the bindings array
    static {
        sIncludes = null;
        // Slot numbers here must match the indices read in the private constructor. For example,
        // R.id.tvNext goes to slot 45, which becomes the tvNext field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMapView, 1);
        sViewsWithIds.put(R.id.mapViewCreateBooking, 2);
        sViewsWithIds.put(R.id.viewDark, 3);
        sViewsWithIds.put(R.id.nsvCreateBooking, 4);
        sViewsWithIds.put(R.id.viewPill, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tlRideType, 7);
        sViewsWithIds.put(R.id.tiDelivery, 8);
        sViewsWithIds.put(R.id.tiRecovery, 9);
        sViewsWithIds.put(R.id.tiTransfer, 10);
        sViewsWithIds.put(R.id.rvAllAddresses, 11);
        sViewsWithIds.put(R.id.llSelectAddress, 12);
        sViewsWithIds.put(R.id.llSelectCurrentLocation, 13);
        sViewsWithIds.put(R.id.llChooseOnMap, 14);
        sViewsWithIds.put(R.id.tvFavoriteAddress, 15);
        sViewsWithIds.put(R.id.rvFavoriteAddress, 16);
        sViewsWithIds.put(R.id.tvRecentAddress, 17);
        sViewsWithIds.put(R.id.rvRecentAddress, 18);
        sViewsWithIds.put(R.id.llSelectDateTime, 19);
        sViewsWithIds.put(R.id.tvTransportDate, 20);
        sViewsWithIds.put(R.id.rbDefault, 21);
        sViewsWithIds.put(R.id.tvDefaultDateTimeTitle, 22);
        sViewsWithIds.put(R.id.tvDefaultDateTime, 23);
        sViewsWithIds.put(R.id.viewDateTimeSeparator, 24);
        sViewsWithIds.put(R.id.rbCustom, 25);
        sViewsWithIds.put(R.id.tvCustomDateTimeTitle, 26);
        sViewsWithIds.put(R.id.tvCustomDateTime, 27);
        sViewsWithIds.put(R.id.tvScheduledDeparture, 28);
        sViewsWithIds.put(R.id.tvScheduledDepartureValue, 29);
        sViewsWithIds.put(R.id.tvEstimatedDuration, 30);
        sViewsWithIds.put(R.id.tvEstimatedDurationValue, 31);
        sViewsWithIds.put(R.id.tvEstimatedArrival, 32);
        sViewsWithIds.put(R.id.tvEstimatedArrivalValue, 33);
        sViewsWithIds.put(R.id.tvMissingAddresses, 34);
        sViewsWithIds.put(R.id.appBarLayout, 35);
        sViewsWithIds.put(R.id.topAppBar, 36);
        sViewsWithIds.put(R.id.llNeedHelp, 37);
        sViewsWithIds.put(R.id.clTopView, 38);
        sViewsWithIds.put(R.id.viewCenterLine, 39);
        sViewsWithIds.put(R.id.ivAddress, 40);
        sViewsWithIds.put(R.id.ivVehicle, 41);
        sViewsWithIds.put(R.id.ivMerchandise, 42);
        sViewsWithIds.put(R.id.ivConfirmation, 43);
        sViewsWithIds.put(R.id.llButtonNext, 44);
        sViewsWithIds.put(R.id.tvNext, 45);
    }

    public ActivityCreateBookingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 46 slots are one for the root plus the 45 ids in the table. mapBindings fills the
        // array in a single pass over the tree, and a slot whose id is absent from the tree stays
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * This constructor is private so the array can only come from mapBindings in the public
     * constructor.
     */
    private ActivityCreateBookingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[25]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.tabs.TabItem) bindings[8]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (com.google.android.material.tabs.TabItem) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[5]
            );
        // Removes the layout tag from the root once mapping has read it.
        this.mlCreateBookingAddress.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // The field initialiser sets mDirtyFlags to all ones right after super returns. This call
        // replaces that value with 0x1, and the scheduled executeBindings later sets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // This runs after the lock is released, and it schedules executeBindings rather than
        // running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id and value yields
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so this method
        // never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only clears the pending flag,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
