/*
 * A screen with two small forms: one takes a product code, the other takes a product name and an
 * issuing organisation. The back click finishes the activity. The declare click passes a login
 * check and a user-profile check before handing off to FncCommonUtil.goDeclare. Each submit button
 * checks that its own fields are non-empty and shows a toast when one is empty.
 */
package com.sybero.pbd.ui.business.financial;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.utils.FncCommonUtil;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.sybero_utils.util.ToastUtils;

public class FncAttestationActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.product_code)
    EditText productCode;
    @BindView(R.id.submit1)
    Button submit1;
    @BindView(R.id.product_name)
    EditText productName;
    @BindView(R.id.product_bank)
    EditText productBank;
    @BindView(R.id.submit2)
    Button submit2;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_fnc_attestation;
    }


    @OnClick({R.id.back, R.id.declare_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.declare_click:
                // Returns early, doing nothing more, when the login check reports false.
                if (!LoginStateUtil.isLoginAndLogin()) return;
                // If the profile check fails, the verify dialog is shown and the declare flow is
                // not started.
                if (!UserInfoUtil.getInstance().getUserPerfectType(this)) {
                    DialogManager.showVerifyDialog();
                    return;
                }
                FncCommonUtil.goDeclare(this);
                break;
        }
    }


    @OnClick({R.id.submit1, R.id.submit2})
    public void onViewClickedSubmit(View view) {
        switch (view.getId()) {
            case R.id.submit1:
                // Only a zero length counts as empty, so input made only of spaces passes this
                // check.
                if (productCode.getText().length() == 0) {
                    ToastUtils.getInstance().showMessage("请输入产品登记编码");
                    return;
                }

                break;
            case R.id.submit2:
                // Either field being empty triggers the same single message for both.
                if (productName.getText().length() == 0 || productBank.getText().length() == 0) {
                    ToastUtils.getInstance().showMessage("请输入产品名称和发行机构");
                    return;
                }
                break;
        }
    }
}
