/*
 * Binding built when the night variant of activity_login is inflated. It uses the same eight-slot
 * layout as the default variant: root LinearLayout at 0 and the seven ids at 1 to 7. So the
 * superclass receives identical field assignments whichever variant is active. Construction clears
 * the root's tag, attaches the binding, and requests a first rebind. That rebind only clears the
 * dirty flag, because the layout carries no variables.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class ActivityLoginBindingNightImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids get slots in put order. For example, clAnimationLayout is 1, so it is read from
    // bindings[1] as a ConstraintLayout.
    sViewsWithIds.put(R.id.clAnimationLayout, 1);
    sViewsWithIds.put(R.id.editTextTelephone, 2);
    sViewsWithIds.put(R.id.lottieAnimationView, 3);
    sViewsWithIds.put(R.id.textViewContinue, 4);
    sViewsWithIds.put(R.id.textViewTC, 5);
    sViewsWithIds.put(R.id.tvCountryCode, 6);
    sViewsWithIds.put(R.id.tvRequestAccess, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityLoginBindingNightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 must cover the largest slot in the table (7) plus the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the tag that mapBindings used to recognize the root. setRootTag then stores this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with bit 0 alone. requestRebind then schedules the
        // pass that calls executeBindings.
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
      // No variables exist, so nothing is kept; the method returns true for every id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable is ever registered, so false is always
    // returned.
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
