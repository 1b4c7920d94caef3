/*
 * Binds the views of a bottom-sheet layout so callers can reach each view by a field instead of
 * looking it up by ID. A static table maps each view ID to a slot number, mapBindings walks the
 * inflated tree once and fills a 107-slot array by those numbers, and the private constructor
 * hands each slot, cast to its view type, to the superclass. The class holds no layout variables
 * or observable fields, so its binding cycle only sets and clears one dirty flag. Construction
 * ends with invalidateAll, which queues that cycle; executeBindings then clears the flag without
 * touching any view.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

/**
 * Concrete binding for the upcoming-transport-details bottom sheet; the superclass holds the
 * public view fields, and this class only fills them and runs the empty binding cycle.
 */
public class LayoutBottomSheetUpcomingTransportDetailsBindingImpl extends LayoutBottomSheetUpcomingTransportDetailsBinding  {

    /**
     * Stays null because the layout pulls in no include layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an R.id value to its slot in the bindings array that mapBindings fills; slot 0 is not
     * listed because it holds the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Set before sViewsWithIds because both must be ready before any instance calls
        // mapBindings.
        sIncludes = null;
        // Slots run from 1 to 106 with no gaps or repeats, so together with root slot 0 they need
        // exactly the 107 entries passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the indices read in the private constructor; for example
        // tvStartDateTime gets slot 9 here and bindings[9] is later cast to TextView.
        sViewsWithIds.put(R.id.constraintLayout01, 1);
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
        sViewsWithIds.put(R.id.tvManutenationTitle, 72);
        sViewsWithIds.put(R.id.tvHandlingStatus, 73);
        sViewsWithIds.put(R.id.ivTex1, 74);
        sViewsWithIds.put(R.id.llBilling, 75);
        sViewsWithIds.put(R.id.tvBillingStatus, 76);
        sViewsWithIds.put(R.id.llBillingPolicy, 77);
        sViewsWithIds.put(R.id.tvBillingPolicyText, 78);
        sViewsWithIds.put(R.id.ivTex2, 79);
        sViewsWithIds.put(R.id.llDoubleLay, 80);
        sViewsWithIds.put(R.id.llAddHandling, 81);
        sViewsWithIds.put(R.id.tvTitleContractNumber, 82);
        sViewsWithIds.put(R.id.llContractNumber, 83);
        sViewsWithIds.put(R.id.tvContractNumber, 84);
        sViewsWithIds.put(R.id.llMerchantDetails, 85);
        sViewsWithIds.put(R.id.llRelatedDocuments, 86);
        sViewsWithIds.put(R.id.tvDocumentCount, 87);
        sViewsWithIds.put(R.id.view02, 88);
        sViewsWithIds.put(R.id.tvReferenceText, 89);
        sViewsWithIds.put(R.id.textView4, 90);
        sViewsWithIds.put(R.id.textView, 91);
        sViewsWithIds.put(R.id.textViewReportProblem, 92);
        sViewsWithIds.put(R.id.relHeader, 93);
        sViewsWithIds.put(R.id.imageViewback, 94);
        sViewsWithIds.put(R.id.tvBookingNumber, 95);
        sViewsWithIds.put(R.id.imThreeDots, 96);
        sViewsWithIds.put(R.id.rvCustomToast, 97);
        sViewsWithIds.put(R.id.tvMessage, 98);
        sViewsWithIds.put(R.id.historyBottomSheet, 99);
        sViewsWithIds.put(R.id.ivBack1, 100);
        sViewsWithIds.put(R.id.tvTitle1, 101);
        sViewsWithIds.put(R.id.rvHistoryStatus, 102);
        sViewsWithIds.put(R.id.reportBottomSheet, 103);
        sViewsWithIds.put(R.id.tvOpenHelpCenter, 104);
        sViewsWithIds.put(R.id.tvContactUsByChat, 105);
        // Highest slot is 106, one below the 107 array size, so the array has no spare entries.
        sViewsWithIds.put(R.id.tvCancelTheMission, 106);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Public entry point, taking an optional binding component and the already inflated root view.
     */
    public LayoutBottomSheetUpcomingTransportDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so the array can be built before the superclass constructor runs; mapBindings
        // walks the view tree under root and stores each view whose ID appears in sViewsWithIds at
        // its mapped slot, giving a 107-length array indexed 0 to 106.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 107, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array; each index read below must match the slot put in sViewsWithIds, or a
     * view is cast to the wrong type or left null.
     */
    private LayoutBottomSheetUpcomingTransportDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which agrees with onFieldChange tracking
        // none; the cast arguments follow the superclass constructor's parameter order, not slot
        // order, so bindings[62] comes first and bindings[1] fifth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[99]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[100]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[60]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[67]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[79]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[83]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.RelativeLayout) bindings[93]
            , (android.widget.RelativeLayout) bindings[103]
            , (android.widget.RelativeLayout) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (android.widget.RelativeLayout) bindings[97]
            , (androidx.recyclerview.widget.RecyclerView) bindings[102]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[88]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[63]
            );
        // Slot 0 is the root CoordinatorLayout, kept here rather than in the superclass because no
        // view field exists for it there.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag so the binding's own tag set by setRootTag is the only one it
        // carries.
        this.mboundView0.setTag(null);
        // Tags the root view with this binding, which lets the data binding library find the
        // existing binding for that view later instead of building a second one.
        setRootTag(root);
        // Runs last so the first rebind is queued only after every view slot and the root tag are
        // in place.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and schedules a rebind; also called once from the constructor.
     */
    @Override
    public void invalidateAll() {
        // Lock guards mDirtyFlags, which this method, hasPendingBindings and executeBindings all
        // read or write.
        synchronized(this) {
                // Sets flag 0, the only flag the mapping comment lists, replacing the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so the library's scheduling work does not run while this object
        // is held.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed; true from construction until executeBindings clears
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial all-ones value and the 0x1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes a variable ID and value from the library's generic variable-setting path; the layout
     * declares no variables for this class to store.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Called when an observed field changes; returning false means no change ever marks this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, matching the 0 count passed to the superclass.
        return false;
    }

    /**
     * Runs the binding pass the library schedules after requestRebind; with no variables there are
     * no view updates to apply.
     */
    @Override
    protected void executeBindings() {
        // Same lock as invalidateAll, so a flag set during this pass is either seen here or left
        // for the next pass, not lost halfway.
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until invalidateAll sets flag 0
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
