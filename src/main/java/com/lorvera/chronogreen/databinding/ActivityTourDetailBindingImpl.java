/*
 * Connects an inflated tour-detail layout to the typed view fields of ActivityTourDetailBinding,
 * with no bound variables or expressions. A static table maps each of 131 view IDs to a slot in an
 * array. The public constructor has mapBindings walk the view tree and fill a 132-slot array. The
 * private constructor then casts the slots one by one into the superclass fields. A single long
 * dirty flag tracks whether a rebind is pending: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it, each under the instance's own monitor.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

/**
 * Concrete binding for the tour-detail layout; since no variables exist, everything after
 * construction only manages the dirty flag.
 */
public class ActivityTourDetailBindingImpl extends ActivityTourDetailBinding  {

    /**
     * Assigned null in the static block, so mapBindings gets no included layouts to nest their own
     * bindings for.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block and shared by every instance; nothing writes to it after
     * class initialization.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    static {
        sIncludes = null;
        // The key is a view's resource ID and the value is its slot in the bindings array. Slots
        // run from 1 to 131 with no gaps or repeats. Slot 0 is kept for the root view, which has
        // no entry here. Adding a view means adding a put with the next free slot, raising the 132
        // given to mapBindings and passing that slot to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with ID R.id.clAddress lands in bindings[1], which the private
        // constructor casts to ConstraintLayout and passes as the second view argument.
        sViewsWithIds.put(R.id.clAddress, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.topAppBar, 3);
        sViewsWithIds.put(R.id.tvMenu, 4);
        // bindings[5] is cast to FragmentContainerView, so the view carrying this ID must be of
        // that type or the cast throws ClassCastException during construction.
        sViewsWithIds.put(R.id.mapViewTourDetails, 5);
        sViewsWithIds.put(R.id.viewMapGradient, 6);
        sViewsWithIds.put(R.id.rvAddressList, 7);
        sViewsWithIds.put(R.id.clDetail, 8);
        sViewsWithIds.put(R.id.constraintLayout, 9);
        sViewsWithIds.put(R.id.llTop, 10);
        sViewsWithIds.put(R.id.tvStartDateTime, 11);
        sViewsWithIds.put(R.id.llExchange, 12);
        sViewsWithIds.put(R.id.ivExchange, 13);
        sViewsWithIds.put(R.id.tvExchange, 14);
        sViewsWithIds.put(R.id.textViewStatus, 15);
        sViewsWithIds.put(R.id.llBookingDetails, 16);
        sViewsWithIds.put(R.id.ivExchange1, 17);
        sViewsWithIds.put(R.id.tvExchangeT, 18);
        sViewsWithIds.put(R.id.tvBookingStatus, 19);
        sViewsWithIds.put(R.id.shadowView2, 20);
        sViewsWithIds.put(R.id.llMission, 21);
        sViewsWithIds.put(R.id.imageViewStatusIcon, 22);
        sViewsWithIds.put(R.id.tvMissionName, 23);
        sViewsWithIds.put(R.id.clRateMission, 24);
        sViewsWithIds.put(R.id.llHistoryStatus, 25);
        sViewsWithIds.put(R.id.view, 26);
        sViewsWithIds.put(R.id.llHistoryPhotos, 27);
        sViewsWithIds.put(R.id.view14, 28);
        sViewsWithIds.put(R.id.llEndImages, 29);
        sViewsWithIds.put(R.id.view15, 30);
        sViewsWithIds.put(R.id.llTempImages, 31);
        sViewsWithIds.put(R.id.view16, 32);
        sViewsWithIds.put(R.id.textView20, 33);
        sViewsWithIds.put(R.id.shadowView4, 34);
        sViewsWithIds.put(R.id.ivVehicleInfo, 35);
        sViewsWithIds.put(R.id.tvVehicleName, 36);
        sViewsWithIds.put(R.id.llColdVehicle, 37);
        sViewsWithIds.put(R.id.ivColdVehicle, 38);
        sViewsWithIds.put(R.id.tvVehicleTemp, 39);
        sViewsWithIds.put(R.id.tvCostText, 40);
        sViewsWithIds.put(R.id.llCost, 41);
        sViewsWithIds.put(R.id.tvTotalCost, 42);
        sViewsWithIds.put(R.id.tvNightCharges, 43);
        sViewsWithIds.put(R.id.llCostBifurcation, 44);
        sViewsWithIds.put(R.id.viewCostDetailSeparation, 45);
        sViewsWithIds.put(R.id.tvTransportCost, 46);
        sViewsWithIds.put(R.id.llServiceAmount, 47);
        sViewsWithIds.put(R.id.tvFraiService, 48);
        sViewsWithIds.put(R.id.llPaidAmount, 49);
        sViewsWithIds.put(R.id.tvPaidAmount, 50);
        sViewsWithIds.put(R.id.tvOperatingCost, 51);
        sViewsWithIds.put(R.id.llHandlingCost, 52);
        sViewsWithIds.put(R.id.tvManutenation, 53);
        sViewsWithIds.put(R.id.tvHandlingCost, 54);
        sViewsWithIds.put(R.id.llTollCost, 55);
        sViewsWithIds.put(R.id.tvTollCost, 56);
        sViewsWithIds.put(R.id.llCancellationCost, 57);
        sViewsWithIds.put(R.id.tvCancellationCost, 58);
        sViewsWithIds.put(R.id.llDouble, 59);
        sViewsWithIds.put(R.id.tvDoubleCost, 60);
        sViewsWithIds.put(R.id.tvAmountPaid, 61);
        sViewsWithIds.put(R.id.tvDriverText, 62);
        sViewsWithIds.put(R.id.llDriver, 63);
        sViewsWithIds.put(R.id.ivDriver, 64);
        sViewsWithIds.put(R.id.tvDriverName, 65);
        sViewsWithIds.put(R.id.tvVehicleInfo, 66);
        sViewsWithIds.put(R.id.llGreenVehicle, 67);
        sViewsWithIds.put(R.id.tvGreenVehicle, 68);
        sViewsWithIds.put(R.id.ivCallDriver, 69);
        sViewsWithIds.put(R.id.tvTitleInformation, 70);
        sViewsWithIds.put(R.id.clBookingDescription, 71);
        sViewsWithIds.put(R.id.viewSeparatorTop, 72);
        sViewsWithIds.put(R.id.clDescriptionAudio, 73);
        sViewsWithIds.put(R.id.tvBookingDescription, 74);
        sViewsWithIds.put(R.id.rlPlayStop, 75);
        sViewsWithIds.put(R.id.ivPlayStop, 76);
        sViewsWithIds.put(R.id.progressView, 77);
        sViewsWithIds.put(R.id.rvBookingImages, 78);
        sViewsWithIds.put(R.id.viewHandling, 79);
        sViewsWithIds.put(R.id.llHandling, 80);
        sViewsWithIds.put(R.id.tvManutenationTitle, 81);
        sViewsWithIds.put(R.id.tvHandlingStatus, 82);
        sViewsWithIds.put(R.id.ivTex1, 83);
        sViewsWithIds.put(R.id.llBilling, 84);
        sViewsWithIds.put(R.id.tvBillingStatus, 85);
        sViewsWithIds.put(R.id.llBillingPolicy, 86);
        sViewsWithIds.put(R.id.tvBillingPolicyText, 87);
        sViewsWithIds.put(R.id.ivTex2, 88);
        sViewsWithIds.put(R.id.llDoubleLay, 89);
        sViewsWithIds.put(R.id.llAddHandling, 90);
        sViewsWithIds.put(R.id.tvTitleContractNumber, 91);
        sViewsWithIds.put(R.id.llContractNumber, 92);
        sViewsWithIds.put(R.id.tvContractNumber, 93);
        sViewsWithIds.put(R.id.llMerchantDetails, 94);
        sViewsWithIds.put(R.id.llRelatedDocuments, 95);
        sViewsWithIds.put(R.id.tvDocumentCount, 96);
        sViewsWithIds.put(R.id.view02, 97);
        sViewsWithIds.put(R.id.tvReferenceText, 98);
        sViewsWithIds.put(R.id.textView4, 99);
        sViewsWithIds.put(R.id.textView, 100);
        sViewsWithIds.put(R.id.textViewReportProblem, 101);
        sViewsWithIds.put(R.id.llStatusHistoryBottomSheet, 102);
        sViewsWithIds.put(R.id.llHishtory, 103);
        sViewsWithIds.put(R.id.ivBack1, 104);
        sViewsWithIds.put(R.id.tvTitle1, 105);
        sViewsWithIds.put(R.id.rvHistoryStatus, 106);
        sViewsWithIds.put(R.id.llStatusHistoryBottomSheet1, 107);
        sViewsWithIds.put(R.id.tvOpenHelpCenter, 108);
        sViewsWithIds.put(R.id.tvContactUsByChat, 109);
        sViewsWithIds.put(R.id.tvCancelTheMission, 110);
        sViewsWithIds.put(R.id.llStatusHistoryBottomSheetRating, 111);
        sViewsWithIds.put(R.id.constraintLayout1, 112);
        sViewsWithIds.put(R.id.viewGuideLine, 113);
        sViewsWithIds.put(R.id.nestedScrollView, 114);
        sViewsWithIds.put(R.id.constraintLayout01, 115);
        sViewsWithIds.put(R.id.imageView8, 116);
        sViewsWithIds.put(R.id.textView8, 117);
        sViewsWithIds.put(R.id.textView3, 118);
        sViewsWithIds.put(R.id.ivLeaf, 119);
        sViewsWithIds.put(R.id.ratingBar, 120);
        sViewsWithIds.put(R.id.rlDescription, 121);
        sViewsWithIds.put(R.id.etDescription, 122);
        sViewsWithIds.put(R.id.viewMiddle, 123);
        sViewsWithIds.put(R.id.viewTop, 124);
        sViewsWithIds.put(R.id.viewBottom, 125);
        sViewsWithIds.put(R.id.tvDescription, 126);
        sViewsWithIds.put(R.id.linearLayout, 127);
        sViewsWithIds.put(R.id.imageView, 128);
        sViewsWithIds.put(R.id.viewShadow, 129);
        sViewsWithIds.put(R.id.clBottom, 130);
        // This is the highest slot; together with slot 0 for the root it gives 132 entries, the
        // size passed to mapBindings.
        sViewsWithIds.put(R.id.textViewButton, 131);
    }

    /**
     * Takes a root view already inflated from the tour-detail layout, builds the slot array and
     * hands it to the private constructor.
     */
    public ActivityTourDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built inside the this(...) call because a delegating constructor can only
        // pass expressions, not run statements, before it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 132, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so the slot array always comes from mapBindings with this class's own ID table.
     */
    private ActivityTourDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local-field count because nothing observable is bound. The view
        // arguments follow the superclass parameter order, not slot order, so each cast names its
        // own slot and the two must be kept in step by hand.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[130]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[115]
            , (com.lorvera.chronogreen.utils.RoundCornerLayout) bindings[112]
            , (android.widget.EditText) bindings[122]
            , (android.widget.ImageView) bindings[128]
            , (android.widget.ImageView) bindings[116]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[104]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[69]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[119]
            , (android.widget.ImageView) bindings[76]
            , (android.view.View) bindings[83]
            , (android.view.View) bindings[88]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[127]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[92]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[102]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.LinearLayout) bindings[111]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[114]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.RatingBar) bindings[120]
            , (android.widget.RelativeLayout) bindings[121]
            , (android.widget.RelativeLayout) bindings[75]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[78]
            , (androidx.recyclerview.widget.RecyclerView) bindings[106]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[81]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[97]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[125]
            , (android.view.View) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[113]
            , (android.view.View) bindings[79]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[123]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[129]
            , (android.view.View) bindings[124]
            );
        // Slot 0 holds the layout's root CoordinatorLayout; it goes into a private field because
        // no superclass argument receives it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears whatever tag the root view carried when it was inflated, freeing its plain tag
        // slot.
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so a later bind or getBinding call on
        // the same root returns this instance instead of mapping the tree again.
        setRootTag(root);
        // Runs last, so every field above is assigned before a rebind is requested; it replaces
        // the all-ones initial flag value with 0x1.
        invalidateAll();
    }

    /**
     * Marks the whole binding stale and schedules executeBindings through requestRebind instead of
     * running it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables whose changes would need bits
                // of their own.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the flag is already set by the time a scheduled
        // executeBindings takes the lock to clear it.
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the 0x1 written by invalidateAll and the all-ones
            // starting value report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and ignores both arguments, including a null variable; the result is true
     * whatever variableId is given.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local-field count of 0, no observable is ever registered, so any change is reported
     * back as unhandled by returning false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a binding pass only clears the dirty flag and
     * hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        // Uses the same monitor as invalidateAll and hasPendingBindings. This guards the 64-bit
        // field, whose plain reads and writes need not be atomic in Java, and makes each change
        // visible across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
