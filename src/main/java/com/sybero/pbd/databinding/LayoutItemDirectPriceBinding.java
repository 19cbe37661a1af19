/*
 * Exposes the organisation name and price text views of the direct price item layout, which the
 * guide price layout includes four times. Every factory reaches ViewDataBinding: inflate through
 * inflateInternal with R.layout.layout_item_direct_price and bind through the lookup keyed by that
 * layout id. The overloads without a component pass DataBindingUtil's default one.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

/**
 * Binds R.layout.layout_item_direct_price: one institution and its direct discount price.
 */
public abstract class LayoutItemDirectPriceBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; when this layout is included, the parent reaches it through
     * item1 to item4.
     */
    @NonNull
    public final android.widget.TextView tvOrgName;

    @NonNull
    public final android.widget.TextView tvPrice;

    /**
     * Parameters follow alphabetical field order; the subclass passes 0 for _localFieldCount
     * because it observes nothing.
     */
    protected LayoutItemDirectPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvOrgName, android.widget.TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOrgName = tvOrgName;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static LayoutItemDirectPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so both public inflate overloads behave alike.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemDirectPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, in which case no parent layout parameters are applied.
        return ViewDataBinding.<LayoutItemDirectPriceBinding>inflateInternal(inflater, R.layout.layout_item_direct_price, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemDirectPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemDirectPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to inflating with a null parent and attachToRoot false.
        return ViewDataBinding.<LayoutItemDirectPriceBinding>inflateInternal(inflater, R.layout.layout_item_direct_price, null, false, component);
    }

    public static LayoutItemDirectPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemDirectPriceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_item_direct_price.
        return (LayoutItemDirectPriceBinding) bind(component, view, R.layout.layout_item_direct_price);
    }
}
