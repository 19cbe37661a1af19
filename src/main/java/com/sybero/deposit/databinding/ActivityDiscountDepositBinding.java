/*
 * Declares the view references and the view-model slot for the discount deposit layout, and offers
 * static factories that either inflate that layout or wrap an existing view. Each factory passes
 * the layout resource to ViewDataBinding, which builds the concrete subclass. That subclass's
 * constructor supplies every view in the order of this class's constructor parameters. The
 * included title bar is held as its own binding and linked to this one as contained. The view
 * model is kept in mVm and set only through the abstract setVm.
 */
package com.sybero.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.deposit.viewmodel.DiscountDepositViewModel;

 /**
  * Base class with the public view fields; ActivityDiscountDepositBindingImpl fills them in.
  */
 public abstract class ActivityDiscountDepositBinding extends ViewDataBinding {

    @NonNull
    public final EditText amount;

    @NonNull
    public final Spinner category;

    @NonNull
    public final RadioGroup directionGroup;

    @NonNull
    public final RadioButton directionGroupOne;

    @NonNull
    public final RadioButton directionGroupTwo;

    /**
     * The binding of the included title layout rather than a plain view; it keeps its own dirty
     * state and variables.
     */
    @NonNull
    public final DepositCommTitleTypeWithbackBinding includeTitle;

    @NonNull
    public final EditText limit;

    @NonNull
    public final TextView localArea;

    @NonNull
    public final LinearLayout localAreaLine;

    @NonNull
    public final EditText opponentAmount;

    @NonNull
    public final EditText opponentRate;

    @NonNull
    public final TextView opponentRequirements;

    @NonNull
    public final Spinner organizationCategory;

    @NonNull
    public final LinearLayout organizationCategoryLine;

    @NonNull
    public final View organizationCategoryView;

    @NonNull
    public final LinearLayout outLine;

    @NonNull
    public final EditText rate;

    @NonNull
    public final EditText regulatoryRating;

    @NonNull
    public final LinearLayout regulatoryRatingLine;

    @NonNull
    public final View regulatoryRatingView;

    @NonNull
    public final EditText remarks;

    @NonNull
    public final Button reset;

    @NonNull
    public final Button submit;

    @NonNull
    public final LinearLayout submitLine;

    @Bindable
    protected DiscountDepositViewModel mVm;

    /**
     * _localFieldCount is the number of observed fields the subclass uses, and the Impl passes 1,
     * for includeTitle. Parameters are in alphabetical order of the field names. Callers must keep
     * that order exactly, because many parameters share a type and a swap would still compile.
     */
    protected ActivityDiscountDepositBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText amount
        , Spinner category
        , RadioGroup directionGroup
        , RadioButton directionGroupOne
        , RadioButton directionGroupTwo
        , DepositCommTitleTypeWithbackBinding includeTitle
        , EditText limit
        , TextView localArea
        , LinearLayout localAreaLine
        , EditText opponentAmount
        , EditText opponentRate
        , TextView opponentRequirements
        , Spinner organizationCategory
        , LinearLayout organizationCategoryLine
        , View organizationCategoryView
        , LinearLayout outLine
        , EditText rate
        , EditText regulatoryRating
        , LinearLayout regulatoryRatingLine
        , View regulatoryRatingView
        , EditText remarks
        , Button reset
        , Button submit
        , LinearLayout submitLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.category = category;
        this.directionGroup = directionGroup;
        this.directionGroupOne = directionGroupOne;
        this.directionGroupTwo = directionGroupTwo;
        this.includeTitle = includeTitle;
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.includeTitle);
        this.limit = limit;
        this.localArea = localArea;
        this.localAreaLine = localAreaLine;
        this.opponentAmount = opponentAmount;
        this.opponentRate = opponentRate;
        this.opponentRequirements = opponentRequirements;
        this.organizationCategory = organizationCategory;
        this.organizationCategoryLine = organizationCategoryLine;
        this.organizationCategoryView = organizationCategoryView;
        this.outLine = outLine;
        this.rate = rate;
        this.regulatoryRating = regulatoryRating;
        this.regulatoryRatingLine = regulatoryRatingLine;
        this.regulatoryRatingView = regulatoryRatingView;
        this.remarks = remarks;
        this.reset = reset;
        this.submit = submit;
        this.submitLine = submitLine;
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty, notifies BR.vm and requests
     * a rebind.
     */
    public abstract void setVm(@Nullable DiscountDepositViewModel Vm);

    @Nullable
    public DiscountDepositViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates the layout with the default DataBindingComponent; when attachToRoot is true, the
     * new views are added to root.
     */
    @NonNull
    public static ActivityDiscountDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant with an explicit component; both inflate paths end in inflateInternal with the
     * activity_discount_deposit layout.
     */
    @NonNull
    @Deprecated
    public static ActivityDiscountDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDiscountDepositBinding>inflateInternal(inflater, com.sybero.deposit.R.layout.activity_discount_deposit, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the views are not attached to anything.
     */
    @NonNull
    public static ActivityDiscountDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiscountDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDiscountDepositBinding>inflateInternal(inflater, com.sybero.deposit.R.layout.activity_discount_deposit, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    @NonNull
    public static ActivityDiscountDepositBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiscountDepositBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create for view, and the result is
        // cast to this type.
        return (ActivityDiscountDepositBinding)bind(component, view, com.sybero.deposit.R.layout.activity_discount_deposit);
    }
}
