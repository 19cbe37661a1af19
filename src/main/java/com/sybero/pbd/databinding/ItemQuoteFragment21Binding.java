/*
 * Declares the binding for item_quote_fragment2_1, which combines plain views with an included
 * title layout. The include is exposed as its own FragmentQuote2ndmenuTitle1Binding, not as a
 * view. The constructor registers that child binding with the base class. The static factories
 * follow the usual pattern: default component first, then ViewDataBinding with this layout's id.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public abstract class ItemQuoteFragment21Binding extends ViewDataBinding {
    @NonNull
    public final View itemDashLine;
    @NonNull
    public final FragmentQuote2ndmenuTitle1Binding layoutListTitle1;
    @NonNull
    public final RelativeLayout rlExpand;
    @NonNull
    public final TextView tvExpandName;
    @NonNull
    public final TextView tvTel;

    protected ItemQuoteFragment21Binding(Object _bindingComponent, View _root, int _localFieldCount
        , View itemDashLine, FragmentQuote2ndmenuTitle1Binding layoutListTitle1
        , RelativeLayout rlExpand, TextView tvExpandName, TextView tvTel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDashLine = itemDashLine;
        this.layoutListTitle1 = layoutListTitle1;
        // Registers the child with the base class so it can link the child to this binding. The
        // call must follow the assignment above, because it reads the field.
        setContainedBinding(this.layoutListTitle1);
        this.rlExpand = rlExpand;
        this.tvExpandName = tvExpandName;
        this.tvTel = tvTel;
    }

    @NonNull
    public static ItemQuoteFragment21Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated row to root immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteFragment21Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating through the library also builds the nested title binding, so layoutListTitle1
        // is ready on return.
        return ViewDataBinding.<ItemQuoteFragment21Binding>inflateInternal(inflater, R.layout.item_quote_fragment2_1, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQuoteFragment21Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteFragment21Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and no attachment.
        return ViewDataBinding.<ItemQuoteFragment21Binding>inflateInternal(inflater, R.layout.item_quote_fragment2_1, null, false, component);
    }

    public static ItemQuoteFragment21Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQuoteFragment21Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_quote_fragment2_1, or the library cannot produce this
        // binding type.
        return (ItemQuoteFragment21Binding)bind(component, view, R.layout.item_quote_fragment2_1);
    }
}
