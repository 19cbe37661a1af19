/*
 * Gives typed access to the five TextViews of data_adapter_quote_index_item through public final
 * fields set once in the constructor. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id. The forms without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
 * DataAdapterQuoteIndexItemBindingImpl fills the fields from its id lookup, casting each slot to
 * the parameter types declared here.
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

public abstract class DataAdapterQuoteIndexItemBinding extends ViewDataBinding {
  /**
   * Each field is final and fixed at construction, so it keeps pointing at the same row view.
   */
  @NonNull
  public final android.widget.TextView selectDeadLine;

  @NonNull
  public final android.widget.TextView selectGuide;

  @NonNull
  public final android.widget.TextView selectType;

  @NonNull
  public final android.widget.TextView tvAverage;

  @NonNull
  public final android.widget.TextView tvBankName;

  /**
   * The parameters are in name order, not layout order; DataAdapterQuoteIndexItemBindingImpl
   * passes slots 3, 4, 2, 5, 1 to match, so any reordering must be made in both places.
   */
  protected DataAdapterQuoteIndexItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView selectDeadLine, android.widget.TextView selectGuide, android.widget.TextView selectType, android.widget.TextView tvAverage, android.widget.TextView tvBankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectDeadLine = selectDeadLine;
    this.selectGuide = selectGuide;
    this.selectType = selectType;
    this.tvAverage = tvAverage;
    this.tvBankName = tvBankName;
  }

  @NonNull
  public static DataAdapterQuoteIndexItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only gives layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.data_adapter_quote_index_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DataAdapterQuoteIndexItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates data_adapter_quote_index_item and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<DataAdapterQuoteIndexItemBinding>inflateInternal(inflater, R.layout.data_adapter_quote_index_item, root, attachToRoot, component);
  }

  @NonNull
  public static DataAdapterQuoteIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.data_adapter_quote_index_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DataAdapterQuoteIndexItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DataAdapterQuoteIndexItemBinding>inflateInternal(inflater, R.layout.data_adapter_quote_index_item, null, false, component);
  }

  public static DataAdapterQuoteIndexItemBinding bind(@NonNull View view) {
    // Wraps an already inflated row, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DataAdapterQuoteIndexItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of data_adapter_quote_index_item.
    return (DataAdapterQuoteIndexItemBinding)bind(component, view, R.layout.data_adapter_quote_index_item);
  }
}
