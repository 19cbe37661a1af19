/*
 * Gives typed access to the deal list header's two title views and the factory methods that create
 * it. Each inflate or bind overload without a component fills in DataBindingUtil's default
 * component and calls its deprecated twin, which passes layout_form_business_deal_top to the
 * ViewDataBinding helpers. The object those helpers return is cast to this type, and its subclass
 * sets the two fields through the protected constructor.
 */
package com.sybero.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.form.R;

/**
 * Holds the first and last column titles of the deal list header.
 */
public abstract class LayoutFormBusinessDealTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab4;

  protected LayoutFormBusinessDealTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTab1, TextView tvTab4) {
    // The local field count comes from the subclass; LayoutFormBusinessDealTopBindingImpl passes
    // 0, as it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab1 = tvTab1;
    this.tvTab4 = tvTab4;
  }

  @NonNull
  public static LayoutFormBusinessDealTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFormBusinessDealTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the helper builds, so it must name this header
    // layout.
    return ViewDataBinding.<LayoutFormBusinessDealTopBinding>inflateInternal(inflater, R.layout.layout_form_business_deal_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFormBusinessDealTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFormBusinessDealTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view gets no parent layout parameters and stays detached
    // until the caller adds it.
    return ViewDataBinding.<LayoutFormBusinessDealTopBinding>inflateInternal(inflater, R.layout.layout_form_business_deal_top, null, false, component);
  }

  public static LayoutFormBusinessDealTopBinding bind(@NonNull View view) {
    // Uses the default component, so the result matches one made by the inflate methods without a
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFormBusinessDealTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_form_business_deal_top layout.
    return (LayoutFormBusinessDealTopBinding)bind(component, view, R.layout.layout_form_business_deal_top);
  }
}
