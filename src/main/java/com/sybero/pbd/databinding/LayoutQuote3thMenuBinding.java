/*
 * Gives typed access to the header layout's two image views and four text views, plus factories to
 * create the binding. inflate ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_quote_3th_menu, the overloads without a component supply DataBindingUtil's
 * default component, and bind attaches to a view already inflated from this layout. The protected
 * constructor is the only place the views are set.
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
 * Binds R.layout.layout_quote_3th_menu: the section header with its date, more link, help and share icons.
 */
public abstract class LayoutQuote3thMenuBinding extends ViewDataBinding {
    /**
     * Final: a listener set on this view stays on the same instance for the binding's life.
     */
    @NonNull
    public final android.widget.ImageView ivQuoteDesc;

    @NonNull
    public final android.widget.ImageView ivQuoteShare;

    /**
     * tv1 and tv2 are mapped from the ids tv1 and tv2, slots 1 and 2 in the subclass.
     */
    @NonNull
    public final android.widget.TextView tv1;

    @NonNull
    public final android.widget.TextView tv2;

    @NonNull
    public final android.widget.TextView tvQuoteDate;

    @NonNull
    public final android.widget.TextView tvQuoteMore;

    /**
     * Alphabetical field order puts the image views before the text views, so the subclass casts
     * slots 5 and 6 first.
     */
    protected LayoutQuote3thMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivQuoteDesc, android.widget.ImageView ivQuoteShare, android.widget.TextView tv1, android.widget.TextView tv2, android.widget.TextView tvQuoteDate, android.widget.TextView tvQuoteMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQuoteDesc = ivQuoteDesc;
        this.ivQuoteShare = ivQuoteShare;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvQuoteDate = tvQuoteDate;
        this.tvQuoteMore = tvQuoteMore;
    }

    @NonNull
    public static LayoutQuote3thMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutQuote3thMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only lends layout parameters.
        return ViewDataBinding.<LayoutQuote3thMenuBinding>inflateInternal(inflater, R.layout.layout_quote_3th_menu, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutQuote3thMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutQuote3thMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the returned root is detached and has no parent layout parameters.
        return ViewDataBinding.<LayoutQuote3thMenuBinding>inflateInternal(inflater, R.layout.layout_quote_3th_menu, null, false, component);
    }

    public static LayoutQuote3thMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutQuote3thMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from layout_quote_3th_menu, since the lookup is keyed by
        // that id.
        return (LayoutQuote3thMenuBinding) bind(component, view, R.layout.layout_quote_3th_menu);
    }
}
