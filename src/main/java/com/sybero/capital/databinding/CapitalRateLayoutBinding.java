/*
 * Abstract binding type for capital_rate_layout, exposing its one id'd FrameLayout and static
 * factories. Each overload without a component delegates to the one taking DataBindingUtil's
 * default component. That overload inflates R.layout.capital_rate_layout through inflateInternal,
 * or for bind wraps a view already inflated from that layout.
 */
package com.sybero.capital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.capital.R;

public abstract class CapitalRateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerFr;

  /**
   * The subclass resolves the frame from its slot array and passes it in; the field is final, so
   * it names the same view for the binding's whole life.
   */
  protected CapitalRateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerFr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFr = containerFr;
  }

  public static CapitalRateLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CapitalRateLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root; when false, root is still
    // passed along for the inflation.
    return ViewDataBinding.<CapitalRateLayoutBinding>inflateInternal(inflater, R.layout.capital_rate_layout, root, attachToRoot, component);
  }

  public static CapitalRateLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CapitalRateLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the returned root view is unattached and gets no layout params from a
    // container.
    return ViewDataBinding.<CapitalRateLayoutBinding>inflateInternal(inflater, R.layout.capital_rate_layout, null, false, component);
  }

  public static CapitalRateLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CapitalRateLayoutBinding bind(View view, Object component) {
    // The layout id lets the data binding mapper choose which binding class to build for this
    // view, and the result is cast to this type.
    return (CapitalRateLayoutBinding)bind(component, view, R.layout.capital_rate_layout);
  }
}
