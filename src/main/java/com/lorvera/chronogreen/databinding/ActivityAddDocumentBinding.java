/*
 * Declares the data binding for the activity_add_document layout. It holds one final field per
 * view with an id, set once by the constructor, plus static helpers that either inflate the layout
 * or bind a view that is already inflated. Every helper goes through ViewDataBinding with
 * R.layout.activity_add_document, and the data binding library decides which concrete subclass is
 * built. The Impl subclasses fill the fields by passing views from fixed slots of their bindings
 * array into the constructor.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityAddDocumentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddDocument;

  @NonNull
  public final CardView cvCamera;

  @NonNull
  public final CardView cvGallery;

  @NonNull
  public final CardView cvImport;

  @NonNull
  public final CardView cvScan;

  @NonNull
  public final EditText etDocumentName;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final NestedScrollView nsvAddDocument;

  @NonNull
  public final RelativeLayout rlDocumentName;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters are ordered alphabetically by field name, not by position in the layout, so a
   * subclass has to pass each slot to the matching parameter. _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected ActivityAddDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddDocument, CardView cvCamera, CardView cvGallery, CardView cvImport,
      CardView cvScan, EditText etDocumentName, LinearLayoutCompat llBottom,
      NestedScrollView nsvAddDocument, RelativeLayout rlDocumentName, RecyclerView rvFile,
      MaterialToolbar toolbar, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddDocument = clAddDocument;
    this.cvCamera = cvCamera;
    this.cvGallery = cvGallery;
    this.cvImport = cvImport;
    this.cvScan = cvScan;
    this.etDocumentName = etDocumentName;
    this.llBottom = llBottom;
    this.nsvAddDocument = nsvAddDocument;
    this.rlDocumentName = rlDocumentName;
    this.rvFile = rvFile;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
  }

  /**
   * Passes on whatever default component DataBindingUtil currently holds.
   */
  @NonNull
  public static ActivityAddDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDocumentBinding>inflateInternal(inflater, R.layout.activity_add_document, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The new root is therefore not attached, and no parent layout params
   * apply to it.
   */
  @NonNull
  public static ActivityAddDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDocumentBinding>inflateInternal(inflater, R.layout.activity_add_document, null, false, component);
  }

  /**
   * The view should come from an inflation of activity_add_document. The cast relies on the
   * library returning a binding of this type for that layout.
   */
  public static ActivityAddDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddDocumentBinding)bind(component, view, R.layout.activity_add_document);
  }
}
