/*
 * Concrete edit-mobile-number binding. The static table gives each of the twelve view ids its
 * slot, and mapBindings fills a thirteen-slot array from the inflated tree. The private
 * constructor casts slots 1 through 12 in order into the parent's fields and keeps the
 * LinearLayout root from slot 0 itself. No data is bound, so apart from the dirty flag the object
 * holds no state, and executeBindings touches no view.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class ActivityEditMobileNumberBindingImpl extends ActivityEditMobileNumberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slots run in the same order as the parent's parameters, so the constructor reads
    // bindings[1] to bindings[12] straight through.
    sViewsWithIds.put(R.id.clNumberView, 1);
    sViewsWithIds.put(R.id.etPhone, 2);
    sViewsWithIds.put(R.id.imageViewTelephone, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.otpView, 5);
    sViewsWithIds.put(R.id.rlPhone, 6);
    sViewsWithIds.put(R.id.textViewTelephone, 7);
    sViewsWithIds.put(R.id.tvContinue, 8);
    sViewsWithIds.put(R.id.tvCountry, 9);
    sViewsWithIds.put(R.id.tvNumber, 10);
    sViewsWithIds.put(R.id.tvTitle, 11);
    sViewsWithIds.put(R.id.tvToolbarTitle, 12);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityEditMobileNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityEditMobileNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 is cast to the app's OtpView. The view with that id in the layout must be of that
    // class, or the cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.lorvera.chronogreen.utils.otpview.OtpView) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Accepts any variable id and reports it as set, but stores nothing, since this binding keeps
    // no variable fields.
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
