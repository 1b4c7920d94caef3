/*
 * Concrete binding for the select-contacts bottom sheet. A static table gives each of 41 view ids
 * a slot, mapBindings walks the inflated tree once to fill a 42-slot array, and the private
 * constructor casts every slot into the matching base-class field. After construction it follows
 * the androidx rebind cycle, with invalidateAll, hasPendingBindings and executeBindings sharing
 * mDirtyFlags under the instance lock. No variables or observable fields are bound, so
 * executeBindings only clears the flag.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class LayoutBottomSheetSelectContactsBindingImpl extends LayoutBottomSheetSelectContactsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTopView, 1);
        sViewsWithIds.put(R.id.relHeader, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.clSelector, 5);
        sViewsWithIds.put(R.id.tvQuickAdd, 6);
        sViewsWithIds.put(R.id.tvMyContacts, 7);
        sViewsWithIds.put(R.id.clSearch, 8);
        sViewsWithIds.put(R.id.liSearch, 9);
        sViewsWithIds.put(R.id.etSearch, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.nsvAddNewContact, 12);
        sViewsWithIds.put(R.id.clAddNewContact, 13);
        sViewsWithIds.put(R.id.tvImportContact, 14);
        sViewsWithIds.put(R.id.llSelectContactBody, 15);
        sViewsWithIds.put(R.id.clEnterprise, 16);
        sViewsWithIds.put(R.id.rlEnterprise, 17);
        sViewsWithIds.put(R.id.etEnterprise, 18);
        sViewsWithIds.put(R.id.ivEnterprise, 19);
        sViewsWithIds.put(R.id.viewMiddleEnterprise, 20);
        sViewsWithIds.put(R.id.viewTopEnterprise, 21);
        sViewsWithIds.put(R.id.viewBottomEnterprise, 22);
        sViewsWithIds.put(R.id.tvEnterprise, 23);
        sViewsWithIds.put(R.id.clUserName, 24);
        sViewsWithIds.put(R.id.rlUserName, 25);
        sViewsWithIds.put(R.id.etUserName, 26);
        sViewsWithIds.put(R.id.ivUserName, 27);
        sViewsWithIds.put(R.id.viewMiddleUserName, 28);
        sViewsWithIds.put(R.id.viewTopUserName, 29);
        sViewsWithIds.put(R.id.viewBottomUserName, 30);
        sViewsWithIds.put(R.id.tvUserName, 31);
        sViewsWithIds.put(R.id.rlMobileNumber, 32);
        sViewsWithIds.put(R.id.llAddNewNumber, 33);
        sViewsWithIds.put(R.id.clSaveContact, 34);
        sViewsWithIds.put(R.id.scSaveContact, 35);
        sViewsWithIds.put(R.id.llSaveContactDescription, 36);
        sViewsWithIds.put(R.id.clEnableSMS, 37);
        sViewsWithIds.put(R.id.scEnableSMS, 38);
        sViewsWithIds.put(R.id.llEnableSMSDescription, 39);
        sViewsWithIds.put(R.id.clBottom, 40);
        sViewsWithIds.put(R.id.textViewNext, 41);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBottomSheetSelectContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the root's slot 0 plus the 41 id slots numbered 1 to 41. The length must exceed
        // the largest slot in the table, which is 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetSelectContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the slot numbers jump
        // around. For example, clAddNewContact comes first and reads bindings[13] because
        // R.id.clAddNewContact was given slot 13. The 0 is the local field count, so no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[38]
            , (androidx.appcompat.widget.SwitchCompat) bindings[35]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[29]
            );
        // Slot 0 holds the layout's root, which must be a ConstraintLayout for this cast to
        // succeed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it. setRootTag then records this
        // binding on root so it can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the requested rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts as all ones from its initializer, which runs after super()
                // returns and before the constructor body. This step narrows it to the single bit
                // 0x1. Any nonzero value makes hasPendingBindings return true, and requestRebind
                // schedules executeBindings to clear it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Updates no view; resetting the flag to 0 is the only effect, and it ends the pending
            // state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
