/*
 * Gives typed access to the views of the fragment_deposit_new_tools layout and carries a
 * DepositToolsViewModel for it. inflate builds a fresh tree from the layout, and bind wraps an
 * existing root. Both reach a concrete subclass that fills the final view fields once through the
 * protected constructor. setVm is abstract, while mVm is shared with getVm.
 */
package com.sybero.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.deposit.R;
import com.sybero.deposit.viewmodel.DepositToolsViewModel;

public abstract class FragmentDepositNewToolsBinding extends ViewDataBinding {
  @NonNull
  public final TextView declare;

  /**
   * Held as a plain View, so only View methods such as setOnClickListener apply without a cast.
   */
  @NonNull
  public final View declareClick;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button toolFour;

  @NonNull
  public final Button toolOne;

  @NonNull
  public final Button toolTwo;

  @Bindable
  protected DepositToolsViewModel mVm;

  /**
   * The order is alphabetical by field name, so callers must pass views by name and not in their
   * layout order.
   */
  protected FragmentDepositNewToolsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView declare, View declareClick, TextView title, Button toolFour,
      Button toolOne, Button toolTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.declare = declare;
    this.declareClick = declareClick;
    this.title = title;
    this.toolFour = toolFour;
    this.toolOne = toolOne;
    this.toolTwo = toolTwo;
  }

  /**
   * The subclass defines what assigning, or clearing with null, does.
   */
  public abstract void setVm(@Nullable DepositToolsViewModel vm);

  @Nullable
  public DepositToolsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDepositNewToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositNewToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree is added to root immediately.
    return ViewDataBinding.<FragmentDepositNewToolsBinding>inflateInternal(inflater, R.layout.fragment_deposit_new_tools, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepositNewToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view carries no layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositNewToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDepositNewToolsBinding>inflateInternal(inflater, R.layout.fragment_deposit_new_tools, null, false, component);
  }

  /**
   * view should be the root of a fragment_deposit_new_tools layout.
   */
  public static FragmentDepositNewToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepositNewToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching concrete binding, which makes the cast valid.
    return (FragmentDepositNewToolsBinding)bind(component, view, R.layout.fragment_deposit_new_tools);
  }
}
