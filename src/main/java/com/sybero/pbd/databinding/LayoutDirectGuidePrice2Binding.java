/*
 * Binds a layout made of a type label and four included item layouts, each exposed as its own
 * nested binding. The constructor stores the nested bindings and registers each one with this
 * binding. The inflate and bind overloads without a component add DataBindingUtil's default
 * component and reach inflateInternal or bind with layout_direct_guide_price2.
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
 * Binds R.layout.layout_direct_guide_price2: a bill type and its four institution prices with terms.
 */
public abstract class LayoutDirectGuidePrice2Binding extends ViewDataBinding {
    /**
     * This is the nested binding of the first included layout_item_direct_price2. item2 to item4
     * follow the same pattern.
     */
    @NonNull
    public final com.sybero.pbd.databinding.LayoutItemDirectPrice2Binding item1;

    @NonNull
    public final com.sybero.pbd.databinding.LayoutItemDirectPrice2Binding item2;

    @NonNull
    public final com.sybero.pbd.databinding.LayoutItemDirectPrice2Binding item3;

    @NonNull
    public final com.sybero.pbd.databinding.LayoutItemDirectPrice2Binding item4;

    @NonNull
    public final android.widget.TextView tvType;

    /**
     * The four nested bindings share one type, so only argument position decides which of item1 to
     * item4 each becomes.
     */
    protected LayoutDirectGuidePrice2Binding(Object _bindingComponent, View _root, int _localFieldCount, com.sybero.pbd.databinding.LayoutItemDirectPrice2Binding item1, com.sybero.pbd.databinding.LayoutItemDirectPrice2Binding item2, com.sybero.pbd.databinding.LayoutItemDirectPrice2Binding item3, com.sybero.pbd.databinding.LayoutItemDirectPrice2Binding item4, android.widget.TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.tvType = tvType;
        // setContainedBinding links each nested binding to this one. A rebind that a nested
        // binding requests is then routed through this container, so it runs in the container's
        // pass.
        setContainedBinding(this.item1);
        setContainedBinding(this.item2);
        setContainedBinding(this.item3);
        setContainedBinding(this.item4);
    }

    @NonNull
    public static LayoutDirectGuidePrice2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This passes DataBindingUtil's default component, which may be null, to every nested
        // binding as well.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDirectGuidePrice2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies layout parameters only.
        return ViewDataBinding.<LayoutDirectGuidePrice2Binding>inflateInternal(inflater, R.layout.layout_direct_guide_price2, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDirectGuidePrice2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDirectGuidePrice2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the root without layout parameters until it is added to a
        // container.
        return ViewDataBinding.<LayoutDirectGuidePrice2Binding>inflateInternal(inflater, R.layout.layout_direct_guide_price2, null, false, component);
    }

    public static LayoutDirectGuidePrice2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDirectGuidePrice2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from layout_direct_guide_price2.
        return (LayoutDirectGuidePrice2Binding) bind(component, view, R.layout.layout_direct_guide_price2);
    }
}
