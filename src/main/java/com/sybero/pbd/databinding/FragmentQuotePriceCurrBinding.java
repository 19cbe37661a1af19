/*
 * Exposes thirteen views of the current quote price layout and offers static inflate and bind
 * methods to obtain them. inflate creates a new tree through ViewDataBinding.inflateInternal with
 * R.layout.fragment_quote_price_curr, while bind wraps a tree already inflated from it. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The protected constructor
 * assigns every field once, and the Impl subclass supplies the views by slot index from
 * mapBindings.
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
 * Binds R.layout.fragment_quote_price_curr: the filters, the best prices, the list and the empty state.
 */
public abstract class FragmentQuotePriceCurrBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutData;

    @NonNull
    public final android.widget.LinearLayout layoutNoData;

    /**
     * maxBuy and maxSale are plain TextViews, so callers set any value shown in them as text.
     */
    @NonNull
    public final android.widget.TextView maxBuy;

    @NonNull
    public final android.widget.TextView maxSale;

    /**
     * Declared as a TextView, not a Button, so click handling is set on it as on any View.
     */
    @NonNull
    public final android.widget.TextView noDataBt;

    @NonNull
    public final android.widget.ImageView noDataImg;

    @NonNull
    public final android.widget.TextView noDataMsg;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;

    @NonNull
    public final android.widget.TextView selectPost;

    @NonNull
    public final android.widget.LinearLayout selectPostLayout;

    @NonNull
    public final android.widget.TextView selectPub;

    @NonNull
    public final android.widget.LinearLayout selectPubLayout;

    /**
     * The thirteen views follow alphabetical field order, which differs from slot order. The
     * subclass maps each slot to the right parameter, for example slot 7 to layoutData and slot 1
     * to selectPubLayout.
     */
    protected FragmentQuotePriceCurrBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutData, android.widget.LinearLayout layoutNoData, android.widget.TextView maxBuy, android.widget.TextView maxSale, android.widget.TextView noDataBt, android.widget.ImageView noDataImg, android.widget.TextView noDataMsg, androidx.recyclerview.widget.RecyclerView recycleView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh, android.widget.TextView selectPost, android.widget.LinearLayout selectPostLayout, android.widget.TextView selectPub, android.widget.LinearLayout selectPubLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutData = layoutData;
        this.layoutNoData = layoutNoData;
        this.maxBuy = maxBuy;
        this.maxSale = maxSale;
        this.noDataBt = noDataBt;
        this.noDataImg = noDataImg;
        this.noDataMsg = noDataMsg;
        this.recycleView = recycleView;
        this.refresh = refresh;
        this.selectPost = selectPost;
        this.selectPostLayout = selectPostLayout;
        this.selectPub = selectPub;
        this.selectPubLayout = selectPubLayout;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself.
     */
    @NonNull
    public static FragmentQuotePriceCurrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuotePriceCurrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuotePriceCurrBinding>inflateInternal(inflater, R.layout.fragment_quote_price_curr, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the tree is inflated detached.
     */
    @NonNull
    public static FragmentQuotePriceCurrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuotePriceCurrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuotePriceCurrBinding>inflateInternal(inflater, R.layout.fragment_quote_price_curr, null, false, component);
    }

    /**
     * view must be the top view of a tree inflated from this layout.
     */
    public static FragmentQuotePriceCurrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the lookup by layout id returning this binding type.
     */
    @Deprecated
    public static FragmentQuotePriceCurrBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentQuotePriceCurrBinding) bind(component, view, R.layout.fragment_quote_price_curr);
    }
}
