/*
 * Connects the verification layout to the six view fields of ActivityVerificationBinding, using
 * the same ID table and slot order as ActivityVerificationBindingImpl. For a matching layout,
 * either class therefore fills the fields the same way. mapBindings builds a seven-slot array, the
 * private constructor casts slots 1 to 6 into the superclass, and slot 0, the root LinearLayout,
 * is kept privately. The other methods only manage one dirty flag under the instance lock.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class ActivityVerificationBindingNightImpl extends ActivityVerificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 hold the six IDs; slot 0 is the root, giving the 7 passed to mapBindings.
        sViewsWithIds.put(R.id.imageViewBack, 1);
        sViewsWithIds.put(R.id.tvPhoneNumber, 2);
        sViewsWithIds.put(R.id.textViewVerify, 3);
        sViewsWithIds.put(R.id.llOtpView, 4);
        sViewsWithIds.put(R.id.otpView, 5);
        sViewsWithIds.put(R.id.tvResendCode, 6);
    }

    public ActivityVerificationBindingNightImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameter order, so llOtpView's slot 4 comes
        // second, right after imageViewBack's slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lorvera.chronogreen.utils.otpview.OtpView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Frees the root's tag so that setRootTag can record this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requested last, after every field is set; it swaps the all-ones initial flag value for
        // 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings after the flag is set and the lock is released.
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
        // The layout has no variables, so the value is ignored and true is returned for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered because the local-field count is 0, so every change is
        // reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Same monitor as the writer and the reader, so the 64-bit flag is cleared atomically and
        // the change is seen across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
