/*
 * Exposes the two TextViews of the im_adapter_mult_chat_by_group_operat_msg layout as typed final
 * fields. Static factories inflate that layout, with or without a parent, or bind an existing
 * view. Every path reaches ViewDataBinding with this layout's id, which decides the concrete
 * binding that calls the protected constructor to fill the fields.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrenix.R;

public abstract class ImAdapterMultChatByGroupOperatMsgBinding extends ViewDataBinding {

        /**
         * Set from the view with id tv_group_operate and annotated non-null.
         */
        @NonNull
        public final TextView tvGroupOperate;
        @NonNull
        public final TextView tvOperateTime;

    protected ImAdapterMultChatByGroupOperatMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
,TextView tvGroupOperate, TextView tvOperateTime
        ) {

        super(_bindingComponent, _root, _localFieldCount);
                this.tvGroupOperate = tvGroupOperate;

                this.tvOperateTime = tvOperateTime;

    }

    public static ImAdapterMultChatByGroupOperatMsgBinding
     inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used, so no custom binding component is involved in inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImAdapterMultChatByGroupOperatMsgBinding
     inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is inferred as this type from the return; the library creates the matching
        // subclass for the layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.im_adapter_mult_chat_by_group_operat_msg, root, attachToRoot, component);
}
    public static ImAdapterMultChatByGroupOperatMsgBinding
     inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImAdapterMultChatByGroupOperatMsgBinding
     inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated with no parent and not attached. The caller adds it to a container,
        // which then supplies layout params.
        return ViewDataBinding.<ImAdapterMultChatByGroupOperatMsgBinding>inflateInternal(inflater, R.layout.im_adapter_mult_chat_by_group_operat_msg, null, false, component);
}

    public static ImAdapterMultChatByGroupOperatMsgBinding
     bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImAdapterMultChatByGroupOperatMsgBinding
     bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of this layout; the cast narrows the library's result to this
        // type.
        return (ImAdapterMultChatByGroupOperatMsgBinding)bind(component, view, R.layout.im_adapter_mult_chat_by_group_operat_msg);
    }
}
