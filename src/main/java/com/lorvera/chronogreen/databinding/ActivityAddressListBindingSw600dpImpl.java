/*
 * Connects the views of an inflated address-list layout to the fields of
 * ActivityAddressListBinding. The static table gives each view id a slot index, and mapBindings
 * fills a 13-slot array from the view tree. The private constructor then casts those slots into
 * the parent's fields. The dirty flag only records whether a rebind is pending. No variable or
 * observed field feeds any view, so executeBindings just clears the flag.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class ActivityAddressListBindingSw600dpImpl extends ActivityAddressListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids take slots 1 to 12, and slot 0 holds the root ConstraintLayout, which is why mapBindings
    // is asked for 13 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.topAppBar, 2);
    sViewsWithIds.put(R.id.nsvAddressList, 3);
    sViewsWithIds.put(R.id.tvAddress, 4);
    sViewsWithIds.put(R.id.viewSeparatorTop, 5);
    sViewsWithIds.put(R.id.llLocationSelector, 6);
    sViewsWithIds.put(R.id.llSelectCurrentLocation, 7);
    sViewsWithIds.put(R.id.llChooseOnMap, 8);
    sViewsWithIds.put(R.id.tvFavoriteAddress, 9);
    sViewsWithIds.put(R.id.rvFavoriteAddress, 10);
    sViewsWithIds.put(R.id.tvRecentAddress, 11);
    sViewsWithIds.put(R.id.rvRecentAddress, 12);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityAddressListBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityAddressListBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order; for example,
    // bindings[8] (llChooseOnMap) is passed second. If a view in the layout has a different type,
    // its cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view's tag.
    setRootTag(root);
    // By now the field initializer has set all 64 flag bits. This call narrows them to 0x1 and
    // schedules the first rebind.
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
        // Both the initial all-ones value and the 0x1 from invalidateAll count as pending.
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
