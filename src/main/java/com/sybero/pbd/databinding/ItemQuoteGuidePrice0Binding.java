/*
 * Data-binding base class for the item_quote_guide_price0 layout. It holds four included-layout
 * bindings (three of layout_direct_guide_price and one of layout_direct_guide_price2) and the tv1
 * text view. The constructor registers each include as a contained binding, so rebind requests
 * from an include go through this binding. The static factories resolve to
 * R.layout.item_quote_guide_price0 in the same way as the other generated bindings: the overloads
 * without a component use the default one.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public abstract class ItemQuoteGuidePrice0Binding extends ViewDataBinding {
    @NonNull
    public final LayoutDirectGuidePriceBinding directGuidePrice1;
    @NonNull
    public final LayoutDirectGuidePriceBinding directGuidePrice2;
    @NonNull
    public final LayoutDirectGuidePriceBinding directGuidePrice3;
    @NonNull
    public final LayoutDirectGuidePrice2Binding directGuidePrice4;
    @NonNull
    public final TextView tv1;

    /**
     * Takes the already-built include bindings and the text view from the subclass, which passes 4
     * as the observed-field count, one per include.
     */
    protected ItemQuoteGuidePrice0Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LayoutDirectGuidePriceBinding directGuidePrice1,
                                          LayoutDirectGuidePriceBinding directGuidePrice2,
                                          LayoutDirectGuidePriceBinding directGuidePrice3,
                                          LayoutDirectGuidePrice2Binding directGuidePrice4, TextView tv1) {
        // The superclass must be initialised before the includes are attached, since
        // setContainedBinding links them to this instance.
        super(_bindingComponent, _root, _localFieldCount);
        this.directGuidePrice1 = directGuidePrice1;
        // Each include is linked as soon as it is assigned; tv1 is a plain view, so it is not
        // linked.
        setContainedBinding(this.directGuidePrice1);
        this.directGuidePrice2 = directGuidePrice2;
        setContainedBinding(this.directGuidePrice2);
        this.directGuidePrice3 = directGuidePrice3;
        setContainedBinding(this.directGuidePrice3);
        this.directGuidePrice4 = directGuidePrice4;
        setContainedBinding(this.directGuidePrice4);
        this.tv1 = tv1;
    }

    @NonNull
    public static ItemQuoteGuidePrice0Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemQuoteGuidePrice0Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new item view is added to root; with a null root it is only
        // inflated.
        return ViewDataBinding.<ItemQuoteGuidePrice0Binding>inflateInternal(inflater, R.layout.item_quote_guide_price0, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQuoteGuidePrice0Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemQuoteGuidePrice0Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // With no parent, the layout_ parameters on the item's root element are not applied.
        return ViewDataBinding.<ItemQuoteGuidePrice0Binding>inflateInternal(inflater, R.layout.item_quote_guide_price0, null, false, component);
    }

    public static ItemQuoteGuidePrice0Binding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQuoteGuidePrice0Binding bind(@NonNull View view,
                                                   @Nullable Object component) {
        // The layout id selects which binding the library builds; the result is cast to this type.
        return (ItemQuoteGuidePrice0Binding)bind(component, view, R.layout.item_quote_guide_price0);
    }
}
