/*
 * Declares the typed view holder for the activity_bond_counter_tool layout. It exposes a single
 * FrameLayout, frameContent, and has no bindable variable. The static inflate and bind factories
 * pass R.layout.activity_bond_counter_tool to ViewDataBinding, with the default
 * DataBindingComponent or one the caller supplies, and return the subclass registered for that
 * layout.
 */
package com.dz.sybero_bond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.sybero_bond.R;

public abstract class ActivityBondCounterToolBinding extends ViewDataBinding {
    /**
     * The only view exposed here. The subclass keeps the root LinearLayout privately.
     */
    @NonNull
    public final FrameLayout frameContent;

    protected ActivityBondCounterToolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameContent
    ) {
        // The subclass passes 0 for the local field count, because nothing in this layout is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContent = frameContent;
    }
    @NonNull
    public static ActivityBondCounterToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBondCounterToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root. With false, root only supplies layout
        // params.
        return ViewDataBinding.<ActivityBondCounterToolBinding>inflateInternal(inflater, R.layout.activity_bond_counter_tool, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBondCounterToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBondCounterToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so no parent layout params are applied.
        return ViewDataBinding.<ActivityBondCounterToolBinding>inflateInternal(inflater, R.layout.activity_bond_counter_tool, null, false, component);
    }
    /**
     * The view must be the root of an inflated activity_bond_counter_tool layout.
     */
    public static ActivityBondCounterToolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBondCounterToolBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a plain ViewDataBinding.
        return (ActivityBondCounterToolBinding)bind(component, view, R.layout.activity_bond_counter_tool);
    }
}
