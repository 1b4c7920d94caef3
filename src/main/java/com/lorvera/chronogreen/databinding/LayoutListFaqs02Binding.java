/*
 * Gives typed access to the five views of the layout_list_faqs_02 layout: an arrow image, a
 * question row, the question and answer texts, and a divider view. The layout can be inflated
 * fresh or bound to a view that already exists. Overloads without a component resolve
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass the
 * layout id to ViewDataBinding. The constructor only stores the views it receives; finding them in
 * the hierarchy is the subclass's job.
 */
package com.lorvera.chronogreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.chronogreen.R;

public abstract class LayoutListFaqs02Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final View viewLine;

  /**
   * The arguments must follow the order the subclass passes them in, arrow first and divider last;
   * swapping two views of the same type, such as the two TextViews, would still compile but wire
   * the wrong view.
   */
  protected LayoutListFaqs02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, LinearLayout llQuestion, TextView tvAnswer, TextView tvQuestion,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.llQuestion = llQuestion;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
    this.viewLine = viewLine;
  }

  @NonNull
  public static LayoutListFaqs02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as a child; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListFaqs02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutListFaqs02Binding>inflateInternal(inflater, R.layout.layout_list_faqs_02, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListFaqs02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListFaqs02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<LayoutListFaqs02Binding>inflateInternal(inflater, R.layout.layout_list_faqs_02, null, false, component);
  }

  public static LayoutListFaqs02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListFaqs02Binding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that already holds this layout's content, selected by the
    // layout id, and casts the result.
    return (LayoutListFaqs02Binding)bind(component, view, R.layout.layout_list_faqs_02);
  }
}
