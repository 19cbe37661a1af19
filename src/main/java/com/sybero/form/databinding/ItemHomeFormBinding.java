/*
 * Declares the typed view fields for the home form list item and the static entry points that
 * create them. The inflate overloads inflate R.layout.item_home_form through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The short forms
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads that take
 * one explicitly. The constructor only stores the nine views that a concrete subclass resolves.
 */
package com.sybero.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.form.R;

public abstract class ItemHomeFormBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout itemLl;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvBankLevel;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final TextView tvBankPlatform;
    @NonNull
    public final TextView tvDateLine;
    @NonNull
    public final TextView tvIssueDate;
    @NonNull
    public final TextView tvRate;

    /**
     * _localFieldCount goes straight to the base class, which sizes its observed-field slots from
     * it. The views are stored as given, with no null check.
     */
    protected ItemHomeFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, LinearLayout itemLl, LinearLayout llRoot, TextView tvBankLevel,
        TextView tvBankName, TextView tvBankPlatform, TextView tvDateLine, TextView tvIssueDate,
        TextView tvRate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.itemLl = itemLl;
        this.llRoot = llRoot;
        this.tvBankLevel = tvBankLevel;
        this.tvBankName = tvBankName;
        this.tvBankPlatform = tvBankPlatform;
        this.tvDateLine = tvDateLine;
        this.tvIssueDate = tvIssueDate;
        this.tvRate = tvRate;
    }

    @NonNull
    public static ItemHomeFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot keeps LayoutInflater's meaning: when true the item is added to root; when
        // false root only supplies layout params.
        return ViewDataBinding.<ItemHomeFormBinding>inflateInternal(inflater, R.layout.item_home_form, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeFormBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is inflated detached and gets no container layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemHomeFormBinding>inflateInternal(inflater, R.layout.item_home_form, null, false, component);
    }

    public static ItemHomeFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeFormBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the item_home_form binding for the given view and casts the result to this
        // type.
        return (ItemHomeFormBinding)bind(component, view, R.layout.item_home_form);
    }
}
