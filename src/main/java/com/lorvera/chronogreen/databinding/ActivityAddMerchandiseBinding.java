/*
 * Gives the add-merchandise screen one public final reference for each view that has an id in
 * R.layout.activity_add_merchandise, so activity code can reach its widgets without findViewById.
 * The static inflate and bind methods hand the layout id to the data binding library. The library
 * builds the concrete subclass, walks the view tree and passes the views it finds into the
 * protected constructor in that constructor's fixed parameter order. The non-deprecated overloads
 * only add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which do the
 * actual work.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Callers hold this abstract type, while the object they receive is a subclass such as
 * ActivityAddMerchandiseBindingImpl. The fields are final and set once, so a binding keeps
 * pointing at the views of the single hierarchy it was built from, and inflating again gives a new
 * binding.
 */
public abstract class ActivityAddMerchandiseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddMerchandise;

  @NonNull
  public final ConstraintLayout clBArCode;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clEmptyOne;

  @NonNull
  public final ConstraintLayout clEmptyTwo;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clTabOne;

  @NonNull
  public final ConstraintLayout clTabTwo;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clWeight;

  /**
   * Only the quantity input is a TextInputEditText; the other text inputs are plain EditText. The
   * subclass's cast of slot 45 must name this same type.
   */
  @NonNull
  public final TextInputEditText editTextQuantity;

  @NonNull
  public final EditText etBarCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBarCode;

  @NonNull
  public final ImageView ivDeleteImage;

  @NonNull
  public final ImageView ivLeafOne;

  @NonNull
  public final ImageView ivLeafTwo;

  /**
   * The merchandise picture is a RoundedImageView, not an ImageView. Changing its type means
   * changing this field, the constructor parameter and the cast of slot 55 together, or
   * construction throws a ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivMerchandiseImage;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final ImageView ivWeight;

  @NonNull
  public final LinearLayoutCompat llAddOne;

  @NonNull
  public final LinearLayoutCompat llAddTwo;

  @NonNull
  public final LinearLayoutCompat llButtonsOne;

  @NonNull
  public final LinearLayoutCompat llButtonsTwo;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final LinearLayoutCompat llScanOne;

  @NonNull
  public final LinearLayoutCompat llScanTwo;

  @NonNull
  public final RelativeLayout rlBarCode;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlWeight;

  @NonNull
  public final RecyclerView rvMerchandiseOne;

  @NonNull
  public final RecyclerView rvMerchandiseTwo;

  @NonNull
  public final TabItem tiToGetBack;

  @NonNull
  public final TabItem tiToPlace;

  @NonNull
  public final TabLayout tlMerchType;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddMerchTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvEmptyMerchDescriptionOne;

  @NonNull
  public final TextView tvEmptyMerchDescriptionTwo;

  @NonNull
  public final TextView tvEmptyMerchTitleOne;

  @NonNull
  public final TextView tvEmptyMerchTitleTwo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectMerchandise;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final View viewPill;

  /**
   * Parameters follow alphabetical field order, not layout order, and the subclass passes array
   * slots in exactly this sequence. Inserting or reordering a parameter shifts every later
   * argument. That fails with an exception where the types differ, but silently swaps views where
   * neighbours share a type, such as ivAdd, ivBack and ivBarCode. _localFieldCount is the number
   * of observable fields the base class tracks; the subclass passes 0.
   */
  protected ActivityAddMerchandiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddMerchandise, ConstraintLayout clBArCode, ConstraintLayout clBottom,
      ConstraintLayout clEmptyOne, ConstraintLayout clEmptyTwo, ConstraintLayout clImage,
      ConstraintLayout clName, ConstraintLayout clTabOne, ConstraintLayout clTabTwo,
      ConstraintLayout clToolbar, ConstraintLayout clWeight, TextInputEditText editTextQuantity,
      EditText etBarCode, EditText etName, EditText etWeight, ImageView ivAdd, ImageView ivBack,
      ImageView ivBarCode, ImageView ivDeleteImage, ImageView ivLeafOne, ImageView ivLeafTwo,
      RoundedImageView ivMerchandiseImage, ImageView ivMinus, ImageView ivName, ImageView ivPlus,
      ImageView ivScanCode, ImageView ivWeight, LinearLayoutCompat llAddOne,
      LinearLayoutCompat llAddTwo, LinearLayoutCompat llButtonsOne, LinearLayoutCompat llButtonsTwo,
      LinearLayout llQuantity, LinearLayoutCompat llScanOne, LinearLayoutCompat llScanTwo,
      RelativeLayout rlBarCode, RelativeLayout rlName, RelativeLayout rlWeight,
      RecyclerView rvMerchandiseOne, RecyclerView rvMerchandiseTwo, TabItem tiToGetBack,
      TabItem tiToPlace, TabLayout tlMerchType, TextView tvAdd, TextView tvAddMerchTitle,
      TextView tvAddress, TextView tvBarCode, TextView tvEmptyMerchDescriptionOne,
      TextView tvEmptyMerchDescriptionTwo, TextView tvEmptyMerchTitleOne,
      TextView tvEmptyMerchTitleTwo, TextView tvName, TextView tvQuantity, TextView tvSave,
      TextView tvSelectMerchandise, TextView tvTitle, TextView tvWeight, View viewPill) {
    // Java requires the base constructor to run first; it records the root view and component, and
    // getRoot() later returns this _root.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddMerchandise = clAddMerchandise;
    this.clBArCode = clBArCode;
    this.clBottom = clBottom;
    this.clEmptyOne = clEmptyOne;
    this.clEmptyTwo = clEmptyTwo;
    this.clImage = clImage;
    this.clName = clName;
    this.clTabOne = clTabOne;
    this.clTabTwo = clTabTwo;
    this.clToolbar = clToolbar;
    this.clWeight = clWeight;
    this.editTextQuantity = editTextQuantity;
    this.etBarCode = etBarCode;
    this.etName = etName;
    this.etWeight = etWeight;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivBarCode = ivBarCode;
    this.ivDeleteImage = ivDeleteImage;
    this.ivLeafOne = ivLeafOne;
    this.ivLeafTwo = ivLeafTwo;
    this.ivMerchandiseImage = ivMerchandiseImage;
    this.ivMinus = ivMinus;
    this.ivName = ivName;
    this.ivPlus = ivPlus;
    this.ivScanCode = ivScanCode;
    this.ivWeight = ivWeight;
    this.llAddOne = llAddOne;
    this.llAddTwo = llAddTwo;
    this.llButtonsOne = llButtonsOne;
    this.llButtonsTwo = llButtonsTwo;
    this.llQuantity = llQuantity;
    this.llScanOne = llScanOne;
    this.llScanTwo = llScanTwo;
    this.rlBarCode = rlBarCode;
    this.rlName = rlName;
    this.rlWeight = rlWeight;
    this.rvMerchandiseOne = rvMerchandiseOne;
    this.rvMerchandiseTwo = rvMerchandiseTwo;
    this.tiToGetBack = tiToGetBack;
    this.tiToPlace = tiToPlace;
    this.tlMerchType = tlMerchType;
    this.tvAdd = tvAdd;
    this.tvAddMerchTitle = tvAddMerchTitle;
    this.tvAddress = tvAddress;
    this.tvBarCode = tvBarCode;
    this.tvEmptyMerchDescriptionOne = tvEmptyMerchDescriptionOne;
    this.tvEmptyMerchDescriptionTwo = tvEmptyMerchDescriptionTwo;
    this.tvEmptyMerchTitleOne = tvEmptyMerchTitleOne;
    this.tvEmptyMerchTitleTwo = tvEmptyMerchTitleTwo;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
    this.tvSave = tvSave;
    this.tvSelectMerchandise = tvSelectMerchandise;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
    this.viewPill = viewPill;
  }

  /**
   * With attachToRoot true the inflated tree is added to root at once. With false, root only
   * supplies layout parameters and the caller adds getRoot() itself.
   */
  @NonNull
  public static ActivityAddMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal runs the LayoutInflater on R.layout.activity_add_merchandise and returns the
   * binding the library creates for that layout. The component, which may be null, is handed on to
   * that binding.
   */
  @Deprecated
  @NonNull
  public static ActivityAddMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMerchandiseBinding>inflateInternal(inflater, R.layout.activity_add_merchandise, root, attachToRoot, component);
  }

  /**
   * For use without a parent: the root is inflated unattached, so the caller must attach
   * binding.getRoot() itself, for example through setContentView.
   */
  @NonNull
  public static ActivityAddMerchandiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout parameters at inflation; the container it is
    // later added to supplies them.
    return ViewDataBinding.<ActivityAddMerchandiseBinding>inflateInternal(inflater, R.layout.activity_add_merchandise, null, false, component);
  }

  /**
   * The view must be the root inflated from this layout, because the lookup is driven by the
   * layout id.
   */
  public static ActivityAddMerchandiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddMerchandiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a ViewDataBinding, which is cast here, so a view from a different
    // layout does not yield this type.
    return (ActivityAddMerchandiseBinding)bind(component, view, R.layout.activity_add_merchandise);
  }
}
