/*
 * Exposes the two views of the im_adapter_media_choose layout as typed fields. Its static
 * factories either inflate that layout or attach to a view already inflated from it. Each factory
 * ends in a ViewDataBinding call that carries R.layout.im_adapter_media_choose, and the library
 * uses that id to build the concrete binding, which fills the fields through the protected
 * constructor.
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

import com.sybero.sybero_utils.views.MyGridView;
import com.telrenix.R;

public abstract class ImAdapterMediaChooseBinding extends ViewDataBinding {

        /**
         * Holds the view with id nine_grid_layout. It is annotated non-null, so callers can use it
         * without a null check.
         */
        @NonNull
        public final MyGridView nineGridLayout;
        @NonNull
        public final TextView tvCatalogDate;

    protected ImAdapterMediaChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
,MyGridView nineGridLayout, TextView tvCatalogDate
        ) {

        super(_bindingComponent, _root, _localFieldCount);
                // The fields are final and set only here, so a binding keeps the same views for
                // its whole life.
                this.nineGridLayout = nineGridLayout;

                this.tvCatalogDate = tvCatalogDate;

    }

    public static ImAdapterMediaChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root. With false and a non-null root,
        // only root's layout params are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImAdapterMediaChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.im_adapter_media_choose, root, attachToRoot, component);
}
    public static ImAdapterMediaChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImAdapterMediaChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the returned root is not attached anywhere, and the caller must add it
        // to a container.
        return ViewDataBinding.<ImAdapterMediaChooseBinding>inflateInternal(inflater, R.layout.im_adapter_media_choose, null, false, component);
}

    public static ImAdapterMediaChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImAdapterMediaChooseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ImAdapterMediaChooseBinding)bind(component, view, R.layout.im_adapter_media_choose);
    }
}
