/*
 * Declares the typed handle for R.layout.data_fragment_idea, exposing eleven view references: five
 * layout containers, four TextViews, an ImageView and a PrRoundButton. Unlike the fragment
 * bindings above that include a title, this constructor registers no contained binding and only
 * stores the references after the base constructor runs. Static inflate and bind helpers create or
 * attach an instance, supplying DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.sybero.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.data.R;
import com.sybero.sybero_utils.views.common.PrRoundButton;

public abstract class DataFragmentIdeaBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout containerRl;

    @NonNull
    public final RelativeLayout contentLl;

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final LinearLayout isloginLl;

    @NonNull
    public final RelativeLayout leftRl;

    /**
     * Typed as PrRoundButton, so callers can use that class's methods without casting.
     */
    @NonNull
    public final PrRoundButton noDataBt;

    @NonNull
    public final ImageView noDataImg;

    @NonNull
    public final TextView noDataMsg;

    @NonNull
    public final RelativeLayout oneRl;

    @NonNull
    public final TextView selectTv;

    @NonNull
    public final TextView textTv;

    /**
     * Parameters run in alphabetical field order, and a subclass must pass views in exactly this
     * order; several share the types TextView or RelativeLayout, so a swap would still compile but
     * bind the wrong view.
     */
    protected DataFragmentIdeaBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout containerRl, RelativeLayout contentLl, TextView dateTv,
                                      LinearLayout isloginLl, RelativeLayout leftRl, PrRoundButton noDataBt,
                                      ImageView noDataImg, TextView noDataMsg, RelativeLayout oneRl,
                                      TextView selectTv, TextView textTv) {
        // Fields are assigned only after the base constructor returns, and each is set exactly
        // once.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerRl = containerRl;
        this.contentLl = contentLl;
        this.dateTv = dateTv;
        this.isloginLl = isloginLl;
        this.leftRl = leftRl;
        this.noDataBt = noDataBt;
        this.noDataImg = noDataImg;
        this.noDataMsg = noDataMsg;
        this.oneRl = oneRl;
        this.selectTv = selectTv;
        this.textTv = textTv;
    }

    @NonNull
    public static DataFragmentIdeaBinding inflate(@NonNull LayoutInflater inflater) {
        // The simplest entry point, with no parent and the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DataFragmentIdeaBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root to a container.
        return ViewDataBinding.<DataFragmentIdeaBinding>inflateInternal(inflater, R.layout.data_fragment_idea, null, false, component);
    }

    @NonNull
    public static DataFragmentIdeaBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Same shape as LayoutInflater.inflate(int, ViewGroup, boolean), with the default
        // component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DataFragmentIdeaBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root gives the inflated view that parent's layout params; with attachToRoot
        // true the view is also added to root.
        return ViewDataBinding.<DataFragmentIdeaBinding>inflateInternal(inflater, R.layout.data_fragment_idea, root, attachToRoot, component);
    }

    @NonNull
    public static DataFragmentIdeaBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DataFragmentIdeaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a view tree inflated from
        // R.layout.data_fragment_idea.
        return (DataFragmentIdeaBinding)bind(component, view, R.layout.data_fragment_idea);
    }
}
