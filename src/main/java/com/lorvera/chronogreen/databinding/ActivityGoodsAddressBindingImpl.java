/*
 * Collects the views of activity_goods_address into an index array by id and passes them to the
 * abstract binding in field order. Slot 0 holds the root CoordinatorLayout and slots 1 to 17 come
 * from the static table. No variables or observable fields are bound, so the remaining state is a
 * single dirty flag guarded by the instance lock.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class ActivityGoodsAddressBindingImpl extends ActivityGoodsAddressBinding {

    /**
     * Null, so no child view is mapped as an included layout with its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices must match the constructor casts. For example, mapViewCreateTour is stored at 4
        // and bindings[4] is passed as the MapView argument.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.topAppBar, 2);
        sViewsWithIds.put(R.id.tvMenu, 3);
        sViewsWithIds.put(R.id.mapViewCreateTour, 4);
        sViewsWithIds.put(R.id.rvAddressList, 5);
        sViewsWithIds.put(R.id.textViewStatus, 6);
        sViewsWithIds.put(R.id.testMerechent, 7);
        sViewsWithIds.put(R.id.rvMarchandList, 8);
        sViewsWithIds.put(R.id.llStatusHistoryBottomSheet, 9);
        sViewsWithIds.put(R.id.llHishtory, 10);
        sViewsWithIds.put(R.id.ivBack1, 11);
        sViewsWithIds.put(R.id.tvTitle1, 12);
        sViewsWithIds.put(R.id.rvHistoryStatus, 13);
        sViewsWithIds.put(R.id.llStatusHistoryBottomSheet1, 14);
        sViewsWithIds.put(R.id.tvOpenHelpCenter, 15);
        sViewsWithIds.put(R.id.tvContactUsByChat, 16);
        sViewsWithIds.put(R.id.tvCancelTheMission, 17);
    }
    /**
     * The root here is a CoordinatorLayout, unlike the ConstraintLayout roots of the other
     * bindings; the cast at index 0 depends on that.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivityGoodsAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root plus the 17 registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed. A mismatched view type in the layout
        // makes the matching cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.gms.maps.MapView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        // After mapping, the root's tag is cleared, then setRootTag attaches this binding to the
        // root view.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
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
