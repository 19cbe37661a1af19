/*
 * Binds a layout whose only view is its root, so the binding carries no view fields. The inflate
 * and bind overloads without a component supply DataBindingUtil's default component and forward to
 * the deprecated ones. Those call inflateInternal or bind with
 * item_my_welfare_reward_detail_empty. The explicit type argument on inflateInternal fixes the
 * generic return type, so no cast is needed there.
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
 * Binds R.layout.item_my_welfare_reward_detail_empty, the empty row of the reward list.
 */
public abstract class ItemMyWelfareRewardDetailEmptyBinding extends ViewDataBinding {
    /**
     * No views are passed in, because the layout exposes nothing but its root.
     */
    protected ItemMyWelfareRewardDetailEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemMyWelfareRewardDetailEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyWelfareRewardDetailEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new view is added to root. When it is false, root only
        // provides layout parameters.
        return ViewDataBinding.<ItemMyWelfareRewardDetailEmptyBinding>inflateInternal(inflater, R.layout.item_my_welfare_reward_detail_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyWelfareRewardDetailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyWelfareRewardDetailEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent gives the inflated root no layout parameters until it is placed in a
        // container.
        return ViewDataBinding.<ItemMyWelfareRewardDetailEmptyBinding>inflateInternal(inflater, R.layout.item_my_welfare_reward_detail_empty, null, false, component);
    }

    public static ItemMyWelfareRewardDetailEmptyBinding bind(@NonNull View view) {
        // bind attaches a binding to a view inflated elsewhere, instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyWelfareRewardDetailEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from item_my_welfare_reward_detail_empty.
        return (ItemMyWelfareRewardDetailEmptyBinding) bind(component, view, R.layout.item_my_welfare_reward_detail_empty);
    }
}
