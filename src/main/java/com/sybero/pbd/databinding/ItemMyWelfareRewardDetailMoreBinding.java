/*
 * Provides the binding for the item_my_welfare_reward_detail_more layout, which exposes a single
 * text view. The static factories either inflate that layout or wrap a view that is already
 * inflated. Each overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). Those twins pass this layout's id to ViewDataBinding,
 * which returns the concrete binding for it.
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

public abstract class ItemMyWelfareRewardDetailMoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvWhetherExpand;

    /**
     * The subclass resolves the view from the inflated tree and passes it in. _localFieldCount
     * tells the base class how many observable slots it must track.
     */
    protected ItemMyWelfareRewardDetailMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvWhetherExpand
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWhetherExpand = tvWhetherExpand;
    }

    @NonNull
    public static ItemMyWelfareRewardDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null, it supplies layout parameters for the inflated view. attachToRoot
        // decides whether the view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyWelfareRewardDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyWelfareRewardDetailMoreBinding>inflateInternal(inflater, R.layout.item_my_welfare_reward_detail_more, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyWelfareRewardDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The layout's top element therefore gets
        // no parent-derived layout parameters until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyWelfareRewardDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMyWelfareRewardDetailMoreBinding>inflateInternal(inflater, R.layout.item_my_welfare_reward_detail_more, null, false, component);
    }

    public static ItemMyWelfareRewardDetailMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyWelfareRewardDetailMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the library's bind with this layout's id and casts the result. The view is
        // expected to be the root inflated from this same layout.
        return (ItemMyWelfareRewardDetailMoreBinding)bind(component, view, R.layout.item_my_welfare_reward_detail_more);
    }
}
