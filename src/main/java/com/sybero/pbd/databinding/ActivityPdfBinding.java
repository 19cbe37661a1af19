/*
 * Data-binding base class for the activity_pdf layout. It exposes the back image, the title and
 * right-hand text views, and the PDF container as final fields, and offers static inflate and bind
 * factories. The overloads without a component pass DataBindingUtil.getDefaultComponent(), and
 * every factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_pdf. The
 * library then creates the concrete binding for that layout.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public abstract class ActivityPdfBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout remotePdfRoot;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvRight;

    /**
     * Fields are set once from views the subclass has already located; _localFieldCount is the
     * number of observed fields, which the subclass passes as 0.
     */
    protected ActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView back, LinearLayout remotePdfRoot, TextView title,
                                 TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.remotePdfRoot = remotePdfRoot;
        this.title = title;
        this.tvRight = tvRight;
    }

    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with a null root it is only
        // inflated.
        return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        // With no parent, the layout_ parameters on the layout's root element are not applied.
        return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, null, false, component);
    }

    /**
     * Returns the binding for a view already inflated from activity_pdf, using the default
     * component.
     */
    public static ActivityPdfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPdfBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view; the result is cast
        // to this type.
        return (ActivityPdfBinding)bind(component, view, R.layout.activity_pdf);
    }
}
