/*
 * Declares the binding for item_quote_fragment4_1. The layout has a divider View, two
 * LinearLayouts and four TextViews, kept in public final fields. The concrete subclass supplies
 * the views in constructor order, which matches the alphabetical field order. The inflate and bind
 * overloads route through the default component into ViewDataBinding with this layout's id.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public abstract class ItemQuoteFragment41Binding extends ViewDataBinding {
    @NonNull
    public final View divide;
    @NonNull
    public final LinearLayout linear2;
    /**
     * Refers to the layout's top LinearLayout. It differs from the inflate parameter named root,
     * which is the optional parent.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvPreWeightAverageRate;
    @NonNull
    public final TextView tvTermType;
    @NonNull
    public final TextView tvTurnOver;
    @NonNull
    public final TextView tvWeightAverageRate;

    /**
     * The six non-root views plus root come in field order. Same-typed neighbours such as the four
     * TextViews can be swapped without any compile error, so the order matters.
     */
    protected ItemQuoteFragment41Binding(Object _bindingComponent, View _root, int _localFieldCount
        , View divide, LinearLayout linear2, LinearLayout root, TextView tvPreWeightAverageRate
        , TextView tvTermType, TextView tvTurnOver, TextView tvWeightAverageRate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divide = divide;
        this.linear2 = linear2;
        this.root = root;
        this.tvPreWeightAverageRate = tvPreWeightAverageRate;
        this.tvTermType = tvTermType;
        this.tvTurnOver = tvTurnOver;
        this.tvWeightAverageRate = tvWeightAverageRate;
    }

    @NonNull
    public static ItemQuoteFragment41Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, a non-null root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteFragment41Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is handed to the library unchanged, and it may be null.
        return ViewDataBinding.<ItemQuoteFragment41Binding>inflateInternal(inflater, R.layout.item_quote_fragment4_1, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQuoteFragment41Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates standalone, with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteFragment41Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemQuoteFragment41Binding>inflateInternal(inflater, R.layout.item_quote_fragment4_1, null, false, component);
    }

    public static ItemQuoteFragment41Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQuoteFragment41Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated. The view must be the root of
        // item_quote_fragment4_1.
        return (ItemQuoteFragment41Binding)bind(component, view, R.layout.item_quote_fragment4_1);
    }
}
