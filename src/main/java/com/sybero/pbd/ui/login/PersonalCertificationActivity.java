/*
 * Loads the user's personal profile and shipping addresses into an editable form, then submits the
 * changes. initDate starts two requests, 244 for the profile and 514 for the address list; getJson
 * handles them by id, and 245 is the save response. mPersonUserSubmitInfo holds the form state:
 * setUserInfo seeds it from the profile, and the text-change handlers keep it in step with edits.
 * mShippingAddressBean supplies the province, city and address fields at submit. Saving validates
 * the name and phone fields first; a successful save returns RESULT_OK and closes the page.
 */
package com.sybero.pbd.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.BaseRepo;
import com.sybero.pbd.entity.PersonUserInfo;
import com.sybero.pbd.entity.PersonUserSubmitInfo;
import com.sybero.pbd.entity.ShippingAddressBean;
import com.sybero.pbd.ui.main.mine.userinfo.AddressListActivity;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.SoftKeyBroadManager;
import com.sybero.sybero_utils.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PersonalCertificationActivity extends BaseActivity implements SoftKeyBroadManager.SoftKeyboardStateListener {
    /**
     * Checked in onActivityResult whatever the result code is.
     */
    private static final int REQUEST_ADDRESS = 1;

    @BindView(R.id.edt_name)
    EditText etUserName;

    @BindView(R.id.edt_company_name)
    EditText etCompanyName;

    @BindView(R.id.btn_address)
    TextView btnAddress;

    @BindView(R.id.btn_save)
    Button btnSave;

    @BindView(R.id.fix_phone_1)
    EditText fixPhone1;

    @BindView(R.id.fix_phone_2)
    EditText fixPhone2;

    @BindView(R.id.fix_phone_3)
    EditText fixPhone3;

    private PersonUserInfo mPersonUserInfo;
    private PersonUserSubmitInfo mPersonUserSubmitInfo;
    /**
     * Starts as a new bean. It is replaced only when the address list has exactly one entry or an
     * entry marked default; otherwise submit sends this initial bean's values.
     */
    private ShippingAddressBean mShippingAddressBean;

    @Override
    protected void initDate() {
        super.initDate();
        // Registers this page for keyboard open and close callbacks; both callbacks are empty.
        new SoftKeyBroadManager(getWindow().getDecorView()).addSoftKeyboardStateListener(this);
        mPersonUserSubmitInfo = new PersonUserSubmitInfo();
        mPersonUserInfo = new PersonUserInfo();
        mShippingAddressBean = new ShippingAddressBean();
        // Both requests start together, so their responses can arrive in either order; getJson
        // tells them apart by id.
        getPersonUserInfo();
        getShippingAddress();
    }

    private void setUserInfo() {
        mPersonUserSubmitInfo.setApplyUserName(mPersonUserInfo.getApplyUserName());
        mPersonUserSubmitInfo.setCustomerName(mPersonUserInfo.getCustomerName());
        mPersonUserSubmitInfo.setApplyFixPhone1(mPersonUserInfo.getApplyFixPhone1());
        mPersonUserSubmitInfo.setApplyFixPhone2(mPersonUserInfo.getApplyFixPhone2());
        mPersonUserSubmitInfo.setApplyFixPhone3(mPersonUserInfo.getApplyFixPhone3());
        mPersonUserSubmitInfo.setRecommendPerson(mPersonUserInfo.getRecommandName());
        mPersonUserSubmitInfo.setRecommendCode(mPersonUserInfo.getRecommandCode());
        mPersonUserSubmitInfo.setDetailAddress(mPersonUserInfo.getProvinceName() + mPersonUserInfo.getCityName() + mPersonUserInfo.getDetailAddress());
        String[] phones = mPersonUserInfo.getApplyFixPhone().split("-");
        if (phones.length < 0)
            return;
        // split returns at least one element, so an empty applyFixPhone gives one empty part, and
        // fixPhone1 is set to "".
        if (phones.length > 0) {
            fixPhone1.setText(phones[0]);
            mPersonUserInfo.setApplyFixPhone1(phones[0]);
        }
        if (phones.length > 1) {
            fixPhone2.setText(phones[1]);
            mPersonUserInfo.setApplyFixPhone2(phones[1]);
        }
        if (phones.length > 2) {
            fixPhone3.setText(phones[2]);
            mPersonUserInfo.setApplyFixPhone3(phones[2]);
        }
        etUserName.setText(mPersonUserInfo.getApplyUserName());
        etCompanyName.setText(mPersonUserInfo.getCustomerName());
        // Puts the cursor at the end of the loaded name.
        etUserName.setSelection(etUserName.getText().length());
    }

    @OnClick(R.id.btn_address)
    public void onBtnAddressClicked() {
        // When this returns, onActivityResult reloads the address list instead of reading the
        // returned intent.
        startActivityForResult(new Intent(this, AddressListActivity.class), REQUEST_ADDRESS);
    }

    @OnTextChanged(R.id.edt_name)
    public void onEdtNameChanged() {
        mPersonUserSubmitInfo.setApplyUserName(etUserName.getText().toString());
    }

    @OnTextChanged(R.id.edt_company_name)
    public void onEdtCompanyNameChanged() {
        mPersonUserSubmitInfo.setCustomerName(etCompanyName.getText().toString());
    }

    @OnTextChanged(R.id.fix_phone_1)
    public void onFixPhone1Changed() {
        mPersonUserSubmitInfo.setApplyFixPhone1(fixPhone1.getText().toString());
    }

    @OnTextChanged(R.id.fix_phone_2)
    public void onFixPhone2Changed() {
        mPersonUserSubmitInfo.setApplyFixPhone2(fixPhone2.getText().toString());
    }

    @OnTextChanged(R.id.fix_phone_3)
    public void onFixPhone3Changed() {
        mPersonUserSubmitInfo.setApplyFixPhone3(fixPhone3.getText().toString());
    }

    /**
     * btnAddress is filled from the address response, so its province-plus-city text replaces the
     * detailAddress that setUserInfo seeded.
     */
    @OnTextChanged(R.id.btn_address)
    public void onBtnAddress() {
        mPersonUserSubmitInfo.setDetailAddress(btnAddress.getText().toString());
    }

    @OnClick(R.id.btn_save)
    public void onClickSave() {
        if (validateInput()) {
            submit();
        }
    }

    /**
     * Returns true when no rule fails; otherwise it toasts the first failure. The name must be
     * non-empty. If the area code or the number is filled in, the area code must be 3–4 characters
     * and the number 7–8; fixPhone3 is never checked. Examples: "010"+"1234567" passes,
     * "01"+"1234567" fails on the area code, and ""+"1234567" also fails on the area code.
     */
    private boolean validateInput() {
        int messageId = -1;
        String userName = etUserName.getText().toString();
        if (TextUtils.isEmpty(userName) || userName.length() <= 0) {
            messageId = R.string.invalid_user_name;
        } else if (fixPhone2.length() > 0 || fixPhone1.length() > 0) {
            if (fixPhone1.length() > 0) {
                if ((fixPhone1.length() > 0 && fixPhone1.length() < 3) || (fixPhone1.length() > 0 && fixPhone1.length() < 3) || fixPhone1.length() > 4) {
                    messageId = R.string.invalid_area_code;
                } else if (fixPhone2.length() < 7 || fixPhone2.length() > 8) {
                    messageId = R.string.invalid_fix_phone;
                }
            } else {
                messageId = R.string.invalid_area_code;
            }
        }
        if (messageId == -1) {
            return true;
        } else {
            ToastUtils.getInstance().showMessage(messageId);
            return false;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_personal_certif;
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeightInPx) {

    }

    @Override
    public void onSoftKeyboardClosed() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads addresses, with a loading dialog, for any result code, including when the user
        // backed out.
        if (requestCode == REQUEST_ADDRESS) {
            getShippingAddress();
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling setResult, so the caller receives the default RESULT_CANCELED.
        finish();
    }

    @Override
    public void getJson(int request, JSONObject jsonObject) {
        super.getJson(request, jsonObject);
        if (request == 514) {//address
            // The address list is parsed from the response's "data" object as a BaseRepo, so the
            // list sits under data.data.
            BaseRepo<List<ShippingAddressBean>> listBaseRepo = gson.fromJson(jsonObject.optJSONObject("data").toString(), new TypeToken<BaseRepo<List<ShippingAddressBean>>>() {
            }.getType());
            List<ShippingAddressBean> shippingAddressBeanList = listBaseRepo.getData();
            // A single address is used even if it is not marked default. With several addresses,
            // the first with isDefault "1" wins; if none is marked, the button text and the bean
            // stay unchanged.
            if (shippingAddressBeanList.size() == 1) {
                mShippingAddressBean = shippingAddressBeanList.get(0);
                btnAddress.setText(mShippingAddressBean.getProvinceName() + mShippingAddressBean.getCityName());
                return;
            }
            for (ShippingAddressBean shippingAddressBean : shippingAddressBeanList) {
                if ("1".equals(shippingAddressBean.getIsDefault())) {
                    btnAddress.setText(shippingAddressBean.getProvinceName() + shippingAddressBean.getCityName());
                    mShippingAddressBean = shippingAddressBean;
                    break;
                }
            }
        } else if (request == 244) {
            // Unlike the address response, the profile response is parsed from the whole object,
            // and its data is passed to setUserInfo.
            BaseRepo<PersonUserInfo> response = gson.fromJson(jsonObject.toString(), new TypeToken<BaseRepo<PersonUserInfo>>() {
            }.getType());
            mPersonUserInfo = response.getData();
            setUserInfo();
        } else if (request == 245) {
            ToastUtils.getInstance().showMessage("保存成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    private void getPersonUserInfo() {
        showLoadingDialog(getString(R.string.loading));
        String url = RootApplication.getBaseUrl() + getString(R.string.url_load_person_user_info);
        Map<String, String> params = new HashMap<>();
        // The user is identified by the userId cached in SPUtils; submit uses the same value.
        params.put("userId", SPUtils.readStringFromCache("userId"));
        setURLForRequest(url, params, 244);
    }

    private void submit() {
        String url = RootApplication.getBaseUrl() + getString(R.string.url_update_person_user_info);
        Map<String, String> params = new HashMap<>();
        params.put("userId",SPUtils.readStringFromCache("userId"));
        params.put("customerName", mPersonUserSubmitInfo.getCustomerName());
        params.put("applyUserName", mPersonUserSubmitInfo.getApplyUserName());
        params.put("applyFixPhone1", mPersonUserSubmitInfo.getApplyFixPhone1());
        params.put("applyFixPhone2", mPersonUserSubmitInfo.getApplyFixPhone2());
        params.put("applyFixPhone3", mPersonUserSubmitInfo.getApplyFixPhone3());
        params.put("recommendPerson", mPersonUserSubmitInfo.getRecommendPerson());
        params.put("recommendCode", mPersonUserSubmitInfo.getRecommendCode());
        // Location fields come from the selected shipping address, not from the submit info.
        params.put("provinceCode", mShippingAddressBean.getProvice());
        params.put("provinceName", mShippingAddressBean.getProvinceName());
        params.put("cityCode", mShippingAddressBean.getCity());
        params.put("cityName", mShippingAddressBean.getCityName());
        params.put("detailAddress", mShippingAddressBean.getAddress());
        // changeSource is always sent as "2".
        params.put("changeSource", "2");
        setURLForRequest(url, params, 245);
    }

    private void getShippingAddress() {
        showLoadingDialog(getString(R.string.loading));
        // The address list request sends no parameters.
        setURLForRequest(RootApplication.getBaseUrl() + getString(R.string.url_address_list), new HashMap<String, String>(), 514);
    }

}
