/*
 * Holds the horizontal scroll view, the RadioGroup and the ViewPager of the quote price base
 * layout, and offers static inflate and bind methods to get them. Overloads without a component
 * delegate to those with one, passing DataBindingUtil.getDefaultComponent(). Those end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_quote_price_base.
 * The views arrive through the protected constructor and cannot be reassigned afterwards.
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
 * Binds R.layout.fragment_quote_price_base: the tab strip and the quote pages.
 */
public abstract class FragmentQuotePriceBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.HorizontalScrollView quoteTitleHorizontal;

    @NonNull
    public final android.widget.RadioGroup rgTab;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpQuotePriceBase;

    /**
     * The three views must arrive in this order: scroll view, then tab group, then pager.
     */
    protected FragmentQuotePriceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.HorizontalScrollView quoteTitleHorizontal, android.widget.RadioGroup rgTab, androidx.viewpager.widget.ViewPager vpQuotePriceBase) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quoteTitleHorizontal = quoteTitleHorizontal;
        this.rgTab = rgTab;
        this.vpQuotePriceBase = vpQuotePriceBase;
    }

    /**
     * attachToRoot true adds the tree to root; false uses root only for layout parameters.
     */
    @NonNull
    public static FragmentQuotePriceBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuotePriceBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuotePriceBaseBinding>inflateInternal(inflater, R.layout.fragment_quote_price_base, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent container.
     */
    @NonNull
    public static FragmentQuotePriceBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuotePriceBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuotePriceBaseBinding>inflateInternal(inflater, R.layout.fragment_quote_price_base, null, false, component);
    }

    /**
     * The view passed in must be the top view of this layout.
     */
    public static FragmentQuotePriceBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view having come from R.layout.fragment_quote_price_base.
     */
    @Deprecated
    public static FragmentQuotePriceBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentQuotePriceBaseBinding) bind(component, view, R.layout.fragment_quote_price_base);
    }
}
