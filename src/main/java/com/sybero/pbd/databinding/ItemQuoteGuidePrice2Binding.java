/*
 * Declares the binding for item_quote_guide_price2, a row with a divider View, two LinearLayouts
 * and four TextViews. A concrete subclass resolves these views from the inflated tree and passes
 * them to the protected constructor. The static inflate and bind overloads use the default
 * component and call ViewDataBinding with this layout's id.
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

public abstract class ItemQuoteGuidePrice2Binding extends ViewDataBinding {
    @NonNull
    public final View divide;
    @NonNull
    public final LinearLayout linear2;
    /**
     * Holds the row's top LinearLayout. It is not the parent passed to inflate under the same
     * name.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvDateLine2;
    @NonNull
    public final TextView tvPrice2;
    @NonNull
    public final TextView tvPubDate;
    @NonNull
    public final TextView tvPubOrg;

    /**
     * The parameters follow the alphabetical field order. The four TextViews share a type, so a
     * subclass passing them in a different order would still compile.
     */
    protected ItemQuoteGuidePrice2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , View divide, LinearLayout linear2, LinearLayout root, TextView tvDateLine2
        , TextView tvPrice2, TextView tvPubDate, TextView tvPubOrg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divide = divide;
        this.linear2 = linear2;
        this.root = root;
        this.tvDateLine2 = tvDateLine2;
        this.tvPrice2 = tvPrice2;
        this.tvPubDate = tvPubDate;
        this.tvPubOrg = tvPubOrg;
    }

    @NonNull
    public static ItemQuoteGuidePrice2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null, it supplies layout parameters. attachToRoot decides whether the
        // row is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteGuidePrice2Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is only forwarded to the library, and null is accepted.
        return ViewDataBinding.<ItemQuoteGuidePrice2Binding>inflateInternal(inflater, R.layout.item_quote_guide_price2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQuoteGuidePrice2Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteGuidePrice2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the root's layout_ attributes cannot be resolved until the row is
        // added to a container.
        return ViewDataBinding.<ItemQuoteGuidePrice2Binding>inflateInternal(inflater, R.layout.item_quote_guide_price2, null, false, component);
    }

    public static ItemQuoteGuidePrice2Binding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQuoteGuidePrice2Binding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type. The view is expected to be the root of
        // item_quote_guide_price2.
        return (ItemQuoteGuidePrice2Binding)bind(component, view, R.layout.item_quote_guide_price2);
    }
}
