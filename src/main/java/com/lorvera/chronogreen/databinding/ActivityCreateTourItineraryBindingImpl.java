/*
 * Connects the itinerary layout's views to the fields of ActivityCreateTourItineraryBinding. A
 * static table assigns each view id a slot from 1 to 31, and mapBindings fills a 32-entry array
 * from the inflated tree. The private constructor casts every slot, including the root in slot 0,
 * into the superclass constructor in its parameter order. With no variables or observed fields,
 * the remaining methods only set, read and clear mDirtyFlags under this object's lock.
 */
package com.lorvera.chronogreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class ActivityCreateTourItineraryBindingImpl extends ActivityCreateTourItineraryBinding  {

    /**
     * Null because no included layouts need slots of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot index for each view with an id; for example R.id.dateTimePicker maps to 30, and
     * bindings[30] is cast to SingleDateAndTimePicker as the constructor's seventh view argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.topAppBar, 2);
        sViewsWithIds.put(R.id.llNeedHelp, 3);
        sViewsWithIds.put(R.id.mapViewCreateTour, 4);
        sViewsWithIds.put(R.id.rvAddressList, 5);
        sViewsWithIds.put(R.id.clTopView, 6);
        sViewsWithIds.put(R.id.viewCenterLine, 7);
        sViewsWithIds.put(R.id.ivSteps, 8);
        sViewsWithIds.put(R.id.ivItinerary, 9);
        sViewsWithIds.put(R.id.ivVehicle, 10);
        sViewsWithIds.put(R.id.ivConfirmation, 11);
        sViewsWithIds.put(R.id.clBottom, 12);
        sViewsWithIds.put(R.id.viewPill, 13);
        sViewsWithIds.put(R.id.clDateTimeNext, 14);
        sViewsWithIds.put(R.id.llDistanceDuration, 15);
        sViewsWithIds.put(R.id.tvDistance, 16);
        sViewsWithIds.put(R.id.tvDuration, 17);
        sViewsWithIds.put(R.id.tvDeparture, 18);
        sViewsWithIds.put(R.id.tvDepartureValue, 19);
        sViewsWithIds.put(R.id.ivEditDateTime, 20);
        sViewsWithIds.put(R.id.tvEstimatedArrival, 21);
        sViewsWithIds.put(R.id.tvEstimatedArrivalValue, 22);
        sViewsWithIds.put(R.id.tvToll, 23);
        sViewsWithIds.put(R.id.tvNext, 24);
        sViewsWithIds.put(R.id.clDateTimeSelect, 25);
        sViewsWithIds.put(R.id.tvScheduleDeparture, 26);
        sViewsWithIds.put(R.id.tlDateSelection, 27);
        sViewsWithIds.put(R.id.tiImmediate, 28);
        sViewsWithIds.put(R.id.tiScheduled, 29);
        sViewsWithIds.put(R.id.dateTimePicker, 30);
        // 31 is the highest slot, so mapBindings is given 32 entries; a new id must take a free
        // index and raise that count.
        sViewsWithIds.put(R.id.tvSave, 31);
    }

    public ActivityCreateTourItineraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 covers slots 0 to 31; the array is built here because the delegating this(...) call
        // must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityCreateTourItineraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields; each cast must match the view's class and the superclass
        // parameter order, and slot 0, the root CoordinatorLayout, becomes clMainItinerary instead
        // of a private field.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.tabs.TabItem) bindings[28]
            , (com.google.android.material.tabs.TabItem) bindings[29]
            , (com.google.android.material.tabs.TabLayout) bindings[27]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[13]
            );
        // Clears the root's tag after mapBindings has placed it in slot 0, reaching it through
        // clMainItinerary because the root is not kept in a field of this class.
        this.clMainItinerary.setTag(null);
        // Attaches this binding to the root so it can be retrieved from that view.
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting flags with bit 0 under the lock, then calls requestRebind
     * outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags.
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
     * No variables are declared, so nothing is stored and every id gets true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Built with 0 observed fields, so there is no change to react to and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions, executing the bindings only zeroes mDirtyFlags, so hasPendingBindings
     * turns false until invalidateAll runs again.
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
