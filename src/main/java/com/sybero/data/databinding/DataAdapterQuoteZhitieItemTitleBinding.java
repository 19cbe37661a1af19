/*
 * Gives typed access to the header views of data_adapter_quote_zhitie_item_title: three
 * CommonSelectButton fields and two TextViews, each public, final and set once in the constructor.
 * The field names match those of DataAdapterQuoteZhitieItemBinding, but the three select fields
 * have a different type, so code written against one binding does not compile against the other.
 * All static inflate and bind overloads end in ViewDataBinding's inflateInternal or bind with this
 * layout id, and the forms without a component pass DataBindingUtil.getDefaultComponent() on.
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

public abstract class DataAdapterQuoteZhitieItemTitleBinding extends ViewDataBinding {
  /**
   * Declared as CommonSelectButton rather than TextView, so the concrete binding must cast its
   * slots to that type.
   */
  @NonNull
  public final com.dz.base.view.CommonSelectButton selectDeadLine;

  @NonNull
  public final com.dz.base.view.CommonSelectButton selectGuide;

  @NonNull
  public final com.dz.base.view.CommonSelectButton selectType;

  @NonNull
  public final android.widget.TextView tvAverage;

  @NonNull
  public final android.widget.TextView tvBankName;

  /**
   * Stores the views in the order given, which is name order, so a caller must pass them in that
   * order.
   */
  protected DataAdapterQuoteZhitieItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.base.view.CommonSelectButton selectDeadLine, com.dz.base.view.CommonSelectButton selectGuide, com.dz.base.view.CommonSelectButton selectType, android.widget.TextView tvAverage, android.widget.TextView tvBankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectDeadLine = selectDeadLine;
    this.selectGuide = selectGuide;
    this.selectType = selectType;
    this.tvAverage = tvAverage;
    this.tvBankName = tvBankName;
  }

  @NonNull
  public static DataAdapterQuoteZhitieItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the header is added to root; with false, root only gives layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.data_adapter_quote_zhitie_item_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DataAdapterQuoteZhitieItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates data_adapter_quote_zhitie_item_title and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<DataAdapterQuoteZhitieItemTitleBinding>inflateInternal(inflater, R.layout.data_adapter_quote_zhitie_item_title, root, attachToRoot, component);
  }

  @NonNull
  public static DataAdapterQuoteZhitieItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the header gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.data_adapter_quote_zhitie_item_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DataAdapterQuoteZhitieItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DataAdapterQuoteZhitieItemTitleBinding>inflateInternal(inflater, R.layout.data_adapter_quote_zhitie_item_title, null, false, component);
  }

  public static DataAdapterQuoteZhitieItemTitleBinding bind(@NonNull View view) {
    // Wraps an already inflated header view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DataAdapterQuoteZhitieItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of data_adapter_quote_zhitie_item_title.
    return (DataAdapterQuoteZhitieItemTitleBinding)bind(component, view, R.layout.data_adapter_quote_zhitie_item_title);
  }
}
