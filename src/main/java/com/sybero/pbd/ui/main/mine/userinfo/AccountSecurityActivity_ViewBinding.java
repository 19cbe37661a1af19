/*
 * Binds the account security screen. It looks up the account and mobile views as typed fields and
 * attaches click listeners on three buttons, each calling one of the screen's handler methods. The
 * button views are kept in fields so unbind can detach their listeners; unbind then nulls
 * everything and rejects a second call.
 */
package com.sybero.pbd.ui.main.mine.userinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
    private AccountSecurityActivity target;

    private View bindingMobilePhoneView;
    private View modifyPasswordView;
    private View cancellationView;

    @UiThread
    public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
        this.target = target;

        target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
        target.tvMobilePhone = Utils.findRequiredViewAsType(source, R.id.tv_mobile_phone, "field 'tvMobilePhone'", TextView.class);
        bindingMobilePhoneView = Utils.findRequiredView(source, R.id.btn_binding_mobile_phone, "method 'onBtnBindingMobilePhoneClicked'");
        // Debouncing listeners drop rapid repeat clicks, so a double tap calls the handler once.
        bindingMobilePhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnBindingMobilePhoneClicked();
            }
        });
        modifyPasswordView = Utils.findRequiredView(source, R.id.btn_modify_password, "method 'onBtnModifyPasswordClicked'");
        modifyPasswordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnModifyPasswordClicked();
            }
        });
        cancellationView = Utils.findRequiredView(source, R.id.cancellation_btn, "method 'cancellation'");//注销
        cancellationView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.cancellation();
            }
        });
    }

    @Override
    public void unbind() {
        AccountSecurityActivity target = this.target;
        // Unbinding twice throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtAccount = null;
        target.tvMobilePhone = null;

        // Removing each listener releases that anonymous listener's reference to the activity
        // before the view field itself is dropped.
        bindingMobilePhoneView.setOnClickListener(null);
        bindingMobilePhoneView = null;
        modifyPasswordView.setOnClickListener(null);
        modifyPasswordView = null;
        cancellationView.setOnClickListener(null);
        cancellationView = null;
    }
}
