/*
 * Abstract data-binding class for the layout bank_client_layout that exposes its RecyclerView and
 * SwipeRefreshLayout as final fields. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand the layout
 * id to ViewDataBinding's inflateInternal or bind, which return a binding whose constructor sets
 * the two fields.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.pbd.R;

public abstract class TradeClientFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    /**
     * Only stores the views the subclass found. _localFieldCount goes to ViewDataBinding, which
     * sizes its tracking of observed fields from it.
     */
    protected TradeClientFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycleView, SwipeRefreshLayout swipeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.swipeContainer = swipeContainer;
    }

    @NonNull
    public static TradeClientFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TradeClientFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given and attachToRoot is false, the layout params are taken from root but
        // the view is not added to it.
        return inflateInternal(inflater,R.layout.bank_client_layout,root,attachToRoot,component);
    }

    @NonNull
    public static TradeClientFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TradeClientFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so root-level layout params in the XML are not applied.
        return inflateInternal(inflater,R.layout.bank_client_layout,null,false,component);
    }

    public static TradeClientFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeClientFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from bank_client_layout, because the layout
        // id decides which binding class bind returns.
        return (TradeClientFragmentBinding)bind(component, view, R.layout.bank_client_layout);
    }
}
