/*
 * Binds the create-tour confirmation layout to the fields of ActivityCreateTourConfirmationBinding
 * by locating each view once and handing it to the superclass constructor. A static table maps
 * each layout id to a slot in a 96-entry array. mapBindings walks the inflated tree to fill those
 * slots, and the private constructor casts each slot to its view type in the superclass parameter
 * order. The layout declares no variables or observed fields, so setVariable, onFieldChange and
 * executeBindings do nothing beyond the dirty-flag bookkeeping. mDirtyFlags is the shared state:
 * invalidateAll sets it, hasPendingBindings reads it under the same lock, and executeBindings
 * clears it.
 */
package com.lorvera.chronogreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class ActivityCreateTourConfirmationBindingImpl extends ActivityCreateTourConfirmationBinding  {

    /**
     * Stays null because no included layouts need slots of their own in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the array that mapBindings builds; slot 0 is kept for the
     * root view, which comes in through the root argument rather than through this table, so the
     * ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index must be unique and below 96, the size passed to mapBindings; for example
        // R.id.appBarLayout goes to slot 78, and the constructor later casts bindings[78] to
        // AppBarLayout as its first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsvCreateBooking, 1);
        sViewsWithIds.put(R.id.clOne, 2);
        sViewsWithIds.put(R.id.viewOne, 3);
        sViewsWithIds.put(R.id.tvStartDateTime, 4);
        sViewsWithIds.put(R.id.tvAddressCount, 5);
        sViewsWithIds.put(R.id.ivArrow, 6);
        sViewsWithIds.put(R.id.rvAddresses, 7);
        sViewsWithIds.put(R.id.viewTwo, 8);
        sViewsWithIds.put(R.id.tvDurationTitle, 9);
        sViewsWithIds.put(R.id.tvDuration, 10);
        sViewsWithIds.put(R.id.tvEstimatedArrivalTitle, 11);
        sViewsWithIds.put(R.id.tvEstimatedArrival, 12);
        sViewsWithIds.put(R.id.viewThree, 13);
        sViewsWithIds.put(R.id.tvRemarksTitle, 14);
        sViewsWithIds.put(R.id.clRemarks, 15);
        sViewsWithIds.put(R.id.viewNine, 16);
        sViewsWithIds.put(R.id.clAddMessage, 17);
        sViewsWithIds.put(R.id.rlDescription, 18);
        sViewsWithIds.put(R.id.etDescription, 19);
        sViewsWithIds.put(R.id.viewMiddle, 20);
        sViewsWithIds.put(R.id.viewTop, 21);
        sViewsWithIds.put(R.id.viewBottom, 22);
        sViewsWithIds.put(R.id.tvDescription, 23);
        sViewsWithIds.put(R.id.llAddAudio, 24);
        sViewsWithIds.put(R.id.recordView, 25);
        sViewsWithIds.put(R.id.llSlideToCancel, 26);
        sViewsWithIds.put(R.id.recordButton, 27);
        sViewsWithIds.put(R.id.ivRecordingAudioBackground, 28);
        sViewsWithIds.put(R.id.ivRecordingAudio, 29);
        sViewsWithIds.put(R.id.llRecordedSound, 30);
        sViewsWithIds.put(R.id.rlPlayStop, 31);
        sViewsWithIds.put(R.id.ivPlayStop, 32);
        sViewsWithIds.put(R.id.progressView, 33);
        sViewsWithIds.put(R.id.ivDeleteAudio, 34);
        sViewsWithIds.put(R.id.viewTen, 35);
        sViewsWithIds.put(R.id.tvVehicleTitle, 36);
        sViewsWithIds.put(R.id.clTwo, 37);
        sViewsWithIds.put(R.id.viewFour, 38);
        sViewsWithIds.put(R.id.ivSelectedVehicle, 39);
        sViewsWithIds.put(R.id.tvVehicleName, 40);
        sViewsWithIds.put(R.id.ivGreenVehicle, 41);
        sViewsWithIds.put(R.id.ivColdVehicle, 42);
        sViewsWithIds.put(R.id.viewFive, 43);
        sViewsWithIds.put(R.id.clTemperature, 44);
        sViewsWithIds.put(R.id.clTemperatureHeader, 45);
        sViewsWithIds.put(R.id.ivTemperature, 46);
        sViewsWithIds.put(R.id.tvTemperatureText, 47);
        sViewsWithIds.put(R.id.ivDotTemperature, 48);
        sViewsWithIds.put(R.id.clColdChain, 49);
        sViewsWithIds.put(R.id.tvColdChainDescription, 50);
        sViewsWithIds.put(R.id.clTempMinimum, 51);
        sViewsWithIds.put(R.id.rlTempMinimum, 52);
        sViewsWithIds.put(R.id.etTempMinimum, 53);
        sViewsWithIds.put(R.id.viewTempMinimum, 54);
        sViewsWithIds.put(R.id.tvTempMinimum, 55);
        sViewsWithIds.put(R.id.clTempMaximum, 56);
        sViewsWithIds.put(R.id.rlTempMaximum, 57);
        sViewsWithIds.put(R.id.etTempMaximum, 58);
        sViewsWithIds.put(R.id.viewTempMaximum, 59);
        sViewsWithIds.put(R.id.tvTempMaximum, 60);
        sViewsWithIds.put(R.id.tvCostTitle, 61);
        sViewsWithIds.put(R.id.clThree, 62);
        sViewsWithIds.put(R.id.viewSix, 63);
        sViewsWithIds.put(R.id.tvTotalCost, 64);
        sViewsWithIds.put(R.id.tvCostDescription, 65);
        sViewsWithIds.put(R.id.viewSeven, 66);
        sViewsWithIds.put(R.id.tvCostOfTransportTitle, 67);
        sViewsWithIds.put(R.id.tvCostOfTransport, 68);
        sViewsWithIds.put(R.id.tvHandlingTitle, 69);
        sViewsWithIds.put(R.id.tvHandling, 70);
        sViewsWithIds.put(R.id.tvTollTitle, 71);
        sViewsWithIds.put(R.id.tvToll, 72);
        sViewsWithIds.put(R.id.clTollMessage, 73);
        sViewsWithIds.put(R.id.ivHighway, 74);
        sViewsWithIds.put(R.id.tvTollMessageTitle, 75);
        sViewsWithIds.put(R.id.tvTollMessageSubTitle, 76);
        sViewsWithIds.put(R.id.viewEight, 77);
        sViewsWithIds.put(R.id.appBarLayout, 78);
        sViewsWithIds.put(R.id.topAppBar, 79);
        sViewsWithIds.put(R.id.llNeedHelp, 80);
        sViewsWithIds.put(R.id.tvCreateBooking, 81);
        sViewsWithIds.put(R.id.tvDropTheRequest, 82);
        sViewsWithIds.put(R.id.tvLegal, 83);
        sViewsWithIds.put(R.id.clTopView, 84);
        sViewsWithIds.put(R.id.ivSteps, 85);
        sViewsWithIds.put(R.id.ivItinerary, 86);
        sViewsWithIds.put(R.id.ivVehicle, 87);
        sViewsWithIds.put(R.id.ivConfirmation, 88);
        sViewsWithIds.put(R.id.clAssignmentOptions, 89);
        sViewsWithIds.put(R.id.viewPillAssignmentOptions, 90);
        sViewsWithIds.put(R.id.tvAssignmentOptionsTitle, 91);
        sViewsWithIds.put(R.id.tvAssignmentOptionsDescription, 92);
        sViewsWithIds.put(R.id.llStandardRate, 93);
        sViewsWithIds.put(R.id.llCustomRate, 94);
        // 95 is the highest slot, so the array needs 96 entries; adding an id here means giving it
        // a free index and raising the count passed to mapBindings to match.
        sViewsWithIds.put(R.id.llCustomVehicle, 95);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Builds the bindings array before delegating, because the this(...) call must be the first
     * statement and can only receive the array as an argument.
     */
    public ActivityCreateTourConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 96 entries, covering slots 0 through 95; a slot whose view is not found
        // stays null, and the cast then passes that null on to the superclass field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 96, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and reads every view by position, so it only works with an array
     * laid out by the table above.
     */
    private ActivityCreateTourConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has
        // anything to react to; the casts that follow must stay in the superclass constructor's
        // parameter order, and a cast to the wrong view class throws ClassCastException while the
        // binding is being built.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[58]
            , (android.widget.EditText) bindings[53]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[88]
            , (com.airbnb.lottie.LottieAnimationView) bindings[34]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[74]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[86]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[85]
            , (android.widget.ImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[87]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[94]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[95]
            , (android.widget.LinearLayout) bindings[80]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[93]
            , (com.lorvera.chronogreen.utils.CustomNestedScrollView) bindings[1]
            , (android.widget.ImageView) bindings[33]
            , (com.devlomi.record_view.RecordButton) bindings[27]
            , (com.devlomi.record_view.RecordView) bindings[25]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[79]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[77]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[90]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[8]
            );
        // Slot 0 holds the root CoordinatorLayout; it is kept in this private field because the
        // superclass constructor takes no argument for slot 0.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag now that mapBindings has placed the root in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Resets the dirty flags under this object's lock, then calls requestRebind after the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with bit 0, the only bit this class uses;
                // any nonzero value is enough for hasPendingBindings to report work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, which holds from construction until executeBindings
     * clears the flags; the read uses the same lock that invalidateAll and executeBindings write
     * under.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so the id and value are not stored and every call returns
     * true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The binding was built with 0 observed local fields, so no change can apply to it and false
     * is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, running the pending bindings only resets mDirtyFlags to 0,
     * after which hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
