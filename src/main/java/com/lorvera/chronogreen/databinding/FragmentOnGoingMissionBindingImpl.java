/*
 * Concrete binding for fragment_on_going_mission that finds the root LinearLayout and the nineteen
 * id-carrying views in one pass and hands them to the abstract parent. The class declares no
 * variables and sets no view properties. Its rebind cycle only moves a single dirty flag: the
 * constructor sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it. Every read and write of that flag happens while holding this instance's lock.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class FragmentOnGoingMissionBindingImpl extends FragmentOnGoingMissionBinding {

  /**
   * The layout includes no other layouts, so mapBindings gets no include table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clAddressAddExchange, 1);
    sViewsWithIds.put(R.id.clDouble, 2);
    sViewsWithIds.put(R.id.clMerchandise, 3);
    sViewsWithIds.put(R.id.constraintLayout, 4);
    sViewsWithIds.put(R.id.ivExchange, 5);
    sViewsWithIds.put(R.id.llBookingDetails, 6);
    sViewsWithIds.put(R.id.llTourAddress, 7);
    sViewsWithIds.put(R.id.textViewStatus, 8);
    sViewsWithIds.put(R.id.textViewTitle, 9);
    sViewsWithIds.put(R.id.textViewTitle01, 10);
    sViewsWithIds.put(R.id.tvAddressCount, 11);
    sViewsWithIds.put(R.id.tvAddressList, 12);
    sViewsWithIds.put(R.id.tvDescription, 13);
    sViewsWithIds.put(R.id.tvDestinationAddress, 14);
    sViewsWithIds.put(R.id.tvDestinationCount, 15);
    sViewsWithIds.put(R.id.tvExchange, 16);
    sViewsWithIds.put(R.id.tvMerchList, 17);
    sViewsWithIds.put(R.id.tvSourceAddress, 18);
    sViewsWithIds.put(R.id.tvSourceCount, 19);
  }
  /**
   * The layout's root view, taken from slot 0 of the bindings array.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentOnGoingMissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 20: one root slot plus the 19 slots listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentOnGoingMissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast assumes the view with that id has the named type in the layout. If the types
    // disagree, construction fails here with a ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // This clears the root's tag after mapBindings has used the tags to locate views.
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so a later lookup from that view finds this instance.
    setRootTag(root);
    // The mDirtyFlags initializer has already run, right after super returned. Setting the flag to
    // 1 here is therefore the value that stays, and it schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever set. Any nonzero value counts as pending.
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
        // Clearing the flag is the whole rebind. After this, hasPendingBindings returns false
        // until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
