/*
 * Gives typed access to the four text views of one reward row and the entry points that create or
 * attach a binding for it. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward it. The deprecated overloads then call
 * inflateInternal or bind with item_my_welfare_reward_detail. The constructor only stores views
 * chosen by a subclass.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

/**
 * Binds R.layout.item_my_welfare_reward_detail: one reward row with its time, reason, amount and send state.
 */
public abstract class ItemMyWelfareRewardDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView cashSendStatus;
    @NonNull
    public final TextView tvCashAmount;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvRewardReason;

    /**
     * The four TextView parameters share a type, so their order, which is send status, amount,
     * create time, reason, is the only thing tying each view to its field.
     */
    protected ItemMyWelfareRewardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cashSendStatus, TextView tvCashAmount, TextView tvCreateTime, TextView tvRewardReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashSendStatus = cashSendStatus;
        this.tvCashAmount = tvCashAmount;
        this.tvCreateTime = tvCreateTime;
        this.tvRewardReason = tvRewardReason;
    }

    @NonNull
    public static ItemMyWelfareRewardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This passes DataBindingUtil's global default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyWelfareRewardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only to build layout parameters, and the new
        // view is not added to it.
        return inflateInternal(inflater,R.layout.item_my_welfare_reward_detail,root,attachToRoot,component);
    }

    @NonNull
    public static ItemMyWelfareRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyWelfareRewardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with a null parent means the row's root gets no layout parameters until a
        // container adds it.
        return inflateInternal(inflater,R.layout.item_my_welfare_reward_detail,null,false,component);
    }

    public static ItemMyWelfareRewardDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyWelfareRewardDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view coming from item_my_welfare_reward_detail.
        return (ItemMyWelfareRewardDetailBinding)bind(component, view, R.layout.item_my_welfare_reward_detail);
    }
}
