/*
 * Declares the typed handle for R.layout.data_fragment_deal_by_huigou, which holds a swipe
 * container, a scroll view, a RecyclerView, a DataLineViewForDealRepurchase, a TextView and the
 * binding of an included title layout. The constructor stores each reference and registers the
 * included binding as contained. Static inflate and bind helpers create or attach an instance; the
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that take one.
 */
package com.sybero.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.data.R;
import com.sybero.data.widget.view.DataLineViewForDealRepurchase;

public abstract class DataFragmentDealByHuigouBinding extends ViewDataBinding {

    /**
     * Holds a child binding rather than a View, so the included views are reached through this
     * object's own fields.
     */
    @NonNull
    public final DataAdapterQuoteZhitieItemBinding layoutTitle;

    @NonNull
    public final DataLineViewForDealRepurchase line;

    @NonNull
    public final RecyclerView recyleView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    @NonNull
    public final TextView tv1;

    /**
     * Parameters run in alphabetical field order, and a subclass must pass its slots in exactly
     * this order.
     */
    protected DataFragmentDealByHuigouBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              DataAdapterQuoteZhitieItemBinding layoutTitle, DataLineViewForDealRepurchase line,
                                              RecyclerView recyleView, NestedScrollView scrollView, SwipeRefreshLayout swipeContainer,
                                              TextView tv1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        // Marks this binding as the container of layoutTitle, so the child's rebind requests are
        // routed to this binding instead of being scheduled on their own.
        setContainedBinding(this.layoutTitle);
        this.line = line;
        this.recyleView = recyleView;
        this.scrollView = scrollView;
        this.swipeContainer = swipeContainer;
        this.tv1 = tv1;
    }

    @NonNull
    public static DataFragmentDealByHuigouBinding inflate(@NonNull LayoutInflater inflater) {
        // The simplest entry point, with no parent and the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DataFragmentDealByHuigouBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return ViewDataBinding.<DataFragmentDealByHuigouBinding>inflateInternal(inflater, R.layout.data_fragment_deal_by_huigou, null, false, component);
    }

    @NonNull
    public static DataFragmentDealByHuigouBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Same shape as LayoutInflater.inflate(int, ViewGroup, boolean), with the default
        // component added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DataFragmentDealByHuigouBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root gives the inflated view that parent's layout params, and attachToRoot
        // decides whether the view is also added to it.
        return ViewDataBinding.<DataFragmentDealByHuigouBinding>inflateInternal(inflater, R.layout.data_fragment_deal_by_huigou, root, attachToRoot, component);
    }

    @NonNull
    public static DataFragmentDealByHuigouBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DataFragmentDealByHuigouBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a view tree inflated from
        // R.layout.data_fragment_deal_by_huigou.
        return (DataFragmentDealByHuigouBinding)bind(component, view, R.layout.data_fragment_deal_by_huigou);
    }
}
