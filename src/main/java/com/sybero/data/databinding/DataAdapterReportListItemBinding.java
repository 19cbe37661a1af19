/*
 * Declares the typed handle for R.layout.data_adapter_report_list_item: six public final view
 * references set once in the constructor, plus static inflate and bind helpers that create or
 * attach an instance. Each helper without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the matching deprecated overload, which
 * calls into ViewDataBinding. The concrete subclass decides which inflated view goes into which
 * field.
 */
package com.sybero.data.databinding;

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

import com.sybero.data.R;

public abstract class DataAdapterReportListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView createTime;

    @NonNull
    public final RelativeLayout newsItem;

    @NonNull
    public final TextView newsSource;

    @NonNull
    public final TextView newsTitle;

    @NonNull
    public final ImageView showScurcesIcon;

    @NonNull
    public final LinearLayout topLine;

    /**
     * Parameters run in alphabetical field order, and a subclass must pass its views in exactly
     * this order; three of them are TextViews, so swapping two would still compile but bind the
     * wrong view.
     */
    protected DataAdapterReportListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               TextView createTime, RelativeLayout newsItem, TextView newsSource, TextView newsTitle,
                                               ImageView showScurcesIcon, LinearLayout topLine) {
        // The views are stored only after the base constructor returns, so every field is non-null
        // before any caller can reach the instance.
        super(_bindingComponent, _root, _localFieldCount);
        this.createTime = createTime;
        this.newsItem = newsItem;
        this.newsSource = newsSource;
        this.newsTitle = newsTitle;
        this.showScurcesIcon = showScurcesIcon;
        this.topLine = topLine;
    }

    @NonNull
    public static DataAdapterReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The simplest entry point, with no parent and the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DataAdapterReportListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the returned root has no parent layout
        // params until the caller adds it to a container.
        return ViewDataBinding.<DataAdapterReportListItemBinding>inflateInternal(inflater, R.layout.data_adapter_report_list_item, null, false, component);
    }

    @NonNull
    public static DataAdapterReportListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Matches the shape of LayoutInflater.inflate(int, ViewGroup, boolean) and only adds the
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DataAdapterReportListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params to the inflated view; when attachToRoot is true the view is
        // also added to root.
        return ViewDataBinding.<DataAdapterReportListItemBinding>inflateInternal(inflater, R.layout.data_adapter_report_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static DataAdapterReportListItemBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DataAdapterReportListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a view tree inflated from
        // R.layout.data_adapter_report_list_item.
        return (DataAdapterReportListItemBinding)bind(component, view, R.layout.data_adapter_report_list_item);
    }
}
