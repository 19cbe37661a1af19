/*
 * Describes the today-order screen's view binding: the included title binding, an order list
 * inside a pull-to-refresh container, and the bindable view model. The static factories inflate
 * activity_capital_today_order, or wrap an existing view, through the data-binding library. The
 * concrete subclass supplies setVm and passes the views to the protected constructor, which also
 * links the title include as a child of this binding.
 */
package com.sybero.capital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.capital.R;
import com.sybero.capital.viewmodel.CapitalTodayOrderViewModel;

public abstract class ActivityCapitalTodayOrderBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCapitalBusinessTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Set only through the subclass's setVm and read by getVm; null until a model is supplied.
   */
  @Bindable
  protected CapitalTodayOrderViewModel mVm;

  protected ActivityCapitalTodayOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCapitalBusinessTitleBinding includeTitle, RecyclerView rvOrder,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Links the title include to this binding so the include's pending changes are flushed from
    // here; it depends on the field already being assigned.
    setContainedBinding(this.includeTitle);
    this.rvOrder = rvOrder;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations store the model and are expected to schedule a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable CapitalTodayOrderViewModel vm);

  @Nullable
  public CapitalTodayOrderViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCapitalTodayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} for auto injection.
   */
  @Deprecated
  @NonNull
  public static ActivityCapitalTodayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds together; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityCapitalTodayOrderBinding>inflateInternal(inflater, R.layout.activity_capital_today_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCapitalTodayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} for auto injection.
   */
  @Deprecated
  @NonNull
  public static ActivityCapitalTodayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and uses no parent layout parameters.
    return ViewDataBinding.<ActivityCapitalTodayOrderBinding>inflateInternal(inflater, R.layout.activity_capital_today_order, null, false, component);
  }

  @NonNull
  public static ActivityCapitalTodayOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} for auto injection.
   */
  @Deprecated
  @NonNull
  public static ActivityCapitalTodayOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on the root view of this layout; the cast trusts the library to return this
    // binding type for it.
    return (ActivityCapitalTodayOrderBinding)bind(component, view, R.layout.activity_capital_today_order);
  }
}
