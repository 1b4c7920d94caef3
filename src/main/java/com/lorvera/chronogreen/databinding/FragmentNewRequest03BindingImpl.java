/*
 * Collects 41 views that carry ids, plus the root LinearLayout, in one pass of mapBindings over a
 * 42-slot array. It then passes slots 1 through 41 to the FragmentNewRequest03Binding constructor
 * in ascending order, each cast to its widget type: CardView, RoundedImageView, ImageView,
 * LinearLayout, NestedScrollView, RecyclerView, RelativeLayout, SwitchCompat, TextView and plain
 * View. Slot numbers here follow the alphabetical order of the ids, so slot n is simply the nth
 * constructor argument. No variables or observed fields exist; mDirtyFlags alone carries state,
 * set to 1 by invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
 */
package com.lorvera.chronogreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public class FragmentNewRequest03BindingImpl extends FragmentNewRequest03Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids are numbered in alphabetical order, so cvAddPhotoThree, which sorts before
    // cvAddPhotoTwo, takes slot 4 and cvAddPhotoTwo takes slot 5. Likewise textViewAddMerchant
    // (34) precedes textViewAddMerchant01 (35) because it is a prefix of it. The constructor
    // arguments below rely on this same order.
    sViewsWithIds.put(R.id.clHandling, 1);
    sViewsWithIds.put(R.id.constraintLayout, 2);
    sViewsWithIds.put(R.id.cvAddPhotoOne, 3);
    sViewsWithIds.put(R.id.cvAddPhotoThree, 4);
    sViewsWithIds.put(R.id.cvAddPhotoTwo, 5);
    sViewsWithIds.put(R.id.editText, 6);
    sViewsWithIds.put(R.id.ivBookingImageOne, 7);
    sViewsWithIds.put(R.id.ivBookingImageThree, 8);
    sViewsWithIds.put(R.id.ivBookingImageTwo, 9);
    sViewsWithIds.put(R.id.ivDeleteAudio, 10);
    sViewsWithIds.put(R.id.ivDeleteOne, 11);
    sViewsWithIds.put(R.id.ivDeleteThree, 12);
    sViewsWithIds.put(R.id.ivDeleteTwo, 13);
    sViewsWithIds.put(R.id.ivGoodsOne, 14);
    sViewsWithIds.put(R.id.ivGoodsThree, 15);
    sViewsWithIds.put(R.id.ivGoodsTwo, 16);
    sViewsWithIds.put(R.id.ivPlayStop, 17);
    sViewsWithIds.put(R.id.llAddImageOne, 18);
    sViewsWithIds.put(R.id.llAddImageThree, 19);
    sViewsWithIds.put(R.id.llAddImageTwo, 20);
    sViewsWithIds.put(R.id.llAudio, 21);
    sViewsWithIds.put(R.id.llAudioImage, 22);
    sViewsWithIds.put(R.id.llEmptyView, 23);
    sViewsWithIds.put(R.id.llMerchandise, 24);
    sViewsWithIds.put(R.id.llNext, 25);
    sViewsWithIds.put(R.id.llRecordAudio, 26);
    sViewsWithIds.put(R.id.nestedScrollView, 27);
    sViewsWithIds.put(R.id.nsvNewRequestThree, 28);
    sViewsWithIds.put(R.id.progressView, 29);
    sViewsWithIds.put(R.id.recyclerView, 30);
    sViewsWithIds.put(R.id.rlPlayStop, 31);
    sViewsWithIds.put(R.id.switchHandling, 32);
    sViewsWithIds.put(R.id.textView5, 33);
    sViewsWithIds.put(R.id.textViewAddMerchant, 34);
    sViewsWithIds.put(R.id.textViewAddMerchant01, 35);
    sViewsWithIds.put(R.id.textViewNext, 36);
    sViewsWithIds.put(R.id.tvDescription, 37);
    sViewsWithIds.put(R.id.tvTitleHandling, 38);
    sViewsWithIds.put(R.id.view01, 39);
    sViewsWithIds.put(R.id.view02, 40);
    sViewsWithIds.put(R.id.view03, 41);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentNewRequest03BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 42 must stay one more than the highest slot, 41, since slot 0 holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }
  private FragmentNewRequest03BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are bindings[1] to bindings[41] in order, and the superclass parameter list must
    // line up with them one for one. Each cast throws ClassCastException if the view found for an
    // id is of a different type; for example, slot 32 must hold a SwitchCompat and slot 30 a
    // RecyclerView.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[26]
        , (androidx.core.widget.NestedScrollView) bindings[27]
        , (androidx.core.widget.NestedScrollView) bindings[28]
        , (android.widget.ImageView) bindings[29]
        , (androidx.recyclerview.widget.RecyclerView) bindings[30]
        , (android.widget.RelativeLayout) bindings[31]
        , (androidx.appcompat.widget.SwitchCompat) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.view.View) bindings[39]
        , (android.view.View) bindings[40]
        , (android.view.View) bindings[41]
        );
    // Slot 0 is the root found by mapBindings, and it must be a LinearLayout for this cast.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the root's marker tag before setRootTag attaches this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // At this point mDirtyFlags holds the all-ones initializer; this call sets it to 1 and
    // requests the first rebind.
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
    // Returns true for any variableId but keeps nothing, since this class has no variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, in line with the 0 local fields passed to the superclass.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the flag is cleared; none of the 41 views receives a value from this method.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
