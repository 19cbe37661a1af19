/*
 * Exposes typed references to the form views of activity_deposit_firm_change and holds a
 * DepositFirmChangeViewModel variable. Besides plain views it holds includeTitle, a nested binding
 * for an included title layout. The constructor registers includeTitle with setContainedBinding,
 * so rebinds the child requests go through this binding. Instances come from the static inflate
 * and bind factories, which pass the layout id to the data binding runtime. The concrete subclass
 * decides how setVm spreads the model; the subclass here forwards it into the included title.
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

import com.sybero.deposit.R;
import com.sybero.deposit.viewmodel.DepositFirmChangeViewModel;

/**
 * Abstract because setVm has no body here. The subclass also handles the observed title binding.
 */
public abstract class ActivityDepositFirmChangeBinding extends ViewDataBinding {
    @NonNull
    public final EditText amount;

    @NonNull
    public final TextView bankName;

    @NonNull
    public final TextView category;

    @NonNull
    public final RadioGroup directionGroup;

    @NonNull
    public final RadioButton directionGroupOne;

    @NonNull
    public final RadioButton directionGroupTwo;

    /**
     * A binding object rather than a View. Its root sits inside this layout's tree, and its own
     * fields give access to the title views.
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

    /**
     * Typed as plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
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

    /**
     * Typed as plain View, like organizationCategoryView.
     */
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
    protected DepositFirmChangeViewModel mVm;

    /**
     * _localFieldCount counts the observed fields. The subclass passes 1 because the included
     * title binding is watched. Every view must already belong to _root.
     */
    protected ActivityDepositFirmChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText amount, TextView bankName, TextView category, RadioGroup directionGroup,
        RadioButton directionGroupOne, RadioButton directionGroupTwo,
        DepositCommTitleTypeWithbackBinding includeTitle, EditText limit, TextView localArea,
        LinearLayout localAreaLine, EditText opponentAmount, EditText opponentRate, TextView opponentRequirements,
        Spinner organizationCategory, LinearLayout organizationCategoryLine, View organizationCategoryView,
        LinearLayout outLine, EditText rate, EditText regulatoryRating, LinearLayout regulatoryRatingLine,
        View regulatoryRatingView, EditText remarks, Button reset, Button submit, LinearLayout submitLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.bankName = bankName;
        this.category = category;
        this.directionGroup = directionGroup;
        this.directionGroupOne = directionGroupOne;
        this.directionGroupTwo = directionGroupTwo;
        this.includeTitle = includeTitle;
        // Must follow the assignment, because it passes the field. It makes this binding the
        // container of includeTitle, so a rebind the child requests is scheduled through this
        // parent rather than on its own.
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
     * Implementations must keep mVm in step, because getVm reads that field directly.
     */
    public abstract void setVm(@Nullable DepositFirmChangeViewModel vm);

    /**
     * Returns null until a model has been set.
     */
    @Nullable
    public DepositFirmChangeViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot decides whether the new tree is added to
     * root or root only supplies layout parameters.
     */
    @NonNull
    public static ActivityDepositFirmChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDepositFirmChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDepositFirmChangeBinding>inflateInternal(inflater, R.layout.activity_deposit_firm_change, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent, so the caller must place getRoot() into a hierarchy
     * itself.
     */
    @NonNull
    public static ActivityDepositFirmChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDepositFirmChangeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityDepositFirmChangeBinding>inflateInternal(inflater, R.layout.activity_deposit_firm_change, null, false, component);
    }

    /**
     * For a tree already inflated from activity_deposit_firm_change. A view from another layout
     * cannot be mapped to this class.
     */
    public static ActivityDepositFirmChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The runtime chooses the binding class by the given layout id, which is what makes the cast
     * hold.
     */
    @Deprecated
    public static ActivityDepositFirmChangeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDepositFirmChangeBinding)bind(component, view, R.layout.activity_deposit_firm_change);
    }
}
