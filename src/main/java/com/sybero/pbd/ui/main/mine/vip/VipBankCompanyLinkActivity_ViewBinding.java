/*
 * Connects VipBankCompanyLinkActivity to its layout. The constructor looks up each view by id,
 * stores it in the activity's fields, and routes clicks on back, title and title_call to
 * onViewClicked. unbind reverses this by clearing the fields and detaching the listeners so the
 * views no longer reach the activity, and it may be called only once.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class VipBankCompanyLinkActivity_ViewBinding implements Unbinder {
    private VipBankCompanyLinkActivity target;

    private View titleCallView;
    private View backView;
    private View titleView;

    public VipBankCompanyLinkActivity_ViewBinding(VipBankCompanyLinkActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public VipBankCompanyLinkActivity_ViewBinding(final VipBankCompanyLinkActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description names the field and
        // method for the error message.
        view = Utils.findRequiredView(source, R.id.title_call, "field 'titleCall' and method 'onViewClicked'");
        target.titleCall = Utils.castView(view, R.id.title_call, "field 'titleCall'", TextView.class);
        // The raw view is kept so unbind can detach its listener later.
        titleCallView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so a double tap does not dial twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linkBankLayout = Utils.findRequiredViewAsType(source, R.id.link_bank_layout, "field 'linkBankLayout'", LinearLayout.class);
        target.linkOtherLayout = Utils.findRequiredViewAsType(source, R.id.link_other_layout, "field 'linkOtherLayout'", LinearLayout.class);
        target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title, "method 'onViewClicked'");
        titleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VipBankCompanyLinkActivity target = this.target;
        // A second unbind throws, because target is cleared the first time.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleCall = null;
        target.linkBankLayout = null;
        target.linkOtherLayout = null;
        target.tvContact = null;

        // Listeners are removed before the references are dropped so the views stop calling into
        // the activity.
        titleCallView.setOnClickListener(null);
        titleCallView = null;
        backView.setOnClickListener(null);
        backView = null;
        titleView.setOnClickListener(null);
        titleView = null;
    }
}
