/*
 * Gives typed access to the views of the direct guide price layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The inflate
 * overloads without a component pass DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal with R.layout.layout_direct_guide_price. The bind overloads end
 * in ViewDataBinding.bind with the same layout id. The concrete subclass supplies every view and
 * child binding through the protected constructor.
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
 * Binds R.layout.layout_direct_guide_price: a bill type and its four institution prices.
 */
public abstract class LayoutDirectGuidePriceBinding extends ViewDataBinding {
    /**
     * Child binding for the first included price row, one of four; the constructor registers it as
     * contained so it is tied to this binding.
     */
    @NonNull
    public final com.sybero.pbd.databinding.LayoutItemDirectPriceBinding item1;

    @NonNull
    public final com.sybero.pbd.databinding.LayoutItemDirectPriceBinding item2;

    @NonNull
    public final com.sybero.pbd.databinding.LayoutItemDirectPriceBinding item3;

    @NonNull
    public final com.sybero.pbd.databinding.LayoutItemDirectPriceBinding item4;

    @NonNull
    public final android.widget.TextView tvType;

    /**
     * Parameters come in alphabetical field order, so the subclass must cast its mapped slots to
     * match; _localFieldCount is the number of observed fields the base class tracks.
     */
    protected LayoutDirectGuidePriceBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sybero.pbd.databinding.LayoutItemDirectPriceBinding item1, com.sybero.pbd.databinding.LayoutItemDirectPriceBinding item2, com.sybero.pbd.databinding.LayoutItemDirectPriceBinding item3, com.sybero.pbd.databinding.LayoutItemDirectPriceBinding item4, android.widget.TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.tvType = tvType;
        // Registering each row as a contained binding makes this binding its parent, so a rebind
        // request from a row is routed through this one instead of being scheduled on its own.
        setContainedBinding(this.item1);
        setContainedBinding(this.item2);
        setContainedBinding(this.item3);
        setContainedBinding(this.item4);
    }

    @NonNull
    public static LayoutDirectGuidePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDirectGuidePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout parameters and the
        // inflated view is not added to it.
        return ViewDataBinding.<LayoutDirectGuidePriceBinding>inflateInternal(inflater, R.layout.layout_direct_guide_price, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDirectGuidePriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDirectGuidePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the caller must add the root view and give it layout
        // parameters.
        return ViewDataBinding.<LayoutDirectGuidePriceBinding>inflateInternal(inflater, R.layout.layout_direct_guide_price, null, false, component);
    }

    public static LayoutDirectGuidePriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDirectGuidePriceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_direct_guide_price, because the
        // lookup is keyed by that layout id.
        return (LayoutDirectGuidePriceBinding) bind(component, view, R.layout.layout_direct_guide_price);
    }
}
