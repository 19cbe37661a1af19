/*
 * Gives typed access to the seven views of the im_adapter_single_check_member layout: a CheckBox,
 * two plain Views, an ImageView, a RelativeLayout and two TextViews. Static factories either
 * inflate the layout or attach to an inflated view, and all of them pass this layout's id to
 * ViewDataBinding. The library uses that id to create the concrete binding, whose constructor
 * fills these final fields once.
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

public abstract class ImAdapterSingleCheckMemberBinding extends ViewDataBinding {

        /**
         * Set from the view with id check_box and annotated non-null.
         */
        @NonNull
        public final CheckBox checkBox;
        /**
         * Holds the view with id frist_line, typed only as View.
         */
        @NonNull
        public final View fristLine;
        @NonNull
        public final ImageView imageView;
        /**
         * The view with id item_layout must be a RelativeLayout for the cast in the concrete
         * binding to succeed.
         */
        @NonNull
        public final RelativeLayout itemLayout;
        @NonNull
        public final View secondLine;
        @NonNull
        public final TextView tvCatalog;
        @NonNull
        public final TextView tvName;

    protected ImAdapterSingleCheckMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
,CheckBox checkBox, View fristLine, ImageView imageView, RelativeLayout itemLayout, View
            secondLine, TextView tvCatalog, TextView tvName
        ) {

        super(_bindingComponent, _root, _localFieldCount);
                // Fields are assigned in parameter order, independent of the slot numbers the
                // concrete binding uses.
                this.checkBox = checkBox;

                this.fristLine = fristLine;

                this.imageView = imageView;

                this.itemLayout = itemLayout;

                this.secondLine = secondLine;

                this.tvCatalog = tvCatalog;

                this.tvName = tvName;

    }

    public static ImAdapterSingleCheckMemberBinding
     inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the view is added to root. With false, root only provides layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImAdapterSingleCheckMemberBinding
     inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.im_adapter_single_check_member, root, attachToRoot, component);
}
    public static ImAdapterSingleCheckMemberBinding
     inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImAdapterSingleCheckMemberBinding
     inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent and returned detached. Its layout params come from
        // the container the caller adds it to.
        return ViewDataBinding.<ImAdapterSingleCheckMemberBinding>inflateInternal(inflater, R.layout.im_adapter_single_check_member, null, false, component);
}

    public static ImAdapterSingleCheckMemberBinding
     bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImAdapterSingleCheckMemberBinding
     bind(@NonNull View view, @Nullable Object component) {
        // view must come from im_adapter_single_check_member so that the library builds this
        // binding type for the cast.
        return (ImAdapterSingleCheckMemberBinding)bind(component, view, R.layout.im_adapter_single_check_member);
    }
}
