/*
 * Declares the binding type for the new-customer form layout. It exposes the back, cancel and
 * submit text views, the title, the company and job text views, and the editable name and phone
 * fields. Every static inflate and bind factory ends in ViewDataBinding with
 * R.layout.add_bank_layout, and AddCustomerActivityBindingImpl finds the views and passes them to
 * the protected constructor.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

/**
 * Binds R.layout.add_bank_layout: the new-customer form and its cancel and submit buttons.
 */
public abstract class AddCustomerActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView backTv;
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final TextView companyName;
    @NonNull
    public final TextView job;
    @NonNull
    public final EditText name;
    @NonNull
    public final EditText phone;
    @NonNull
    public final TextView submitTv;
    @NonNull
    public final TextView title;

    /**
     * Parameters come in alphabetical field order, and the subclass maps each one to its slot. For
     * example, cancelTv comes from slot 7 and title from slot 2.
     */
    protected AddCustomerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView backTv, TextView cancelTv, TextView companyName, TextView job, EditText name, EditText phone, TextView submitTv, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backTv = backTv;
        this.cancelTv = cancelTv;
        this.companyName = companyName;
        this.job = job;
        this.name = name;
        this.phone = phone;
        this.submitTv = submitTv;
        this.title = title;
    }

    @NonNull
    public static AddCustomerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddCustomerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and then the layout is inflated with no parent layout params. When
        // root is non-null, attachToRoot decides whether the inflated view is added to it.
        return inflateInternal(inflater,R.layout.add_bank_layout,root,attachToRoot,component);
    }

    @NonNull
    public static AddCustomerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddCustomerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater,R.layout.add_bank_layout,null,false,component);
    }

    public static AddCustomerActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddCustomerActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Use this on a view already inflated from add_bank_layout. The cast holds only when the
        // binding made for that layout id is of this type.
        return (AddCustomerActivityBinding)bind(component, view, R.layout.add_bank_layout);
    }
}
