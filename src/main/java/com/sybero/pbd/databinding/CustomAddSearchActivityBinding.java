/*
 * Declares the binding type for the search layout: a back image, the search input and its search
 * text view, a RecyclerView for results, and the root LinearLayout exposed as rootView. Every
 * static factory ends in ViewDataBinding with R.layout.activity_custom_add.
 * CustomAddSearchActivityBindingImpl supplies the views it finds.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;

/**
 * Binds R.layout.activity_custom_add: the search bar and the result list; the root carries the id root_view.
 */
public abstract class CustomAddSearchActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final RecyclerView discountRec;
    @NonNull
    public final EditText discountSearch;
    /**
     * Holds slot 0 of the subclass's bindings array, which is the layout root rather than a child
     * view.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView search;

    /**
     * The subclass passes the views in this parameter order, so back is slot 1, discountRec slot
     * 4, discountSearch slot 2, rootView slot 0 and search slot 3.
     */
    protected CustomAddSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back, RecyclerView discountRec, EditText discountSearch, LinearLayout rootView, TextView search) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.discountRec = discountRec;
        this.discountSearch = discountSearch;
        this.rootView = rootView;
        this.search = search;
    }

    @NonNull
    public static CustomAddSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomAddSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, root only supplies layout params. With
        // attachToRoot true, the inflated view is also added to root.
        return inflateInternal(inflater,R.layout.activity_custom_add,root,attachToRoot,component);
    }

    @NonNull
    public static CustomAddSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomAddSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater,R.layout.activity_custom_add,null,false,component);
    }

    public static CustomAddSearchActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomAddSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view inflated elsewhere from activity_custom_add. The cast holds only when the
        // binding made for that layout id is of this type.
        return (CustomAddSearchActivityBinding)bind(component, view, R.layout.activity_custom_add);
    }
}
