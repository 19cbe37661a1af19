/*
 * Gives typed access to the six TextViews of data_adapter_quote_huigou_item, each held in a public
 * final field assigned once in the constructor. The static inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or bind with this one layout id. The forms without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated forms, which are the only places
 * the layout id is named. DataAdapterQuoteHuigouItemBindingImpl supplies the views through its
 * constructor.
 */
package com.sybero.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.data.R;

public abstract class DataAdapterQuoteHuigouItemBinding extends ViewDataBinding {
  /**
   * Every field is a TextView that is final and fixed at construction, so it refers to the same
   * row view for as long as the binding lives.
   */
  @NonNull
  public final android.widget.TextView tvPubOrg2;

  @NonNull
  public final android.widget.TextView tvR001;

  @NonNull
  public final android.widget.TextView tvR007;

  @NonNull
  public final android.widget.TextView tvR014;

  @NonNull
  public final android.widget.TextView tvR1m;

  @NonNull
  public final android.widget.TextView tvR3m;

  /**
   * The arguments are stored in the order given; DataAdapterQuoteHuigouItemBindingImpl passes
   * slots 1 to 6 in this same order, so reordering the parameters here needs the same change
   * there.
   */
  protected DataAdapterQuoteHuigouItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvPubOrg2, android.widget.TextView tvR001, android.widget.TextView tvR007, android.widget.TextView tvR014, android.widget.TextView tvR1m, android.widget.TextView tvR3m) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPubOrg2 = tvPubOrg2;
    this.tvR001 = tvR001;
    this.tvR007 = tvR007;
    this.tvR014 = tvR014;
    this.tvR1m = tvR1m;
    this.tvR3m = tvR3m;
  }

  @NonNull
  public static DataAdapterQuoteHuigouItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.data_adapter_quote_huigou_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DataAdapterQuoteHuigouItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates data_adapter_quote_huigou_item and returns the binding created for it, cast to this
    // abstract type.
    return ViewDataBinding.<DataAdapterQuoteHuigouItemBinding>inflateInternal(inflater, R.layout.data_adapter_quote_huigou_item, root, attachToRoot, component);
  }

  @NonNull
  public static DataAdapterQuoteHuigouItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.data_adapter_quote_huigou_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DataAdapterQuoteHuigouItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DataAdapterQuoteHuigouItemBinding>inflateInternal(inflater, R.layout.data_adapter_quote_huigou_item, null, false, component);
  }

  public static DataAdapterQuoteHuigouItemBinding bind(@NonNull View view) {
    // Wraps an already inflated row, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DataAdapterQuoteHuigouItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of data_adapter_quote_huigou_item.
    return (DataAdapterQuoteHuigouItemBinding)bind(component, view, R.layout.data_adapter_quote_huigou_item);
  }
}
