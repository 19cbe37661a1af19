/*
 * Gives typed access to message_layout: the inflate overloads build it through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Each overload without a component argument calls its deprecated twin and passes
 * DataBindingUtil's default component, so both routes end in the same library calls.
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
 * Binds R.layout.message_layout, which has no views the code reaches.
 */
public abstract class MessageLayoutBinding extends ViewDataBinding {
    /**
     * Takes nothing beyond the root, since the layout exposes no views; the subclass passes a
     * local field count of 0.
     */
    protected MessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * root may be null; attachToRoot decides whether the new tree is added to it.
     */
    @NonNull
    public static MessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessageLayoutBinding>inflateInternal(inflater, R.layout.message_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, by way of the two-argument overload below.
     */
    @NonNull
    public static MessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false leaves the new view detached, so the caller has to add it to a
        // hierarchy itself.
        return ViewDataBinding.<MessageLayoutBinding>inflateInternal(inflater, R.layout.message_layout, null, false, component);
    }

    /**
     * Wraps a view inflated elsewhere; the layout id tells the library which binding class to
     * build.
     */
    public static MessageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessageLayoutBinding) bind(component, view, R.layout.message_layout);
    }
}
