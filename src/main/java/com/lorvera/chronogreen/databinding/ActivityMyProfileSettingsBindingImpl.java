/*
 * Connects an inflated activity_my_profile_settings view tree to the fields of
 * ActivityMyProfileSettingsBinding. The static block numbers twenty-nine view ids, mapBindings
 * collects the views into a 30-slot array by those numbers, and the private constructor casts each
 * slot and passes it to the superclass in its parameter order. No variables or expressions are
 * bound, so a rebind only moves one dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class ActivityMyProfileSettingsBindingImpl extends ActivityMyProfileSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Numbering starts at 1 because mapBindings stores the root in slot 0; twenty-nine ids plus
    // the root give the array size 30 below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clMain, 1);
    sViewsWithIds.put(R.id.etAddress, 2);
    sViewsWithIds.put(R.id.etDob, 3);
    sViewsWithIds.put(R.id.etEmail, 4);
    sViewsWithIds.put(R.id.etFirstName, 5);
    sViewsWithIds.put(R.id.etLastName, 6);
    sViewsWithIds.put(R.id.etPhone, 7);
    sViewsWithIds.put(R.id.female, 8);
    sViewsWithIds.put(R.id.imageView, 9);
    sViewsWithIds.put(R.id.ivDob, 10);
    sViewsWithIds.put(R.id.ivEmail, 11);
    sViewsWithIds.put(R.id.ivFirstName, 12);
    sViewsWithIds.put(R.id.ivLastName, 13);
    sViewsWithIds.put(R.id.ivUser, 14);
    sViewsWithIds.put(R.id.linearLayout, 15);
    sViewsWithIds.put(R.id.llAddress, 16);
    sViewsWithIds.put(R.id.llDeleteAccount, 17);
    sViewsWithIds.put(R.id.male, 18);
    sViewsWithIds.put(R.id.rlDob, 19);
    sViewsWithIds.put(R.id.rlEmail, 20);
    sViewsWithIds.put(R.id.rlFirstName, 21);
    sViewsWithIds.put(R.id.rlLastName, 22);
    sViewsWithIds.put(R.id.tvChangePhoto, 23);
    sViewsWithIds.put(R.id.tvDob, 24);
    sViewsWithIds.put(R.id.tvEditNumber, 25);
    sViewsWithIds.put(R.id.tvEmail, 26);
    sViewsWithIds.put(R.id.tvFirstName, 27);
    sViewsWithIds.put(R.id.tvLastName, 28);
    sViewsWithIds.put(R.id.tvRecord, 29);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMyProfileSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count must equal the highest number in the table plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private ActivityMyProfileSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example R.id.etEmail maps to 4, so bindings[4] is cast to EditText and becomes etEmail.
    // Slots 8 and 18 are cast only to View, so any widget passes there. Elsewhere a view of the
    // wrong type throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.view.View) bindings[18]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        );
    // The root must be a LinearLayout. Its tag is cleared after mapBindings has read it, and
    // setRootTag(root) then stores this binding on the root view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones, narrowing it to 0x1 and
    // scheduling the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough since invalidation here is all or nothing.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value counts as pending, including the initial all-ones value.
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
    // With zero local fields nothing is observed, so a field change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing to push into views, so resetting the flag is the whole rebind.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
