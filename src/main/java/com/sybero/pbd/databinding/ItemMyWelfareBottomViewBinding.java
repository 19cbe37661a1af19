/*
 * Holds the single TextView of R.layout.item_my_welfare_bottom_view and the static methods that
 * inflate the layout or attach to an existing tree. The inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout, and the bind overloads reach
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Binds R.layout.item_my_welfare_bottom_view: the customer-service link under the welfare list.
 */
public abstract class ItemMyWelfareBottomViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCustomerService;

    /**
     * Takes only tvCustomerService, which a subclass supplies from the view tree.
     */
    protected ItemMyWelfareBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCustomerService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCustomerService = tvCustomerService;
    }

    @NonNull
    public static ItemMyWelfareBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyWelfareBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument of inflateInternal is inferred from the return type instead of being
        // written out.
        return inflateInternal(inflater,R.layout.item_my_welfare_bottom_view,root,attachToRoot,component);
    }

    @NonNull
    public static ItemMyWelfareBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyWelfareBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the view is returned detached.
        return inflateInternal(inflater,R.layout.item_my_welfare_bottom_view,null,false,component);
    }

    public static ItemMyWelfareBottomViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyWelfareBottomViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout.
        return (ItemMyWelfareBottomViewBinding)bind(component, view, R.layout.item_my_welfare_bottom_view);
    }
}
