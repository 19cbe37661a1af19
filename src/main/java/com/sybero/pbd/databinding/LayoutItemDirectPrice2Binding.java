/*
 * Gives typed access to the three text views of the second direct price item layout and static
 * ways to create that binding. The inflate overloads without a component use DataBindingUtil's
 * default component and reach ViewDataBinding.inflateInternal with
 * R.layout.layout_item_direct_price2. The bind overloads attach to a view already inflated from
 * that layout. The views are set only through the protected constructor, which the concrete
 * subclass calls with the mapped views.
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
 * Binds R.layout.layout_item_direct_price2: one institution, its price and its term.
 */
public abstract class LayoutItemDirectPrice2Binding extends ViewDataBinding {
    /**
     * Final and non-null: the view is fixed for the binding's life, so callers may keep a
     * reference but never replace it.
     */
    @NonNull
    public final android.widget.TextView tvDeadLine;

    @NonNull
    public final android.widget.TextView tvOrgName;

    @NonNull
    public final android.widget.TextView tvPrice;

    /**
     * Parameters run in alphabetical field order, not layout order, so the subclass passes slot 3
     * first.
     */
    protected LayoutItemDirectPrice2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDeadLine, android.widget.TextView tvOrgName, android.widget.TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDeadLine = tvDeadLine;
        this.tvOrgName = tvOrgName;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static LayoutItemDirectPrice2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemDirectPrice2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; when root is null no
        // parent layout parameters apply.
        return ViewDataBinding.<LayoutItemDirectPrice2Binding>inflateInternal(inflater, R.layout.layout_item_direct_price2, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemDirectPrice2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemDirectPrice2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the root view later.
        return ViewDataBinding.<LayoutItemDirectPrice2Binding>inflateInternal(inflater, R.layout.layout_item_direct_price2, null, false, component);
    }

    public static LayoutItemDirectPrice2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemDirectPrice2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from layout_item_direct_price2, since the lookup uses
        // that layout id.
        return (LayoutItemDirectPrice2Binding) bind(component, view, R.layout.layout_item_direct_price2);
    }
}
