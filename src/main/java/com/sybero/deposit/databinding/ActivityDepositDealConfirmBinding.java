/*
 * Gives typed access to the views of the activity_deposit_deal_confirm layout and holds a
 * DepositDealConfirmViewModel variable. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the data
 * binding runtime then builds the concrete subclass. Callers read the public view fields and
 * supply the model through setVm. The view fields are final and set once in the constructor, so
 * they refer to one inflated tree for the binding's whole life.
 */
package com.sybero.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.deposit.R;
import com.sybero.deposit.viewmodel.DepositDealConfirmViewModel;

/**
 * Abstract because setVm has no body here; only the concrete subclass decides what storing the
 * model triggers.
 */
public abstract class ActivityDepositDealConfirmBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activityFncDeclarePush;

    @NonNull
    public final LinearLayout agree;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView bank;

    @NonNull
    public final TextView date;

    @NonNull
    public final LinearLayout disagree;

    @NonNull
    public final RelativeLayout itemBtns;

    @NonNull
    public final RelativeLayout itemLayoutShow;

    @NonNull
    public final TextView limit;

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView rate;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleTv1;

    @NonNull
    public final TextView titleTv3;

    @Bindable
    protected DepositDealConfirmViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. Each view argument
     * must be the instance already found in _root, because the final fields are never reassigned.
     */
    protected ActivityDepositDealConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout activityFncDeclarePush, LinearLayout agree, ImageView back, TextView bank, TextView date,
        LinearLayout disagree, RelativeLayout itemBtns, RelativeLayout itemLayoutShow, TextView limit, TextView money,
        TextView rate, TextView title, TextView titleTv1, TextView titleTv3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityFncDeclarePush = activityFncDeclarePush;
        this.agree = agree;
        this.back = back;
        this.bank = bank;
        this.date = date;
        this.disagree = disagree;
        this.itemBtns = itemBtns;
        this.itemLayoutShow = itemLayoutShow;
        this.limit = limit;
        this.money = money;
        this.rate = rate;
        this.title = title;
        this.titleTv1 = titleTv1;
        this.titleTv3 = titleTv3;
    }

    /**
     * Implementations must store the model in mVm, because getVm reads only that field.
     */
    public abstract void setVm(@Nullable DepositDealConfirmViewModel vm);

    /**
     * Returns null until setVm has been called with a non-null model.
     */
    @Nullable
    public DepositDealConfirmViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the app-wide default DataBindingComponent. With attachToRoot true the inflated tree is
     * added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityDepositDealConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDepositDealConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDepositDealConfirmBinding>inflateInternal(inflater, R.layout.activity_deposit_deal_confirm, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place getRoot() into a
     * hierarchy itself, for example with setContentView.
     */
    @NonNull
    public static ActivityDepositDealConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDepositDealConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDepositDealConfirmBinding>inflateInternal(inflater, R.layout.activity_deposit_deal_confirm, null, false, component);
    }

    /**
     * Wraps a tree that is already inflated. The view must come from
     * activity_deposit_deal_confirm, or the runtime cannot map it to this class.
     */
    public static ActivityDepositDealConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDepositDealConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the runtime picks the binding class by the layout id passed here.
        return (ActivityDepositDealConfirmBinding)bind(component, view, R.layout.activity_deposit_deal_confirm);
    }
}
