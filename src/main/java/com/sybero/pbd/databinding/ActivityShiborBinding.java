/*
 * Defines the typed binding for the shibor screen, whose fields are a content frame and the
 * binding of the included top bar. The subclass passes both in, and the constructor stores them
 * and marks the top bar binding as contained by this one. The static inflate and bind overloads
 * build instances from R.layout.activity_shibor, with the given component or the default one.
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
 * Binds R.layout.activity_shibor: the top bar and the content frame.
 */
public abstract class ActivityShiborBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameContent;

    /**
     * Binding of the included title_type_top_with_back layout; the top bar's views are reached
     * through it.
     */
    @NonNull
    public final com.sybero.pbd.databinding.TitleTypeTopWithBackBinding layoutToolbar;

    protected ActivityShiborBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frameContent, com.sybero.pbd.databinding.TitleTypeTopWithBackBinding layoutToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContent = frameContent;
        this.layoutToolbar = layoutToolbar;
        // Registering the toolbar binding as contained routes its rebind requests through this
        // parent, so both are rebound in one pass.
        setContainedBinding(this.layoutToolbar);
    }

    @NonNull
    public static ActivityShiborBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the root is added to the given parent; with false the parent is
        // used only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShiborBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShiborBinding>inflateInternal(inflater, R.layout.activity_shibor, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShiborBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShiborBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityShiborBinding>inflateInternal(inflater, R.layout.activity_shibor, null, false, component);
    }

    public static ActivityShiborBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShiborBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view; the cast assumes the layout maps to this type.
        return (ActivityShiborBinding) bind(component, view, R.layout.activity_shibor);
    }
}
