/*
 * Typed binding for the second cancellation screen, whose layout exposes no views with ids, so the
 * binding carries no view fields. The inflate overloads create the layout with its binding,
 * optionally attaching it to a parent, and bind wraps an already inflated view. The shorter
 * overloads use the default DataBinding component.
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
 * Binds R.layout.activity_cancellation_step_two, which has no views with ids.
 */
public abstract class AccountCancellationStepTwoActivityBinding extends ViewDataBinding {
    protected AccountCancellationStepTwoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The count of tracked local fields comes from the subclass, which passes zero.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AccountCancellationStepTwoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot chooses whether the inflated layout is added to root or only sized against
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountCancellationStepTwoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AccountCancellationStepTwoActivityBinding>inflateInternal(inflater, R.layout.activity_cancellation_step_two, root, attachToRoot, component);
    }

    @NonNull
    public static AccountCancellationStepTwoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountCancellationStepTwoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the result is detached and has no parent layout parameters.
        return ViewDataBinding.<AccountCancellationStepTwoActivityBinding>inflateInternal(inflater, R.layout.activity_cancellation_step_two, null, false, component);
    }

    public static AccountCancellationStepTwoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountCancellationStepTwoActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of activity_cancellation_step_two.
        return (AccountCancellationStepTwoActivityBinding) bind(component, view, R.layout.activity_cancellation_step_two);
    }
}
