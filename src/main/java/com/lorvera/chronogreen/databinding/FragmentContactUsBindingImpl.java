/*
 * Builds the contact-us binding by walking the inflated tree once with mapBindings into an 18-slot
 * array. sViewsWithIds assigns slots 1 to 17 in the order the ids are listed, and slot 0 holds the
 * root ConstraintLayout. The private constructor then reorders those slots into the superclass's
 * alphabetical parameter list. With no variables or observed fields, only mDirtyFlags changes
 * after construction: invalidateAll sets it to 1 and requests a rebind, and executeBindings sets
 * it back to 0.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers follow the order listed here, not the field names: tvChat is 1 while
    // circleImageView18 is 15. Each number must stay unique and below the array size.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvChat, 1);
    sViewsWithIds.put(R.id.clChat, 2);
    sViewsWithIds.put(R.id.civChat, 3);
    sViewsWithIds.put(R.id.tvStartAChat, 4);
    sViewsWithIds.put(R.id.tvResponseMessage, 5);
    sViewsWithIds.put(R.id.clPhone, 6);
    sViewsWithIds.put(R.id.circleImageView7, 7);
    sViewsWithIds.put(R.id.textView10, 8);
    sViewsWithIds.put(R.id.textView11, 9);
    sViewsWithIds.put(R.id.clMail, 10);
    sViewsWithIds.put(R.id.circleImageView8, 11);
    sViewsWithIds.put(R.id.tvEmailTitle, 12);
    sViewsWithIds.put(R.id.tvEmail, 13);
    sViewsWithIds.put(R.id.clWhatsapp, 14);
    sViewsWithIds.put(R.id.circleImageView18, 15);
    sViewsWithIds.put(R.id.tvMessageTitle, 16);
    sViewsWithIds.put(R.id.tvMessage, 17);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the root slot plus 17 id slots; a new id needs the next free slot and this count
    // raised to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Trace: the first parameter, circleImageView18, reads bindings[15] because sViewsWithIds maps
    // that id to 15. clChat, fifth, reads bindings[2], and tvStartAChat, last, reads bindings[4].
    // Every cast throws ClassCastException if the view found for an id has another type.
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's marker tag so that setRootTag can then record this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Turns the all-ones initializer into 1 and requests the first rebind.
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
    // Every variableId is accepted and none is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is all there is to do, because no view values come from expressions.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
