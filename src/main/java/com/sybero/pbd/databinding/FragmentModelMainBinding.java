/*
 * Declares a binding type for R.layout.fragment_model_main that exposes no views and no variables.
 * It only offers the static inflate and bind entry points, and each of them reaches
 * ViewDataBinding with that layout id.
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
 * Binds R.layout.fragment_model_main; the screen looks its views up itself.
 */
public abstract class FragmentModelMainBinding extends ViewDataBinding {
    /**
     * Takes no view arguments, so a subclass passes only the component, the root and the local
     * field count.
     */
    protected FragmentModelMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentModelMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers can skip the deprecated overload that takes a
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentModelMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentModelMainBinding>inflateInternal(inflater, R.layout.fragment_model_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentModelMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add getRoot() to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentModelMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentModelMainBinding>inflateInternal(inflater, R.layout.fragment_model_main, null, false, component);
    }

    public static FragmentModelMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentModelMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding made for fragment_model_main is of this type.
        return (FragmentModelMainBinding) bind(component, view, R.layout.fragment_model_main);
    }
}
