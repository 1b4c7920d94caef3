/*
 * Binds the views of one screen layout to typed references without binding any data. A static
 * table maps 63 view ids to slot numbers 1 to 63. The public constructor has the library's
 * mapBindings fill a 64-slot array from the inflated root, and the private constructor casts each
 * slot and passes it to the superclass. The dirty-flag methods only record whether a rebind was
 * requested: invalidateAll, called last in construction, sets the flag and executeBindings clears
 * it.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

/**
 * Every view field comes from FragmentNewRequest01Binding and is filled through its constructor,
 * so this class adds only the id table and the rebind bookkeeping.
 */
public class FragmentNewRequest01BindingImpl extends FragmentNewRequest01Binding  {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are slots in the bindings array. For example,
        // R.id.svNewRequestOne maps to 1, so the view mapBindings finds with that id is stored in
        // bindings[1]. Slot 0 is absent because mapBindings puts the root view there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svNewRequestOne, 1);
        sViewsWithIds.put(R.id.constraintLayoutScroll, 2);
        sViewsWithIds.put(R.id.textView12, 3);
        sViewsWithIds.put(R.id.hsvAddresses, 4);
        sViewsWithIds.put(R.id.llAddressOne, 5);
        sViewsWithIds.put(R.id.tvAddressOne, 6);
        sViewsWithIds.put(R.id.llAddressTwo, 7);
        sViewsWithIds.put(R.id.tvAddressTwo, 8);
        sViewsWithIds.put(R.id.ivDeleteAddressTwo, 9);
        sViewsWithIds.put(R.id.llAddressThree, 10);
        sViewsWithIds.put(R.id.tvAddressThree, 11);
        sViewsWithIds.put(R.id.ivDeleteAddressThree, 12);
        sViewsWithIds.put(R.id.llAddNewAddress, 13);
        sViewsWithIds.put(R.id.hsvDestinationAddresses, 14);
        sViewsWithIds.put(R.id.llDestinationOne, 15);
        sViewsWithIds.put(R.id.tvDestinationOne, 16);
        sViewsWithIds.put(R.id.llDestinationTwo, 17);
        sViewsWithIds.put(R.id.tvDestinationTwo, 18);
        sViewsWithIds.put(R.id.ivDeleteDestinationTwo, 19);
        sViewsWithIds.put(R.id.llDestinationThree, 20);
        sViewsWithIds.put(R.id.tvDestinationThree, 21);
        sViewsWithIds.put(R.id.ivDeleteDestinationThree, 22);
        sViewsWithIds.put(R.id.llAddNewDestination, 23);
        sViewsWithIds.put(R.id.editTextAddAddress, 24);
        sViewsWithIds.put(R.id.linearLayout, 25);
        sViewsWithIds.put(R.id.textViewDate, 26);
        sViewsWithIds.put(R.id.textViewTime, 27);
        sViewsWithIds.put(R.id.view2, 28);
        sViewsWithIds.put(R.id.constraintLayout, 29);
        sViewsWithIds.put(R.id.cimFromDot, 30);
        sViewsWithIds.put(R.id.textViewTitle, 31);
        sViewsWithIds.put(R.id.textViewSubTitle, 32);
        sViewsWithIds.put(R.id.cimToDot, 33);
        sViewsWithIds.put(R.id.textViewTitle01, 34);
        sViewsWithIds.put(R.id.textViewSubTitle01, 35);
        sViewsWithIds.put(R.id.textViewEditFrom, 36);
        sViewsWithIds.put(R.id.textViewEditTo, 37);
        sViewsWithIds.put(R.id.rvBookingAddress, 38);
        sViewsWithIds.put(R.id.frameLayout, 39);
        sViewsWithIds.put(R.id.cvExchangeInfo, 40);
        sViewsWithIds.put(R.id.ivInfo, 41);
        sViewsWithIds.put(R.id.tvInfoTitle, 42);
        sViewsWithIds.put(R.id.tvInfoMessage, 43);
        sViewsWithIds.put(R.id.linearLayout3, 44);
        sViewsWithIds.put(R.id.switchContactPerson, 45);
        sViewsWithIds.put(R.id.textView01, 46);
        sViewsWithIds.put(R.id.editTextChooseContact, 47);
        sViewsWithIds.put(R.id.view3, 48);
        sViewsWithIds.put(R.id.llReceiveSMS, 49);
        sViewsWithIds.put(R.id.scReceiveSMS, 50);
        sViewsWithIds.put(R.id.tvReceiveSMSTitle, 51);
        sViewsWithIds.put(R.id.tvReceiveSMSMessage, 52);
        sViewsWithIds.put(R.id.roundCornerLayout, 53);
        sViewsWithIds.put(R.id.tvTravelDistance, 54);
        sViewsWithIds.put(R.id.tvTravelDuration, 55);
        sViewsWithIds.put(R.id.tvEstimatedTime, 56);
        sViewsWithIds.put(R.id.textViewContinue, 57);
        sViewsWithIds.put(R.id.view, 58);
        sViewsWithIds.put(R.id.textView4, 59);
        sViewsWithIds.put(R.id.textView, 60);
        sViewsWithIds.put(R.id.textView11, 61);
        sViewsWithIds.put(R.id.llToolTip, 62);
        sViewsWithIds.put(R.id.tvToolTip, 63);
    }

    public FragmentNewRequest01BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 64 is the 63 mapped slots numbered 1 to 63 plus slot 0 for the root. A smaller count
        // would leave no room for slot 63. An id that is not in the inflated tree leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private FragmentNewRequest01BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch. Arguments follow the
        // superclass parameter order, not slot order. The first is bindings[30], the cimFromDot
        // CircleImageView, and the fourth is bindings[0], the root. Each cast must match the real
        // view type, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[30]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (com.lorvera.chronogreen.utils.RoundCornerLayout) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.appcompat.widget.SwitchCompat) bindings[50]
            , (android.widget.ScrollView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[45]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[48]
            );
        // Clears the tag on the root ConstraintLayout that was passed in from slot 0, now that
        // mapping has finished with it.
        this.constraintLayoutMain.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bindings pass, so hasPendingBindings is
        // true until executeBindings runs.
        invalidateAll();
    }

    /**
     * 0x1 is the only flag bit used here. requestRebind schedules executeBindings instead of
     * running it on the spot.
     */
    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, so a flag set here is not lost when executeBindings
        // or hasPendingBindings reads it on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment of construction until executeBindings next clears the flags.
     * The field's starting value of all ones also counts as pending.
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
     * Returns true for every variableId and keeps nothing from the value passed in.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observed fields, every change notification reports false, so none triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is written to any view. The pass only resets mDirtyFlags to 0 under the same lock,
     * which ends the pending state.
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
