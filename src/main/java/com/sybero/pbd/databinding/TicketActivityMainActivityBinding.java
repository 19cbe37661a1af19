/*
 * Gives typed access to activity_ticket_activity_main, whose binding reaches no views beyond its
 * root. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * each bind overload wraps a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil's default component to their deprecated twins.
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
 * Binds R.layout.activity_ticket_activity_main, which has no views the code reaches.
 */
public abstract class TicketActivityMainActivityBinding extends ViewDataBinding {
    /**
     * No view fields are taken; the subclass passes 0 local fields.
     */
    protected TicketActivityMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TicketActivityMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the new tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TicketActivityMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TicketActivityMainActivityBinding>inflateInternal(inflater, R.layout.activity_ticket_activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static TicketActivityMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TicketActivityMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the caller has to add the returned view to a hierarchy.
        return ViewDataBinding.<TicketActivityMainActivityBinding>inflateInternal(inflater, R.layout.activity_ticket_activity_main, null, false, component);
    }

    public static TicketActivityMainActivityBinding bind(@NonNull View view) {
        // For a view inflated elsewhere; the layout id selects which binding class is built.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TicketActivityMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds as long as the layout maps to this binding class.
        return (TicketActivityMainActivityBinding) bind(component, view, R.layout.activity_ticket_activity_main);
    }
}
