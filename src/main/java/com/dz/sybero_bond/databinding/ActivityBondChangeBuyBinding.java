/*
 * Declares the typed view holder for the activity_bond_change_buy layout. Each public final field
 * holds one view from that layout. The static inflate and bind factories pass
 * R.layout.activity_bond_change_buy to ViewDataBinding and return the subclass the data binding
 * library registers for that layout. The bindable mVm field holds the BondChangeBuyViewModel, and
 * subclasses implement setVm so that assigning it schedules a rebind. The included title layout is
 * held as a nested binding rather than a plain view, so its rebinds and lifecycle follow this
 * binding.
 */
package com.dz.sybero_bond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.viewmodel.BondChangeBuyViewModel;

public abstract class ActivityBondChangeBuyBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout activityBusinessMenu;
    @NonNull
    public final LinearLayout agentLl;
    @NonNull
    public final TextView agentName;
    @NonNull
    public final TextView applyJg;
    /**
     * Nested binding of the included title layout, not a View. The constructor registers it as a
     * child of this binding.
     */
    @NonNull
    public final BondCommTitleTypeWithbackBinding bondBuyInTitle;
    @NonNull
    public final RadioButton buy;
    @NonNull
    public final TextView chooseDealer;
    @NonNull
    public final ImageView chooseDealerRight;
    @NonNull
    public final EditText dealerName;
    @NonNull
    public final RadioGroup directionGroup;
    @NonNull
    public final TextView mark;
    @NonNull
    public final EditText memo;
    @NonNull
    public final EditText money;
    @NonNull
    public final TextView name;
    @NonNull
    public final LinearLayout oppLine;
    @NonNull
    public final TextView oppText;
    @NonNull
    public final EditText phone;
    @NonNull
    public final EditText price;
    @NonNull
    public final TextView priceType;
    @NonNull
    public final TextView reset;
    @NonNull
    public final RadioButton sell;
    @NonNull
    public final TextView setPhone;
    @NonNull
    public final TextView speed;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView typeShowprice;
    @Bindable
    protected BondChangeBuyViewModel mVm;

    /**
     * The view arguments arrive in the order the subclass reads them from its mapped bindings
     * array. _localFieldCount is the number of fields the subclass observes; the subclass passes
     * 1, for the title binding.
     */
    protected ActivityBondChangeBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout activityBusinessMenu
            , LinearLayout agentLl
            , TextView agentName
            , TextView applyJg
            , BondCommTitleTypeWithbackBinding bondBuyInTitle
            , RadioButton buy
            , TextView chooseDealer
            , ImageView chooseDealerRight
            , EditText dealerName
            , RadioGroup directionGroup
            , TextView mark
            , EditText memo
            , EditText money
            , TextView name
            , LinearLayout oppLine
            , TextView oppText
            , EditText phone
            , EditText price
            , TextView priceType
            , TextView reset
            , RadioButton sell
            , TextView setPhone
            , TextView speed
            , TextView submit
            , TextView time
            , TextView typeShowprice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityBusinessMenu = activityBusinessMenu;
        this.agentLl = agentLl;
        this.agentName = agentName;
        this.applyJg = applyJg;
        this.bondBuyInTitle = bondBuyInTitle;
        // Marks the title binding as a child, so its rebind requests are routed through this
        // parent binding instead of being scheduled on their own.
        setContainedBinding(this.bondBuyInTitle);
        this.buy = buy;
        this.chooseDealer = chooseDealer;
        this.chooseDealerRight = chooseDealerRight;
        this.dealerName = dealerName;
        this.directionGroup = directionGroup;
        this.mark = mark;
        this.memo = memo;
        this.money = money;
        this.name = name;
        this.oppLine = oppLine;
        this.oppText = oppText;
        this.phone = phone;
        this.price = price;
        this.priceType = priceType;
        this.reset = reset;
        this.sell = sell;
        this.setPhone = setPhone;
        this.speed = speed;
        this.submit = submit;
        this.time = time;
        this.typeShowprice = typeShowprice;
    }

    /**
     * The implementation stores the value in mVm, marks it dirty and requests a rebind. Null is
     * accepted and is passed on to the title binding on the next pass.
     */
    public abstract void setVm(@Nullable BondChangeBuyViewModel vm);

    @Nullable
    public BondChangeBuyViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityBondChangeBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil, which is null if
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBondChangeBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout params.
        return ViewDataBinding.<ActivityBondChangeBuyBinding>inflateInternal(inflater, R.layout.activity_bond_change_buy, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBondChangeBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBondChangeBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned root carries no parent layout
        // params until the caller adds it.
        return ViewDataBinding.<ActivityBondChangeBuyBinding>inflateInternal(inflater, R.layout.activity_bond_change_buy, null, false, component);
    }

    /**
     * The view must be the root of an already inflated activity_bond_change_buy layout.
     */
    public static ActivityBondChangeBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBondChangeBuyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a plain ViewDataBinding.
        return (ActivityBondChangeBuyBinding)bind(component, view, R.layout.activity_bond_change_buy);
    }
}
