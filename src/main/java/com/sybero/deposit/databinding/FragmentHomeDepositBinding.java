/*
 * Holds the views of the deposit home layout, together with a nested binding for its included
 * section and a proxy for a stub that is inflated later. The inflate overloads build a fresh tree
 * from fragment_home_deposit, and the bind overloads attach to an existing one; every overload
 * goes through ViewDataBinding. The constructor stores each view and registers include as a
 * contained binding. That registration is what lets the subclass pass the view model, lifecycle
 * owner and pending-binding checks down to include.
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

import com.dz.base.view.StyleTextView;
import com.sybero.deposit.R;
import com.sybero.deposit.viewmodel.HomeDepositViewModel;

/**
 * Binding for R.layout.fragment_home_deposit. include is the nested binding for
 * layout_home_sybero_selection. vsSyberoSelection wraps a ViewStub whose binding exists only after
 * it is inflated.
 */
public abstract class FragmentHomeDepositBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LayoutHomeSyberoSelectionBinding include;
    @NonNull
    public final TextView ivDepositDeclare;
    @NonNull
    public final LinearLayout llDepositClassroom;
    @NonNull
    public final LinearLayout llDepositStrategies;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final RecyclerView rvDepositRate;
    @NonNull
    public final RecyclerView rvDepositSelection;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final StyleTextView tvDepositHall;
    @NonNull
    public final StyleTextView tvDepositOffline;
    @NonNull
    public final androidx.databinding.ViewStubProxy vsSyberoSelection;
    /**
     * The subclass copies this value into include, and into the stub's binding once it exists, on
     * each rebind after setVm.
     */
    @Bindable
    protected HomeDepositViewModel mVm;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1,
     * which is reserved for include.
     */
    protected FragmentHomeDepositBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutHomeSyberoSelectionBinding include, TextView ivDepositDeclare, LinearLayout llDepositClassroom, LinearLayout llDepositStrategies, androidx.core.widget.NestedScrollView nestedScrollView, RecyclerView rvDepositRate, RecyclerView rvDepositSelection, SwipeRefreshLayout swipeRefreshLayout, StyleTextView tvDepositHall, StyleTextView tvDepositOffline, androidx.databinding.ViewStubProxy vsSyberoSelection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Makes include's rebind requests go through this binding, which then runs include's
        // bindings from its own executeBindings.
        setContainedBinding(this.include);
        this.ivDepositDeclare = ivDepositDeclare;
        this.llDepositClassroom = llDepositClassroom;
        this.llDepositStrategies = llDepositStrategies;
        this.nestedScrollView = nestedScrollView;
        this.rvDepositRate = rvDepositRate;
        this.rvDepositSelection = rvDepositSelection;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvDepositHall = tvDepositHall;
        this.tvDepositOffline = tvDepositOffline;
        this.vsSyberoSelection = vsSyberoSelection;
    }

    /**
     * The subclass records a dirty bit and schedules a rebind that forwards the model to include
     * and, once the stub is inflated, to its binding.
     */
    public abstract void setVm(@Nullable HomeDepositViewModel vm);

    /**
     * Returns null until setVm has stored a model.
     */
    @Nullable
    public HomeDepositViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default DataBindingComponent, which is null unless the app has set one.
     */
    @NonNull
    public static FragmentHomeDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeDepositBinding>inflateInternal(inflater, R.layout.fragment_home_deposit, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned root is detached.
     */
    @NonNull
    @Deprecated
    public static FragmentHomeDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeDepositBinding>inflateInternal(inflater, R.layout.fragment_home_deposit, null, false, component);
    }
    /**
     * The view must be the root of a tree already inflated from fragment_home_deposit.
     */
    public static FragmentHomeDepositBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeDepositBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the layout id resolves to a subclass of this type.
        return (FragmentHomeDepositBinding)bind(component, view, R.layout.fragment_home_deposit);
    }
}
