/*
 * Declares the view holder for the broadcast detail screen layout. It holds typed references to
 * thirteen views with IDs and a bindable presenter, plus static factories that inflate or bind
 * that layout. Each factory without a component argument calls its deprecated twin with the
 * default binding component. That twin calls the data binding library's inflateInternal or bind
 * with the layout resource. The concrete subclass supplies setPresenter and fills the view fields
 * through the protected constructor.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrenix.R;
import com.telrenix.ui.activity.broadcast.IMBroadcastDetailInfoActivity;

public abstract class ImActivityBroadcastDetailInfoBinding extends ViewDataBinding {

    /**
     * Read by the subclass when it rebinds. setPresenter writes it, marks it dirty and requests a
     * rebind.
     */
    @Bindable
    protected IMBroadcastDetailInfoActivity.Presenter mPresenter;

    // views
    @NonNull
    public final ImageView btn;
    @NonNull
    public final android.widget.Button btnSendMsg;
    @NonNull
    public final android.widget.LinearLayout ll;
    @NonNull
    public final android.widget.LinearLayout llBtn;
    @NonNull
    public final android.widget.LinearLayout llLoadMore;
    @NonNull
    public final android.widget.LinearLayout llRecycleview;
    @NonNull
    public final android.widget.LinearLayout llTop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final com.sybero.pbd_common.weight.view.CommonToolbar toolBar;
    @NonNull
    public final android.widget.TextView tv11;
    @NonNull
    public final android.widget.TextView tvGroupAmount;
    @NonNull
    public final android.widget.TextView tvGroupName;
    @NonNull
    public final android.widget.TextView tvLoadMore;

    /**
     * Passes the local field count straight to the base class and stores each view argument as a
     * final field, in the order given.
     */
    protected ImActivityBroadcastDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btn
        , android.widget.Button btnSendMsg
        , android.widget.LinearLayout ll
        , android.widget.LinearLayout llBtn
        , android.widget.LinearLayout llLoadMore
        , android.widget.LinearLayout llRecycleview
        , android.widget.LinearLayout llTop
        , androidx.recyclerview.widget.RecyclerView recycleView
        , com.sybero.pbd_common.weight.view.CommonToolbar toolBar
        , android.widget.TextView tv11
        , android.widget.TextView tvGroupAmount
        , android.widget.TextView tvGroupName
        , android.widget.TextView tvLoadMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.btnSendMsg = btnSendMsg;
        this.ll = ll;
        this.llBtn = llBtn;
        this.llLoadMore = llLoadMore;
        this.llRecycleview = llRecycleview;
        this.llTop = llTop;
        this.recycleView = recycleView;
        this.toolBar = toolBar;
        this.tv11 = tv11;
        this.tvGroupAmount = tvGroupAmount;
        this.tvGroupName = tvGroupName;
        this.tvLoadMore = tvLoadMore;
    }

    /**
     * The subclass stores the presenter, sets its dirty bit, notifies observers and schedules a
     * rebind.
     */
    public abstract void setPresenter(@Nullable IMBroadcastDetailInfoActivity.Presenter presenter);
    @Nullable
    public IMBroadcastDetailInfoActivity.Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ImActivityBroadcastDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImActivityBroadcastDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ImActivityBroadcastDetailInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.im_activity_broadcast_detail_info, root, attachToRoot, component);
    }

    @NonNull
    public static ImActivityBroadcastDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImActivityBroadcastDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ImActivityBroadcastDetailInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.im_activity_broadcast_detail_info, null, false, component);
    }

    @NonNull
    public static ImActivityBroadcastDetailInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImActivityBroadcastDetailInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes the layout ID so the library knows which layout the view came from.
        return (ImActivityBroadcastDetailInfoBinding)bind(component, view, R.layout.im_activity_broadcast_detail_info);
    }
}
