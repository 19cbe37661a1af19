/*
 * Declares typed, final handles to seventeen views of the data_linearlayout_line_quote layout,
 * along with static factories that inflate that layout or attach a binding to an existing tree.
 * The inflate overloads end in ViewDataBinding.inflateInternal, and the bind overloads end in
 * ViewDataBinding.bind, each with R.layout.data_linearlayout_line_quote. The library builds a
 * concrete subclass, and its constructor fills the fields in this class's parameter order.
 * Overloads without a component delegate with DataBindingUtil.getDefaultComponent(), so each short
 * form matches its longer sibling apart from that default.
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

public abstract class DataLinearlayoutLineQuoteBinding extends ViewDataBinding {
  /**
   * These fields are final and set only in the constructor, so a binding keeps pointing at the
   * views it was built with.
   */
  @NonNull
  public final com.sybero.data.widget.view.LineQuoteEveryTimeView indexView;

  @NonNull
  public final android.widget.TextView textFive;

  @NonNull
  public final android.widget.TextView textFiveH;

  @NonNull
  public final android.widget.TextView textFour;

  @NonNull
  public final android.widget.TextView textFourH;

  @NonNull
  public final android.widget.TextView textOne;

  @NonNull
  public final android.widget.TextView textOneH;

  @NonNull
  public final android.widget.TextView textSevenH;

  @NonNull
  public final android.widget.TextView textSixH;

  @NonNull
  public final android.widget.TextView textThree;

  @NonNull
  public final android.widget.TextView textThreeH;

  @NonNull
  public final android.widget.TextView textTwo;

  @NonNull
  public final android.widget.TextView textTwoH;

  @NonNull
  public final android.widget.TextView tv1;

  @NonNull
  public final android.widget.TextView tv2;

  @NonNull
  public final android.view.View view1;

  @NonNull
  public final android.view.View view2;

  /**
   * The parameters arrive in alphabetical field order, so a subclass must cast its slots in this
   * order and not in slot order; _localFieldCount tells the parent how many observable fields to
   * track.
   */
  protected DataLinearlayoutLineQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sybero.data.widget.view.LineQuoteEveryTimeView indexView, android.widget.TextView textFive, android.widget.TextView textFiveH, android.widget.TextView textFour, android.widget.TextView textFourH, android.widget.TextView textOne, android.widget.TextView textOneH, android.widget.TextView textSevenH, android.widget.TextView textSixH, android.widget.TextView textThree, android.widget.TextView textThreeH, android.widget.TextView textTwo, android.widget.TextView textTwoH, android.widget.TextView tv1, android.widget.TextView tv2, android.view.View view1, android.view.View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexView = indexView;
    this.textFive = textFive;
    this.textFiveH = textFiveH;
    this.textFour = textFour;
    this.textFourH = textFourH;
    this.textOne = textOne;
    this.textOneH = textOneH;
    this.textSevenH = textSevenH;
    this.textSixH = textSixH;
    this.textThree = textThree;
    this.textThreeH = textThreeH;
    this.textTwo = textTwo;
    this.textTwoH = textTwoH;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static DataLinearlayoutLineQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root, when given, supplies layout parameters, and the new tree
    // is added to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.data_linearlayout_line_quote, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DataLinearlayoutLineQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps the resulting tree in a binding of this layout's type.
    return ViewDataBinding.<DataLinearlayoutLineQuoteBinding>inflateInternal(inflater, R.layout.data_linearlayout_line_quote, root, attachToRoot, component);
  }

  @NonNull
  public static DataLinearlayoutLineQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a ViewGroup before it is
    // shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.data_linearlayout_line_quote, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DataLinearlayoutLineQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means no parent is involved, so the root's layout attributes are not
    // turned into layout parameters at inflation time.
    return ViewDataBinding.<DataLinearlayoutLineQuoteBinding>inflateInternal(inflater, R.layout.data_linearlayout_line_quote, null, false, component);
  }

  public static DataLinearlayoutLineQuoteBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from data_linearlayout_line_quote for the
    // result to be of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DataLinearlayoutLineQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for the view belongs to this layout.
    return (DataLinearlayoutLineQuoteBinding)bind(component, view, R.layout.data_linearlayout_line_quote);
  }
}
