/*
 * Gives typed access to the id-carrying views of R.layout.activity_revoke_bill (two TextViews and
 * an EditText) and holds the bindable RevokeBillViewModel slot. Every static inflate and bind
 * overload ends in ViewDataBinding, which builds the concrete binding for this layout. The
 * overloads without a component pass DataBindingUtil's default one. Subclasses implement setVm,
 * and getVm reads the shared mVm field.
 */
package com.dz.sybero_bond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.viewmodel.RevokeBillViewModel;

/**
 * Holds the id-carrying views of R.layout.activity_revoke_bill and the variable vm.
 */
public abstract class ActivityRevokeBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView complete;

  @NonNull
  public final EditText revokeEditor;

  /**
   * Only the subclass's setVm writes this field, so getVm returns null until a view model has been
   * set.
   */
  @Bindable
  protected RevokeBillViewModel mVm;

  /**
   * The views arrive already cast from the subclass's slot array. _localFieldCount tells
   * ViewDataBinding how many observable fields it must track for this binding.
   */
  protected ActivityRevokeBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back,
      TextView complete,
      EditText revokeEditor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.complete = complete;
    this.revokeEditor = revokeEditor;
  }

  public abstract void setVm(@Nullable RevokeBillViewModel vm);

  @Nullable
  public RevokeBillViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRevokeBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not hold one. The result matches the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRevokeBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, treating root and attachToRoot as LayoutInflater does,
    // and returns the binding created for that layout.
    return ViewDataBinding.<ActivityRevokeBillBinding>inflateInternal(inflater, R.layout.activity_revoke_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRevokeBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRevokeBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent and false leaves the inflated root detached, without parent layout params,
    // for the caller to place.
    return ViewDataBinding.<ActivityRevokeBillBinding>inflateInternal(inflater, R.layout.activity_revoke_bill, null, false, component);
  }

  public static ActivityRevokeBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRevokeBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout. The layout id selects the binding
    // type that is cast here.
    return (ActivityRevokeBillBinding)bind(component, view, R.layout.activity_revoke_bill);
  }
}
