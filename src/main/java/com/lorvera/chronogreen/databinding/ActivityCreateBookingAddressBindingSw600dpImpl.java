/*
 * A second concrete binding for the same layout id, with an id-to-slot table and constructor casts
 * identical to the other implementation, so every abstract field receives the same view whichever
 * variant is inflated. The public constructor maps the root tree into 46 slots and hands them to
 * the private constructor, which tags the root and schedules a first bind. After that, the only
 * state is mDirtyFlags, which invalidateAll sets and executeBindings clears under the instance
 * lock.
 */
package com.lorvera.chronogreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class ActivityCreateBookingAddressBindingSw600dpImpl extends ActivityCreateBookingAddressBinding  {

    /**
     * Left null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // maps each view id to its index in the bindings array
    static {
        sIncludes = null;
        // Each put links a view id to the array index read later. For example, R.id.rbDefault maps
        // to slot 21, which the constructor casts to MaterialRadioButton for the rbDefault field;
        // changing one side without the other misroutes a view.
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

    public ActivityCreateBookingAddressBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 46 slots are slot 0 for the root plus the 45 mapped ids. The array is built in one
        // walk of the tree before any field is set, and an id missing from the tree leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * This constructor is private so the only array it ever sees is the one mapBindings produced
     * above.
     */
    private ActivityCreateBookingAddressBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the abstract constructor's parameter order, not slot order. Slot 35 comes
        // first because appBarLayout is the first parameter.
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
        // mlCreateBookingAddress is slot 0, the root; its tag is cleared now that mapping is done.
        this.mlCreateBookingAddress.setTag(null);
        // Attaches this binding to the root so the binding for that view can be found again later.
        setRootTag(root);
        // Queues the first bind. The initial all-ones value of mDirtyFlags becomes 0x1 here and
        // drops to 0 once executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit 0x1 marks everything for rebinding; hasPendingBindings tests
                // only for nonzero.
                mDirtyFlags = 0x1L;
        }
        // This is called outside the synchronized block; it schedules executeBindings instead of
        // running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that invalidateAll and executeBindings use, so it
            // sees the latest flag written by any thread.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, nothing is kept, and the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields exist and this returns false in
        // every case.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so executing bindings just resets the flag to 0,
            // which marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
