/*
 * Declares typed fields for the five views of the item_broker_settled_detail layout: a
 * LinearLayout and four TextViews for name, amount, days and rate. Static factories either inflate
 * that layout or attach to an existing root. Each factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, keyed by R.layout.item_broker_settled_detail. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and ItemBrokerSettledDetailBindingImpl
 * feeds the views to the protected constructor.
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

public abstract class ItemBrokerSettledDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout title1;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  protected ItemBrokerSettledDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout title1, TextView tvAmount, TextView tvDays,
      TextView tvName, TextView tvRate) {
    // The local field count comes from the subclass, which passes 0 because this layout observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.title1 = title1;
    this.tvAmount = tvAmount;
    this.tvDays = tvDays;
    this.tvName = tvName;
    this.tvRate = tvRate;
  }

  @NonNull
  public static ItemBrokerSettledDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrokerSettledDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // Whether the root is attached depends on attachToParent; when parent is non-null, it still
    // provides layout parameters.
    return ViewDataBinding.<ItemBrokerSettledDetailBinding>inflateInternal(inflater, R.layout.item_broker_settled_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ItemBrokerSettledDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrokerSettledDetailBinding inflate(LayoutInflater inflater, Object component) {
    // The null parent and false leave the root detached, so the caller decides where it goes.
    return ViewDataBinding.<ItemBrokerSettledDetailBinding>inflateInternal(inflater, R.layout.item_broker_settled_detail, null, false, component);
  }

  public static ItemBrokerSettledDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrokerSettledDetailBinding bind(View view, Object component) {
    // R.layout.item_broker_settled_detail tells the lookup which binding to create for view.
    return (ItemBrokerSettledDetailBinding)bind(component, view, R.layout.item_broker_settled_detail);
  }
}
