/*
 * Finds the views of activity_evaluate_ride by id, hands them to the abstract binding's
 * constructor, and then tracks whether a rebind is pending. A static table maps each view id to a
 * slot in the array that mapBindings fills, with slot 0 holding the root ConstraintLayout. The
 * private constructor reads those slots back in field order. Because the class holds no variables
 * or observed fields, its binding lifecycle reduces to setting and clearing one dirty flag under
 * the instance lock.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class ActivityEvaluateRideBindingImpl extends ActivityEvaluateRideBinding {

    /**
     * Null, so mapBindings treats no child view as an included layout with its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array index the constructor reads. For example, R.id.clBottom is
        // stored at 23, and bindings[23] becomes the clBottom field. Changing an index here
        // without changing the matching cast breaks that pairing.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewGuideLine, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.constraintLayout01, 3);
        sViewsWithIds.put(R.id.imageView8, 4);
        sViewsWithIds.put(R.id.textView8, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.ivUser, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tvBookingCode, 9);
        sViewsWithIds.put(R.id.llNew, 10);
        sViewsWithIds.put(R.id.clOne, 11);
        sViewsWithIds.put(R.id.tvMission, 12);
        sViewsWithIds.put(R.id.llTop, 13);
        sViewsWithIds.put(R.id.tvStartDateTime, 14);
        sViewsWithIds.put(R.id.llExchange, 15);
        sViewsWithIds.put(R.id.ivExchange, 16);
        sViewsWithIds.put(R.id.tvExchange, 17);
        sViewsWithIds.put(R.id.textViewStatus, 18);
        sViewsWithIds.put(R.id.rvBookingAddress, 19);
        sViewsWithIds.put(R.id.linearLayout, 20);
        sViewsWithIds.put(R.id.imageView, 21);
        sViewsWithIds.put(R.id.viewShadow, 22);
        sViewsWithIds.put(R.id.clBottom, 23);
        sViewsWithIds.put(R.id.textView, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityEvaluateRideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 25 slots: index 0 for the root plus the 24 ids registered in the static
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityEvaluateRideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because onFieldChange observes nothing. Each cast throws
        // ClassCastException if the view with that id has a different type in the layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.view.View) bindings[22]
            );
        // Index 0 is the root view. Its tag is cleared once mapping is done, and setRootTag then
        // stores this binding on the root so the binding can later be looked up from the view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first scheduled executeBindings runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
