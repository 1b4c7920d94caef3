/*
 * Connects the views of one large layout to the fields of its abstract binding class, and binds no
 * data to them. A static id map gives each view id a slot. The public constructor passes that map
 * to mapBindings to fill an array from the inflated tree. The private constructor then hands the
 * array entries to the superclass in its parameter order and schedules a first rebind. The only
 * mutable state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under a lock on this binding.
 */
package com.lorvera.chronogreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.chronogreen.R;

/**
 * The root is a CoordinatorLayout kept in mboundView0; every other view reaches callers through
 * the superclass's public fields.
 */
public class LayoutBottomSheetUpcomingTransportDetailsBindingSw600dpImpl extends LayoutBottomSheetUpcomingTransportDetailsBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts needing a binding of their
     * own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id value to its slot in the bindings array; a view whose id is absent here gets
     * no slot unless it is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 105 with no gaps or repeats, which leaves slot 0 for the root; that
        // is why the public constructor asks mapBindings for 106 slots, and a new id would take
        // slot 106 and raise that count to 107.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout01, 1);
        // Example: scrollView gets slot 2, and the private constructor later reads bindings[2] and
        // casts it to NestedScrollView.
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.shadowView, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.tvBookingStatus, 6);
        sViewsWithIds.put(R.id.view3, 7);
        sViewsWithIds.put(R.id.llTop, 8);
        sViewsWithIds.put(R.id.tvStartDateTime, 9);
        sViewsWithIds.put(R.id.llExchange, 10);
        sViewsWithIds.put(R.id.ivExchange, 11);
        sViewsWithIds.put(R.id.tvExchange, 12);
        sViewsWithIds.put(R.id.textViewStatus, 13);
        sViewsWithIds.put(R.id.rvBookingAddress, 14);
        sViewsWithIds.put(R.id.shadowView2, 15);
        sViewsWithIds.put(R.id.llMission, 16);
        sViewsWithIds.put(R.id.imageViewStatusIcon, 17);
        sViewsWithIds.put(R.id.tvMissionName, 18);
        sViewsWithIds.put(R.id.clRateMission, 19);
        sViewsWithIds.put(R.id.llHistoryStatus, 20);
        sViewsWithIds.put(R.id.view, 21);
        sViewsWithIds.put(R.id.llHistoryPhotos, 22);
        sViewsWithIds.put(R.id.view14, 23);
        sViewsWithIds.put(R.id.llEndImages, 24);
        sViewsWithIds.put(R.id.view15, 25);
        sViewsWithIds.put(R.id.llTempImages, 26);
        sViewsWithIds.put(R.id.view16, 27);
        sViewsWithIds.put(R.id.textView20, 28);
        sViewsWithIds.put(R.id.shadowView4, 29);
        sViewsWithIds.put(R.id.ivVehicleInfo, 30);
        sViewsWithIds.put(R.id.tvVehicleName, 31);
        sViewsWithIds.put(R.id.llColdVehicle, 32);
        sViewsWithIds.put(R.id.ivColdVehicle, 33);
        sViewsWithIds.put(R.id.tvVehicleTemp, 34);
        sViewsWithIds.put(R.id.tvCostText, 35);
        sViewsWithIds.put(R.id.llCost, 36);
        sViewsWithIds.put(R.id.tvTotalCost, 37);
        sViewsWithIds.put(R.id.tvNightCharges, 38);
        sViewsWithIds.put(R.id.llCostBifurcation, 39);
        sViewsWithIds.put(R.id.viewCostDetailSeparation, 40);
        sViewsWithIds.put(R.id.tvTransportCost, 41);
        sViewsWithIds.put(R.id.tvOperatingCost, 42);
        sViewsWithIds.put(R.id.llHandlingCost, 43);
        sViewsWithIds.put(R.id.tvManutenation, 44);
        sViewsWithIds.put(R.id.tvHandlingCost, 45);
        sViewsWithIds.put(R.id.llTollCost, 46);
        sViewsWithIds.put(R.id.tvTollCost, 47);
        sViewsWithIds.put(R.id.llCancellationCost, 48);
        sViewsWithIds.put(R.id.tvCancellationCost, 49);
        sViewsWithIds.put(R.id.llDouble, 50);
        sViewsWithIds.put(R.id.tvDoubleCost, 51);
        sViewsWithIds.put(R.id.tvAmountPaid, 52);
        sViewsWithIds.put(R.id.tvDriverText, 53);
        sViewsWithIds.put(R.id.llDriver, 54);
        sViewsWithIds.put(R.id.ivDriver, 55);
        sViewsWithIds.put(R.id.tvDriverName, 56);
        sViewsWithIds.put(R.id.tvVehicleInfo, 57);
        sViewsWithIds.put(R.id.llGreenVehicle, 58);
        sViewsWithIds.put(R.id.tvGreenVehicle, 59);
        sViewsWithIds.put(R.id.ivCallDriver, 60);
        sViewsWithIds.put(R.id.tvTitleInformation, 61);
        sViewsWithIds.put(R.id.clBookingDescription, 62);
        sViewsWithIds.put(R.id.viewSeparatorTop, 63);
        sViewsWithIds.put(R.id.clDescriptionAudio, 64);
        sViewsWithIds.put(R.id.tvBookingDescription, 65);
        sViewsWithIds.put(R.id.rlPlayStop, 66);
        sViewsWithIds.put(R.id.ivPlayStop, 67);
        sViewsWithIds.put(R.id.progressView, 68);
        sViewsWithIds.put(R.id.rvBookingImages, 69);
        sViewsWithIds.put(R.id.viewHandling, 70);
        sViewsWithIds.put(R.id.llHandling, 71);
        sViewsWithIds.put(R.id.tvHandlingStatus, 72);
        sViewsWithIds.put(R.id.ivTex1, 73);
        sViewsWithIds.put(R.id.llBilling, 74);
        sViewsWithIds.put(R.id.tvBillingStatus, 75);
        sViewsWithIds.put(R.id.llBillingPolicy, 76);
        sViewsWithIds.put(R.id.tvBillingPolicyText, 77);
        sViewsWithIds.put(R.id.ivTex2, 78);
        sViewsWithIds.put(R.id.llDoubleLay, 79);
        sViewsWithIds.put(R.id.llAddHandling, 80);
        sViewsWithIds.put(R.id.tvTitleContractNumber, 81);
        sViewsWithIds.put(R.id.llContractNumber, 82);
        sViewsWithIds.put(R.id.tvContractNumber, 83);
        sViewsWithIds.put(R.id.llMerchantDetails, 84);
        sViewsWithIds.put(R.id.llRelatedDocuments, 85);
        sViewsWithIds.put(R.id.tvDocumentCount, 86);
        sViewsWithIds.put(R.id.view02, 87);
        sViewsWithIds.put(R.id.tvReferenceText, 88);
        sViewsWithIds.put(R.id.textView4, 89);
        sViewsWithIds.put(R.id.textView, 90);
        sViewsWithIds.put(R.id.textViewReportProblem, 91);
        sViewsWithIds.put(R.id.relHeader, 92);
        sViewsWithIds.put(R.id.imageViewback, 93);
        sViewsWithIds.put(R.id.tvBookingNumber, 94);
        sViewsWithIds.put(R.id.imThreeDots, 95);
        sViewsWithIds.put(R.id.rvCustomToast, 96);
        sViewsWithIds.put(R.id.tvMessage, 97);
        sViewsWithIds.put(R.id.historyBottomSheet, 98);
        sViewsWithIds.put(R.id.ivBack1, 99);
        sViewsWithIds.put(R.id.tvTitle1, 100);
        sViewsWithIds.put(R.id.rvHistoryStatus, 101);
        sViewsWithIds.put(R.id.reportBottomSheet, 102);
        sViewsWithIds.put(R.id.tvOpenHelpCenter, 103);
        sViewsWithIds.put(R.id.tvContactUsByChat, 104);
        sViewsWithIds.put(R.id.tvCancelTheMission, 105);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the tree under root, stores each view whose id is in sViewsWithIds at its
     * mapped slot, and returns the 106-slot array that the private constructor consumes.
     */
    public LayoutBottomSheetUpcomingTransportDetailsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 106, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the superclass constructor's parameter order, not slot order, so the
     * first one is bindings[62] (clBookingDescription) and the next is bindings[64]. Reordering
     * them would hand views to the wrong fields, and a cast to a type the view does not have
     * throws ClassCastException when the binding is built. The 0 passed as local field count means
     * no observable objects are tracked, and one TextView argument is the literal null, so that
     * slot receives no view from this layout.
     */
    private LayoutBottomSheetUpcomingTransportDetailsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[98]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[99]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[60]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[67]
            , (android.view.View) bindings[73]
            , (android.view.View) bindings[78]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[82]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.RelativeLayout) bindings[92]
            , (android.widget.RelativeLayout) bindings[102]
            , (android.widget.RelativeLayout) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (android.widget.RelativeLayout) bindings[96]
            , (androidx.recyclerview.widget.RecyclerView) bindings[101]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) null
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[87]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[63]
            );
        // Slot 0 is not in the id map; it holds the root, which must be a CoordinatorLayout for
        // this cast to succeed.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root, so a
        // later lookup from that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    /**
     * Sets the dirty flags to the single bit 1, replacing any earlier value, and then asks for a
     * rebind outside the lock, so requestRebind does not run while this binding's monitor is held.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers the actual executeBindings pass rather than running it here, so
        // several invalidations in a row lead to one pass.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set and false once executeBindings has stored 0. The
     * field starts with all 64 bits set, so this already reports pending before the constructor's
     * invalidateAll replaces that value with 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
            // write made on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId and stores nothing, so callers get success whatever they
     * pass.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Never asks for a rebind on a field change, which matches the local field count of 0 given to
     * the superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags; no view property is written, so a rebind of this binding just
     * ends its pending state.
     */
    @Override
    protected void executeBindings() {
        // This lock is the one invalidateAll uses, so a concurrent invalidation either lands
        // before this reset and is cleared, or lands after it and keeps the binding pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
