/*
 * Shows the account number and mobile number passed in by the caller, and offers three actions:
 * change the mobile number, change the password, and start account cancellation. A mobile change
 * is picked up when the screen resumes, by re-reading the cached number. A successful password
 * change finishes this screen with a result.
 */
package com.sybero.pbd.ui.main.mine.userinfo;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.AccountInfoBean;
import com.sybero.pbd.ui.main.mine.changepsw.FindPasswordActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

public class AccountSecurityActivity extends BaseActivity {
    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.tv_mobile_phone)
    TextView tvMobilePhone;

    private AccountInfoBean mAccountInfoBean;
    private boolean isMobileModified;//手机号是否修改

    @Override
    protected int setLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void initDate() {
        setCanImm(false);

        // The launching intent must carry an AccountInfoBean under "data"; the two fields below
        // are read from it without a null check.
        mAccountInfoBean = getIntent().getParcelableExtra("data");

        edtAccount.setText(mAccountInfoBean.getUserNo());
        tvMobilePhone.setText(mAccountInfoBean.getMobile());
    }

    @Override
    protected void initActionBar() {
        super.initActionBar();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs on first display, when the flag is still false, so the bean's number
        // stays until the change screen has been opened. Clearing the flag stops later resumes
        // from re-reading the cache.
        if (isMobileModified) {
            isMobileModified = false;
            tvMobilePhone.setText(SPUtils.readStringFromCache("mobile"));
        }
    }

    @OnClick(R.id.btn_binding_mobile_phone)
    public void onBtnBindingMobilePhoneClicked() {
        // Set before launching so the return to this screen refreshes the number; it is set even
        // if the user makes no change.
        isMobileModified = true;
        Intent i = new Intent(this, ChangeInfoActivity.class);

        startActivity(i);
    }

    public static final int CHANGE_PASSWORD = 1011;//修改密码

    @OnClick(R.id.btn_modify_password)
    public void onBtnModifyPasswordClicked() {
        if (LoginStateUtil.isLoginAndLogin()) {
            Intent intent = new Intent(this, FindPasswordActivity.class);
            // Sends type 1 and the cached mobile number (an empty string if absent) to the
            // password screen. Its OK result is handled in onActivityResult.
            intent.putExtra("type", 1);
            intent.putExtra("mobile", SPUtils.readStringFromCache("mobile", ""));
            startActivityForResult(intent, CHANGE_PASSWORD);
        } else {
            // Runs only when the login check did not pass; otherwise the result closes this screen.
            finish();
        }

    }

    @OnClick(R.id.cancellation_btn)
    public void cancellation () {
        // Cancellation starts only when the login check passes; otherwise the click does nothing
        // here.
        if (LoginStateUtil.isLoginAndLogin()) {
            startActivity(new Intent(AccountSecurityActivity.this,AccountCancellationStepOneActivity.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CHANGE_PASSWORD && resultCode == RESULT_OK) {
            // Hands 0 (RESULT_CANCELED) back to this screen's own caller before closing.
            setResult(0);
            finish();
        }
    }
}
