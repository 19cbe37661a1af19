/*
 * Declares typed, final handles to eleven views of the data_linearlayout_line_index layout, along
 * with the static entry points that create or attach a binding for it. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. Both hand back a concrete subclass whose constructor fills the fields. An
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * component-taking sibling, so the two behave the same apart from that default.
 */
package com.sybero.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.data.R;

public abstract class DataLinearlayoutLineIndexBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor, so it points at the same view for the
   * binding's whole life.
   */
  @NonNull
  public final android.widget.LinearLayout child;

  @NonNull
  public final com.sybero.data.widget.view.LineQuoteEveryTimeView indexView;

  @NonNull
  public final android.widget.TextView textFive;

  @NonNull
  public final android.widget.TextView textFour;

  @NonNull
  public final android.widget.TextView textOne;

  @NonNull
  public final android.widget.TextView textThree;

  @NonNull
  public final android.widget.TextView textTwo;

  @NonNull
  public final android.widget.TextView tv1;

  @NonNull
  public final android.widget.TextView tv2;

  @NonNull
  public final android.view.View view1;

  @NonNull
  public final android.view.View view2;

  /**
   * Receives views that a subclass has already located and cast, in alphabetical field order;
   * _localFieldCount is the number of observable fields that the subclass tracks.
   */
  protected DataLinearlayoutLineIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout child, com.sybero.data.widget.view.LineQuoteEveryTimeView indexView, android.widget.TextView textFive, android.widget.TextView textFour, android.widget.TextView textOne, android.widget.TextView textThree, android.widget.TextView textTwo, android.widget.TextView tv1, android.widget.TextView tv2, android.view.View view1, android.view.View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.child = child;
    this.indexView = indexView;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static DataLinearlayoutLineIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters, and
    // the caller must add getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.data_linearlayout_line_index, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DataLinearlayoutLineIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the resulting tree; when attachToRoot is true,
    // the new views are also added to root.
    return ViewDataBinding.<DataLinearlayoutLineIndexBinding>inflateInternal(inflater, R.layout.data_linearlayout_line_index, root, attachToRoot, component);
  }

  @NonNull
  public static DataLinearlayoutLineIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout parameters from a parent until
    // it is added to a ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.data_linearlayout_line_index, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DataLinearlayoutLineIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DataLinearlayoutLineIndexBinding>inflateInternal(inflater, R.layout.data_linearlayout_line_index, null, false, component);
  }

  public static DataLinearlayoutLineIndexBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from data_linearlayout_line_index for the
    // result to be of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DataLinearlayoutLineIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (DataLinearlayoutLineIndexBinding)bind(component, view, R.layout.data_linearlayout_line_index);
  }
}
