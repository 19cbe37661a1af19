/*
 * Wraps the title_type_withback layout, whose binding exposes no child views, only the root that
 * ViewDataBinding holds. The inflate overloads inflate that layout, attached to a parent or not,
 * and the bind overloads wrap a view that is already inflated. The overloads without a component
 * pass DataBindingUtil's default component, and the deprecated ones take the component explicitly.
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
 * Binds R.layout.title_type_withback, a top bar without views the code reaches.
 */
public abstract class TitleTypeWithbackBinding extends ViewDataBinding {
    /**
     * Takes no view arguments because the layout declares no child ids for the binding to keep.
     */
    protected TitleTypeWithbackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TitleTypeWithbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitleTypeWithbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TitleTypeWithbackBinding>inflateInternal(inflater, R.layout.title_type_withback, root, attachToRoot, component);
    }

    @NonNull
    public static TitleTypeWithbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitleTypeWithbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller must add the returned root
        // to a view group itself.
        return ViewDataBinding.<TitleTypeWithbackBinding>inflateInternal(inflater, R.layout.title_type_withback, null, false, component);
    }

    public static TitleTypeWithbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleTypeWithbackBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
        return (TitleTypeWithbackBinding) bind(component, view, R.layout.title_type_withback);
    }
}
