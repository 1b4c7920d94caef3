/*
 * Declares the view references for the activity_my_profile layout and the static entry points that
 * produce a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_my_profile, and every bind overload ends in ViewDataBinding.bind with the same
 * id. Either way a concrete subclass constructor fills the final fields through the protected
 * constructor. The non-deprecated overloads differ from the deprecated ones only by passing
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

/**
 * Abstract, so inflate and bind return whichever subclass matches the inflated layout; callers
 * only need these fields and the static methods.
 */
public abstract class ActivityMyProfileBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so it refers to the same view of the
   * hierarchy under getRoot() for the binding's whole lifetime.
   */
  @NonNull
  public final ConstraintLayout clBug;

  @NonNull
  public final ConstraintLayout clConditions;

  @NonNull
  public final ConstraintLayout clConfidentiality;

  @NonNull
  public final ConstraintLayout clContactUs;

  @NonNull
  public final ConstraintLayout clFAQ;

  @NonNull
  public final ConstraintLayout clNotifications;

  @NonNull
  public final ConstraintLayout clRate;

  @NonNull
  public final ConstraintLayout clSettings;

  @NonNull
  public final ConstraintLayout clVideos;

  @NonNull
  public final ConstraintLayout clWebsite;

  @NonNull
  public final ImageView imageViewSettings;

  @NonNull
  public final ImageView ivConditionsDot;

  @NonNull
  public final ImageView ivConfidentialityDot;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvVersionAndCopyright;

  /**
   * Views arrive in the same order the subclasses pass them. _localFieldCount is how many observed
   * fields the superclass sets up, and the subclasses in this document pass 0.
   */
  protected ActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBug, ConstraintLayout clConditions, ConstraintLayout clConfidentiality,
      ConstraintLayout clContactUs, ConstraintLayout clFAQ, ConstraintLayout clNotifications,
      ConstraintLayout clRate, ConstraintLayout clSettings, ConstraintLayout clVideos,
      ConstraintLayout clWebsite, ImageView imageViewSettings, ImageView ivConditionsDot,
      ImageView ivConfidentialityDot, ImageView ivUser, TextView textViewName, TextView tvLogout,
      TextView tvProfileName, TextView tvVersionAndCopyright) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBug = clBug;
    this.clConditions = clConditions;
    this.clConfidentiality = clConfidentiality;
    this.clContactUs = clContactUs;
    this.clFAQ = clFAQ;
    this.clNotifications = clNotifications;
    this.clRate = clRate;
    this.clSettings = clSettings;
    this.clVideos = clVideos;
    this.clWebsite = clWebsite;
    this.imageViewSettings = imageViewSettings;
    this.ivConditionsDot = ivConditionsDot;
    this.ivConfidentialityDot = ivConfidentialityDot;
    this.ivUser = ivUser;
    this.textViewName = textViewName;
    this.tvLogout = tvLogout;
    this.tvProfileName = tvProfileName;
    this.tvVersionAndCopyright = tvVersionAndCopyright;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // supplies layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_my_profile and returns its binding. Here the DataBindingComponent
    // is typed as Object.
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent to attach to, so the caller must put getRoot() into a hierarchy itself, for
    // example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the view with no parent and no layout
    // parameters taken from a container.
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, null, false, component);
  }

  public static ActivityMyProfileBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_my_profile instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view came from, and the cast narrows its
    // general ViewDataBinding result to this type.
    return (ActivityMyProfileBinding)bind(component, view, R.layout.activity_my_profile);
  }
}
