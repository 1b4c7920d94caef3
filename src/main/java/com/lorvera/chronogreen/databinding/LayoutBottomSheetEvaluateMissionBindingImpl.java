/*
 * Binds the evaluation layout's views. The static table gives 35 view ids slots 1 to 35, and
 * mapBindings fills a 36-element array from the inflated tree, with the root in slot 0. The
 * private constructor casts each slot to the superclass's parameter type. The root goes into the
 * superclass field constraintLayout, so no private root field is needed. With no variables and no
 * observed fields, the dirty flag only tracks a requested rebind: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.lorvera.chronogreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutBottomSheetEvaluateMissionBindingImpl extends LayoutBottomSheetEvaluateMissionBinding  {

    /**
     * No included layouts, so there are no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are array indexes. A new entry needs an unused number, and the size 36
        // passed in the public constructor must grow to cover it; for example, clBottom maps to
        // 34, inside the range 0 to 35.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.viewGuideLine, 1);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.nestedScrollView, 2);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.constraintLayout01, 3);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.imageView8, 4);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.textView8, 5);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.textView3, 6);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.ivLeaf, 7);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.ratingBar, 8);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.llnewSection, 9);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.rlDescription, 10);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.etDescription, 11);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.viewMiddle, 12);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.viewTop, 13);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.viewBottom, 14);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.tvDescription, 15);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.ivInfo, 16);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.tvTitle, 17);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.tvBodyTitle, 18);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.ivBoot, 19);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.tvDescriptionOne, 20);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.ivJacket, 21);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.tvDescriptionTwo, 22);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.ivHelmet, 23);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.tvDescriptionThree, 24);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.ivGloves, 25);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.tvDescriptionFour, 26);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.llQuestion, 27);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.ivQuestion, 28);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.tvQuestion, 29);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.rcCheckView, 30);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.linearLayout, 31);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.imageView, 32);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.viewShadow, 33);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.clBottom, 34);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.textView, 35);
    }

    public LayoutBottomSheetEvaluateMissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the 35 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetEvaluateMissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. The first parameter, clBottom, receives
        // bindings[34], the slot for R.id.clBottom. The second receives bindings[0], the root cast
        // to RoundCornerLayout, so the root is reachable as constraintLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (com.lorvera.chronogreen.utils.RoundCornerLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.RatingBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[13]
            );
        // Clears the root view's plain tag now that mapBindings has read the tree; setRootTag then
        // attaches this binding to the same view.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Runs after every view is assigned, so a rebind never starts against an unfinished
        // object; the flag stays set until executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists, so invalidation just sets it to 1; the lock orders
                // this write against the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
            // concurrent update is seen either fully or not at all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; every id is accepted and reported as set, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply to views, so clearing the flag is all a rebind
            // does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
