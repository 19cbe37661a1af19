/*
 * Holds typed references to every view in the fragment_credit_user_main layout, along with one
 * bindable view-model variable, vm. The static inflate overloads create the layout, and the bind
 * overloads wrap a view that already exists. Both go through ViewDataBinding, which builds the
 * concrete subclass, and that subclass passes the views it found into the protected constructor.
 * Each view field is final and assigned once there, so callers can read the views directly as soon
 * as inflate or bind returns. setVm is left abstract, and getVm returns whatever model the
 * subclass stored in mVm.
 */
package com.dz.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.view.BillSelectButton;
import com.dz.credit.R;
import com.dz.credit.viewmodel.CreditUserMainViewModel;

/**
 * Abstract so that layout inflation decides the concrete type while callers always deal with this
 * one type.
 */
public abstract class FragmentCreditUserMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView backTv;
    @NonNull
    public final ImageView ivDeclare;
    @NonNull
    public final View line1;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final LinearLayout llDynamic;
    @NonNull
    public final LinearLayout llStatistics;
    /**
     * rbDynamic and rbStatistics belong next to rgPageType and are reached only through these
     * fields; nothing in this class listens to their check state.
     */
    @NonNull
    public final RadioButton rbDynamic;
    @NonNull
    public final RadioButton rbStatistics;
    @NonNull
    public final RadioGroup rgPageType;
    @NonNull
    public final RecyclerView rvDynamic;
    @NonNull
    public final TextView shenbaoClick;
    @NonNull
    public final SwipeRefreshLayout srlDynamic;
    @NonNull
    public final SwipeRefreshLayout srlStatistics;
    /**
     * The apply, deal and rate text views each come in amount variants (newest, highest, lowest,
     * average, and a total for apply and deal only) and count variants (month, three-month,
     * half-year, year); this class only holds them and never writes text into them.
     */
    @NonNull
    public final TextView tvApplyAmountAverage;
    @NonNull
    public final TextView tvApplyAmountHighest;
    @NonNull
    public final TextView tvApplyAmountLowest;
    @NonNull
    public final TextView tvApplyAmountNewest;
    @NonNull
    public final TextView tvApplyAmountTotal;
    @NonNull
    public final TextView tvApplyCountHalfYear;
    @NonNull
    public final TextView tvApplyCountMonth;
    @NonNull
    public final TextView tvApplyCountThrMonth;
    @NonNull
    public final TextView tvApplyCountYear;
    @NonNull
    public final TextView tvDealAmountAverage;
    @NonNull
    public final TextView tvDealAmountHighest;
    @NonNull
    public final TextView tvDealAmountLowest;
    @NonNull
    public final TextView tvDealAmountNewest;
    @NonNull
    public final TextView tvDealAmountTotal;
    @NonNull
    public final TextView tvDealCountHalfYear;
    @NonNull
    public final TextView tvDealCountMonth;
    @NonNull
    public final TextView tvDealCountThrMonth;
    @NonNull
    public final TextView tvDealCountYear;
    /**
     * BillSelectButton is a custom view from com.dz.base, so its fields are typed to it and not to
     * TextView.
     */
    @NonNull
    public final BillSelectButton tvDirectionDynamic;
    @NonNull
    public final BillSelectButton tvDirectionStatistics;
    @NonNull
    public final TextView tvHeaderAmountStatistics;
    @NonNull
    public final TextView tvHeaderLimit;
    @NonNull
    public final TextView tvHeaderOrgType;
    @NonNull
    public final TextView tvHeaderReason;
    @NonNull
    public final TextView tvHeaderTime;
    @NonNull
    public final BillSelectButton tvOrderDate;
    @NonNull
    public final BillSelectButton tvOrderState;
    @NonNull
    public final TextView tvRateAmountAverage;
    @NonNull
    public final TextView tvRateAmountHighest;
    @NonNull
    public final TextView tvRateAmountLowest;
    @NonNull
    public final TextView tvRateAmountNewest;
    @NonNull
    public final TextView tvRateCountHalfYear;
    @NonNull
    public final TextView tvRateCountMonth;
    @NonNull
    public final TextView tvRateCountThrMonth;
    @NonNull
    public final TextView tvRateCountYear;
    @NonNull
    public final BillSelectButton tvType;
    @Bindable
    protected CreditUserMainViewModel mVm;

    /**
     * The arguments are positional and many share a type, so a caller that swaps two TextViews
     * still compiles but wires the wrong view to the field; any change to this list must keep the
     * same order as the subclass call. _localFieldCount tells the base class how many observable
     * fields to track.
     */
    protected FragmentCreditUserMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView backTv, ImageView ivDeclare, View line1, View line3, View line4, LinearLayout llDynamic,
        LinearLayout llStatistics, RadioButton rbDynamic, RadioButton rbStatistics, RadioGroup rgPageType,
        RecyclerView rvDynamic, TextView shenbaoClick, SwipeRefreshLayout srlDynamic,
        SwipeRefreshLayout srlStatistics, TextView tvApplyAmountAverage, TextView tvApplyAmountHighest,
        TextView tvApplyAmountLowest, TextView tvApplyAmountNewest, TextView tvApplyAmountTotal,
        TextView tvApplyCountHalfYear, TextView tvApplyCountMonth, TextView tvApplyCountThrMonth,
        TextView tvApplyCountYear, TextView tvDealAmountAverage, TextView tvDealAmountHighest,
        TextView tvDealAmountLowest, TextView tvDealAmountNewest, TextView tvDealAmountTotal,
        TextView tvDealCountHalfYear, TextView tvDealCountMonth, TextView tvDealCountThrMonth,
        TextView tvDealCountYear, BillSelectButton tvDirectionDynamic, BillSelectButton tvDirectionStatistics,
        TextView tvHeaderAmountStatistics, TextView tvHeaderLimit, TextView tvHeaderOrgType,
        TextView tvHeaderReason, TextView tvHeaderTime, BillSelectButton tvOrderDate,
        BillSelectButton tvOrderState, TextView tvRateAmountAverage, TextView tvRateAmountHighest,
        TextView tvRateAmountLowest, TextView tvRateAmountNewest, TextView tvRateCountHalfYear,
        TextView tvRateCountMonth, TextView tvRateCountThrMonth, TextView tvRateCountYear,
        BillSelectButton tvType) {
        // The base class must record the root view and binding component before any field is set;
        // Java also requires this call to come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.backTv = backTv;
        this.ivDeclare = ivDeclare;
        this.line1 = line1;
        this.line3 = line3;
        this.line4 = line4;
        this.llDynamic = llDynamic;
        this.llStatistics = llStatistics;
        this.rbDynamic = rbDynamic;
        this.rbStatistics = rbStatistics;
        this.rgPageType = rgPageType;
        this.rvDynamic = rvDynamic;
        this.shenbaoClick = shenbaoClick;
        this.srlDynamic = srlDynamic;
        this.srlStatistics = srlStatistics;
        this.tvApplyAmountAverage = tvApplyAmountAverage;
        this.tvApplyAmountHighest = tvApplyAmountHighest;
        this.tvApplyAmountLowest = tvApplyAmountLowest;
        this.tvApplyAmountNewest = tvApplyAmountNewest;
        this.tvApplyAmountTotal = tvApplyAmountTotal;
        this.tvApplyCountHalfYear = tvApplyCountHalfYear;
        this.tvApplyCountMonth = tvApplyCountMonth;
        this.tvApplyCountThrMonth = tvApplyCountThrMonth;
        this.tvApplyCountYear = tvApplyCountYear;
        this.tvDealAmountAverage = tvDealAmountAverage;
        this.tvDealAmountHighest = tvDealAmountHighest;
        this.tvDealAmountLowest = tvDealAmountLowest;
        this.tvDealAmountNewest = tvDealAmountNewest;
        this.tvDealAmountTotal = tvDealAmountTotal;
        this.tvDealCountHalfYear = tvDealCountHalfYear;
        this.tvDealCountMonth = tvDealCountMonth;
        this.tvDealCountThrMonth = tvDealCountThrMonth;
        this.tvDealCountYear = tvDealCountYear;
        this.tvDirectionDynamic = tvDirectionDynamic;
        this.tvDirectionStatistics = tvDirectionStatistics;
        this.tvHeaderAmountStatistics = tvHeaderAmountStatistics;
        this.tvHeaderLimit = tvHeaderLimit;
        this.tvHeaderOrgType = tvHeaderOrgType;
        this.tvHeaderReason = tvHeaderReason;
        this.tvHeaderTime = tvHeaderTime;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderState = tvOrderState;
        this.tvRateAmountAverage = tvRateAmountAverage;
        this.tvRateAmountHighest = tvRateAmountHighest;
        this.tvRateAmountLowest = tvRateAmountLowest;
        this.tvRateAmountNewest = tvRateAmountNewest;
        this.tvRateCountHalfYear = tvRateCountHalfYear;
        this.tvRateCountMonth = tvRateCountMonth;
        this.tvRateCountThrMonth = tvRateCountThrMonth;
        this.tvRateCountYear = tvRateCountYear;
        this.tvType = tvType;
    }

    /**
     * The subclass chooses what storing a model triggers; this class declares only the contract.
     */
    public abstract void setVm(@Nullable CreditUserMainViewModel vm);

    @Nullable
    public CreditUserMainViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentCreditUserMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreditUserMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreditUserMainBinding>inflateInternal(inflater, R.layout.fragment_credit_user_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreditUserMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreditUserMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false explicitly, which matches the parentless overload above.
        return ViewDataBinding.<FragmentCreditUserMainBinding>inflateInternal(inflater, R.layout.fragment_credit_user_main, null, false, component);
    }

    /**
     * The view must be the root of an already inflated fragment_credit_user_main layout; binding a
     * view from another layout fails inside the base class.
     */
    public static FragmentCreditUserMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreditUserMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind checks the view against this layout id and returns a ViewDataBinding,
        // which is cast to this type.
        return (FragmentCreditUserMainBinding)bind(component, view, R.layout.fragment_credit_user_main);
    }
}
