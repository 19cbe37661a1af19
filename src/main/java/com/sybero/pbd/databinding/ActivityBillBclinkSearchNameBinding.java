/*
 * Declares the typed view holder for the name search layout and the static ways to get one:
 * inflate a new tree, or bind to a view already inflated from that layout. Each public field holds
 * one view from the layout and is set once in the constructor, and a concrete subclass supplies
 * those views from its mapped array. Every factory passes
 * R.layout.activity_bill_bclink_search_name, and its cast works only when the library yields this
 * binding type for that layout.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public abstract class ActivityBillBclinkSearchNameBinding extends ViewDataBinding {

    /**
     * These fields are final and set by the constructor, so callers use them directly instead of
     * finding views by id.
     */
    public final ImageView back;
    public final ListView listview;
    public final TextView searchChoose;
    public final EditText searchText;
    public final RelativeLayout title;
    /**
     * localFieldCount is the number of observable fields and is passed to ViewDataBinding
     * unchanged. The view arguments must come in the same order as the fields.
     */
    protected ActivityBillBclinkSearchNameBinding(Object _bindingComponent, View _root, int localFieldCount
        , ImageView back
        , ListView listview
        , TextView searchChoose
        , EditText searchText
        , RelativeLayout title
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.back = back;
        this.listview = listview;
        this.searchChoose = searchChoose;
        this.searchText = searchText;
        this.title = title;
    }

    public static ActivityBillBclinkSearchNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component from DataBindingUtil.getDefaultComponent() for any binding adapters
        // that need one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBillBclinkSearchNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() into a
        // view tree itself.
        return ((ActivityBillBclinkSearchNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill_bclink_search_name, null, false, bindingComponent));
    }
    public static ActivityBillBclinkSearchNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root. With false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBillBclinkSearchNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((ActivityBillBclinkSearchNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill_bclink_search_name, root, attachToRoot, bindingComponent));
    }
    public static ActivityBillBclinkSearchNameBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from this layout, or the result cannot be
        // this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBillBclinkSearchNameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library returns the binding for the view and layout id, and the cast narrows it to
        // this type.
        return ((ActivityBillBclinkSearchNameBinding)bind(bindingComponent, view, R.layout.activity_bill_bclink_search_name));
    }
}
