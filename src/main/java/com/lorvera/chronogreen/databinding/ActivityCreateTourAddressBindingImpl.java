/*
 * Builds the concrete binding for the address layout. A static table maps each view id to a slot
 * in an array, mapBindings fills that array in one walk of the inflated tree, and the private
 * constructor hands each slot to the parent's fields. No variables or observed fields are bound,
 * so rebinding only tracks a dirty-flag word. invalidateAll sets that word, executeBindings clears
 * it and hasPendingBindings tests it, each under the instance lock.
 */
package com.lorvera.chronogreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.chronogreen.R;

public class ActivityCreateTourAddressBindingImpl extends ActivityCreateTourAddressBinding  {

    /**
     * Left null because no included layouts are mapped, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are resource ids and values are array slots 1 to 34. Slot 0 is kept for the root
        // view, which is why the array requested below holds 35 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsvCreateTourAddress, 1);
        sViewsWithIds.put(R.id.tvAddYourSteps, 2);
        sViewsWithIds.put(R.id.rvAllAddresses, 3);
        sViewsWithIds.put(R.id.llSelectAddress, 4);
        sViewsWithIds.put(R.id.llSelectCurrentLocation, 5);
        sViewsWithIds.put(R.id.llChooseOnMap, 6);
        sViewsWithIds.put(R.id.tvFavoriteAddress, 7);
        sViewsWithIds.put(R.id.rvFavoriteAddress, 8);
        sViewsWithIds.put(R.id.tvRecentAddress, 9);
        sViewsWithIds.put(R.id.rvRecentAddress, 10);
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.topAppBar, 12);
        sViewsWithIds.put(R.id.llNeedHelp, 13);
        sViewsWithIds.put(R.id.clTopView, 14);
        sViewsWithIds.put(R.id.viewCenterLine, 15);
        sViewsWithIds.put(R.id.ivSteps, 16);
        sViewsWithIds.put(R.id.ivItinerary, 17);
        sViewsWithIds.put(R.id.ivVehicle, 18);
        sViewsWithIds.put(R.id.ivConfirmation, 19);
        sViewsWithIds.put(R.id.clBottom, 20);
        sViewsWithIds.put(R.id.viewPill, 21);
        sViewsWithIds.put(R.id.clDateTimeNext, 22);
        sViewsWithIds.put(R.id.ivFlag, 23);
        sViewsWithIds.put(R.id.tvDepart, 24);
        sViewsWithIds.put(R.id.tvStartDateTime, 25);
        sViewsWithIds.put(R.id.ivEditStartTime, 26);
        sViewsWithIds.put(R.id.tvGenerateItinerary, 27);
        sViewsWithIds.put(R.id.clDateTimeSelect, 28);
        sViewsWithIds.put(R.id.tvScheduleDeparture, 29);
        sViewsWithIds.put(R.id.tlDateSelection, 30);
        sViewsWithIds.put(R.id.tiImmediate, 31);
        sViewsWithIds.put(R.id.tiScheduled, 32);
        sViewsWithIds.put(R.id.dateTimePicker, 33);
        sViewsWithIds.put(R.id.tvSave, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings stores each view whose id appears in the table at its mapped slot; for example,
     * the R.id.nsvCreateTourAddress view lands in bindings[1]. The size 35 must exceed the highest
     * slot, 34.
     */
    public ActivityCreateTourAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityCreateTourAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: appBarLayout comes first
        // but is read from bindings[11], where the table placed R.id.appBarLayout. The 0 means no
        // observed fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.tabs.TabItem) bindings[31]
            , (com.google.android.material.tabs.TabItem) bindings[32]
            , (com.google.android.material.tabs.TabLayout) bindings[30]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[21]
            );
        // Slot 0 holds the layout's root ConstraintLayout, and the tag it carried for mapping is
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as root's tag so it can be found from the view later. This runs
        // after the clear above, so if slot 0 and root are the same view, the stored binding
        // survives.
        setRootTag(root);
        // Replaces the all-ones starting flag with 1, so hasPendingBindings reports true until the
        // first executeBindings.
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
            // A long is not guaranteed to be read or written atomically, so the read shares the
            // writers' lock to avoid seeing a torn value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is registered, so a change never needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no expression updates any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
