/*
 * Edits a bill's contact name, phone and, for agents, an email address, prefilled from intent
 * extras, and returns the edited values to the caller. The email row is shown only when the user
 * is an agent and declareType is not 0. In that case a missing email falls back to a value cached
 * under bankRealId plus "eamilstring". Confirm runs checkConfirm, which returns true to block the
 * result. On success it also caches the typed email for this bill before the values are returned.
 */
package com.sybero.pbd.ui.business.bill;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.view.NoEmojiEditText;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;

public class BillSelectContactActivity extends BaseActivity {

    @BindView(R.id.contact_name)
    NoEmojiEditText contactName;
    @BindView(R.id.contact_phone)
    NoEmojiEditText contactPhone;

    @BindView(R.id.email)
    NoEmojiEditText email;
    @BindView(R.id.email_ll)
    LinearLayout email_ll;

    private int declareType;
    private String contactNameValue;
    private String contactPhoneValue;
    private String emailValue;
    //票据id，用来保存对应的邮件默认值
    private String bankRealId;

    @Override
    protected void initDate() {
        super.initDate();
        // Missing extras default to 0 or "", so an absent declareType hides the email row.
        declareType = getIntExtra("declareType", 0);
        contactNameValue = getStringExtra("contactNameValue", "");
        contactPhoneValue = getStringExtra("contactPhoneValue", "");
        emailValue = getStringExtra("emailValue", "");
        bankRealId = getStringExtra("bankRealId", "");
    }

    @Override
    protected void initView() {
        super.initView();
        // agents get the email field for every declareType except 0
        if (CommonUserTypeUtil.isAgent() && declareType != 0) {
            email_ll.setVisibility(View.VISIBLE);
            // without a passed email, fall back to the one cached for this bill
            if (StringUtils.isEmpty(emailValue) && !StringUtils.isEmpty(bankRealId)) {
                // Reads the email last saved by checkConfirm for this same bill id.
                email.setText("" + SPUtils.readStringFromCache(bankRealId + "eamilstring"));
            } else {
                email.setText(emailValue);
            }

        } else {
            email_ll.setVisibility(View.GONE);
        }
        contactName.setText(CommonUtils.formatNull(contactNameValue));
        contactPhone.setText(CommonUtils.formatNull(contactPhoneValue));

    }

    @OnClick({R.id.back, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.confirm:
                // checkConfirm returns true when input is rejected; it has already shown the
                // toast, so confirm just stops.
                if (checkConfirm())
                    return;
                Intent intent1 = new Intent();
                intent1.putExtra("contactNameValue", CommonUtils.formatNull(contactName.getText()));
                intent1.putExtra("contactPhoneValue", CommonUtils.formatNull(contactPhone.getText()));
                // The email is returned under "email", not the "emailValue" key used for input,
                // and is sent even when the row is hidden.
                intent1.putExtra("email", CommonUtils.formatNull(email.getText().toString()));
                setResult(RESULT_OK, intent1);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure: the name must be non-empty, the phone
     * must be exactly 11 characters and pass isMobileNO, and the email format is checked only when
     * the email row would be shown and the field is non-empty.
     */
    private boolean checkConfirm() {
        if (contactName.length() == 0) {
            showConditionDialog("联系人");
            return true;
        } else if (contactPhone.length() != 11 || !CheckUtils.isMobileNO(contactPhone.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入正确的手机号！");
            return true;
        }


        String insertEamil = email.getText().toString();
        
        if(!StringUtils.isEmpty(insertEamil)&&insertEamil.length()>0&&CommonUserTypeUtil.isAgent() && declareType != 0){
            if(!isEmail(insertEamil)){
                ToastUtils.getInstance().showMessage("email格式不正确！");
                return true;
            }
        }
        // cache the email under this bill id as its default

        SPUtils.saveStringToCache(bankRealId+"eamilstring",insertEamil);
        return false;
    }

    public static boolean isEmail(String email) {
        String str = "[\\w\\.\\-]+@([\\w\\-]+\\.)+[\\w\\-]+";
        return email.matches(str);
    }

    /**
     * Appends "不能为空！" to the given field label, so "联系人" becomes a contact-name-required toast.
     */
    private void showConditionDialog(String content) {
        ToastUtils.getInstance().showMessage(content + "不能为空！");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_select_contact;
    }

}
