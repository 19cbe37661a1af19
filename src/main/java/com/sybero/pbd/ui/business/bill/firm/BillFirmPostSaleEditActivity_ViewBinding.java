/*
 * Binds the views of a BillFirmPostSaleEditActivity screen into that activity's fields and routes
 * their clicks to its handler methods, using ButterKnife's Utils lookups. The constructor looks up
 * each view by resource id and casts it to the field's declared type. For each clickable view it
 * also keeps a private reference, so its listener can be removed later. Clicks pass through
 * DebouncingOnClickListener to one of three handlers: onDateViewClicked, onSelectViewClicked or
 * onViewClicked. unbind may run only once; it nulls the activity's fields and detaches every
 * listener.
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

public class BillFirmPostSaleEditActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; set to null by unbind, which is how a second unbind
     * call is detected.
     */
    private BillFirmPostSaleEditActivity target;

    /**
     * These fields hold each view that got a click listener, so unbind can clear that listener;
     * they stay set until unbind.
     */
    private View view7f090420;
    private View view7f09049f;
    private View view7f090159;
    private View view7f090b92;
    private View view7f090bf9;
    private View view7f090443;
    private View view7f090c94;
    private View view7f090106;
    private View view7f090e7b;
    private View view7f090305;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be in
     * its window when this runs, or the required lookups throw.
     */
    public BillFirmPostSaleEditActivity_ViewBinding(BillFirmPostSaleEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a wrong view type throws at once, with a message
     * built from the quoted field or method description.
     */
    public BillFirmPostSaleEditActivity_ViewBinding(final BillFirmPostSaleEditActivity target, View source) {
        this.target = target;

        View view;
        // For views that are only fields, findRequiredViewAsType does the lookup and the cast in
        // one step.
        target.discounter = Utils.findRequiredViewAsType(source, R.id.discounter, "field 'discounter'", TextView.class);
        // For a view that is both a field and a click target, the raw view is found once, then
        // cast for the field and kept uncast for the listener and for unbind.
        view = Utils.findRequiredView(source, R.id.discount_date, "field 'discountDate' and method 'onDateViewClicked'");
        target.discountDate = Utils.castView(view, R.id.discount_date, "field 'discountDate'", TextView.class);
        view7f090420 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending, so a fast double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDateViewClicked(v);
            }
        });
        target.discountTime = Utils.findRequiredViewAsType(source, R.id.discount_time, "field 'discountTime'", TextView.class);
        target.billType = Utils.findRequiredViewAsType(source, R.id.bill_type, "field 'billType'", TextView.class);
        target.estimateLayout = Utils.findRequiredViewAsType(source, R.id.layout_estimate_ticket_date, "field 'estimateLayout'", LinearLayout.class);
        // estimate_line is bound as a plain View, with no cast and no listener.
        target.estimate_line = Utils.findRequiredView(source, R.id.estimate_ticket_date_line, "field 'estimate_line'");
        // discountDate, estimateTicketDate and dueDate all call onDateViewClicked, so that handler
        // must tell them apart by the id of v.
        view = Utils.findRequiredView(source, R.id.estimate_ticket_date, "field 'estimateTicketDate' and method 'onDateViewClicked'");
        target.estimateTicketDate = Utils.castView(view, R.id.estimate_ticket_date, "field 'estimateTicketDate'", TextView.class);
        view7f09049f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDateViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.due_date, "field 'dueDate' and method 'onDateViewClicked'");
        target.dueDate = Utils.castView(view, R.id.due_date, "field 'dueDate'", TextView.class);
        view7f090443 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDateViewClicked(v);
            }
        });
        target.bill_states_selector_line = Utils.findRequiredView(source, R.id.bill_states_selector_line, "field 'bill_states_selector_line'");
        target.bill_states_selector_row = Utils.findRequiredViewAsType(source, R.id.bill_states_selector_row, "field 'bill_states_selector_row'", LinearLayout.class);
        target.bill_states_selector_left = Utils.findRequiredViewAsType(source, R.id.bill_states_selector_left, "field 'bill_states_selector_left'", TextView.class);
        // bill_states_selector and rateSymbolSelector share onSelectViewClicked; the handler
        // receives the clicked view and must branch on its id.
        view = Utils.findRequiredView(source, R.id.bill_states_selector, "field 'bill_states_selector' and method 'onSelectViewClicked'");
        target.bill_states_selector = Utils.castView(view, R.id.bill_states_selector, "field 'bill_states_selector'", TextView.class);
        view7f090159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectViewClicked(v);
            }
        });
        target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", InputEdittext.class);
        target.publisherTitle = Utils.findRequiredViewAsType(source, R.id.publisher_title, "field 'publisherTitle'", TextView.class);
        target.publisherLeft = Utils.findRequiredViewAsType(source, R.id.publisher_left, "field 'publisherLeft'", TextView.class);
        // publisherSelector shares onViewClicked with back, reset, submit and contact_row, so that
        // handler must handle all five ids.
        view = Utils.findRequiredView(source, R.id.publisher_selector, "field 'publisherSelector' and method 'onViewClicked'");
        target.publisherSelector = Utils.castView(view, R.id.publisher_selector, "field 'publisherSelector'", TextView.class);
        view7f090b92 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.publisherInputRow = Utils.findRequiredViewAsType(source, R.id.publisher_input_row, "field 'publisherInputRow'", LinearLayout.class);
        target.publisherInput = Utils.findRequiredViewAsType(source, R.id.publisher_input, "field 'publisherInput'", EditText.class);
        target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", InputEdittext.class);
        view = Utils.findRequiredView(source, R.id.rate_symbol_selector, "field 'rateSymbolSelector' and method 'onSelectViewClicked'");
        target.rateSymbolSelector = Utils.castView(view, R.id.rate_symbol_selector, "field 'rateSymbolSelector'", TextView.class);
        view7f090bf9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectViewClicked(v);
            }
        });
        target.contactHint = Utils.findRequiredViewAsType(source, R.id.contact_hint, "field 'contactHint'", TextView.class);
        target.contactBody = Utils.findRequiredViewAsType(source, R.id.contact_body, "field 'contactBody'", RelativeLayout.class);
        target.contactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contactName'", TextView.class);
        target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", TextView.class);
        // back, reset, submit and contact_row are bound only for clicks and are never stored on
        // the activity, so these private fields are the only references to them here.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
        view7f090c94 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
        view7f090e7b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.contact_row, "method 'onViewClicked'");
        view7f090305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        BillFirmPostSaleEditActivity target = this.target;
        // A second unbind call finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point any activity code that reads these fields gets null, so it must not
        // touch views once unbind has run.
        target.discounter = null;
        target.discountDate = null;
        target.discountTime = null;
        target.billType = null;
        target.estimateLayout = null;
        target.estimate_line = null;
        target.estimateTicketDate = null;
        target.dueDate = null;
        target.bill_states_selector_line = null;
        target.bill_states_selector_row = null;
        target.bill_states_selector_left = null;
        target.bill_states_selector = null;
        target.amt = null;
        target.publisherTitle = null;
        target.publisherLeft = null;
        target.publisherSelector = null;
        target.publisherInputRow = null;
        target.publisherInput = null;
        target.rate = null;
        target.rateSymbolSelector = null;
        target.contactHint = null;
        target.contactBody = null;
        target.contactName = null;
        target.contactPhone = null;

        // Each listener is removed before its reference is dropped, so the view can no longer call
        // back into the unbound activity.
        view7f090420.setOnClickListener(null);
        view7f090420 = null;
        view7f09049f.setOnClickListener(null);
        view7f09049f = null;
        view7f090443.setOnClickListener(null);
        view7f090443 = null;
        view7f090159.setOnClickListener(null);
        view7f090159 = null;
        view7f090b92.setOnClickListener(null);
        view7f090b92 = null;
        view7f090bf9.setOnClickListener(null);
        view7f090bf9 = null;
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
