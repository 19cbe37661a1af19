/*
 * Exposes the two TextViews of the quote type layout and the static entry points that inflate it
 * or wrap a tree that is already inflated. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_quote_3th_menu_1, and each bind overload
 * ends in ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The top view is not exposed as a field.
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
 * Binds R.layout.fragment_quote_3th_menu_1: the quote type and its time.
 */
public abstract class FragmentQuote3thMenu1Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvType;

    /**
     * tvTime comes before tvType here, so the subclass passes slot 2 first and then slot 1 to
     * match.
     */
    protected FragmentQuote3thMenu1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTime, android.widget.TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentQuote3thMenu1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuote3thMenu1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuote3thMenu1Binding>inflateInternal(inflater, R.layout.fragment_quote_3th_menu_1, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent container.
     */
    @NonNull
    public static FragmentQuote3thMenu1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuote3thMenu1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuote3thMenu1Binding>inflateInternal(inflater, R.layout.fragment_quote_3th_menu_1, null, false, component);
    }

    /**
     * Expects the top view of this layout and casts the binding found for it.
     */
    public static FragmentQuote3thMenu1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuote3thMenu1Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentQuote3thMenu1Binding) bind(component, view, R.layout.fragment_quote_3th_menu_1);
    }
}
