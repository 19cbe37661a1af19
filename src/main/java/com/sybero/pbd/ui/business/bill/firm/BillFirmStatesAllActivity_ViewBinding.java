/*
 * Connects a BillFirmStatesAllActivity's view fields to views found under a root view, and sends
 * clicks on five select buttons, the back view and the declare_click view to the activity's
 * onViewClicked. The constructor looks up each required view and casts the select buttons to
 * BillSelectButton. It also keeps its own references to every clickable view so that unbind can
 * detach their listeners. unbind clears the activity's fields and those listeners. It works only
 * once, because a second call throws IllegalStateException.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dz.base.view.BillSelectButton;
import com.sybero.pbd.R;

public class BillFirmStatesAllActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind sets it to null; unbind uses that null to detect a repeated
     * call.
     */
    private BillFirmStatesAllActivity target;

    /**
     * These fields keep each clickable view so unbind can remove its listener. The activity has no
     * field of its own for the back and declare_click views.
     */
    private View select1View;
    private View select2View;
    private View select3View;
    private View select4View;
    private View select5View;
    private View backView;
    private View declareClickView;

    /**
     * Searches the window's decor view. The activity's content view must already be set, or the
     * required lookups will not find their ids.
     */
    public BillFirmStatesAllActivity_ViewBinding(BillFirmStatesAllActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView call throws if its id is not under source. The description string
     * names the field or method in that error message.
     */
    public BillFirmStatesAllActivity_ViewBinding(final BillFirmStatesAllActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view;
        // One lookup serves both the field and the click listener. castView then checks that the
        // found view really is a BillSelectButton before it is assigned.
        view = Utils.findRequiredView(source, R.id.select1, "field 'select1' and method 'onViewClicked'");
        target.select1 = Utils.castView(view, R.id.select1, "field 'select1'", BillSelectButton.class);
        select1View = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still
        // pending. It passes the clicked view on, so onViewClicked can tell which control fired by
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The divider lines are plain Views: they are not cast and get no listener.
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        view = Utils.findRequiredView(source, R.id.select2, "field 'select2' and method 'onViewClicked'");
        target.select2 = Utils.castView(view, R.id.select2, "field 'select2'", BillSelectButton.class);
        select2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        view = Utils.findRequiredView(source, R.id.select3, "field 'select3' and method 'onViewClicked'");
        target.select3 = Utils.castView(view, R.id.select3, "field 'select3'", BillSelectButton.class);
        select3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
        view = Utils.findRequiredView(source, R.id.select4, "field 'select4' and method 'onViewClicked'");
        target.select4 = Utils.castView(view, R.id.select4, "field 'select4'", BillSelectButton.class);
        select4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
        view = Utils.findRequiredView(source, R.id.select5, "field 'select5' and method 'onViewClicked'");
        target.select5 = Utils.castView(view, R.id.select5, "field 'select5'", BillSelectButton.class);
        select5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The header and list views are only assigned to fields and have no click handling.
        target.header1 = Utils.findRequiredViewAsType(source, R.id.header_1, "field 'header1'", TextView.class);
        target.header2 = Utils.findRequiredViewAsType(source, R.id.header_2, "field 'header2'", TextView.class);
        target.header3 = Utils.findRequiredViewAsType(source, R.id.header_3, "field 'header3'", TextView.class);
        target.header4 = Utils.findRequiredViewAsType(source, R.id.header_4, "field 'header4'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        // back and declare_click only get a listener. They are not assigned to any activity field,
        // so only this class keeps a reference to them.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.declare_click, "method 'onViewClicked'");
        declareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and this.target is cleared before anything else, so any
        // later call hits the null check and throws.
        BillFirmStatesAllActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to views that will no longer be
        // used.
        target.title = null;
        target.select1 = null;
        target.line1 = null;
        target.select2 = null;
        target.line2 = null;
        target.select3 = null;
        target.line3 = null;
        target.select4 = null;
        target.line4 = null;
        target.select5 = null;
        target.header1 = null;
        target.header2 = null;
        target.header3 = null;
        target.header4 = null;
        target.recyclerView = null;
        target.swipeContainer = null;

        // Removing each listener breaks the link from the view to the anonymous listener, which
        // holds the activity.
        select1View.setOnClickListener(null);
        select1View = null;
        select2View.setOnClickListener(null);
        select2View = null;
        select3View.setOnClickListener(null);
        select3View = null;
        select4View.setOnClickListener(null);
        select4View = null;
        select5View.setOnClickListener(null);
        select5View = null;
        backView.setOnClickListener(null);
        backView = null;
        declareClickView.setOnClickListener(null);
        declareClickView = null;
    }
}
