/*
 * Exposes the five views of bank_layout as public final fields: back and add text views, the
 * title, the tab layout and the pager. A subclass finds these views and passes them to the
 * constructor. The static inflate and bind overloads produce an instance, and the overloads
 * without a component argument fill in DataBindingUtil's default component before calling their
 * deprecated twins.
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
import androidx.viewpager.widget.ViewPager;
import com.sybero.pbd_common.weight.view.CommonSlidingTabLayout;

import com.sybero.pbd.R;

/**
 * Binds R.layout.bank_layout: title bar with back and add buttons, the tab strip and its pager.
 */
public abstract class MyCustomerActivityBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from a slot that the subclass mapped; it cannot be reassigned
     * later.
     */
    @NonNull
    public final TextView addTv;
    @NonNull
    public final TextView backTv;
    /**
     * Typed as the common sliding tab layout, so the view under this id in bank_layout has to be
     * of that class, or the cast in the subclass fails.
     */
    @NonNull
    public final CommonSlidingTabLayout menu;
    @NonNull
    public final TextView title;
    @NonNull
    public final ViewPager viewpager;

    /**
     * The views arrive in alphabetical order of field name, not in layout order; three of them are
     * TextViews, so swapping two arguments still compiles and quietly wires the wrong view.
     */
    protected MyCustomerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addTv, TextView backTv, CommonSlidingTabLayout menu, TextView title, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTv = addTv;
        this.backTv = backTv;
        this.menu = menu;
        this.title = title;
        this.viewpager = viewpager;
    }

    @NonNull
    public static MyCustomerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyCustomerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates bank_layout, the same id that bind uses below, so both routes give this type.
        return inflateInternal(inflater,R.layout.bank_layout,root,attachToRoot,component);
    }

    @NonNull
    public static MyCustomerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyCustomerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller places the returned root itself.
        return inflateInternal(inflater,R.layout.bank_layout,null,false,component);
    }

    public static MyCustomerActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyCustomerActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds as long as bank_layout maps to this binding class.
        return (MyCustomerActivityBinding)bind(component, view, R.layout.bank_layout);
    }
}
