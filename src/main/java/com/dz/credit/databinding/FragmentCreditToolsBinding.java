/*
 * Declares the credit tools layout's button, its included title binding and the vm slot, plus the
 * inflate and bind entry points for R.layout.fragment_credit_tools. Every inflate overload ends in
 * inflateInternal, and every bind overload ends in the base bind with that layout id. The
 * constructor registers the included title as a contained binding of this one.
 */
package com.dz.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.credit.R;
import com.dz.credit.viewmodel.CreditToolsViewModel;

public abstract class FragmentCreditToolsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProductMatch;

  /**
   * This is the binding of the included title layout, not a view; the subclass feeds it this
   * binding's vm.
   */
  @NonNull
  public final LayoutCreditBusinessTitleBinding includeTitle;

  /**
   * Null until setVm is called; the subclass passes it on to the include.
   */
  @Bindable
  protected CreditToolsViewModel mVm;

  protected FragmentCreditToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProductMatch, LayoutCreditBusinessTitleBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProductMatch = btnProductMatch;
    this.includeTitle = includeTitle;
    // Ties the include to this binding so the include's rebind requests go through this binding.
    // It has to run after the field is assigned, since it reads this.includeTitle.
    setContainedBinding(this.includeTitle);
  }

  public abstract void setVm(@Nullable CreditToolsViewModel vm);

  @Nullable
  public CreditToolsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCreditToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params even when attachToRoot is false, as LayoutInflater does.
    return ViewDataBinding.<FragmentCreditToolsBinding>inflateInternal(inflater, R.layout.fragment_credit_tools, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditToolsBinding>inflateInternal(inflater, R.layout.fragment_credit_tools, null, false, component);
  }

  public static FragmentCreditToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_credit_tools.
    return (FragmentCreditToolsBinding)bind(component, view, R.layout.fragment_credit_tools);
  }
}
