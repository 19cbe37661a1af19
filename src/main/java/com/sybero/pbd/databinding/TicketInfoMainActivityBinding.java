/*
 * Exposes three views of activity_ticket_info_main as public final fields: a recycler view for the
 * top menu, the common sliding tab layout and a ViewPager. A subclass finds these views and passes
 * them to the constructor. The static inflate overloads build the binding through inflateInternal,
 * and the bind overloads wrap a view that is already inflated. Each overload without a component
 * argument fills in DataBindingUtil's default component and calls its deprecated twin.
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
 * Binds R.layout.activity_ticket_info_main: the top menu, the tab strip and its pager.
 */
public abstract class TicketInfoMainActivityBinding extends ViewDataBinding {
    /**
     * Has to be a CommonSlidingTabLayout in the layout, or the cast in the subclass fails.
     */
    @NonNull
    public final com.sybero.pbd_common.weight.view.CommonSlidingTabLayout menu;

    /**
     * A RecyclerView; it is set once in the constructor and never reassigned.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView topFatherMenu;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    /**
     * The parameters follow the alphabetical order of the field names, not the layout order; the
     * three types differ, so a swap fails to compile.
     */
    protected TicketInfoMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sybero.pbd_common.weight.view.CommonSlidingTabLayout menu, androidx.recyclerview.widget.RecyclerView topFatherMenu, androidx.viewpager.widget.ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menu = menu;
        this.topFatherMenu = topFatherMenu;
        this.viewpager = viewpager;
    }

    @NonNull
    public static TicketInfoMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the new tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TicketInfoMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TicketInfoMainActivityBinding>inflateInternal(inflater, R.layout.activity_ticket_info_main, root, attachToRoot, component);
    }

    @NonNull
    public static TicketInfoMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TicketInfoMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false leaves the caller to attach the returned root.
        return ViewDataBinding.<TicketInfoMainActivityBinding>inflateInternal(inflater, R.layout.activity_ticket_info_main, null, false, component);
    }

    public static TicketInfoMainActivityBinding bind(@NonNull View view) {
        // Wraps a view inflated elsewhere; the layout id selects the binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TicketInfoMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds as long as the layout maps to this binding class.
        return (TicketInfoMainActivityBinding) bind(component, view, R.layout.activity_ticket_info_main);
    }
}
