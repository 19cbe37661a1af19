/*
 * Exposes the retry layout's error hint container and reload text view, with factories that
 * inflate R.layout.layout_retry through ViewDataBinding.inflateInternal or attach to a view
 * already inflated from it. The overloads without a component fill in DataBindingUtil's default
 * component. The protected constructor sets both views once.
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
 * Binds R.layout.layout_retry: the error hint block and its reload button.
 */
public abstract class LayoutRetryBinding extends ViewDataBinding {
    /**
     * Typed as LinearLayout because the subclass casts slot 1 to LinearLayout.
     */
    @NonNull
    public final android.widget.LinearLayout errorHint;

    @NonNull
    public final android.widget.TextView reload;

    /**
     * Parameters match the alphabetical field order, errorHint then reload.
     */
    protected LayoutRetryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout errorHint, android.widget.TextView reload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorHint = errorHint;
        this.reload = reload;
    }

    @NonNull
    public static LayoutRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; when attachToRoot is true the view is added to it.
        return ViewDataBinding.<LayoutRetryBinding>inflateInternal(inflater, R.layout.layout_retry, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRetryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<LayoutRetryBinding>inflateInternal(inflater, R.layout.layout_retry, null, false, component);
    }

    public static LayoutRetryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRetryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_retry.
        return (LayoutRetryBinding) bind(component, view, R.layout.layout_retry);
    }
}
