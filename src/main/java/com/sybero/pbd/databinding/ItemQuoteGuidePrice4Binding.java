/*
 * Gives typed access to the root, a container, a divider and six text views of one rate row, and
 * creates or attaches the binding. Non-deprecated inflate and bind overloads add DataBindingUtil's
 * default component. The deprecated overloads call inflateInternal or bind with
 * item_quote_guide_price4, and the explicit type argument avoids a cast on the inflate path. The
 * constructor only stores views supplied by a subclass.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

/**
 * Binds R.layout.item_quote_guide_price4: one repo rate row (R001 to R3M) of an institution.
 */
public abstract class ItemQuoteGuidePrice4Binding extends ViewDataBinding {
    @NonNull
    public final android.view.View divide;

    @NonNull
    public final android.widget.LinearLayout linear2;

    /**
     * root holds the layout's outer LinearLayout. Within constructors and static methods, a
     * parameter also named root hides it, so code there must write this.root to mean the field.
     */
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.TextView tvPubOrg2;

    @NonNull
    public final android.widget.TextView tvR001;

    @NonNull
    public final android.widget.TextView tvR007;

    @NonNull
    public final android.widget.TextView tvR014;

    @NonNull
    public final android.widget.TextView tvR1m;

    @NonNull
    public final android.widget.TextView tvR3m;

    /**
     * The six TextView arguments share a type, so their position alone maps each one to tvPubOrg2,
     * tvR001, tvR007, tvR014, tvR1m and tvR3m in turn.
     */
    protected ItemQuoteGuidePrice4Binding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View divide, android.widget.LinearLayout linear2, android.widget.LinearLayout root, android.widget.TextView tvPubOrg2, android.widget.TextView tvR001, android.widget.TextView tvR007, android.widget.TextView tvR014, android.widget.TextView tvR1m, android.widget.TextView tvR3m) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divide = divide;
        this.linear2 = linear2;
        this.root = root;
        this.tvPubOrg2 = tvPubOrg2;
        this.tvR001 = tvR001;
        this.tvR007 = tvR007;
        this.tvR014 = tvR014;
        this.tvR1m = tvR1m;
        this.tvR3m = tvR3m;
    }

    @NonNull
    public static ItemQuoteGuidePrice4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This forwards DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteGuidePrice4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Here root is the ViewGroup parameter, not the field. With attachToRoot false, it only
        // shapes layout parameters.
        return ViewDataBinding.<ItemQuoteGuidePrice4Binding>inflateInternal(inflater, R.layout.item_quote_guide_price4, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQuoteGuidePrice4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteGuidePrice4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the row's root without layout parameters until a container adds it.
        return ViewDataBinding.<ItemQuoteGuidePrice4Binding>inflateInternal(inflater, R.layout.item_quote_guide_price4, null, false, component);
    }

    public static ItemQuoteGuidePrice4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQuoteGuidePrice4Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being inflated from item_quote_guide_price4.
        return (ItemQuoteGuidePrice4Binding) bind(component, view, R.layout.item_quote_guide_price4);
    }
}
