/*
 * Describes the push screen's view binding: a back image, a title text, an ignore text and a list,
 * plus the bindable view model. There is no included layout, so this base class registers no child
 * binding. The static factories inflate activity_capital_push, or bind an existing view, by
 * delegating to the data-binding library, and the concrete subclass supplies setVm.
 */
package com.sybero.capital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.capital.R;
import com.sybero.capital.viewmodel.CapitalPushViewModel;

public abstract class ActivityCapitalPushBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPush;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Filled only by the subclass's setVm and returned by getVm; null until set.
   */
  @Bindable
  protected CapitalPushViewModel mVm;

  protected ActivityCapitalPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvPush, TextView tvIgnore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvPush = rvPush;
    this.tvIgnore = tvIgnore;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is accepted; the shown implementation only stores the value.
   */
  public abstract void setVm(@Nullable CapitalPushViewModel vm);

  @Nullable
  public CapitalPushViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCapitalPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component, which is null unless the app set a default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} for auto injection.
   */
  @Deprecated
  @NonNull
  public static ActivityCapitalPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters.
    return ViewDataBinding.<ActivityCapitalPushBinding>inflateInternal(inflater, R.layout.activity_capital_push, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCapitalPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} for auto injection.
   */
  @Deprecated
  @NonNull
  public static ActivityCapitalPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and without parent layout parameters.
    return ViewDataBinding.<ActivityCapitalPushBinding>inflateInternal(inflater, R.layout.activity_capital_push, null, false, component);
  }

  @NonNull
  public static ActivityCapitalPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} for auto injection.
   */
  @Deprecated
  @NonNull
  public static ActivityCapitalPushBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the cast assumes the library returns this binding type.
    return (ActivityCapitalPushBinding)bind(component, view, R.layout.activity_capital_push);
  }
}
