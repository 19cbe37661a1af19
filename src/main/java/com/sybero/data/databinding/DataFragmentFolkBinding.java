/*
 * Declares the typed handle for R.layout.data_fragment_folk. It holds twelve public final
 * references: the swipe container, scroll view, RecyclerView, DataLineViewForDealFolk, three
 * LinearLayouts, three CommonSelectButtons, a TextView and the included title binding. The
 * constructor stores them once and registers the title binding as contained, so the title
 * binding's rebinds run through this one. Static inflate and bind helpers create or attach an
 * instance, filling in DataBindingUtil.getDefaultComponent() when no component is given and
 * forwarding to the deprecated overloads.
 */
package com.sybero.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.view.CommonSelectButton;
import com.sybero.data.R;
import com.sybero.data.widget.view.DataLineViewForDealFolk;

public abstract class DataFragmentFolkBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutAmout;

    @NonNull
    public final LinearLayout layoutDeadLine;

    /**
     * The included title is held as a child binding, so its views are reached through
     * layoutTitle's own fields rather than directly.
     */
    @NonNull
    public final DataAdapterQuoteZhitieItemBinding layoutTitle;

    @NonNull
    public final LinearLayout layoutType;

    @NonNull
    public final DataLineViewForDealFolk line;

    @NonNull
    public final RecyclerView recyleView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CommonSelectButton selectAmount;

    @NonNull
    public final CommonSelectButton selectDeadLine;

    @NonNull
    public final CommonSelectButton selectType;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    @NonNull
    public final TextView tv1;

    protected DataFragmentFolkBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutAmout,
                                      LinearLayout layoutDeadLine, DataAdapterQuoteZhitieItemBinding layoutTitle,
                                      LinearLayout layoutType, DataLineViewForDealFolk line, RecyclerView recyleView,
                                      NestedScrollView scrollView, CommonSelectButton selectAmount,
                                      CommonSelectButton selectDeadLine, CommonSelectButton selectType,
                                      SwipeRefreshLayout swipeContainer, TextView tv1) {
        // Parameters are ordered alphabetically by field name, and a subclass must pass its slots
        // in exactly this order; swapping two arguments of the same type, such as the three
        // CommonSelectButtons or three LinearLayouts, would compile but bind the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAmout = layoutAmout;
        this.layoutDeadLine = layoutDeadLine;
        this.layoutTitle = layoutTitle;
        // Without this call the title binding would schedule its own rebinds instead of running
        // inside this binding's pass.
        setContainedBinding(this.layoutTitle);
        this.layoutType = layoutType;
        this.line = line;
        this.recyleView = recyleView;
        this.scrollView = scrollView;
        this.selectAmount = selectAmount;
        this.selectDeadLine = selectDeadLine;
        this.selectType = selectType;
        this.swipeContainer = swipeContainer;
        this.tv1 = tv1;
    }

    @NonNull
    public static DataFragmentFolkBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, the usual entry point when no custom binding component is
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DataFragmentFolkBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // No parent and no attach, so the returned root has no parent layout params until the
        // caller adds it to a container.
        return ViewDataBinding.<DataFragmentFolkBinding>inflateInternal(inflater, R.layout.data_fragment_folk, null, false, component);
    }

    @NonNull
    public static DataFragmentFolkBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so this form matches LayoutInflater.inflate(int,
        // ViewGroup, boolean).
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DataFragmentFolkBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params to the inflated view; when attachToRoot is true the view is
        // also added to root.
        return ViewDataBinding.<DataFragmentFolkBinding>inflateInternal(inflater, R.layout.data_fragment_folk, root, attachToRoot, component);
    }

    @NonNull
    public static DataFragmentFolkBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DataFragmentFolkBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view of this layout rather than inflating one; the cast assumes
        // view is that layout's root.
        return (DataFragmentFolkBinding)bind(component, view, R.layout.data_fragment_folk);
    }
}
