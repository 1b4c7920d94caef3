/*
 * Maps the views of activity_front_camera into an array by id and passes them, in field order, to
 * the abstract binding. Slot 0 is the root ConstraintLayout and slots 1 to 7 come from the static
 * id table. With no variables or observed fields, the instance only tracks one dirty flag, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class ActivityFrontCameraBindingImpl extends ActivityFrontCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index order here is the contract with the constructor casts. For example, fabTakePhoto
        // goes to 5 and bindings[5] is passed as the fabTakePhoto argument.
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.textureView, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.guideLine, 4);
        sViewsWithIds.put(R.id.fabTakePhoto, 5);
        sViewsWithIds.put(R.id.fabReload, 6);
        sViewsWithIds.put(R.id.fabSave, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityFrontCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFrontCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast fails with ClassCastException if a view's type in the layout differs, such as
        // textureView not being a TextureView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.TextureView) bindings[2]
            );
        // Clears the root's tag once mapping is done, then setRootTag stores this binding on the
        // root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
