/*
 * Holds direct references to the ten views of the bottomsheet_recording layout, plus static
 * factories that either inflate that layout or attach to a view already built from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.bottomsheet_recording, and the concrete subclass returned from there fills the final
 * fields through the protected constructor. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated counterparts, so those
 * hold the only calls into ViewDataBinding.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public abstract class BottomsheetRecordingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ConstraintLayout clBottomSheet;

  @NonNull
  public final ImageView ivPlayRecord;

  @NonNull
  public final ImageView ivPlayStop;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final ProgressBar progressVoice;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final View viewBlank;

  /**
   * Parameters follow the alphabetical order of the field names, btnStart through viewBlank, and a
   * subclass must pass views in exactly that sequence. Swapping two ImageView or LinearLayout
   * arguments still compiles but wires the wrong view to a field. _localFieldCount is handed
   * straight to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected BottomsheetRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, Chronometer chronometer, ConstraintLayout clBottomSheet,
      ImageView ivPlayRecord, ImageView ivPlayStop, LinearLayout llCancel, LinearLayout llSend,
      ProgressBar progressVoice, TextView tvHeading, View viewBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.chronometer = chronometer;
    this.clBottomSheet = clBottomSheet;
    this.ivPlayRecord = ivPlayRecord;
    this.ivPlayStop = ivPlayStop;
    this.llCancel = llCancel;
    this.llSend = llSend;
    this.progressVoice = progressVoice;
    this.tvHeading = tvHeading;
    this.viewBlank = viewBlank;
  }

  @NonNull
  public static BottomsheetRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params and the caller must add the
    // returned tree itself; with true, the inflated tree is added to root.
    return ViewDataBinding.<BottomsheetRecordingBinding>inflateInternal(inflater, R.layout.bottomsheet_recording, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned tree is detached and the caller
    // decides where to add it.
    return ViewDataBinding.<BottomsheetRecordingBinding>inflateInternal(inflater, R.layout.bottomsheet_recording, null, false, component);
  }

  public static BottomsheetRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetRecordingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this view belongs to this layout; a view from
    // another layout would yield a different binding type.
    return (BottomsheetRecordingBinding)bind(component, view, R.layout.bottomsheet_recording);
  }
}
