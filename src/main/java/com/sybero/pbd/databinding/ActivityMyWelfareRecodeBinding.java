/*
 * Typed binding for R.layout.activity_my_welfare_recode that holds no view fields. Every inflate
 * and bind overload funnels into ViewDataBinding's static helpers with this layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and the
 * deprecated ones accept any Object as the component.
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
 * Binds R.layout.activity_my_welfare_recode; the screen looks its views up itself.
 */
public abstract class ActivityMyWelfareRecodeBinding extends ViewDataBinding {
    protected ActivityMyWelfareRecodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityMyWelfareRecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When a parent is given with attachToRoot false, the parent only shapes the root's layout
        // params; the root is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyWelfareRecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyWelfareRecodeBinding>inflateInternal(inflater, R.layout.activity_my_welfare_recode, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyWelfareRecodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyWelfareRecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyWelfareRecodeBinding>inflateInternal(inflater, R.layout.activity_my_welfare_recode, null, false, component);
    }

    public static ActivityMyWelfareRecodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyWelfareRecodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of inflating one; the cast relies on this
        // layout id producing an ActivityMyWelfareRecodeBinding.
        return (ActivityMyWelfareRecodeBinding) bind(component, view, R.layout.activity_my_welfare_recode);
    }
}
