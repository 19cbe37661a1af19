/*
 * Binds FncDealConfirmActivity's views from its layout for Butter Knife. Each required view is
 * looked up by id, cast and stored in the activity's field, and the back, disagree and agree views
 * forward clicks to onViewClicked. unbind reverses this by clearing the fields and detaching the
 * three listeners.
 */
package com.sybero.pbd.ui.business.financial;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class FncDealConfirmActivity_ViewBinding implements Unbinder {
    private FncDealConfirmActivity target;

    /**
     * Kept here so unbind can remove the click listeners after the activity's own fields have been
     * nulled.
     */
    private View backView;
    private View disagreeView;
    private View agreeView;

    /**
     * Uses the window's decor view as the search root, so the layout must already be set when this
     * runs.
     */
    public FncDealConfirmActivity_ViewBinding(FncDealConfirmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FncDealConfirmActivity_ViewBinding(final FncDealConfirmActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, with a message naming the field and the
        // method.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // The debouncing listener drops a click that arrives before the previous click has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are found and cast in one step.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.moneyTitle = Utils.findRequiredViewAsType(source, R.id.money_title, "field 'moneyTitle'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.limit = Utils.findRequiredViewAsType(source, R.id.limit, "field 'limit'", TextView.class);
        target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        view = Utils.findRequiredView(source, R.id.disagree, "field 'disagree' and method 'onViewClicked'");
        target.disagree = Utils.castView(view, R.id.disagree, "field 'disagree'", LinearLayout.class);
        disagreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.agree, "field 'agree' and method 'onViewClicked'");
        target.agree = Utils.castView(view, R.id.agree, "field 'agree'", LinearLayout.class);
        agreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FncDealConfirmActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.moneyTitle = null;
        target.money = null;
        target.limit = null;
        target.rate = null;
        target.date = null;
        target.disagree = null;
        target.agree = null;

        // Listeners are removed through the saved views because target.back and the others are
        // already null.
        backView.setOnClickListener(null);
        backView = null;
        disagreeView.setOnClickListener(null);
        disagreeView = null;
        agreeView.setOnClickListener(null);
        agreeView = null;
    }
}
