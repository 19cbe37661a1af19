/*
 * Declares the typed view references for one quote row layout and the static ways to obtain them:
 * inflate builds a fresh view tree, and bind wraps one that is already inflated. Every entry point
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_quote_2ndmenu_title1. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once by the protected
 * constructor, which the Impl subclass calls with views taken from the mapBindings array.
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
 * Binds R.layout.fragment_quote_2ndmenu_title1: one quote row (name, price, direction, term, time and acceptor).
 */
public abstract class FragmentQuote2ndmenuTitle1Binding extends ViewDataBinding {
    /**
     * The row's own top LinearLayout, not the parent ViewGroup passed to inflate.
     */
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.TextView tvChengDui;

    @NonNull
    public final android.widget.TextView tvDateLine;

    @NonNull
    public final android.widget.TextView tvDirection;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Arguments arrive in field order, not slot order, so the subclass must pass each view to its
     * matching parameter.
     */
    protected FragmentQuote2ndmenuTitle1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout root, android.widget.TextView tvChengDui, android.widget.TextView tvDateLine, android.widget.TextView tvDirection, android.widget.TextView tvName, android.widget.TextView tvPrice, android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.tvChengDui = tvChengDui;
        this.tvDateLine = tvDateLine;
        this.tvDirection = tvDirection;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
    }

    /**
     * When attachToRoot is true the inflated row is added to root; when false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentQuote2ndmenuTitle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuote2ndmenuTitle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuote2ndmenuTitle1Binding>inflateInternal(inflater, R.layout.fragment_quote_2ndmenu_title1, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row's layout parameters are not resolved against any
     * container.
     */
    @NonNull
    public static FragmentQuote2ndmenuTitle1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuote2ndmenuTitle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuote2ndmenuTitle1Binding>inflateInternal(inflater, R.layout.fragment_quote_2ndmenu_title1, null, false, component);
    }

    /**
     * The view must be the top view of this layout; the binding found for it is cast to this type.
     */
    public static FragmentQuote2ndmenuTitle1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuote2ndmenuTitle1Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentQuote2ndmenuTitle1Binding) bind(component, view, R.layout.fragment_quote_2ndmenu_title1);
    }
}
