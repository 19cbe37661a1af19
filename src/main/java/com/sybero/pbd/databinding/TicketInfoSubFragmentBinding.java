/*
 * Exposes the two views of fragment_ticket_sub_view, a RecyclerView and the SwipeRefreshLayout, as
 * public final fields that a subclass fills. The static inflate overloads build the binding
 * through inflateInternal with this layout id, and the bind overloads wrap a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component to
 * their deprecated twins.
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
 * Binds R.layout.fragment_ticket_sub_view: the refreshable news list.
 */
public abstract class TicketInfoSubFragmentBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from a slot that the subclass mapped.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bottomRecycler;

    /**
     * Has to be a SwipeRefreshLayout in the layout, or the subclass's cast fails.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

    /**
     * The parameters follow the alphabetical order of the field names, not the layout order, where
     * the refresh container comes first.
     */
    protected TicketInfoSubFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView bottomRecycler, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRecycler = bottomRecycler;
        this.swipeContainer = swipeContainer;
    }

    @NonNull
    public static TicketInfoSubFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the new tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TicketInfoSubFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TicketInfoSubFragmentBinding>inflateInternal(inflater, R.layout.fragment_ticket_sub_view, root, attachToRoot, component);
    }

    @NonNull
    public static TicketInfoSubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TicketInfoSubFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller has to add the returned root to a hierarchy itself.
        return ViewDataBinding.<TicketInfoSubFragmentBinding>inflateInternal(inflater, R.layout.fragment_ticket_sub_view, null, false, component);
    }

    public static TicketInfoSubFragmentBinding bind(@NonNull View view) {
        // For a view inflated elsewhere, such as a fragment's existing view; the layout id selects
        // the binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TicketInfoSubFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds as long as the layout maps to this binding class.
        return (TicketInfoSubFragmentBinding) bind(component, view, R.layout.fragment_ticket_sub_view);
    }
}
