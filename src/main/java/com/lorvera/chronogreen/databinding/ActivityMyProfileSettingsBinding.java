/*
 * Declares the view references for the activity_my_profile_settings layout and the static entry
 * points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_my_profile_settings, and every bind
 * overload ends in ViewDataBinding.bind with the same id. A concrete subclass then fills the
 * twenty-nine final fields through the protected constructor. The non-deprecated overloads only
 * add DataBindingUtil.getDefaultComponent() as the component argument.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

/**
 * Abstract, so inflate and bind hand back whichever subclass matches the inflated layout; callers
 * work only through these fields and the static methods.
 */
public abstract class ActivityMyProfileSettingsBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned once in the constructor, so it keeps pointing at the same
   * view under getRoot() for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etDob;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhone;

  /**
   * Typed as plain View, so a caller needing a narrower widget API must cast it.
   */
  @NonNull
  public final View female;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivDob;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivFirstName;

  @NonNull
  public final ImageView ivLastName;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llDeleteAccount;

  /**
   * Also plain View; the binding does not check its concrete type.
   */
  @NonNull
  public final View male;

  @NonNull
  public final RelativeLayout rlDob;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlFirstName;

  @NonNull
  public final RelativeLayout rlLastName;

  @NonNull
  public final TextView tvChangePhoto;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvEditNumber;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvRecord;

  /**
   * Parameters arrive in the order the subclasses pass the bindings slots, 1 to 29.
   * _localFieldCount is the number of observed fields, and the subclasses in this document pass 0.
   */
  protected ActivityMyProfileSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, EditText etAddress, EditText etDob, EditText etEmail,
      EditText etFirstName, EditText etLastName, EditText etPhone, View female, ImageView imageView,
      ImageView ivDob, ImageView ivEmail, ImageView ivFirstName, ImageView ivLastName,
      ImageView ivUser, LinearLayout linearLayout, LinearLayout llAddress,
      LinearLayout llDeleteAccount, View male, RelativeLayout rlDob, RelativeLayout rlEmail,
      RelativeLayout rlFirstName, RelativeLayout rlLastName, TextView tvChangePhoto, TextView tvDob,
      TextView tvEditNumber, TextView tvEmail, TextView tvFirstName, TextView tvLastName,
      TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.etAddress = etAddress;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.female = female;
    this.imageView = imageView;
    this.ivDob = ivDob;
    this.ivEmail = ivEmail;
    this.ivFirstName = ivFirstName;
    this.ivLastName = ivLastName;
    this.ivUser = ivUser;
    this.linearLayout = linearLayout;
    this.llAddress = llAddress;
    this.llDeleteAccount = llDeleteAccount;
    this.male = male;
    this.rlDob = rlDob;
    this.rlEmail = rlEmail;
    this.rlFirstName = rlFirstName;
    this.rlLastName = rlLastName;
    this.tvChangePhoto = tvChangePhoto;
    this.tvDob = tvDob;
    this.tvEditNumber = tvEditNumber;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvRecord = tvRecord;
  }

  @NonNull
  public static ActivityMyProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, a non-null root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_my_profile_settings and builds its binding. The
    // DataBindingComponent is typed as Object in this overload.
    return ViewDataBinding.<ActivityMyProfileSettingsBinding>inflateInternal(inflater, R.layout.activity_my_profile_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view without a parent, so the caller must add getRoot() to a hierarchy itself,
    // for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means no parent and no layout parameters taken from a container.
    return ViewDataBinding.<ActivityMyProfileSettingsBinding>inflateInternal(inflater, R.layout.activity_my_profile_settings, null, false, component);
  }

  public static ActivityMyProfileSettingsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_my_profile_settings rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyProfileSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view belongs to, and the cast narrows the
    // general ViewDataBinding result to this type.
    return (ActivityMyProfileSettingsBinding)bind(component, view, R.layout.activity_my_profile_settings);
  }
}
