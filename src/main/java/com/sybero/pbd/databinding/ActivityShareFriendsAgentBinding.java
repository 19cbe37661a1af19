/*
 * Exposes the share-friends agent layout's views as typed fields, together with the binding of its
 * included retry layout. The constructor stores the views the subclass hands in and registers the
 * retry binding as contained, so rebind requests from that child are routed through this parent.
 * The inflate and bind overloads reach ViewDataBinding's helpers with
 * R.layout.activity_share_friends_agent, using the default component when none is passed.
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
 * Binds R.layout.activity_share_friends_agent: the invitation text, the share grid and the retry block.
 */
public abstract class ActivityShareFriendsAgentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView codeShow;

    @NonNull
    public final android.widget.GridView gridview;

    @NonNull
    public final android.widget.LinearLayout layoutContent;

    /**
     * A whole binding, not a view: the retry layout's views are reached through it.
     */
    @NonNull
    public final com.sybero.pbd.databinding.LayoutRetryBinding layoutRetry;

    /**
     * Holds the layout's top LinearLayout, slot 0 in the subclass; the constructor's _root
     * parameter is a plain View.
     */
    @NonNull
    public final android.widget.LinearLayout root;

    protected ActivityShareFriendsAgentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView codeShow, android.widget.GridView gridview, android.widget.LinearLayout layoutContent, com.sybero.pbd.databinding.LayoutRetryBinding layoutRetry, android.widget.LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeShow = codeShow;
        this.gridview = gridview;
        this.layoutContent = layoutContent;
        this.layoutRetry = layoutRetry;
        this.root = root;
        // Must run after the field is assigned; it makes the retry binding defer its rebind
        // requests to this parent.
        setContainedBinding(this.layoutRetry);
    }

    @NonNull
    public static ActivityShareFriendsAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareFriendsAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShareFriendsAgentBinding>inflateInternal(inflater, R.layout.activity_share_friends_agent, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShareFriendsAgentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareFriendsAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is returned unattached and its XML layout params are not
        // applied.
        return ViewDataBinding.<ActivityShareFriendsAgentBinding>inflateInternal(inflater, R.layout.activity_share_friends_agent, null, false, component);
    }

    public static ActivityShareFriendsAgentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareFriendsAgentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityShareFriendsAgentBinding) bind(component, view, R.layout.activity_share_friends_agent);
    }
}
