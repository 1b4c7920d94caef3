/*
 * Connects the views of one inflated layout to typed references for its superclass. The static
 * table gives 23 view ids their slots in an array, and mapBindings fills that array by walking the
 * view tree, with the root in slot 0. The private constructor casts each slot to the type the
 * superclass expects and keeps the root in rootLayout. The layout has no variables and no observed
 * fields, so the dirty flag only records that a rebind was requested: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.lorvera.chronogreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutBottomSheetContactUsBindingSw600dpImpl extends LayoutBottomSheetContactUsBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot index. Indexes 1 to 23 must stay unique and below
        // 24, the array size passed to mapBindings; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.tvChat, 1);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.clChat, 2);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.civChat, 3);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.tvStartAChat, 4);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.tvResponseMessage, 5);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.clPhone, 6);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.circleImageView7, 7);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.textView10, 8);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.textView11, 9);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.clMail, 10);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.circleImageView8, 11);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.tvEmailTitle, 12);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.tvEmail, 13);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.clWhatsapp, 14);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.circleImageView18, 15);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.tvMessageTitle, 16);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.tvMessage, 17);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.ivHeaderBg, 18);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.clHeader, 19);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.imageView8, 20);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.textView23, 21);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.textView24, 22);
        sViewsWithIds.put(com.lorvera.chronogreen.R.id.tvFAQ, 23);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public LayoutBottomSheetContactUsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[24]: slot 0 holds the root and slots 1 to 23 follow the
        // table, so the view with id clChat lands in bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetContactUsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so the
        // first one is bindings[15], the circleImageView18 view. Each cast must match the view
        // type actually in the layout, or construction throws ClassCastException. The 0 is the
        // local field count: nothing is observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root has no entry in sViewsWithIds and takes slot 0. None of the superclass
        // arguments carries it, so this class keeps it in its own field.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, so later lookups of the binding for that view
        // find this instance.
        setRootTag(root);
        // Runs last so that every view reference is assigned before a rebind is scheduled, and so
        // that hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing a bit in, because only one flag exists;
                // the lock keeps this write and the clear in executeBindings from interleaving.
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
        // The layout declares no variables, so every id is reported as set and nothing is stored.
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
            // There are no expressions to write into views, so clearing the flag is the only
            // effect; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
