/*
 * Gives typed access to the two views of the title_type_top_with_back layout and offers the ways
 * to get a binding for it. The inflate overloads inflate that layout, either into a parent or
 * detached. The bind overloads wrap a view that was already inflated from it. The overloads
 * without a component argument pass DataBindingUtil's default component. A concrete subclass fills
 * back and title from the mapped views.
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
 * Binds R.layout.title_type_top_with_back: the back arrow and the title of the top bar.
 */
public abstract class TitleTypeTopWithBackBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final android.widget.TextView title;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the shown subclass
     * passes 0.
     */
    protected TitleTypeTopWithBackBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.title = title;
    }

    @NonNull
    public static TitleTypeTopWithBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, which calls inflateInternal with this layout id and
        // the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitleTypeTopWithBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TitleTypeTopWithBackBinding>inflateInternal(inflater, R.layout.title_type_top_with_back, root, attachToRoot, component);
    }

    @NonNull
    public static TitleTypeTopWithBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitleTypeTopWithBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent and attachToRoot false means the root gets no layout parameters from a
        // parent, so the caller must add it to a view group itself.
        return ViewDataBinding.<TitleTypeTopWithBackBinding>inflateInternal(inflater, R.layout.title_type_top_with_back, null, false, component);
    }

    public static TitleTypeTopWithBackBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleTypeTopWithBackBinding bind(@NonNull View view, @Nullable Object component) {
        return (TitleTypeTopWithBackBinding) bind(component, view, R.layout.title_type_top_with_back);
    }
}
