/*
 * Connects a bill-editing screen's activity to the views in its layout and routes their clicks
 * back to it. The constructor looks up each view by id, stores it in a field of the activity, and
 * gives some of them a click listener that calls one of three activity methods: onDateViewClicked,
 * onSelectViewClicked or onViewClicked. Every view that gets a listener is also kept in a field of
 * this object. unbind reverses the work: it nulls the activity's view fields, detaches the
 * listeners and drops the activity, and it may run only once per instance.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dz.base.view.InputEdittext;
import com.sybero.pbd.R;

/**
 * Holds the activity only between construction and unbind, so it must not be reused after unbind.
 */
public class BillFirmPostBuyEditActivity_ViewBinding implements Unbinder {
    /**
     * A non-null value means the bindings are live; unbind checks it and sets it to null to mark
     * them cleared.
     */
    private BillFirmPostBuyEditActivity target;

    /**
     * These ten fields keep each view that got a click listener, because unbind must reach those
     * views again to detach the listeners.
     */
    private View view7f090420;
    private View view7f090444;
    private View view7f090445;
    private View view7f090b92;
    private View view7f090bf9;
    private View view7f090139;
    private View view7f090106;
    private View view7f090c94;
    private View view7f090e7b;
    private View view7f090305;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set; any id missing from that tree makes the lookups below fail.
     */
    public BillFirmPostBuyEditActivity_ViewBinding(BillFirmPostBuyEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target parameter is final so the anonymous listeners can capture it and call back into
     * the activity when a view is clicked.
     */
    public BillFirmPostBuyEditActivity_ViewBinding(final BillFirmPostBuyEditActivity target, View source) {
        this.target = target;

        View view;
        target.buyer = Utils.findRequiredViewAsType(source, R.id.buyer, "field 'buyer'", TextView.class);
        // The view is fetched once and then cast because it is used twice, as the activity's field
        // and as the view that gets a listener.
        view = Utils.findRequiredView(source, R.id.discount_date, "field 'discountDate' and method 'onDateViewClicked'");
        target.discountDate = Utils.castView(view, R.id.discount_date, "field 'discountDate'", TextView.class);
        view7f090420 = view;
        // A debouncing listener drops a rapid repeat click, so a quick double tap reaches
        // onDateViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDateViewClicked(p0);
            }
        });
        target.discountTime = Utils.findRequiredViewAsType(source, R.id.discount_time, "field 'discountTime'", TextView.class);
        target.billType = Utils.findRequiredViewAsType(source, R.id.bill_type, "field 'billType'", TextView.class);
        // The three date views share onDateViewClicked, so that method must tell them apart by the
        // id of the view it receives.
        view = Utils.findRequiredView(source, R.id.due_early_date, "field 'dueEarlyDate' and method 'onDateViewClicked'");
        target.dueEarlyDate = Utils.castView(view, R.id.due_early_date, "field 'dueEarlyDate'", TextView.class);
        view7f090444 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDateViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.due_late_date, "field 'dueLateDate' and method 'onDateViewClicked'");
        target.dueLateDate = Utils.castView(view, R.id.due_late_date, "field 'dueLateDate'", TextView.class);
        view7f090445 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDateViewClicked(p0);
            }
        });
        target.publisherTitle = Utils.findRequiredViewAsType(source, R.id.publisher_title, "field 'publisherTitle'", TextView.class);
        target.publisherLeft = Utils.findRequiredViewAsType(source, R.id.publisher_left, "field 'publisherLeft'", TextView.class);
        // Six views send clicks to onViewClicked: publisherSelector, bill_address, back, reset,
        // submit and contact_row. That method must branch on the clicked view's id.
        view = Utils.findRequiredView(source, R.id.publisher_selector, "field 'publisherSelector' and method 'onViewClicked'");
        target.publisherSelector = Utils.castView(view, R.id.publisher_selector, "field 'publisherSelector'", TextView.class);
        view7f090b92 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.publisherInputRow = Utils.findRequiredViewAsType(source, R.id.publisher_input_row, "field 'publisherInputRow'", LinearLayout.class);
        target.bill_address_ll = Utils.findRequiredViewAsType(source, R.id.bill_address_ll, "field 'bill_address_ll'", LinearLayout.class);
        target.publisherInput = Utils.findRequiredViewAsType(source, R.id.publisher_input, "field 'publisherInput'", EditText.class);
        target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", InputEdittext.class);
        target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", InputEdittext.class);
        // rateSymbolSelector is the only view routed to onSelectViewClicked.
        view = Utils.findRequiredView(source, R.id.rate_symbol_selector, "field 'rateSymbolSelector' and method 'onSelectViewClicked'");
        target.rateSymbolSelector = Utils.castView(view, R.id.rate_symbol_selector, "field 'rateSymbolSelector'", TextView.class);
        view7f090bf9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectViewClicked(p0);
            }
        });
        target.contactHint = Utils.findRequiredViewAsType(source, R.id.contact_hint, "field 'contactHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bill_address, "field 'bill_address' and method 'onViewClicked'");
        target.bill_address = Utils.castView(view, R.id.bill_address, "field 'bill_address'", TextView.class);
        view7f090139 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.contactBody = Utils.findRequiredViewAsType(source, R.id.contact_body, "field 'contactBody'", RelativeLayout.class);
        target.contactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contactName'", TextView.class);
        target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", TextView.class);
        // back, reset, submit and contact_row have no field on the activity; the activity reaches
        // them only through the click handler.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
        view7f090c94 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
        view7f090e7b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.contact_row, "method 'onViewClicked'");
        view7f090305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must be called at most once per instance; a second call throws IllegalStateException rather
     * than doing nothing.
     */
    @Override
    public void unbind() {
        BillFirmPostBuyEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before any other work means a repeated call fails at the check
        // above. It never reaches the listener fields, which are null by then and would throw
        // NullPointerException.
        this.target = null;

        // Nulling the activity's fields stops it from holding views it no longer shows; code that
        // reads these fields after unbind will get null.
        target.buyer = null;
        target.discountDate = null;
        target.discountTime = null;
        target.billType = null;
        target.dueEarlyDate = null;
        target.dueLateDate = null;
        target.publisherTitle = null;
        target.publisherLeft = null;
        target.publisherSelector = null;
        target.publisherInputRow = null;
        target.bill_address_ll = null;
        target.publisherInput = null;
        target.amt = null;
        target.rate = null;
        target.rateSymbolSelector = null;
        target.contactHint = null;
        target.bill_address = null;
        target.contactBody = null;
        target.contactName = null;
        target.contactPhone = null;

        // Each listener captured the activity, so removing it stops the view from holding the
        // activity alive through its click listener.
        view7f090420.setOnClickListener(null);
        view7f090420 = null;
        view7f090444.setOnClickListener(null);
        view7f090444 = null;
        view7f090445.setOnClickListener(null);
        view7f090445 = null;
        view7f090b92.setOnClickListener(null);
        view7f090b92 = null;
        view7f090bf9.setOnClickListener(null);
        view7f090bf9 = null;
        view7f090139.setOnClickListener(null);
        view7f090139 = null;
        view7f090106.setOnClickListener(null);
        view7f090106 = null;
        view7f090c94.setOnClickListener(null);
        view7f090c94 = null;
        view7f090e7b.setOnClickListener(null);
        view7f090e7b = null;
        view7f090305.setOnClickListener(null);
        view7f090305 = null;
    }
}
