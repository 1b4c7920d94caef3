/*
 * Builds the concrete binding for the add-merchandise layout. A static table maps each view id to
 * a slot number, mapBindings fills an Object array by walking the inflated tree, and the private
 * constructor casts each slot into the parent's fields. After construction the root is tagged with
 * this binding and a rebind is scheduled. The layout binds no variables or observables, so the
 * dirty-flag methods only track whether that scheduled pass has run, and executeBindings clears
 * the flag without touching any view.
 */
package com.lorvera.chronogreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class ActivityAddMerchandiseBindingImpl extends ActivityAddMerchandiseBinding  {

    /**
     * Null because the layout pulls in no other binding layouts through include tags, so
     * mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's R.id to its slot in the bindings array. The private constructor reads slots,
     * not ids, so the numbers here and the indexes there must agree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because the constructor reads slot 0 as the root CoordinatorLayout.
        sViewsWithIds.put(R.id.clToolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvAddress, 4);
        sViewsWithIds.put(R.id.ivAdd, 5);
        sViewsWithIds.put(R.id.tlMerchType, 6);
        sViewsWithIds.put(R.id.tiToGetBack, 7);
        sViewsWithIds.put(R.id.tiToPlace, 8);
        sViewsWithIds.put(R.id.clTabOne, 9);
        sViewsWithIds.put(R.id.clEmptyOne, 10);
        sViewsWithIds.put(R.id.ivLeafOne, 11);
        sViewsWithIds.put(R.id.tvEmptyMerchTitleOne, 12);
        sViewsWithIds.put(R.id.tvEmptyMerchDescriptionOne, 13);
        sViewsWithIds.put(R.id.llButtonsOne, 14);
        sViewsWithIds.put(R.id.llAddOne, 15);
        sViewsWithIds.put(R.id.llScanOne, 16);
        sViewsWithIds.put(R.id.rvMerchandiseOne, 17);
        sViewsWithIds.put(R.id.clTabTwo, 18);
        sViewsWithIds.put(R.id.clEmptyTwo, 19);
        sViewsWithIds.put(R.id.ivLeafTwo, 20);
        sViewsWithIds.put(R.id.tvEmptyMerchTitleTwo, 21);
        sViewsWithIds.put(R.id.tvEmptyMerchDescriptionTwo, 22);
        sViewsWithIds.put(R.id.llButtonsTwo, 23);
        sViewsWithIds.put(R.id.llAddTwo, 24);
        sViewsWithIds.put(R.id.llScanTwo, 25);
        sViewsWithIds.put(R.id.tvSelectMerchandise, 26);
        sViewsWithIds.put(R.id.rvMerchandiseTwo, 27);
        sViewsWithIds.put(R.id.clBottom, 28);
        sViewsWithIds.put(R.id.tvSave, 29);
        sViewsWithIds.put(R.id.clAddMerchandise, 30);
        sViewsWithIds.put(R.id.viewPill, 31);
        sViewsWithIds.put(R.id.tvAddMerchTitle, 32);
        sViewsWithIds.put(R.id.clName, 33);
        sViewsWithIds.put(R.id.rlName, 34);
        sViewsWithIds.put(R.id.etName, 35);
        sViewsWithIds.put(R.id.ivName, 36);
        sViewsWithIds.put(R.id.tvName, 37);
        sViewsWithIds.put(R.id.clBArCode, 38);
        sViewsWithIds.put(R.id.rlBarCode, 39);
        sViewsWithIds.put(R.id.etBarCode, 40);
        sViewsWithIds.put(R.id.ivBarCode, 41);
        sViewsWithIds.put(R.id.tvBarCode, 42);
        sViewsWithIds.put(R.id.ivScanCode, 43);
        sViewsWithIds.put(R.id.llQuantity, 44);
        sViewsWithIds.put(R.id.editTextQuantity, 45);
        sViewsWithIds.put(R.id.ivMinus, 46);
        sViewsWithIds.put(R.id.tvQuantity, 47);
        sViewsWithIds.put(R.id.ivPlus, 48);
        sViewsWithIds.put(R.id.clWeight, 49);
        sViewsWithIds.put(R.id.rlWeight, 50);
        sViewsWithIds.put(R.id.etWeight, 51);
        sViewsWithIds.put(R.id.ivWeight, 52);
        sViewsWithIds.put(R.id.tvWeight, 53);
        sViewsWithIds.put(R.id.clImage, 54);
        sViewsWithIds.put(R.id.ivMerchandiseImage, 55);
        sViewsWithIds.put(R.id.ivDeleteImage, 56);
        // The highest slot is 57, so mapBindings is asked for 58 entries: 57 id slots plus slot 0.
        sViewsWithIds.put(R.id.tvAdd, 57);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * The component may be null; root is the inflated layout root.
     */
    public ActivityAddMerchandiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is evaluated as an argument because Java allows no statements before
        // this(...) or super(...). Any id in sViewsWithIds that is not found in the tree leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityAddMerchandiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count. Each cast reads the slot sViewsWithIds gave that
        // view. For example, clAddMerchandise, the first parameter, comes from slots[30], matching
        // R.id.clAddMerchandise mapped to 30 above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (com.google.android.material.textfield.TextInputEditText) bindings[45]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[51]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[55]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[52]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.google.android.material.tabs.TabItem) bindings[7]
            , (com.google.android.material.tabs.TabItem) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[53]
            , (android.view.View) bindings[31]
            );
        // Slot 0 is the root, so a layout whose root is not a CoordinatorLayout would throw here.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the plain tag that marked the root for mapBindings; setRootTag then stores this
        // binding on the root so later lookups on that view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * Overwrites the flags with the single bit 0x1. The field starts at all ones, and any nonzero
     * value counts as pending. The lock stops this write from interleaving with executeBindings
     * clearing the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock and posts the pass for a later frame, so the flag is
        // cleared then, not here.
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until the next executeBindings and false after it; it reads
     * under the same lock as the writers.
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
     * The layout declares no variables, so no id is matched or stored. The method reports true for
     * every variableId and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, since the count passed to super is 0, so the false
     * result never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, the pass only resets the flag to 0, which is what makes
     * hasPendingBindings return false afterwards.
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
