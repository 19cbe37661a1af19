/*
 * Exposes three views of activity_ticket_type_list as public final fields: a GeneralActionBar, the
 * common sliding tab layout and a ViewPager. A subclass finds these views and passes them to the
 * constructor. The static inflate overloads build the binding through inflateInternal with this
 * layout id, and the bind overloads wrap a view that is already inflated. Each overload without a
 * component argument supplies DataBindingUtil's default component and calls its deprecated twin.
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
 * Binds R.layout.activity_ticket_type_list: the action bar, the tab strip and its pager.
 */
public abstract class TicketTypeListActivityBinding extends ViewDataBinding {
    /**
     * Has to be a GeneralActionBar in the layout, or the cast that fills this field fails.
     */
    @NonNull
    public final com.sybero.pbd_common.weight.actionBar.GeneralActionBar actionBar;

    /**
     * Set once in the constructor and never reassigned.
     */
    @NonNull
    public final com.sybero.pbd_common.weight.view.CommonSlidingTabLayout menu;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    /**
     * The parameters follow the alphabetical order of the field names; the three types differ, so
     * an argument in the wrong position fails to compile.
     */
    protected TicketTypeListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sybero.pbd_common.weight.actionBar.GeneralActionBar actionBar, com.sybero.pbd_common.weight.view.CommonSlidingTabLayout menu, androidx.viewpager.widget.ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.menu = menu;
        this.viewpager = viewpager;
    }

    @NonNull
    public static TicketTypeListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the new tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TicketTypeListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TicketTypeListActivityBinding>inflateInternal(inflater, R.layout.activity_ticket_type_list, root, attachToRoot, component);
    }

    @NonNull
    public static TicketTypeListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TicketTypeListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false leaves the caller to attach the returned root.
        return ViewDataBinding.<TicketTypeListActivityBinding>inflateInternal(inflater, R.layout.activity_ticket_type_list, null, false, component);
    }

    public static TicketTypeListActivityBinding bind(@NonNull View view) {
        // Wraps a view inflated elsewhere; the layout id selects which binding class is built.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TicketTypeListActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds as long as the layout maps to this binding class.
        return (TicketTypeListActivityBinding) bind(component, view, R.layout.activity_ticket_type_list);
    }
}
