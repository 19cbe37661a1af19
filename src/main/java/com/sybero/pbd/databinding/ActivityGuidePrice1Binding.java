/*
 * Holds typed references to the views of the activity_guide_price_1 layout and to the three
 * bindings of layouts it includes, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. The constructor receives every view already located,
 * stores each in a final field, and registers the included bindings as children so they are
 * executed together with this one. Dirty tracking and the binding pass itself live in a generated
 * subclass, which ViewDataBinding selects from the layout id each factory passes.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.view.InputEdittext;
import com.dz.base.view.NoEmojiEditText;
import com.sybero.pbd.R;

public abstract class ActivityGuidePrice1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout const1;

  @NonNull
  public final NoEmojiEditText etInput;

  @NonNull
  public final InputEdittext etInputAmount;

  /**
   * An included layout is exposed as its own binding, so its inner views are reached through this
   * object rather than as fields here.
   */
  @NonNull
  public final FragmentQuote3thMenu1Binding layout3thMenu1;

  @NonNull
  public final ItemGuidePriceMtTitleBinding layoutGuidePriceTitle;

  @NonNull
  public final TitleTypeTopWithBackBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvAmount3;

  @NonNull
  public final TextView tvAmount4;

  @NonNull
  public final TextView tvAmount5;

  @NonNull
  public final TextView tvDate;

  /**
   * Called by the generated subclass with views already resolved from the inflated tree;
   * _localFieldCount sizes the table of observed fields the base class keeps.
   */
  protected ActivityGuidePrice1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout const1, NoEmojiEditText etInput, InputEdittext etInputAmount,
      FragmentQuote3thMenu1Binding layout3thMenu1, ItemGuidePriceMtTitleBinding layoutGuidePriceTitle,
      TitleTypeTopWithBackBinding layoutToolbar, RecyclerView recyclerView2,
      SwipeRefreshLayout swipeRefreshLayout, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4, TextView tvAmount1, TextView tvAmount2, TextView tvAmount3, TextView tvAmount4,
      TextView tvAmount5, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.const1 = const1;
    this.etInput = etInput;
    this.etInputAmount = etInputAmount;
    this.layout3thMenu1 = layout3thMenu1;
    // Marks this binding as the container of the include, so the include's pending changes run
    // inside this binding's pass rather than on their own schedule.
    setContainedBinding(this.layout3thMenu1);
    this.layoutGuidePriceTitle = layoutGuidePriceTitle;
    setContainedBinding(this.layoutGuidePriceTitle);
    this.layoutToolbar = layoutToolbar;
    setContainedBinding(this.layoutToolbar);
    this.recyclerView2 = recyclerView2;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAmount1 = tvAmount1;
    this.tvAmount2 = tvAmount2;
    this.tvAmount3 = tvAmount3;
    this.tvAmount4 = tvAmount4;
    this.tvAmount5 = tvAmount5;
    this.tvDate = tvDate;
  }

  @NonNull
  public static ActivityGuidePrice1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component; with attachToRoot false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuidePrice1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is typed as this class, so the layout id must be the one this binding
    // was generated for.
    return ViewDataBinding.<ActivityGuidePrice1Binding>inflateInternal(inflater, R.layout.activity_guide_price_1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuidePrice1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuidePrice1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what makes the two-argument factories parent-free.
    return ViewDataBinding.<ActivityGuidePrice1Binding>inflateInternal(inflater, R.layout.activity_guide_price_1, null, false, component);
  }

  public static ActivityGuidePrice1Binding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_guide_price_1, for example through
    // setContentView, instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuidePrice1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the generated subclass that matches the view before
    // the cast.
    return (ActivityGuidePrice1Binding)bind(component, view, R.layout.activity_guide_price_1);
  }
}
