/*
 * Declares the views of the home form detail item, including the nested binding of an included
 * quote layout, plus static factories for R.layout.item_home_form_detail. The short inflate and
 * bind forms fill in DataBindingUtil's default component and delegate to deprecated overloads that
 * take it explicitly. Those overloads call inflateInternal or the base bind. The constructor
 * stores the views and registers the included binding as a child of this one.
 */
package com.sybero.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.form.R;

public abstract class ItemHomeFormDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPurchase;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout root;
    /**
     * A binding for the included quote layout rather than a plain view; its own views are reached
     * through its fields.
     */
    @NonNull
    public final LayoutFormQuoteDetailBinding rootQuote;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final TextView tvDeadline;
    @NonNull
    public final TextView tvIssueDate;
    @NonNull
    public final TextView tvRate;

    /**
     * rootQuote must be assigned before setContainedBinding so the call receives the stored
     * reference.
     */
    protected ItemHomeFormDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnPurchase, View divider, LinearLayout root, LayoutFormQuoteDetailBinding rootQuote,
        TextView tvBankName, TextView tvDeadline, TextView tvIssueDate, TextView tvRate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPurchase = btnPurchase;
        this.divider = divider;
        this.root = root;
        this.rootQuote = rootQuote;
        // Makes this binding the containing binding of rootQuote, linking the two for rebinds and
        // the lifecycle owner.
        setContainedBinding(this.rootQuote);
        this.tvBankName = tvBankName;
        this.tvDeadline = tvDeadline;
        this.tvIssueDate = tvIssueDate;
        this.tvRate = tvRate;
    }

    @NonNull
    public static ItemHomeFormDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; root and attachToRoot keep LayoutInflater's meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeFormDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeFormDetailBinding>inflateInternal(inflater, R.layout.item_home_form_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeFormDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeFormDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent and not attached to one.
        return ViewDataBinding.<ItemHomeFormDetailBinding>inflateInternal(inflater, R.layout.item_home_form_detail, null, false, component);
    }

    public static ItemHomeFormDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeFormDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing item_home_form_detail view and casts the result to this type.
        return (ItemHomeFormDetailBinding)bind(component, view, R.layout.item_home_form_detail);
    }
}
