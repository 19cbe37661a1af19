/*
 * Declares the view holder for the broadcast more-member layout: a recycler view, a toolbar, a
 * member-count text view, a plain view held as skip2Search, and a bindable presenter. The static
 * inflate and bind methods load or wrap im_activity_broadcast_more_member. Each overload without a
 * component argument passes the default binding component to its deprecated twin. Subclasses
 * supply setPresenter and fill the view fields through the protected constructor.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd_common.weight.view.CommonToolbar;
import com.telrenix.R;
import com.telrenix.ui.activity.broadcast.IMBroadcastMoreMemberActivity;

public abstract class ImActivityBroadcastMoreMemberBinding extends ViewDataBinding {

    /**
     * Held for subclasses to read when they rebind. getPresenter returns it unchanged, which is
     * null until a presenter is set.
     */
    @Bindable
    protected IMBroadcastMoreMemberActivity.Presenter mPresenter;

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    /**
     * Typed as a plain View, so callers get only View methods, such as setting a click listener.
     */
    @NonNull
    public final View skip2Search;
    @NonNull
    public final CommonToolbar toolBar;
    @NonNull
    public final TextView tvGroupAmount;

    /**
     * Passes the local field count to the base class and stores the four views in parameter order.
     */
    protected ImActivityBroadcastMoreMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycleView
        , View skip2Search
        , CommonToolbar toolBar
        , TextView tvGroupAmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.skip2Search = skip2Search;
        this.toolBar = toolBar;
        this.tvGroupAmount = tvGroupAmount;
    }

    /**
     * The subclass stores the presenter, flags the change and requests a rebind.
     */
    public abstract void setPresenter(@Nullable IMBroadcastMoreMemberActivity.Presenter presenter);
    @Nullable
    public IMBroadcastMoreMemberActivity.Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ImActivityBroadcastMoreMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImActivityBroadcastMoreMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ImActivityBroadcastMoreMemberBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.im_activity_broadcast_more_member, root, attachToRoot, component);
    }

    @NonNull
    public static ImActivityBroadcastMoreMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImActivityBroadcastMoreMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ImActivityBroadcastMoreMemberBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.im_activity_broadcast_more_member, null, false, component);
    }

    @NonNull
    public static ImActivityBroadcastMoreMemberBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImActivityBroadcastMoreMemberBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ImActivityBroadcastMoreMemberBinding)bind(component, view, R.layout.im_activity_broadcast_more_member);
    }
}
