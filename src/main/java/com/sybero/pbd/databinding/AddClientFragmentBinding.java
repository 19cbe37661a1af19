/*
 * Declares the binding type for the add-client list layout, which holds a swipe-refresh container
 * and the RecyclerView inside it. Each static factory either inflates
 * R.layout.bank_client_add_layout or attaches to a root that is already inflated, and each one
 * ends in ViewDataBinding. AddClientFragmentBindingImpl finds the views and hands them to the
 * protected constructor.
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

/**
 * Binds R.layout.bank_client_add_layout and exposes only the two views that have ids in that layout.
 */
public abstract class AddClientFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    /**
     * The subclass passes the views already found and cast. It passes _localFieldCount as 0, so no
     * observable fields are watched.
     */
    protected AddClientFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycleView, SwipeRefreshLayout swipeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.swipeContainer = swipeContainer;
    }

    @NonNull
    public static AddClientFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so callers never need the deprecated
        // overload that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddClientFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater,R.layout.bank_client_add_layout,root,attachToRoot,component);
    }

    @NonNull
    public static AddClientFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddClientFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater,R.layout.bank_client_add_layout,null,false,component);
    }

    public static AddClientFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddClientFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from bank_client_add_layout. The cast holds only when the
        // binding made for that layout id is of this type.
        return (AddClientFragmentBinding)bind(component, view, R.layout.bank_client_add_layout);
    }
}
