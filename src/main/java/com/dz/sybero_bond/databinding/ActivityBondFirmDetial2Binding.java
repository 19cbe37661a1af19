/*
 * Declares the typed view holder for the activity_bond_firm_detial_2 layout. It holds an included
 * title binding, two LinearLayout rows each paired with a number TextView, two RecyclerViews and a
 * SwipeRefreshLayout. The bindable mVm field holds the BondFirmDetial2ViewModel; getVm reads it,
 * and the abstract setVm is implemented by the subclass with a rebind. The static factories
 * inflate or bind R.layout.activity_bond_firm_detial_2 through ViewDataBinding, using the default
 * DataBindingComponent unless the caller passes one.
 */
package com.dz.sybero_bond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.viewmodel.BondFirmDetial2ViewModel;

public abstract class ActivityBondFirmDetial2Binding extends ViewDataBinding {
    /**
     * Nested binding of the included title layout. The constructor registers it as a child.
     */
    @NonNull
    public final BondCommTitleTypeWithbackBinding inTitle;
    @NonNull
    public final LinearLayout recommendLl1;
    @NonNull
    public final LinearLayout recommendLl2;
    @NonNull
    public final TextView recommendNumber1;
    @NonNull
    public final TextView recommendNumber2;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final RecyclerView recycleViewRecommend;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @Bindable
    protected BondFirmDetial2ViewModel mVm;

    /**
     * Arguments follow the order in which the subclass reads its slots. _localFieldCount comes in
     * as 1, for the title binding.
     */
    protected ActivityBondFirmDetial2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , BondCommTitleTypeWithbackBinding inTitle
            , LinearLayout recommendLl1
            , LinearLayout recommendLl2
            , TextView recommendNumber1
            , TextView recommendNumber2
            , RecyclerView recycleView
            , RecyclerView recycleViewRecommend
            , SwipeRefreshLayout swipeContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inTitle = inTitle;
        // Makes the title a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.inTitle);
        this.recommendLl1 = recommendLl1;
        this.recommendLl2 = recommendLl2;
        this.recommendNumber1 = recommendNumber1;
        this.recommendNumber2 = recommendNumber2;
        this.recycleView = recycleView;
        this.recycleViewRecommend = recycleViewRecommend;
        this.swipeContainer = swipeContainer;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind. Null is accepted and
     * is passed on to the title.
     */
    public abstract void setVm(@Nullable BondFirmDetial2ViewModel vm);

    @Nullable
    public BondFirmDetial2ViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityBondFirmDetial2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBondFirmDetial2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the tree is added to root or root only supplies layout
        // params.
        return ViewDataBinding.<ActivityBondFirmDetial2Binding>inflateInternal(inflater, R.layout.activity_bond_firm_detial_2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBondFirmDetial2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBondFirmDetial2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach.
        return ViewDataBinding.<ActivityBondFirmDetial2Binding>inflateInternal(inflater, R.layout.activity_bond_firm_detial_2, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_bond_firm_detial_2 layout.
     */
    public static ActivityBondFirmDetial2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBondFirmDetial2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a plain ViewDataBinding.
        return (ActivityBondFirmDetial2Binding)bind(component, view, R.layout.activity_bond_firm_detial_2);
    }
}
