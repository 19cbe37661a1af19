/*
 * Gives a list row layout typed access to its three text views. The subclass for this layout casts
 * the views from mapped slots and passes them in. The inflate overloads create a row from
 * R.layout.adapter_bill_speed_link_item, and bind wraps a row that is already inflated, using the
 * default component when none is given.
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
 * Binds R.layout.adapter_bill_speed_link_item: one bank row with its lowest rate and a look link.
 */
public abstract class AdapterBillSpeedLinkItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLook;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final TextView tvType;

    /**
     * The parameter order is tvLook, tvRate, tvType; the subclass reads them from slots 3, 2 and
     * 1, the reverse of their id slot numbers.
     */
    protected AdapterBillSpeedLinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvLook, TextView tvRate, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLook = tvLook;
        this.tvRate = tvRate;
        this.tvType = tvType;
    }

    @NonNull
    public static AdapterBillSpeedLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterBillSpeedLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is called unqualified because this class inherits it from
        // ViewDataBinding.
        return inflateInternal(inflater,R.layout.adapter_bill_speed_link_item,root,attachToRoot,component);
    }

    @NonNull
    public static AdapterBillSpeedLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterBillSpeedLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater,R.layout.adapter_bill_speed_link_item,null,false,component);
    }

    public static AdapterBillSpeedLinkItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterBillSpeedLinkItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing row view; the cast assumes the layout maps to this type.
        return (AdapterBillSpeedLinkItemBinding)bind(component, view, R.layout.adapter_bill_speed_link_item);
    }
}
