/*
 * Gives typed access to the seven views of the im_adapter_mult_check_member layout: a CheckBox,
 * two plain Views, an ImageView, a RelativeLayout and two TextViews. Static factories inflate that
 * layout or bind an existing view. Each one passes this layout's id to ViewDataBinding, which
 * builds the concrete binding that fills the fields through the protected constructor. The fields
 * are final, so they point to the same views for the binding's lifetime.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrenix.R;

public abstract class ImAdapterMultCheckMemberBinding extends ViewDataBinding {

        /**
         * Set from the view with id check_box and annotated non-null.
         */
        @NonNull
        public final CheckBox checkBox;
        /**
         * Typed only as View, so subclass methods need a cast.
         */
        @NonNull
        public final View fristLine;
        @NonNull
        public final ImageView imageView;
        /**
         * Holds the view with id item_layout, which must be a RelativeLayout to match this type.
         */
        @NonNull
        public final RelativeLayout itemLayout;
        @NonNull
        public final View secondLine;
        @NonNull
        public final TextView tvCatalog;
        @NonNull
        public final TextView tvName;

    protected ImAdapterMultCheckMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
,CheckBox checkBox, View fristLine, ImageView imageView, RelativeLayout itemLayout, View
            secondLine, TextView tvCatalog, TextView tvName
        ) {

        super(_bindingComponent, _root, _localFieldCount);
                // Assignment order follows the constructor's parameter list, not the view slots.
                this.checkBox = checkBox;

                this.fristLine = fristLine;

                this.imageView = imageView;

                this.itemLayout = itemLayout;

                this.secondLine = secondLine;

                this.tvCatalog = tvCatalog;

                this.tvName = tvName;

    }

    public static ImAdapterMultCheckMemberBinding
     inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root. With false, a non-null root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImAdapterMultCheckMemberBinding
     inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.im_adapter_mult_check_member, root, attachToRoot, component);
}
    public static ImAdapterMultCheckMemberBinding
     inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImAdapterMultCheckMemberBinding
     inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is returned detached and gets its layout params from whatever
        // container it is later added to.
        return ViewDataBinding.<ImAdapterMultCheckMemberBinding>inflateInternal(inflater, R.layout.im_adapter_mult_check_member, null, false, component);
}

    public static ImAdapterMultCheckMemberBinding
     bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImAdapterMultCheckMemberBinding
     bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the result that the library builds for im_adapter_mult_check_member.
        return (ImAdapterMultCheckMemberBinding)bind(component, view, R.layout.im_adapter_mult_check_member);
    }
}
