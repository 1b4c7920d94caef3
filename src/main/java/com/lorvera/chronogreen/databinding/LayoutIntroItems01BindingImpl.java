/*
 * Builds the first intro page binding from a view tree and tracks pending work with a single flag.
 * The public constructor asks mapBindings for five slots: slot 0 is the root ConstraintLayout and
 * slots 1 to 4 are the views listed in the static table. The private constructor forwards these
 * slots in the superclass's order, then tags the root and invalidates. The flag is written under
 * the instance lock by invalidateAll and executeBindings and read by hasPendingBindings. Since no
 * variables or observable fields exist, executing bindings only clears the flag.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;
import com.airbnb.lottie.LottieAnimationView;

public class LayoutIntroItems01BindingImpl extends LayoutIntroItems01Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.animation_view, 2);
        sViewsWithIds.put(R.id.textViewTitle, 3);
        sViewsWithIds.put(R.id.textViewSubTitle, 4);
    }

    public LayoutIntroItems01BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutIntroItems01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: textViewSubTitle sits in slot 4 but is the fourth view
        // argument, after animationView from slot 2.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // The root field is the same view as slot 0, so its tag is cleared here before setRootTag
        // links this binding to the root.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks one pending rebind; any nonzero value makes hasPendingBindings return
                // true until executeBindings resets it to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
