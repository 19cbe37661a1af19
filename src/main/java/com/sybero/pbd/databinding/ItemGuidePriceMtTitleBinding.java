/*
 * Exposes the seven views of one guide price row and the static inflate and bind methods that
 * produce the binding. inflate goes through ViewDataBinding.inflateInternal with
 * R.layout.item_guide_price_mt_title, and bind wraps a row already inflated from that layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The protected
 * constructor sets each final field once, from views the Impl subclass reads out of the
 * mapBindings array.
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
 * Binds R.layout.item_guide_price_mt_title: one guide price row of the buyout table.
 */
public abstract class ItemGuidePriceMtTitleBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods such as visibility apply to it.
     */
    @NonNull
    public final android.view.View divide;

    /**
     * A LinearLayout inside the row, not the row's top view, which this class does not expose.
     */
    @NonNull
    public final android.widget.LinearLayout linear2;

    @NonNull
    public final android.widget.TextView tvAnmount;

    @NonNull
    public final android.widget.TextView tvBank1;

    @NonNull
    public final android.widget.TextView tvBank2;

    @NonNull
    public final android.widget.TextView tvDateLine;

    @NonNull
    public final android.widget.TextView tvPrice;

    /**
     * Parameters follow field order, so the subclass passes slot 7 as divide and slot 1 as
     * linear2.
     */
    protected ItemGuidePriceMtTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View divide, android.widget.LinearLayout linear2, android.widget.TextView tvAnmount, android.widget.TextView tvBank1, android.widget.TextView tvBank2, android.widget.TextView tvDateLine, android.widget.TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divide = divide;
        this.linear2 = linear2;
        this.tvAnmount = tvAnmount;
        this.tvBank1 = tvBank1;
        this.tvBank2 = tvBank2;
        this.tvDateLine = tvDateLine;
        this.tvPrice = tvPrice;
    }

    /**
     * For list rows, pass the parent with attachToRoot false so the row gets layout parameters
     * without being added.
     */
    @NonNull
    public static ItemGuidePriceMtTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGuidePriceMtTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGuidePriceMtTitleBinding>inflateInternal(inflater, R.layout.item_guide_price_mt_title, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGuidePriceMtTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGuidePriceMtTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGuidePriceMtTitleBinding>inflateInternal(inflater, R.layout.item_guide_price_mt_title, null, false, component);
    }

    /**
     * The view must be the top view of this layout.
     */
    public static ItemGuidePriceMtTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGuidePriceMtTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGuidePriceMtTitleBinding) bind(component, view, R.layout.item_guide_price_mt_title);
    }
}
