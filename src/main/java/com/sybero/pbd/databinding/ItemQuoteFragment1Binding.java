/*
 * Declares the binding for the item_quote_fragment1 row, which holds eight views. There are two
 * LinearLayouts, two arrow ImageViews and four TextViews, kept in public final fields. The
 * concrete subclass resolves the views from the inflated tree and passes them to the protected
 * constructor in alphabetical field order. The inflate and bind factories resolve the default
 * component and then call ViewDataBinding with this layout's id.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public abstract class ItemQuoteFragment1Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemBg;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivArrow2;
    /**
     * Refers to the row's top LinearLayout. It is unrelated to the inflate parameter also named
     * root, which is the optional parent.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvDataLine;
    @NonNull
    public final TextView tvSale;
    @NonNull
    public final TextView tvType;

    /**
     * The parameters come in the same order as the fields. A subclass that swaps two views of the
     * same type would compile but wire the wrong view.
     */
    protected ItemQuoteFragment1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout itemBg, ImageView ivArrow, ImageView ivArrow2, LinearLayout root, TextView tvBuy
        , TextView tvDataLine, TextView tvSale, TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBg = itemBg;
        this.ivArrow = ivArrow;
        this.ivArrow2 = ivArrow2;
        this.root = root;
        this.tvBuy = tvBuy;
        this.tvDataLine = tvDataLine;
        this.tvSale = tvSale;
        this.tvType = tvType;
    }

    @NonNull
    public static ItemQuoteFragment1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the row gets root's layout parameters but
        // is left detached, which suits list adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteFragment1Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is only forwarded to the library. Passing null means no custom
        // binding adapters.
        return ViewDataBinding.<ItemQuoteFragment1Binding>inflateInternal(inflater, R.layout.item_quote_fragment1, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQuoteFragment1Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteFragment1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemQuoteFragment1Binding>inflateInternal(inflater, R.layout.item_quote_fragment1, null, false, component);
    }

    public static ItemQuoteFragment1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQuoteFragment1Binding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an already inflated row. The view must come from
        // item_quote_fragment1.
        return (ItemQuoteFragment1Binding)bind(component, view, R.layout.item_quote_fragment1);
    }
}
