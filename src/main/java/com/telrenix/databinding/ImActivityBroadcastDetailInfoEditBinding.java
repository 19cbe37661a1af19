/*
 * Declares the view holder for the broadcast detail edit layout: a clearable text field and a
 * toolbar, with no bindable variables. The static inflate and bind methods load or wrap the
 * im_activity_broadcast_detail_info_edit layout. Each overload without a component argument passes
 * the default binding component to its deprecated twin.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd_common.weight.view.CommonToolbar;
import com.telrenix.R;
import com.telrenix.widget.view.ClearEditText;

public abstract class ImActivityBroadcastDetailInfoEditBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ClearEditText etGroup;
    @NonNull
    public final CommonToolbar toolBar;

    /**
     * Stores the two views that the subclass looked up by ID, after passing the local field count
     * to the base class.
     */
    protected ImActivityBroadcastDetailInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearEditText etGroup
        , CommonToolbar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etGroup = etGroup;
        this.toolBar = toolBar;
    }

    @NonNull
    public static ImActivityBroadcastDetailInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImActivityBroadcastDetailInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ImActivityBroadcastDetailInfoEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.im_activity_broadcast_detail_info_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ImActivityBroadcastDetailInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImActivityBroadcastDetailInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ImActivityBroadcastDetailInfoEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.im_activity_broadcast_detail_info_edit, null, false, component);
    }

    @NonNull
    public static ImActivityBroadcastDetailInfoEditBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImActivityBroadcastDetailInfoEditBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ImActivityBroadcastDetailInfoEditBinding)bind(component, view, R.layout.im_activity_broadcast_detail_info_edit);
    }
}
