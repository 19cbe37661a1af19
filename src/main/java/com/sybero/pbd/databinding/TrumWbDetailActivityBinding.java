/*
 * Abstract data-binding class for activity_trum_wb_detail that exposes a GeneralActionBar and a
 * FrameLayout as final fields. The overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated ones. Those call ViewDataBinding's inflateInternal or
 * bind with this layout id, and the resulting binding fills the fields through the protected
 * constructor.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;
import com.sybero.pbd_common.weight.actionBar.GeneralActionBar;

public abstract class TrumWbDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final GeneralActionBar actionBar;
    @NonNull
    public final FrameLayout idContent;

    /**
     * The subclass supplies the two views already located in the tree; the first three arguments
     * belong to ViewDataBinding.
     */
    protected TrumWbDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GeneralActionBar actionBar, FrameLayout idContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.idContent = idContent;
    }

    @NonNull
    public static TrumWbDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrumWbDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root or only takes its layout
        // params.
        return inflateInternal(inflater, R.layout.activity_trum_wb_detail,root,attachToRoot,component);
    }

    @NonNull
    public static TrumWbDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrumWbDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the XML root's layout params are dropped.
        return inflateInternal(inflater,R.layout.activity_trum_wb_detail,null,false,component);
    }

    public static TrumWbDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrumWbDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_trum_wb_detail for this cast to succeed, since the
        // layout id selects the binding class.
        return (TrumWbDetailActivityBinding)bind(component, view, R.layout.activity_trum_wb_detail);
    }
}
