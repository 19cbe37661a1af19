/*
 * Connects SettingsActivity to its layout. The constructor looks up each required view under the
 * given root and casts eight of them into the activity's fields. It also attaches a debouncing
 * click listener to nine views, each forwarding to one activity handler. Those nine clickable
 * views are also stored in this object so unbind can detach their listeners later. unbind is meant
 * to run once; it nulls the activity's view fields and this object's references, and a second call
 * throws IllegalStateException.
 */
package com.sybero.pbd.ui.main.mine.userinfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private SettingsActivity target;
    /**
     * Each of these nine fields holds a view that gets a click listener in the constructor, so
     * unbind can remove it; the first five also back activity fields, the last four exist only
     * here.
     */
    private View view7f090212;
    private View view7f090213;
    private View view7f090211;
    private View view7f0901e2;
    private View view7f0901c7;
    private View view7f0901c6;
    private View view7f09020d;
    private View view7f0901fd;
    private View view7f0901e9;

    /**
     * Uses the activity's window decor view as the search root, so the activity's layout must
     * already be set, or the required lookups throw.
     */
    public SettingsActivity_ViewBinding(SettingsActivity settingsActivity) {
        this(settingsActivity, settingsActivity.getWindow().getDecorView());
    }

    /**
     * Lookups run in a fixed order and each Utils.findRequiredView throws when its id is absent
     * under view, with the description string used only in that error message. A missing view
     * therefore stops binding partway, leaving the earlier fields already set.
     */
    public SettingsActivity_ViewBinding(final SettingsActivity settingsActivity, View view) {
        this.target = settingsActivity;
        View findRequiredView = Utils.findRequiredView(view, R.id.btn_user_company_info, "field 'btnUserCompanyInfo' and method 'onBtnUserCompanyInfoClicked'");
        // castView throws if the found view is not a TextView, naming the field in the message.
        settingsActivity.btnUserCompanyInfo = Utils.castView(findRequiredView, R.id.btn_user_company_info, "field 'btnUserCompanyInfo'", TextView.class);
        this.view7f090212 = findRequiredView;
        // The debouncing listener ignores further clicks until the current one has been
        // dispatched, so a rapid double tap calls the handler once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // The anonymous listener captures settingsActivity, so the view keeps the activity
                // reachable until unbind clears the listener.
                settingsActivity.onBtnUserCompanyInfoClicked();
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.btn_user_personal_info, "field 'btnUserPersonalInfo' and method 'onBtnUserPersonalInfoClicked'");
        settingsActivity.btnUserPersonalInfo = Utils.castView(findRequiredView2, R.id.btn_user_personal_info, "field 'btnUserPersonalInfo'", TextView.class);
        this.view7f090213 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.onBtnUserPersonalInfoClicked();
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.btn_user_card_info, "field 'btnUserCardInfo' and method 'onBtnUserCardInfoClicked'");
        settingsActivity.btnUserCardInfo = Utils.castView(findRequiredView3, R.id.btn_user_card_info, "field 'btnUserCardInfo'", TextView.class);
        this.view7f090211 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.onBtnUserCardInfoClicked();
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.btn_inviter_info, "field 'btnInviterInfo' and method 'onBtnInviterInfoClicked'");
        settingsActivity.btnInviterInfo = Utils.castView(findRequiredView4, R.id.btn_inviter_info, "field 'btnInviterInfo'", TextView.class);
        this.view7f0901e2 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.onBtnInviterInfoClicked();
            }
        });
        // These three layouts get fields but no click handler, so this object keeps no reference
        // to them and unbind only nulls the activity fields.
        settingsActivity.lltUserInfo = Utils.findRequiredViewAsType(view, R.id.llt_user_info, "field 'lltUserInfo'", LinearLayout.class);
        settingsActivity.lltAboutUs = Utils.findRequiredViewAsType(view, R.id.llt_about_us, "field 'lltAboutUs'", LinearLayout.class);
        settingsActivity.fltLogout = Utils.findRequiredViewAsType(view, R.id.flt_logout, "field 'fltLogout'", FrameLayout.class);
        View findRequiredView5 = Utils.findRequiredView(view, R.id.btn_account_security, "field 'btnAccountSecurity' and method 'onBtnAccountSecurityClicked'");
        settingsActivity.btnAccountSecurity = Utils.castView(findRequiredView5, R.id.btn_account_security, "field 'btnAccountSecurity'", TextView.class);
        this.view7f0901c7 = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.onBtnAccountSecurityClicked();
            }
        });
        // From here on the views only receive clicks; the activity has no field for them, so only
        // this object's fields reference them.
        View findRequiredView6 = Utils.findRequiredView(view, R.id.btn_about_us, "method 'onBtnAboutUsClicked'");
        this.view7f0901c6 = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.onBtnAboutUsClicked();
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, R.id.btn_suggestions, "method 'onBtnSuggestionsClicked'");
        this.view7f09020d = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.onBtnSuggestionsClicked();
            }
        });
        View findRequiredView8 = Utils.findRequiredView(view, R.id.btn_push_notify_manager, "method 'pushNotifyManagerEntry'");
        this.view7f0901fd = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.pushNotifyManagerEntry();
            }
        });
        View findRequiredView9 = Utils.findRequiredView(view, R.id.btn_logout, "method 'onBtnLogoutClicked'");
        this.view7f0901e9 = findRequiredView9;
        findRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                settingsActivity.onBtnLogoutClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SettingsActivity settingsActivity = this.target;
        if (settingsActivity != null) {
            // Cleared before anything else, so any later call finds null and reaches the throw
            // below.
            this.target = null;
            settingsActivity.btnUserCompanyInfo = null;
            settingsActivity.btnUserPersonalInfo = null;
            settingsActivity.btnUserCardInfo = null;
            settingsActivity.btnInviterInfo = null;
            settingsActivity.lltUserInfo = null;
            settingsActivity.lltAboutUs = null;
            settingsActivity.fltLogout = null;
            settingsActivity.btnAccountSecurity = null;
            this.view7f090212.setOnClickListener(null);
            this.view7f090212 = null;
            this.view7f090213.setOnClickListener(null);
            this.view7f090213 = null;
            this.view7f090211.setOnClickListener(null);
            this.view7f090211 = null;
            this.view7f0901e2.setOnClickListener(null);
            this.view7f0901e2 = null;
            this.view7f0901c7.setOnClickListener(null);
            this.view7f0901c7 = null;
            this.view7f0901c6.setOnClickListener(null);
            this.view7f0901c6 = null;
            this.view7f09020d.setOnClickListener(null);
            this.view7f09020d = null;
            this.view7f0901fd.setOnClickListener(null);
            this.view7f0901fd = null;
            this.view7f0901e9.setOnClickListener(null);
            this.view7f0901e9 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
