/*
 * Declares the typed handle for the activity_deposit_firm_detial_apply layout: a nested title
 * binding, a RecyclerView, a SwipeRefreshLayout and a bindable view model. Static inflate and bind
 * methods create or attach an instance through ViewDataBinding, and a concrete subclass supplies
 * the views and implements setVm.
 */
package com.sybero.deposit.databinding;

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

import com.sybero.deposit.R;
import com.sybero.deposit.viewmodel.DepositFirmDetialByApplyViewModel;

public abstract class ActivityDepositFirmDetialApplyBinding extends ViewDataBinding {
  @Bindable
  protected DepositFirmDetialByApplyViewModel mVm;

  /**
   * Binding of an included layout rather than a plain view; that layout's views and variables are
   * reached through it.
   */
  public final DepositCommTitleTypeWithbackBinding includeTitle;

  public final RecyclerView recycleView;

  public final SwipeRefreshLayout swipeContainer;

  protected ActivityDepositFirmDetialApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DepositCommTitleTypeWithbackBinding includeTitle,
      RecyclerView recycleView, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Links the nested binding to this one as its container; it runs after the assignment because
    // it is given the field.
    setContainedBinding(this.includeTitle);
    this.recycleView = recycleView;
    this.swipeContainer = swipeContainer;
  }

  public abstract void setVm(DepositFirmDetialByApplyViewModel vm);

  public DepositFirmDetialByApplyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDepositFirmDetialApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that supplies the default DataBindingComponent; attachToRoot decides whether the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositFirmDetialApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding created for it.
    return ViewDataBinding.<ActivityDepositFirmDetialApplyBinding>inflateInternal(inflater, R.layout.activity_deposit_firm_detial_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepositFirmDetialApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating with no parent: the delegate passes root null and attachToRoot false, so the
    // result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositFirmDetialApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositFirmDetialApplyBinding>inflateInternal(inflater, R.layout.activity_deposit_firm_detial_apply, null, false, component);
  }

  public static ActivityDepositFirmDetialApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepositFirmDetialApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout, keyed by the layout id,
    // and casts it to this type.
    return (ActivityDepositFirmDetialApplyBinding)bind(component, view, R.layout.activity_deposit_firm_detial_apply);
  }
}
