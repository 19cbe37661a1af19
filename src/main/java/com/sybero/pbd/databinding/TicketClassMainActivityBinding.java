/*
 * Exposes the main ticket class screen's six views: an XBanner, two recycler views, two text views
 * and a SwipeRefreshLayout. A subclass locates them and passes them to the constructor, which
 * stores them in public final fields. The static inflate overloads build the binding from
 * activity_ticket_class_main through inflateInternal, and the bind overloads wrap a view that is
 * already inflated. The overloads without a component argument supply DataBindingUtil's default
 * component to their deprecated twins.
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
 * Binds R.layout.activity_ticket_class_main: the banner, the recommended and the news lists.
 */
public abstract class TicketClassMainActivityBinding extends ViewDataBinding {
    /**
     * Typed as com.stx.xhb.androidx.XBanner, so the view under this id has to be of that class, or
     * the subclass's cast fails.
     */
    @NonNull
    public final com.stx.xhb.androidx.XBanner banner;

    /**
     * One of two recycler views; the subclass tells them apart only by the argument position,
     * since both share a type.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bottomRecycler;

    /**
     * A text view, like recommendMore, so the two can be swapped without a compile error.
     */
    @NonNull
    public final android.widget.TextView infoMore;

    @NonNull
    public final android.widget.TextView recommendMore;

    /**
     * Set once here and never reassigned, as are the other fields.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView topRecycler;

    /**
     * The views arrive in alphabetical order of field name, not in layout order; the two
     * RecyclerViews and the two TextViews share types, so arguments in the wrong order still
     * compile.
     */
    protected TicketClassMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.stx.xhb.androidx.XBanner banner, androidx.recyclerview.widget.RecyclerView bottomRecycler, android.widget.TextView infoMore, android.widget.TextView recommendMore, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, androidx.recyclerview.widget.RecyclerView topRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bottomRecycler = bottomRecycler;
        this.infoMore = infoMore;
        this.recommendMore = recommendMore;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.topRecycler = topRecycler;
    }

    @NonNull
    public static TicketClassMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TicketClassMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_ticket_class_main, the same id that bind uses, so both routes give
        // this type.
        return ViewDataBinding.<TicketClassMainActivityBinding>inflateInternal(inflater, R.layout.activity_ticket_class_main, root, attachToRoot, component);
    }

    @NonNull
    public static TicketClassMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TicketClassMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller has to add the returned root to a hierarchy itself.
        return ViewDataBinding.<TicketClassMainActivityBinding>inflateInternal(inflater, R.layout.activity_ticket_class_main, null, false, component);
    }

    public static TicketClassMainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TicketClassMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds as long as the layout maps to this binding class.
        return (TicketClassMainActivityBinding) bind(component, view, R.layout.activity_ticket_class_main);
    }
}
