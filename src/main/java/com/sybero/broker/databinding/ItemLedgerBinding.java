/*
 * Declares typed fields for the item_ledger layout: a root LinearLayout plus TextViews for
 * customer name, deal number and amount. Static factories either inflate the layout or bind a root
 * that is already inflated. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, keyed by R.layout.item_ledger. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and ItemLedgerBindingImpl supplies the views.
 */
package com.sybero.broker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.broker.R;

public abstract class ItemLedgerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout title1;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDealNum;

  /**
   * Only stores references; no view here is an included binding, so nothing is registered as
   * contained.
   */
  protected ItemLedgerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout title1, TextView tvAmount, TextView tvCustomerName, TextView tvDealNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title1 = title1;
    this.tvAmount = tvAmount;
    this.tvCustomerName = tvCustomerName;
    this.tvDealNum = tvDealNum;
  }

  @NonNull
  public static ItemLedgerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLedgerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // attachToParent controls attaching the root, and a non-null parent still supplies its layout
    // parameters.
    return ViewDataBinding.<ItemLedgerBinding>inflateInternal(inflater, R.layout.item_ledger, parent, attachToParent, component);
  }

  @NonNull
  public static ItemLedgerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLedgerBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent, the root is returned detached and has no parent layout parameters.
    return ViewDataBinding.<ItemLedgerBinding>inflateInternal(inflater, R.layout.item_ledger, null, false, component);
  }

  public static ItemLedgerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLedgerBinding bind(View view, Object component) {
    // The result is whatever binding the lookup builds for view under R.layout.item_ledger, cast
    // to this type.
    return (ItemLedgerBinding)bind(component, view, R.layout.item_ledger);
  }
}
