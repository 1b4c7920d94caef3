/*
 * Declares the view holder for the layout_bottom_sheet_contact_us resource. Twenty-three public
 * final fields give direct access to the layout's circle images, constraint containers, an image,
 * a plain view and twelve text views. Callers get an instance through inflate, which builds the
 * views from that resource, or through bind, which wraps views already inflated from it. Both
 * paths end in a ViewDataBinding helper given the layout id, and a concrete subclass then fills
 * the fields through the protected constructor.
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
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutBottomSheetContactUsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageView18;

  @NonNull
  public final CircleImageView circleImageView7;

  @NonNull
  public final CircleImageView circleImageView8;

  @NonNull
  public final CircleImageView civChat;

  @NonNull
  public final ConstraintLayout clChat;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clMail;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clWhatsapp;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final View ivHeaderBg;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvFAQ;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvResponseMessage;

  @NonNull
  public final TextView tvStartAChat;

  /**
   * Parameters come in alphabetical field order, not layout order. Callers must pass each view in
   * the matching position: neighbouring parameters share a type, so a swap would compile but
   * attach the wrong view.
   */
  protected LayoutBottomSheetContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageView18, CircleImageView circleImageView7,
      CircleImageView circleImageView8, CircleImageView civChat, ConstraintLayout clChat,
      ConstraintLayout clHeader, ConstraintLayout clMail, ConstraintLayout clPhone,
      ConstraintLayout clWhatsapp, ImageView imageView8, View ivHeaderBg, TextView textView10,
      TextView textView11, TextView textView23, TextView textView24, TextView tvChat,
      TextView tvEmail, TextView tvEmailTitle, TextView tvFAQ, TextView tvMessage,
      TextView tvMessageTitle, TextView tvResponseMessage, TextView tvStartAChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView18 = circleImageView18;
    this.circleImageView7 = circleImageView7;
    this.circleImageView8 = circleImageView8;
    this.civChat = civChat;
    this.clChat = clChat;
    this.clHeader = clHeader;
    this.clMail = clMail;
    this.clPhone = clPhone;
    this.clWhatsapp = clWhatsapp;
    this.imageView8 = imageView8;
    this.ivHeaderBg = ivHeaderBg;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.tvChat = tvChat;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvFAQ = tvFAQ;
    this.tvMessage = tvMessage;
    this.tvMessageTitle = tvMessageTitle;
    this.tvResponseMessage = tvResponseMessage;
    this.tvStartAChat = tvStartAChat;
  }

  @NonNull
  public static LayoutBottomSheetContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's component straight through; the overloads without a component supply the
    // default one.
    return ViewDataBinding.<LayoutBottomSheetContactUsBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the root view comes back
    // detached and the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetContactUsBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_contact_us, null, false, component);
  }

  public static LayoutBottomSheetContactUsBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects this layout's binding type, so the cast holds for a view
    // inflated from layout_bottom_sheet_contact_us.
    return (LayoutBottomSheetContactUsBinding)bind(component, view, R.layout.layout_bottom_sheet_contact_us);
  }
}
