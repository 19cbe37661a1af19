/*
 * Holds typed references to the views of activity_deposit_firm_detial_apply2 and a
 * DepositFirmDetialByApply2ViewModel variable. The views include a SwipeRefreshLayout, two
 * RecyclerViews, and TextViews and LinearLayouts that come in pairs, each with a Top twin. The
 * static inflate and bind factories give the layout id to the data binding runtime, which builds
 * the concrete subclass and calls the protected constructor with views already found in the tree.
 * setVm is abstract, so the subclass decides how the model reaches the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.deposit.R;
import com.sybero.deposit.viewmodel.DepositFirmDetialByApply2ViewModel;

/**
 * Abstract because setVm has no body here.
 */
public abstract class ActivityDepositFirmDetialApply2Binding extends ViewDataBinding {
    /**
     * Typed as TextView, so click handling or text set on it goes through TextView methods.
     */
    @NonNull
    public final TextView back;

    @NonNull
    public final LinearLayout recommendLl;

    /**
     * The Top variant of recommendLl. It has the same type as its twin, and each field points to a
     * separate view.
     */
    @NonNull
    public final LinearLayout recommendLlTop;

    @NonNull
    public final TextView recommendNumber;

    @NonNull
    public final TextView recommendTime;

    /**
     * recycleView and recycleViewRecommend are separate lists. Each one needs its own adapter and
     * layout manager before it shows anything.
     */
    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final RecyclerView recycleViewRecommend;

    /**
     * Wraps part of the tree. Refresh callbacks come from its listener, not from this binding.
     */
    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    @NonNull
    public final TextView tab0;

    /**
     * One of three twins: tab0Top, tab1Top and tab2Top match tab0, tab1 and tab2 one to one.
     */
    @NonNull
    public final TextView tab0Top;

    @NonNull
    public final TextView tab1;

    @NonNull
    public final TextView tab1Top;

    @NonNull
    public final TextView tab2;

    @NonNull
    public final TextView tab2Top;

    @NonNull
    public final TextView textType;

    @NonNull
    public final TextView textTypeTop;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleRg;

    @Bindable
    protected DepositFirmDetialByApply2ViewModel mVm;

    /**
     * Each view argument must already belong to _root, because the final fields are set only here.
     */
    protected ActivityDepositFirmDetialApply2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView back, LinearLayout recommendLl, LinearLayout recommendLlTop, TextView recommendNumber,
        TextView recommendTime, RecyclerView recycleView, RecyclerView recycleViewRecommend,
        SwipeRefreshLayout swipeContainer, TextView tab0, TextView tab0Top, TextView tab1, TextView tab1Top,
        TextView tab2, TextView tab2Top, TextView textType, TextView textTypeTop, TextView title, TextView titleRg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.recommendLl = recommendLl;
        this.recommendLlTop = recommendLlTop;
        this.recommendNumber = recommendNumber;
        this.recommendTime = recommendTime;
        this.recycleView = recycleView;
        this.recycleViewRecommend = recycleViewRecommend;
        this.swipeContainer = swipeContainer;
        this.tab0 = tab0;
        this.tab0Top = tab0Top;
        this.tab1 = tab1;
        this.tab1Top = tab1Top;
        this.tab2 = tab2;
        this.tab2Top = tab2Top;
        this.textType = textType;
        this.textTypeTop = textTypeTop;
        this.title = title;
        this.titleRg = titleRg;
    }

    /**
     * Implementations must store the model in mVm, because getVm returns that field.
     */
    public abstract void setVm(@Nullable DepositFirmDetialByApply2ViewModel vm);

    /**
     * Returns null until setVm has been given a non-null model.
     */
    @Nullable
    public DepositFirmDetialByApply2ViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot decides whether the tree is added to
     * root or root only supplies layout parameters.
     */
    @NonNull
    public static ActivityDepositFirmDetialApply2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDepositFirmDetialApply2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDepositFirmDetialApply2Binding>inflateInternal(inflater, R.layout.activity_deposit_firm_detial_apply2, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent, so the caller must put getRoot() on screen itself.
     */
    @NonNull
    public static ActivityDepositFirmDetialApply2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDepositFirmDetialApply2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityDepositFirmDetialApply2Binding>inflateInternal(inflater, R.layout.activity_deposit_firm_detial_apply2, null, false, component);
    }

    /**
     * For a tree already inflated from activity_deposit_firm_detial_apply2. A view from another
     * layout cannot be mapped here.
     */
    public static ActivityDepositFirmDetialApply2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDepositFirmDetialApply2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the runtime picks the binding class from this layout id.
        return (ActivityDepositFirmDetialApply2Binding)bind(component, view, R.layout.activity_deposit_firm_detial_apply2);
    }
}
