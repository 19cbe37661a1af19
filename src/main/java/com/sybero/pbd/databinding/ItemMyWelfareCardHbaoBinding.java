/*
 * Holds typed references to the ten views of one card layout and offers the ways to create or
 * attach a binding for it. The non-deprecated inflate and bind overloads add DataBindingUtil's
 * default component and then delegate to their deprecated counterparts. Those counterparts pass
 * the layout id to inflateInternal or to the library's bind. The protected constructor does not
 * look up any views. It only stores the ones a subclass hands it, so finding the views and
 * ordering the arguments is the subclass's job.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

/**
 * Binds R.layout.item_my_welfare_card_hbao: a red-packet activity card with its amounts and action button.
 */
public abstract class ItemMyWelfareCardHbaoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bg;
    @NonNull
    public final ImageView ivActivityStatus;
    @NonNull
    public final LinearLayout layoutHbFeedback;
    @NonNull
    public final TextView tvActivityName;
    @NonNull
    public final TextView tvActivityTime;
    @NonNull
    public final TextView tvHasSendAmount;
    @NonNull
    public final TextView tvIgnoreSendAmount;
    @NonNull
    public final TextView tvJoin;
    @NonNull
    public final TextView tvNoSendAmount;
    @NonNull
    public final TextView tvTotalAmount;

    /**
     * Each view argument is stored unchanged in the final field of the same name. Because nine of
     * them share the TextView type, swapping two arguments would compile and silently wire the
     * wrong text.
     */
    protected ItemMyWelfareCardHbaoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bg, ImageView ivActivityStatus, LinearLayout layoutHbFeedback, TextView tvActivityName, TextView tvActivityTime, TextView tvHasSendAmount, TextView tvIgnoreSendAmount, TextView tvJoin, TextView tvNoSendAmount, TextView tvTotalAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.ivActivityStatus = ivActivityStatus;
        this.layoutHbFeedback = layoutHbFeedback;
        this.tvActivityName = tvActivityName;
        this.tvActivityTime = tvActivityTime;
        this.tvHasSendAmount = tvHasSendAmount;
        this.tvIgnoreSendAmount = tvIgnoreSendAmount;
        this.tvJoin = tvJoin;
        this.tvNoSendAmount = tvNoSendAmount;
        this.tvTotalAmount = tvTotalAmount;
    }

    @NonNull
    public static ItemMyWelfareCardHbaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was installed globally through DataBindingUtil, and it
        // may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyWelfareCardHbaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root still supplies layout parameters for the new view, but
        // the view is not added to root.
        return inflateInternal(inflater,R.layout.item_my_welfare_card_hbao,root,attachToRoot,component);
    }

    @NonNull
    public static ItemMyWelfareCardHbaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyWelfareCardHbaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container and
        // is not attached to one.
        return inflateInternal(inflater,R.layout.item_my_welfare_card_hbao,null,false,component);
    }

    public static ItemMyWelfareCardHbaoBinding bind(@NonNull View view) {
        // This is the path for a view that already exists, for example one inflated elsewhere,
        // rather than creating a new view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyWelfareCardHbaoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from item_my_welfare_card_hbao. A view from another
        // layout yields a binding of a different type, or none.
        return (ItemMyWelfareCardHbaoBinding)bind(component, view, R.layout.item_my_welfare_card_hbao);
    }
}
