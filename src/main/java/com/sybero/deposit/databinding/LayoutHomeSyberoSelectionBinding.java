/*
 * Gives typed access to the four views of the selection layout plus its HomeDepositViewModel slot.
 * The inflate overloads create the layout through ViewDataBinding.inflateInternal, either under a
 * parent or standalone, and the bind overloads attach to a tree already inflated from it. The
 * constructor only stores the views passed in, and setVm is abstract, so how the model reaches the
 * views is left to the subclass.
 */
package com.sybero.deposit.databinding;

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

import com.sybero.deposit.R;
import com.sybero.deposit.viewmodel.HomeDepositViewModel;

/**
 * Binding for R.layout.layout_home_sybero_selection. In the deposit home layout it is the include,
 * and it receives the same HomeDepositViewModel from the parent.
 */
public abstract class LayoutHomeSyberoSelectionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout llSyberoSelection;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvSale;
    @NonNull
    public final View vDivider;
    /**
     * In the deposit home layout, the parent's executeBindings sets this on every pass where its
     * vm or full-refresh bit is dirty.
     */
    @Bindable
    protected HomeDepositViewModel mVm;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the views are stored as
     * given, with no null check.
     */
    protected LayoutHomeSyberoSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llSyberoSelection, TextView tvBuy, TextView tvSale, View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSyberoSelection = llSyberoSelection;
        this.tvBuy = tvBuy;
        this.tvSale = tvSale;
        this.vDivider = vDivider;
    }

    public abstract void setVm(@Nullable HomeDepositViewModel vm);

    /**
     * Returns null until a first setVm, whether from the parent's rebind or a direct call.
     */
    @Nullable
    public HomeDepositViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default DataBindingComponent, which is null unless the app has set one;
     * attachToRoot true adds the new root to root.
     */
    @NonNull
    public static LayoutHomeSyberoSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHomeSyberoSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutHomeSyberoSelectionBinding>inflateInternal(inflater, R.layout.layout_home_sybero_selection, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root is detached.
     */
    @NonNull
    public static LayoutHomeSyberoSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHomeSyberoSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutHomeSyberoSelectionBinding>inflateInternal(inflater, R.layout.layout_home_sybero_selection, null, false, component);
    }
    /**
     * The view must be the root of an already inflated layout_home_sybero_selection layout.
     */
    public static LayoutHomeSyberoSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutHomeSyberoSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding to build, and the cast assumes it is a
        // subclass of this type.
        return (LayoutHomeSyberoSelectionBinding)bind(component, view, R.layout.layout_home_sybero_selection);
    }
}
