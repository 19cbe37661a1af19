/*
 * Declares the binding for the activity_bond_counter_tool layout: it exposes the frameContent
 * FrameLayout and a bindable CapitalToolViewModel held in mVm. Each static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * must supply setVm.
 */
package com.sybero.capital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.capital.R;
import com.sybero.capital.viewmodel.CapitalToolViewModel;

public abstract class ActivityBondCounterToolBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContent;

  @Bindable
  protected CapitalToolViewModel mVm;

  /**
   * The local field count is passed straight to ViewDataBinding, which uses it to size its table
   * of observed values.
   */
  protected ActivityBondCounterToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContent = frameContent;
  }

  /**
   * The subclass decides how storing a view model affects rebinding. getVm only reads mVm, so it
   * returns null until setVm has run.
   */
  public abstract void setVm(@Nullable CapitalToolViewModel vm);

  @Nullable
  public CapitalToolViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBondCounterToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bond_counter_tool, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBondCounterToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this method only produces bindings for
    // activity_bond_counter_tool.
    return ViewDataBinding.<ActivityBondCounterToolBinding>inflateInternal(inflater, R.layout.activity_bond_counter_tool, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBondCounterToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bond_counter_tool, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBondCounterToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is returned detached and the
    // caller must add it to a parent.
    return ViewDataBinding.<ActivityBondCounterToolBinding>inflateInternal(inflater, R.layout.activity_bond_counter_tool, null, false, component);
  }

  @NonNull
  public static ActivityBondCounterToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBondCounterToolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_bond_counter_tool.
    return (ActivityBondCounterToolBinding)bind(component, view, R.layout.activity_bond_counter_tool);
  }
}
