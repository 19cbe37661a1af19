/*
 * Typed holder for the views of the first account-cancellation screen, exposing the cancel and
 * submit buttons and the three tip texts as fields. The inflate overloads create the layout and
 * its binding together, while bind wraps a view tree that is already inflated. Overloads without a
 * component argument use the DataBinding default component.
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
 * Binds R.layout.activity_cancellation_step_one: the three warnings and the next and cancel buttons.
 */
public abstract class AccountCancellationStepOneActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancel;

    @NonNull
    public final android.widget.TextView submit;

    @NonNull
    public final android.widget.TextView tipsOne;

    @NonNull
    public final android.widget.TextView tipsThree;

    @NonNull
    public final android.widget.TextView tipsTwo;

    /**
     * The fields are assigned from the views the subclass looked up; the constructor does no
     * lookup itself and keeps whatever views it is given.
     */
    protected AccountCancellationStepOneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancel, android.widget.TextView submit, android.widget.TextView tipsOne, android.widget.TextView tipsThree, android.widget.TextView tipsTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.submit = submit;
        this.tipsOne = tipsOne;
        this.tipsThree = tipsThree;
        this.tipsTwo = tipsTwo;
    }

    @NonNull
    public static AccountCancellationStepOneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true adds the inflated layout to
        // root, while false only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountCancellationStepOneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AccountCancellationStepOneActivityBinding>inflateInternal(inflater, R.layout.activity_cancellation_step_one, root, attachToRoot, component);
    }

    @NonNull
    public static AccountCancellationStepOneActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountCancellationStepOneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<AccountCancellationStepOneActivityBinding>inflateInternal(inflater, R.layout.activity_cancellation_step_one, null, false, component);
    }

    public static AccountCancellationStepOneActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountCancellationStepOneActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of activity_cancellation_step_one, and the result is
        // cast to this binding type.
        return (AccountCancellationStepOneActivityBinding) bind(component, view, R.layout.activity_cancellation_step_one);
    }
}
