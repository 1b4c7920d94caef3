/*
 * Binds the success layout's root ConstraintLayout and five id-bearing views through one walk of
 * the tree into a six-slot array. The casts hand those views to the superclass in its parameter
 * order. A single dirty bit, set by invalidateAll at the end of construction and cleared by
 * executeBindings, is the only state the class changes. The class holds no data variables, so the
 * scheduled rebind updates no view.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class ActivityCreateBookingSuccessBindingSw600dpImpl extends ActivityCreateBookingSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers 1 to 5 must stay unique and below the array size of 6. Slot 0 is left for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewGuideLine, 1);
        sViewsWithIds.put(R.id.animation_view, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.tvTrackYourRequest, 4);
        sViewsWithIds.put(R.id.tvBackToHome, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreateBookingSuccessBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slots in a single pass. An id that is not present in the inflated
        // tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCreateBookingSuccessBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A 0 local field count means no observable fields are watched. The order of the casts
        // differs from the slot order: the animation view is slot 2 and the back-to-home text is
        // slot 5.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so binding the same view again returns this instance.
        setRootTag(root);
        // Called after all fields are assigned. The all-ones initializer of mDirtyFlags, declared
        // below, has already run, so the value becomes 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings outside the synchronized block. Several calls before it runs
        // give one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind is still pending. This holds from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so change notifications never request a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
