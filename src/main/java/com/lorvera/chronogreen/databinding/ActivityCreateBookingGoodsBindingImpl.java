/*
 * Builds typed references to every identified view of a booking-goods screen that has a
 * coordinator layout at its root. A static table gives each view id a slot index, the public
 * constructor has mapBindings fill a 102-slot array from the root, and the private constructor
 * casts chosen slots and hands them to the superclass. No variables or observed fields are
 * declared, so binding work reduces to keeping mDirtyFlags. invalidateAll, hasPendingBindings and
 * executeBindings share that flag under the instance lock: construction marks it dirty and
 * requests a rebind, and the next execution clears it.
 */
package com.lorvera.chronogreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.chronogreen.R;

/**
 * Concrete binding for the layout whose view fields the superclass holds; every view reference is
 * set once in the constructor and never reassigned here.
 */
public class ActivityCreateBookingGoodsBindingImpl extends ActivityCreateBookingGoodsBinding {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts whose bindings must be
     * created alongside it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its index in the bindings array that mapBindings returns; index
     * 0 is left for the root view, so the indices run from 1 to 101.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with its slot. For example, nsvCreateBooking maps to 2, so
        // bindings[2] is later cast to CustomNestedScrollView. A new view in the layout needs an
        // entry here, a larger array size in the public constructor and an argument in the
        // superclass call.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the main constraint layout, which the superclass call passes tenth, after the
        // app bar at slot 87 and other views. Argument order follows the superclass parameters,
        // not the slot numbers.
        sViewsWithIds.put(R.id.clCreateBookingGoodsMain, 1);
        sViewsWithIds.put(R.id.nsvCreateBooking, 2);
        sViewsWithIds.put(R.id.clMerchandise, 3);
        sViewsWithIds.put(R.id.llNoMerchandise, 4);
        sViewsWithIds.put(R.id.llAddNewMerchandise, 5);
        sViewsWithIds.put(R.id.rvMerchandise, 6);
        sViewsWithIds.put(R.id.llAddMerchandise, 7);
        sViewsWithIds.put(R.id.clMessageAudio, 8);
        sViewsWithIds.put(R.id.clMessageAudioHeader, 9);
        sViewsWithIds.put(R.id.ivMessage, 10);
        sViewsWithIds.put(R.id.tvMessageAudioText, 11);
        sViewsWithIds.put(R.id.ivDotMessage, 12);
        sViewsWithIds.put(R.id.clMessage, 13);
        sViewsWithIds.put(R.id.etDescription, 14);
        sViewsWithIds.put(R.id.clAudios, 15);
        sViewsWithIds.put(R.id.clAudioHeader, 16);
        sViewsWithIds.put(R.id.ivAudio, 17);
        sViewsWithIds.put(R.id.tvAudioText, 18);
        sViewsWithIds.put(R.id.ivDotAudio, 19);
        sViewsWithIds.put(R.id.clAudio, 20);
        sViewsWithIds.put(R.id.recordView, 21);
        sViewsWithIds.put(R.id.llSlideToCancel, 22);
        sViewsWithIds.put(R.id.recordButton, 23);
        sViewsWithIds.put(R.id.ivRecordingAudioBackground, 24);
        sViewsWithIds.put(R.id.ivRecordingAudio, 25);
        sViewsWithIds.put(R.id.llRecordedSound, 26);
        sViewsWithIds.put(R.id.rlPlayStop, 27);
        sViewsWithIds.put(R.id.ivPlayStop, 28);
        sViewsWithIds.put(R.id.progressView, 29);
        sViewsWithIds.put(R.id.ivDeleteAudio, 30);
        sViewsWithIds.put(R.id.clDocument, 31);
        sViewsWithIds.put(R.id.ivDocument, 32);
        sViewsWithIds.put(R.id.tvDocumentHeader, 33);
        sViewsWithIds.put(R.id.tvDocumentCount, 34);
        sViewsWithIds.put(R.id.ivDotDocument, 35);
        sViewsWithIds.put(R.id.clContract, 36);
        sViewsWithIds.put(R.id.clContractHeader, 37);
        sViewsWithIds.put(R.id.ivContract, 38);
        sViewsWithIds.put(R.id.tvContractText, 39);
        sViewsWithIds.put(R.id.ivDotContract, 40);
        sViewsWithIds.put(R.id.clContractNumber, 41);
        sViewsWithIds.put(R.id.rlContractNumber, 42);
        sViewsWithIds.put(R.id.etContractNumber, 43);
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
        sViewsWithIds.put(R.id.clHandling, 61);
        sViewsWithIds.put(R.id.clHandlingHeader, 62);
        sViewsWithIds.put(R.id.ivHandling, 63);
        sViewsWithIds.put(R.id.tvHandlingText, 64);
        sViewsWithIds.put(R.id.tvHandlingAmount, 65);
        sViewsWithIds.put(R.id.ivDotHandling, 66);
        sViewsWithIds.put(R.id.clHandlingData, 67);
        sViewsWithIds.put(R.id.scManutention, 68);
        sViewsWithIds.put(R.id.tvTitle, 69);
        sViewsWithIds.put(R.id.tvPrice, 70);
        sViewsWithIds.put(R.id.manutenationDelete, 71);
        sViewsWithIds.put(R.id.clHandlingInfo, 72);
        sViewsWithIds.put(R.id.ivInfoManutention, 73);
        sViewsWithIds.put(R.id.tvHandlingDescription, 74);
        sViewsWithIds.put(R.id.clDouble, 75);
        sViewsWithIds.put(R.id.clDoubleHeader, 76);
        sViewsWithIds.put(R.id.ivDouble, 77);
        sViewsWithIds.put(R.id.tDoubleText, 78);
        sViewsWithIds.put(R.id.clDoubleData, 79);
        sViewsWithIds.put(R.id.scDouble, 80);
        sViewsWithIds.put(R.id.tvDoublePrice, 81);
        // Slots 99 to 101 belong to a second handling-info block. Its ids carry a trailing 1 so
        // they stay distinct from the block at slots 72 to 74.
        sViewsWithIds.put(R.id.clDoubleInfo, 82);
        sViewsWithIds.put(R.id.ivInfoDouble, 83);
        sViewsWithIds.put(R.id.tvDoubleDescription, 84);
        sViewsWithIds.put(R.id.tvNext, 85);
        sViewsWithIds.put(R.id.tvDropTheRequest, 86);
        sViewsWithIds.put(R.id.appBarLayout, 87);
        sViewsWithIds.put(R.id.topAppBar, 88);
        sViewsWithIds.put(R.id.llNeedHelp, 89);
        sViewsWithIds.put(R.id.clTopView, 90);
        sViewsWithIds.put(R.id.viewCenterLine, 91);
        sViewsWithIds.put(R.id.ivAddress, 92);
        sViewsWithIds.put(R.id.ivVehicle, 93);
        sViewsWithIds.put(R.id.ivMerchandise, 94);
        sViewsWithIds.put(R.id.ivConfirmation, 95);
        sViewsWithIds.put(R.id.btBottomSheet, 96);
        sViewsWithIds.put(R.id.llTop, 97);
        sViewsWithIds.put(R.id.rvRecyclerView, 98);
        sViewsWithIds.put(R.id.clHandlingInfo1, 99);
        sViewsWithIds.put(R.id.ivInfoManutention1, 100);
        sViewsWithIds.put(R.id.tvHandlingDescription1, 101);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Marks the binding dirty and asks for executeBindings to run later.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // write under the same monitor.
        synchronized(this) {
                // With no variables, 1L is the only flag bit in use; any nonzero value means work
                // is pending.
                mDirtyFlags = 1L;
        }
        // Called outside the lock so scheduling the rebind does not hold the monitor.
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit is set. This is true after construction and after
     * invalidateAll, and false once executeBindings has reset the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and true is returned
        // for every call. Nothing is stored and no rebind is requested.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so a change notification never marks the binding dirty
     * and false is always returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * 102 is the number of slots: index 0 for the root plus the 101 entries of sViewsWithIds.
     * mapBindings walks the view tree under root and places each view whose id appears in the
     * table at its mapped index.
     */
    public ActivityCreateBookingGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 102, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array and spreads it over the superclass fields. Each cast has to match the
     * widget class of that view in the layout, or a ClassCastException is thrown while the binding
     * is built.
     */
    private ActivityCreateBookingGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 after root is the count of locally observed fields, which agrees with
        // onFieldChange never handling one.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[96]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[99]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[90]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[58]
            , (android.widget.EditText) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[92]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[95]
            , (android.widget.ImageView) bindings[38]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[100]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[94]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[93]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.LinearLayout) bindings[89]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (android.view.View) bindings[97]
            , (android.widget.ImageView) bindings[71]
            , (com.lorvera.chronogreen.utils.CustomNestedScrollView) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (com.devlomi.record_view.RecordButton) bindings[23]
            , (com.devlomi.record_view.RecordView) bindings[21]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[98]
            , (androidx.appcompat.widget.SwitchCompat) bindings[80]
            , (androidx.appcompat.widget.SwitchCompat) bindings[68]
            , (android.widget.TextView) bindings[78]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[88]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[69]
            , (android.view.View) bindings[91]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[54]
            );
        // The root coordinator layout was placed in slot 0 by mapBindings and is kept only here,
        // since the superclass receives no slot-0 view.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root view's own tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        // Lets later lookups on the root view find this binding instance.
        setRootTag(root);
        // Runs last so the first rebind is requested only after every view field has been
        // assigned. It also narrows the all-bits-set starting value of mDirtyFlags to 1L.
        invalidateAll();
    }

    /**
     * With nothing to bind, the only effect is to reset the dirty flags. After this,
     * hasPendingBindings returns false until invalidateAll runs again.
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
