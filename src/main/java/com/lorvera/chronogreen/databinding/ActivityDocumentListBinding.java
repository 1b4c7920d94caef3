/*
 * Declares the binding type for the document list layout, exposing five of its views as public
 * final fields that are set once in the constructor. Instances come from the static inflate and
 * bind factories. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which hand the
 * layout id to ViewDataBinding.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lorvera.chronogreen.R;

public abstract class ActivityDocumentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddDocument;

  @NonNull
  public final LinearLayout llAddNewDocument;

  @NonNull
  public final LinearLayout llNoDocument;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Subclasses must pass the views in this order: the image, the two linear layouts, the recycler
   * view, then the toolbar. Each argument is stored as is, with no check.
   */
  protected ActivityDocumentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddDocument, LinearLayout llAddNewDocument, LinearLayout llNoDocument,
      RecyclerView rvDocuments, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddDocument = ivAddDocument;
    this.llAddNewDocument = llAddNewDocument;
    this.llNoDocument = llNoDocument;
    this.rvDocuments = rvDocuments;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view. When attachToRoot is false, the view
    // is returned without being added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentListBinding>inflateInternal(inflater, R.layout.activity_document_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentListBinding>inflateInternal(inflater, R.layout.activity_document_list, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityDocumentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDocumentListBinding)bind(component, view, R.layout.activity_document_list);
  }
}
