/*
 * Declares the binding for R.layout.activity_deposit_offline_fund: a back image, a date text and a
 * FrameLayout, plus a bindable DepositOfflineFundViewModel slot. Instances come from the inflate
 * overloads, which inflate the layout, or from bind, which wraps a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default. A subclass passes the three
 * views to the protected constructor and implements setVm.
 */
package com.sybero.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.deposit.R;
import com.sybero.deposit.viewmodel.DepositOfflineFundViewModel;

public abstract class ActivityDepositOfflineFundBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDate;

  /**
   * Null until setVm stores a view model; getVm returns it as stored.
   */
  @Bindable
  protected DepositOfflineFundViewModel mVm;

  /**
   * The views must be passed in this order: FrameLayout, back image, date text.
   */
  protected ActivityDepositOfflineFundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFragment, ImageView ivBack, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragment = flFragment;
    this.ivBack = ivBack;
    this.tvDate = tvDate;
  }

  public abstract void setVm(@Nullable DepositOfflineFundViewModel vm);

  @Nullable
  public DepositOfflineFundViewModel getVm() {
    return mVm;
  }

  /**
   * Attaches the inflated root to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityDepositOfflineFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepositOfflineFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositOfflineFundBinding>inflateInternal(inflater, R.layout.activity_deposit_offline_fund, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attachment, so the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityDepositOfflineFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepositOfflineFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositOfflineFundBinding>inflateInternal(inflater, R.layout.activity_deposit_offline_fund, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_deposit_offline_fund, or the binding
   * cast in the overload below fails.
   */
  public static ActivityDepositOfflineFundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepositOfflineFundBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDepositOfflineFundBinding)bind(component, view, R.layout.activity_deposit_offline_fund);
  }
}
