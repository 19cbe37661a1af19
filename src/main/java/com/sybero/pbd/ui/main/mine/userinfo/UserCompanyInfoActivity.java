/*
 * Lets the user view and edit the organisation details of an account and submit the changes. The
 * original AccountInfoBean arrives in the "data" extra and cloneCompanyInfo copies its editable
 * fields into a second bean. Edits to text fields, the job picker and the city picker write only
 * into that copy. After each edit, setBtnSaveEnable compares the copy with the original; the
 * result enables the save button and decides whether leaving asks for confirmation. Saving checks
 * the detail address, then sends the original's identity fields and the copy's values under
 * request code 241; success sets RESULT_OK and finishes. Employee accounts see the values
 * read-only.
 */
package com.sybero.pbd.ui.main.mine.userinfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.AccountInfoBean;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.widget.adapters.CityListAdapter;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.weight.actionBar.GeneralActionBar;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.FileUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 个人信息--单位信息修改
 */
public class UserCompanyInfoActivity extends BaseActivity {

    private static final String TELEPHONE_SEPARATOR = "-";

    /**
     * Parallel to BANK_JOB_CODES: the label at index i is shown for the code at index i, and the
     * code is what gets stored and sent.
     */
    private static final String[] BANK_JOBS = {"经办人", "负责人", "分管行长/主任", "行长/主任", "董事长/理事长"};
    private static final String[] BANK_JOB_CODES = {"70001", "70002", "70004", "70005", "70006"};

    /**
     * Parallel to COMPANY_JOB_CODES in the same way; the two arrays must keep equal length and
     * matching order.
     */
    private static final String[] COMPANY_JOBS = {"法人", "董事长", "总经理", "财务总监", "票据负责人", "票据经办人", "分管副总"};
    private static final String[] COMPANY_JOB_CODES = {"6001", "6002", "6003", "6004", "6005", "6006", "6007"};

    /**
     * Request code for the city picker, matched in onActivityResult.
     */
    private static final int REQUEST_ADDRESS = 1;

    @BindView(R.id.action_bar)
    GeneralActionBar actionBar;
    @BindView(R.id.tv_company_type)
    TextView tvCompanyType;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_address_type)
    TextView tvCompanyAddressType;
    @BindView(R.id.btn_job)
    TextView btnJob;
    @BindView(R.id.edt_area_code)
    EditText edtAreaCode;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_ext_number)
    EditText edtExtNumber;
    @BindView(R.id.btn_address)
    TextView btnAddress;
    @BindView(R.id.flt_save)
    FrameLayout fltSave;
    @BindView(R.id.edt_department)
    EditText edtDepartment;
    @BindView(R.id.edt_detail_address)
    EditText edtDetailAddress;
    @BindView(R.id.llt_fix_phone)
    LinearLayout lltFixPhone;
    @BindView(R.id.llt_address)
    LinearLayout llt_address;
    @BindView(R.id.llt_department)
    LinearLayout lltDepartment;
    @BindView(R.id.llt_detail_address)
    LinearLayout lltDetailAddress;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_fix_phone)
    TextView btnFixPhone;

    @BindString(R.string.save_dialog_message)
    String dialogMessage;
    @BindString(R.string.save_dialog_btn_negative)
    String dialogNegative;
    @BindString(R.string.save_dialog_btn_positive)
    String dialogPositive;

    /**
     * Recomputed by setBtnSaveEnable; the back button reads it to choose between finishing at once
     * and asking first.
     */
    private boolean isInfoChanged;

    private AccountInfoBean mAccountInfoBean;
    /**
     * Edited copy; every edit handler writes here, and mAccountInfoBean stays the baseline for the
     * change check.
     */
    private AccountInfoBean mNewAccountInfo;
    private SyberoUtilsSelectItemDialog mJobSelectDialog;
    private List<CityListAdapter.CityWrapper> mCityWrappers;
    private String[] arrayJobs;
    private String[] arrayJobCodes;
    /**
     * Index into arrayJobs and arrayJobCodes; it is -1 when the stored post matches no code, and
     * the job dialog receives it as the initial selection.
     */
    private int mCurrentJobIndex;

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(false);
        mAccountInfoBean = getIntent().getParcelableExtra("data");
        // The text-change handlers write into mNewAccountInfo, so the copy must exist before any
        // bound field's text changes.
        cloneCompanyInfo();
    }

    @Override
    protected void initActionBar() {
        super.initActionBar();

        actionBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInfoChanged) {
                    // One listener discards the edits and closes the screen. The other validates
                    // and submits; when the submission succeeds, getJson closes the screen.
                    DialogUtils.showMDialog(null, dialogMessage, dialogNegative, dialogPositive, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (validateData()) {
                                requestUpdateInfo();
                            }
                            SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                        }
                    });
                } else {
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        // Employee accounts show the stored post and the full phone string as plain text, and the
        // picker arrows are removed. The code-to-label lookup and the phone split below are
        // skipped.
        if ("employee".equals(mAccountInfoBean.getAccountType())) {//个人账户,变更公司
            btnJob.setText(mAccountInfoBean.getPost());
            btnJob.setCompoundDrawables(null, null, null, null);
            tvCompanyType.setText(R.string.user_info_company);
            lltDepartment.setVisibility(View.VISIBLE);
            tvCompanyAddressType.setText(R.string.user_info_head_office_address);
            fltSave.setVisibility(View.GONE);
            tvCompanyName.setText(R.string.company_name);

            btnAddress.setText(R.string.company_detail_address);
            btnAddress.setCompoundDrawables(null, null, null, null);
            lltDetailAddress.setVisibility(View.GONE);

            lltFixPhone.setVisibility(View.GONE);
            btnFixPhone.setVisibility(View.VISIBLE);
            btnFixPhone.setText(mAccountInfoBean.getFixphone());
        } else {//公司,变更单位
            if (isBank()) {//银行机构
                tvCompanyType.setText(R.string.user_info_organization);
                lltDepartment.setVisibility(View.VISIBLE);
                llt_address.setVisibility(View.GONE);
                lltDetailAddress.setVisibility(View.GONE);
                arrayJobs = BANK_JOBS;
                arrayJobCodes = BANK_JOB_CODES;
            } else {
                tvCompanyType.setText(R.string.user_info_enterprise);
                lltDepartment.setVisibility(View.GONE);
                arrayJobs = COMPANY_JOBS;
                arrayJobCodes = COMPANY_JOB_CODES;
            }

            // indexOf gives -1 when the post is not among the codes, and the button text is then
            // left as it is. For example, bank post "70004" gives index 2, so the button shows
            // "分管行长/主任".
            mCurrentJobIndex = Arrays.asList(arrayJobCodes).indexOf(mAccountInfoBean.getPost());
            if (mCurrentJobIndex > -1) {
                btnJob.setText(arrayJobs[mCurrentJobIndex]);
            }

            tvCompanyName.setText(mAccountInfoBean.getCompanyName());

            btnAddress.setText(mAccountInfoBean.getCompanyCityName());
            edtDetailAddress.setText(mAccountInfoBean.getCompanyAddr());

            String fixphone = mAccountInfoBean.getFixphone();
            if (!TextUtils.isEmpty(fixphone)) {
                // Splits on "-", for example "0571-8888888-123" into area "0571", phone "8888888"
                // and extension "123". Parts past the third are ignored.
                String[] strings = fixphone.split(TELEPHONE_SEPARATOR);
                if (strings.length > 0) edtAreaCode.setText(strings[0]);
                if (strings.length > 1) edtPhone.setText(strings[1]);
                if (strings.length > 2) edtExtNumber.setText(strings[2]);
            }
        }

        edtDepartment.setText(mAccountInfoBean.getDepartment());

        // Disables every editable field and picker for employee accounts, so no edit handler can
        // change the copy there.
        setTextEnable(!"employee".equals(mAccountInfoBean.getAccountType()));

        // Forces the initial disabled state after the fields have been filled.
        btnSave.setEnabled(false);
    }

    @OnClick(R.id.btn_address)
    public void onBtnAddressClicked() {
        Intent intent = new Intent(this, SelectCityActivity.class);
        intent.putExtra("type", 3);
        startActivityForResult(intent, REQUEST_ADDRESS);
    }

    @OnClick(R.id.btn_job)
    public void onBtnJobClicked() {
        // The dialog is rebuilt on each click from mCurrentJobIndex, so the last choice is
        // preselected. The callback stores the code, not the label, in the copy.
        mJobSelectDialog = new SyberoUtilsSelectItemDialog.Builder(this)
                .create(arrayJobs, null, mCurrentJobIndex, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        mJobSelectDialog.dismiss();
                        mCurrentJobIndex = position;
                        btnJob.setText(arrayJobs[position]);
                        mNewAccountInfo.setPost(arrayJobCodes[position]);
                        setBtnSaveEnable();
                    }
                });
        mJobSelectDialog.show();
    }

    @OnClick(R.id.btn_save)
    public void onBtnSaveClicked() {
        if (validateData()) {
            requestUpdateInfo();
        }
    }

    @OnTextChanged(R.id.edt_department)
    public void onDepartmentTextChanged() {
        String department = edtDepartment.getText().toString();
        mNewAccountInfo.setDepartment(department);
        setBtnSaveEnable();
    }

    @OnTextChanged({R.id.edt_area_code, R.id.edt_phone, R.id.edt_ext_number})
    public void onTelephoneTextChanged() {
        String areaCode = edtAreaCode.getText().toString();
        String phone = edtPhone.getText().toString();
        String extNumber = edtExtNumber.getText().toString();

        // Joins the non-empty parts with "-" after the area code. Area "010", phone "1234" and an
        // empty extension give "010-1234", the same form that initView split. Area "010", an empty
        // phone and extension "88" give "010-88".
        String fixphone = areaCode + (TextUtils.isEmpty(phone) ? "" : TELEPHONE_SEPARATOR + phone) + (TextUtils.isEmpty(extNumber) ? "" : TELEPHONE_SEPARATOR + extNumber);
        mNewAccountInfo.setFixphone(fixphone);
        setBtnSaveEnable();
    }

    @OnTextChanged(R.id.edt_detail_address)
    public void onEdtDetailAddressTextChanged() {
        String address = edtDetailAddress.getText().toString();
        mNewAccountInfo.setCompanyAddr(address);
        setBtnSaveEnable();
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // The loading dialog is closed for every HTTP event before the base class handles it,
        // whether the request succeeded or failed.
        cancelLoadingDialog();
        super.onEventMainThread(event);
    }

    @Override
    public void getJson(int requestCode, JSONObject json) {
        // 241 is the request code used by requestUpdateInfo.
        if (requestCode == 241) {
            ToastUtils.getInstance().showMessage("保存成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void getJsonError(int requestCode, int errorCode, final String msg) {
        super.getJsonError(requestCode, errorCode, msg);
        ToastUtils.getInstance().showMessage(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case REQUEST_ADDRESS:
                    if (data != null) {
                        // The picker returns the city code under "position" and its name under
                        // "name".
                        String code = data.getStringExtra("position");
                        String name = data.getStringExtra("name");
                        // Fills the copy's province code and name from the city code's first two
                        // characters before the city fields are set.
                        getProvince(code);

                        mNewAccountInfo.setCompanyCityCode(code);
                        mNewAccountInfo.setCompanyCityName(name);

                        setBtnSaveEnable();
                        btnAddress.setText(name);
                    }
                    break;
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_company_info;
    }

    private boolean isBank() {
        // Bank status comes from customerType alone. It chooses the job lists, the hidden address
        // rows and the post key sent on save.
        return "bankCustomer".equals(mAccountInfoBean.getCustomerType());
    }

    private void cloneCompanyInfo() {
        // Only these fields are copied; the identity fields sent on save are read from
        // mAccountInfoBean instead.
        mNewAccountInfo = new AccountInfoBean();
        mNewAccountInfo.setDepartment(mAccountInfoBean.getDepartment());
        mNewAccountInfo.setPost(mAccountInfoBean.getPost());
        mNewAccountInfo.setFixphone(mAccountInfoBean.getFixphone());
        mNewAccountInfo.setCompanyProvinceCode(mAccountInfoBean.getCompanyProvinceCode());
        mNewAccountInfo.setCompanyProvinceName(mAccountInfoBean.getCompanyProvinceName());
        mNewAccountInfo.setCompanyCityCode(mAccountInfoBean.getCompanyCityCode());
        mNewAccountInfo.setCompanyCityName(mAccountInfoBean.getCompanyCityName());
        mNewAccountInfo.setCompanyAddr(mAccountInfoBean.getCompanyAddr());
    }

    private void requestUpdateInfo() {
        showLoadingDialog(getString(R.string.submit_message));
        String url = RootApplication.getBaseUrl() + getString(R.string.url_update_user_info);
        Map<String, String> params = new HashMap<>();
        params.put("userId", mAccountInfoBean.getUserId());
        params.put("userNo", mAccountInfoBean.getUserNo());
        params.put("id", mAccountInfoBean.getRegisterId());
        params.put("accountType", mAccountInfoBean.getAccountType());
        params.put("customerType", mAccountInfoBean.getCustomerType());
        // Identity fields come from the original bean and the editable values from the copy.
        params.put("changeType", "0");

        params.put("applyDepartMentName", mNewAccountInfo.getDepartment());
        params.put("applyPost", mNewAccountInfo.getPost());
        // The post is sent twice: under applyPost and under a key chosen by isBank.
        params.put(isBank() ? "bapplyPost" : "eapplyPost", mNewAccountInfo.getPost());
        // The phone parts are read straight from the three edit fields, not from the joined
        // fixphone in the copy.
        params.put("applyFixPhone1", edtAreaCode.getText().toString());
        params.put("applyFixPhone2", edtPhone.getText().toString());
        params.put("applyFixPhone3", edtExtNumber.getText().toString());

        params.put("companyProvinceCode", mNewAccountInfo.getCompanyProvinceCode());
        params.put("companyProvinceName", mNewAccountInfo.getCompanyProvinceName());
        params.put("companyCityCode", mNewAccountInfo.getCompanyCityCode());
        params.put("companyCityName", mNewAccountInfo.getCompanyCityName());
        params.put("companyAddr", mNewAccountInfo.getCompanyAddr());
        setURLForRequest(url, params, 241);
    }

    private void setBtnSaveEnable() {
        // isInfoChanged becomes true if any of the six compared pairs differs under
        // StringUtils.equalsOption. Province and city names are not compared, but they change
        // together with their codes.
        isInfoChanged = false;
        if (!StringUtils.equalsOption(mAccountInfoBean.getDepartment(), mNewAccountInfo.getDepartment())) {
            isInfoChanged = true;
        }
        if (!StringUtils.equalsOption(mAccountInfoBean.getPost(), mNewAccountInfo.getPost())) {
            isInfoChanged = true;
        }
        if (!StringUtils.equalsOption(mAccountInfoBean.getFixphone(), mNewAccountInfo.getFixphone())) {
            isInfoChanged = true;
        }
        if (!StringUtils.equalsOption(mAccountInfoBean.getCompanyProvinceCode(), mNewAccountInfo.getCompanyProvinceCode())) {
            isInfoChanged = true;
        }
        if (!StringUtils.equalsOption(mAccountInfoBean.getCompanyCityCode(), mNewAccountInfo.getCompanyCityCode())) {
            isInfoChanged = true;
        }
        if (!StringUtils.equalsOption(mAccountInfoBean.getCompanyAddr(), mNewAccountInfo.getCompanyAddr())) {
            isInfoChanged = true;
        }
        btnSave.setEnabled(isInfoChanged);
    }

    private void setTextEnable(boolean enable) {
        edtDepartment.setEnabled(enable);
        btnJob.setEnabled(enable);
        edtAreaCode.setEnabled(enable);
        edtPhone.setEnabled(enable);
        edtExtNumber.setEnabled(enable);
        btnAddress.setEnabled(enable);
        edtDetailAddress.setEnabled(enable);

    }

    private CityListAdapter.CityWrapper getProvince(String cityCode) {
        // area2.json is parsed once and cached for later picks.
        if (mCityWrappers == null) {
            String jsonStr = FileUtils.readAssetJsonFile(this, "area2.json");
            Gson gson = new Gson();
            mCityWrappers = gson.fromJson(jsonStr, new TypeToken<List<CityListAdapter.CityWrapper>>() {
            }.getType());
        }
        for (CityListAdapter.CityWrapper cityWrapper : mCityWrappers) {
            // Matches on the first two characters of the code. A city code beginning "33" selects
            // the first entry whose code begins "33". If nothing matches, the method returns null
            // and the copy's province fields stay as they were.
            if (cityWrapper.getCode().substring(0, 2).equals(cityCode.substring(0, 2))) {
                mNewAccountInfo.setCompanyProvinceCode(cityWrapper.getCode());
                mNewAccountInfo.setCompanyProvinceName(cityWrapper.getName());
                return cityWrapper;
            }
        }
        return null;
    }

    private boolean validateData() {
        // The address is checked only while the detail-address row is visible. For example, bank
        // accounts hide it, so their address is never checked.
        if (lltDetailAddress.getVisibility() == View.VISIBLE) {
            String address = mNewAccountInfo.getCompanyAddr();
            // An empty address passes, but one to four characters fail. "abc" has length 3, so it
            // is rejected, and the cursor moves to the end of the field with a toast.
            if (address.length() > 0 && address.length() < 5) {
                edtDetailAddress.requestFocus();
                edtDetailAddress.setSelection(edtDetailAddress.getText().length());
                ToastUtils.getInstance().showMessage("详细地址不少于五个字");
                return false;
            }
        }
        return true;
    }

}
