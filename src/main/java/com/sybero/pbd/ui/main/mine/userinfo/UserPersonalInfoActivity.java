/*
 * Shows the signed-in user's profile, lets them edit it, and sends the edits back to the server.
 * initDate either takes an AccountInfoBean from the launching intent or requests it (code 240),
 * and always requests the shipping addresses (code 514). Every response comes back through
 * getJson, keyed by the request code given to setURLForRequest. initView fills the fields and
 * copies the loaded values into mNewAccountInfo. The text watchers and the pickers then write
 * edits into that copy and call setBtnSaveEnable, which compares it with the loaded snapshot.
 * Saving runs validateData and then requestUpdateInfo (code 242).
 */
package com.sybero.pbd.ui.main.mine.userinfo;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.AccountInfoBean;
import com.sybero.pbd.entity.BaseRepo;
import com.sybero.pbd.entity.ShippingAddressBean;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.weight.actionBar.GeneralActionBar;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.telrenix.event.IMCommonHttpEvent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UserPersonalInfoActivity extends BaseActivity {

    /**
     * Birthdays are stored and compared in the compact form, for example "19900131", and shown
     * with BIRTHDAY_SHOW_FORMAT as "1990-01-31".
     */
    private static final String BIRTHDAY_DATE_FORMAT = "yyyyMMdd";
    private static final String BIRTHDAY_SHOW_FORMAT = "yyyy-MM-dd";
    /**
     * Request code for the address list screen, checked again in onActivityResult.
     */
    private static final int REQUEST_ADDRESS = 0x001;

    /**
     * Display labels that line up by index with whichever code array is active, so index 1 here
     * matches index 1 in GENDER_CODES_1 or GENDER_CODES_2.
     */
    private final static String[] GENDERS = {"男", "女"};
    private final static String[] GENDER_CODES_1 = {"2201", "2202"};
    private final static String[] GENDER_CODES_2 = {"1", "2"};

    private String[] arrayGenders = GENDERS;

    /**
     * Chosen in initView from the account type and null until then; the gender dialog callback
     * indexes into it.
     */
    private String[] arrayGenderCodes;

    @BindView(R.id.action_bar)
    GeneralActionBar actionBar;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.btn_gender)
    TextView btnGender;
    @BindView(R.id.btn_birthday)
    TextView btnBirthday;
    @BindView(R.id.btn_mobile_phone)
    TextView btnMobilePhone;
    @BindView(R.id.edt_wechat)
    EditText edtWechat;
    @BindView(R.id.edt_qq)
    EditText edtQq;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.flt_save)
    FrameLayout fltSave;
    @BindString(R.string.save_dialog_message)
    String dialogMessage;
    @BindString(R.string.save_dialog_btn_negative)
    String dialogNegative;
    @BindString(R.string.save_dialog_btn_positive)
    String dialogPositive;
    @BindView(R.id.edt_email)
    EditText edtEmail;
    @BindView(R.id.btn_address)
    TextView btnAddress;

    /**
     * Holds the edited values, while mAccountInfoBean is the loaded snapshot that it is compared
     * against and that supplies the identity fields for saving.
     */
    private AccountInfoBean mNewAccountInfo;
    private AccountInfoBean mAccountInfoBean;

    private SyberoUtilsSelectItemDialog mGenderSelectDialog;
    private DatePickerDialog mDatePickerDialog;

    /**
     * Index into arrayGenders for the current selection, or -1 when the loaded sex code matches no
     * entry.
     */
    private int mCurrentGender;
    /**
     * Recomputed from scratch by setBtnSaveEnable; the back button reads it to decide whether to
     * ask before leaving.
     */
    private boolean isInfoChanged;

    /**
     * Stays true until the user returns from the address list. While it is true, the displayed
     * address is copied into the snapshot, so the first address load is not counted as an edit.
     */
    private boolean isFirstReqAddress = true;
    @BindView(R.id.vip_show_text)
    ImageView vipShowText;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_personal_info;
    }

    @Override
    protected void initDate() {
        setCanImm(false);
        // The "data" extra may be absent; then the profile is fetched with code 240, and initView
        // runs again from getJson once it arrives.
        mAccountInfoBean = getIntent().getParcelableExtra("data");
        mNewAccountInfo = new AccountInfoBean();

        if (mAccountInfoBean == null) {
            getUserInfo();
        } else {
            // With a supplied bean the VIP status is requested at once; otherwise it is requested
            // after the 240 response.
            getVIPInfo();
        }
        // Requested on both paths, so the address response may arrive before or after the profile
        // response.
        getShippingAddress();
    }

    @Override
    protected void initActionBar() {
        super.initActionBar();

        actionBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With unsaved edits a dialog is shown: the first listener discards the edits and
                // finishes, and the second saves only if validation passes. If validation fails,
                // the dialog closes and the screen stays open.
                if (isInfoChanged) {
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
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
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

        // On the first call without a bean only the save button is touched; the field filling
        // happens when the 240 response calls initView again.
        if (mAccountInfoBean != null) {
            // Runs before clonePersonalInfo so that both beans hold the compact birthday, for
            // example "1990-01-31" becomes "19900131". Otherwise the birthday comparison would
            // flag a change nobody made.
            changeBirthdayFormat();
            clonePersonalInfo();

            // setText fires the @OnTextChanged handlers, which write the same values into
            // mNewAccountInfo; the clone already holds them, so no difference appears.
            edtName.setText(mAccountInfoBean.getUserRealName());
            // Parses the compact string into a Calendar and formats it with dashes; an empty or
            // unparseable birthday gives null text.
            btnBirthday.setText(convertDateToString(getBirthday(mAccountInfoBean.getBirthday())));
            btnMobilePhone.setText(mAccountInfoBean.getMobile());
            edtWechat.setText(mAccountInfoBean.getWeixin());
            edtQq.setText(mAccountInfoBean.getQq());
            edtEmail.setText(mAccountInfoBean.getEmail());

            // Employee accounts get a read-only name and the "1"/"2" codes; every other type uses
            // GENDER_CODES_1.
            if ("employee".equals(mAccountInfoBean.getAccountType())) {
                edtName.setEnabled(false);
                arrayGenderCodes = GENDER_CODES_2;
            } else {
                edtName.setEnabled(true);
                arrayGenderCodes = GENDER_CODES_1;
            }

            // Looks up the loaded code in the active array. For example, a non-employee with sex
            // "2202" gets index 1 and the second label; an unknown code gives -1 and leaves the
            // label as it is.
            mCurrentGender = Arrays.asList(arrayGenderCodes).indexOf(mAccountInfoBean.getSex());
            if (mCurrentGender > -1) {
                btnGender.setText(arrayGenders[mCurrentGender]);
            }

            // A "person" account makes every field read-only and hides the save container
            // entirely.
            if ("person".equals(mAccountInfoBean.getAccountType())) {
                edtName.setEnabled(false);
                btnGender.setEnabled(false);
                btnBirthday.setEnabled(false);
                btnMobilePhone.setEnabled(false);
                edtWechat.setEnabled(false);
                edtQq.setEnabled(false);
                edtEmail.setEnabled(false);
                btnAddress.setEnabled(false);
                fltSave.setVisibility(View.GONE);
            }
        }

        // Runs last, after the setText calls above have triggered setBtnSaveEnable, so the screen
        // always starts with saving disabled.
        btnSave.setEnabled(false);
    }

    /**
     * Set when ChangeInfoActivity is launched. On return, onResume shows the mobile number from
     * the "mobile" cache entry; the phone is not part of the change comparison.
     */
    private boolean isMobileModified;
    @Override
    protected void onResume() {
        super.onResume();
        if (isMobileModified) {
            isMobileModified = false;
            btnMobilePhone.setText(SPUtils.readStringFromCache("mobile"));
        }
    }

    @OnClick(R.id.btn_save)
    public void onClickSave() {
        if (validateData()) {
            requestUpdateInfo();
        }
    }

    @OnClick(R.id.btn_gender)
    public void onBtnGenderClicked() {
        // Rebuilt on each click with the current index preselected. The callback stores both the
        // index and the matching code before re-evaluating the save button.
        mGenderSelectDialog = new SyberoUtilsSelectItemDialog.Builder(this)
                .create(arrayGenders, null, mCurrentGender, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int which) {
                        mGenderSelectDialog.dismiss();
                        mCurrentGender = which;
                        btnGender.setText(arrayGenders[which]);
                        mNewAccountInfo.setSex(arrayGenderCodes[mCurrentGender]);
                        setBtnSaveEnable();
                    }
                });
        mGenderSelectDialog.show();
    }

    @OnClick(R.id.btn_birthday)
    public void onBtnBirthdayClicked() {
        // The picker opens at the edited birthday, or at today when there is none or it cannot be
        // parsed.
        Calendar calendar = getBirthday(mNewAccountInfo.getBirthday());
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        // Created once; later clicks reuse it and only move its date. The listener's month is
        // zero-based, which matches Calendar.MONTH.
        if (mDatePickerDialog == null) {
            mDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // For example, (1990, 0, 31) becomes "19900131", which is stored, and the
                    // button shows "1990-01-31".
                    String dateStr = convertDateToString(year, month, dayOfMonth);
                    btnBirthday.setText(convertDateToString(getBirthday(dateStr)));
                    mNewAccountInfo.setBirthday(dateStr);
                    setBtnSaveEnable();
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        } else {
            mDatePickerDialog.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        mDatePickerDialog.show();
    }

    @OnClick(R.id.btn_mobile_phone)
    public void onBtnMobilePhoneClicked() {
        isMobileModified = true;
        startActivity(new Intent(this, ChangeInfoActivity.class));
    }


    @OnClick(R.id.btn_address)
    public void onBtnAddressClicked() {
        // The result code is ignored; any return from the address list triggers a reload in
        // onActivityResult.
        startActivityForResult(new Intent(this, AddressListActivity.class), REQUEST_ADDRESS);
    }

    @OnTextChanged(R.id.edt_name)
    public void onEdtNameTextChanged() {
        mNewAccountInfo.setUserRealName(edtName.getText().toString());
        setBtnSaveEnable();
    }

    @OnTextChanged(R.id.edt_wechat)
    public void onEdtWechatTextChanged() {
        mNewAccountInfo.setWeixin(edtWechat.getText().toString());
        setBtnSaveEnable();
    }

    @OnTextChanged(R.id.edt_qq)
    public void onEdtQqTextChanged() {
        mNewAccountInfo.setQq(edtQq.getText().toString());
        setBtnSaveEnable();
    }

    @OnTextChanged(R.id.edt_email)
    public void onEdtEmailTextChanged() {
        mNewAccountInfo.setEmail(edtEmail.getText().toString());
        setBtnSaveEnable();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After this return, address differences count as edits because isFirstReqAddress is now
        // false.
        if (requestCode == REQUEST_ADDRESS) {
            getShippingAddress();
            isFirstReqAddress = false;
        }
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Closes the loading dialog on every HTTP event before the base class handles it.
        cancelLoadingDialog();
        super.onEventMainThread(event);
    }

    @Override
    public void getJson(int what, JSONObject json) {
        if (what == 242) {
            ToastUtils.getInstance().showMessage("保存成功");
            this.setResult(RESULT_OK);
            // Broadcasts an IMCommonHttpEvent on the EventBus and marks the result OK before
            // closing the screen.
            EventBus.getDefault().post(new IMCommonHttpEvent(563100, 2, true, ""));
            finish();
        } else if (what == 571) {
            try {

                // An "isVip" value of "1" shows the badge, and any other value, including a
                // missing one, hides it. A missing "data" object throws JSONException, which is
                // only logged.
                if (json.getJSONObject("data").optString("isVip").equals("1")) {
                    vipShowText.setVisibility(View.VISIBLE);
                } else {
                    vipShowText.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (what == 240) {
            // Parses the whole response into the bean, then initView fills the fields now that a
            // snapshot exists.
            BaseRepo<AccountInfoBean> repo = gson.fromJson(json.toString(), new TypeToken<BaseRepo<AccountInfoBean>>() {
            }.getType());
            mAccountInfoBean = repo.getData();
            initView();
            // If the addresses arrived first, the button already holds the address text, and it
            // becomes the snapshot's address; otherwise the 514 branch does this.
            if (mAccountInfoBean != null && isFirstReqAddress) {
                mAccountInfoBean.setAddr(btnAddress.getText().toString());
            }
            //获取会员状态
            getVIPInfo();
        } else if (what == 514) {
            // The "data" object is itself parsed as a BaseRepo whose data is the list. A single
            // entry is shown directly; otherwise the first entry with isDefault "1" is shown. When
            // no entry is marked default, the previous text stays.
            BaseRepo<List<ShippingAddressBean>> repo = gson.fromJson(json.optJSONObject("data").toString(),
                    new TypeToken<BaseRepo<List<ShippingAddressBean>>>() {
                    }.getType());
            List<ShippingAddressBean> list = repo.getData();
            if (list.size() == 1) {
                ShippingAddressBean bean = list.get(0);
                // Province, city and street are joined with no separator.
                btnAddress.setText(bean.getProvinceName() + bean.getCityName() + bean.getAddress());
            } else {
                for (ShippingAddressBean bean : list) {
                    if ("1".equals(bean.getIsDefault())) {
                        btnAddress.setText(bean.getProvinceName() + bean.getCityName() + bean.getAddress());
                        break;
                    }
                }
            }
            // The snapshot address is updated only before the user has visited the address list;
            // setBtnSaveEnable then re-evaluates against the new text.
            if (mAccountInfoBean != null) {
                if (isFirstReqAddress) {
                    mAccountInfoBean.setAddr(btnAddress.getText().toString());
                }
                setBtnSaveEnable();
            }
        }
    }

    @Override
    public void getJsonError(int what, int code, String message) {
        super.getJsonError(what, code, message);
        // Shows the server message only when it is non-null and not blank.
        if (message != null) {
            if (!CommonUtils.isBlank(message)) {
                ToastUtils.getInstance().showMessage(message);
            }
        }
    }

    // 获取用户个人信息
    private void getUserInfo() {
        // Sends the cached userId; the reply is handled under code 240.
        showLoadingDialog(getString(R.string.loading));
        String requestUrl = RootApplication.getBaseUrl() + getString(R.string.url_load_user_info);
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtils.readStringFromCache("userId"));
        setURLForRequest(requestUrl, params, 240);
    }


    //获取账户的会员状态是否为会员
    public void getVIPInfo() {
        // All identity parameters come from the cache rather than the loaded bean, so this can run
        // before the profile arrives; the reply is code 571.
        String requestUrl = RootApplication.getBaseUrl() + getString(R.string.url_user_vipinfo);
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", SPUtils.readStringFromCache("orgId"));
        params.put("userName", SPUtils.readStringFromCache("userName"));
        params.put("userType", SPUtils.readStringFromCache("userType"));
        params.put("type", "1");
        setURLForRequest(requestUrl, params, 571);
    }

    // 获取用户收货地址列表
    private void getShippingAddress() {
        showLoadingDialog(getString(R.string.loading));
        String requestUrl = RootApplication.getBaseUrl() + getString(R.string.url_address_list);
        // No parameters are added; the reply is handled under code 514.
        Map<String, String> params = new HashMap<>();
        setURLForRequest(requestUrl, params, 514);
    }

    // 日期字符串格式变化
    private void changeBirthdayFormat() {
        String birthday = mAccountInfoBean.getBirthday();
        // Removes every dash, so any dashed birthday reaches the compact form used by getBirthday.
        if (!TextUtils.isEmpty(birthday) && birthday.contains("-")) {
            mAccountInfoBean.setBirthday(birthday.replaceAll("-", ""));
        }
    }

    /**
     * Copies only the compared fields; mobile and the ids stay on the snapshot, where
     * requestUpdateInfo reads them.
     */
    private void clonePersonalInfo() {
        mNewAccountInfo.setUserRealName(mAccountInfoBean.getUserRealName());
        mNewAccountInfo.setSex(mAccountInfoBean.getSex());
        mNewAccountInfo.setBirthday(mAccountInfoBean.getBirthday());
        mNewAccountInfo.setWeixin(mAccountInfoBean.getWeixin());
        mNewAccountInfo.setQq(mAccountInfoBean.getQq());
        mNewAccountInfo.setEmail(mAccountInfoBean.getEmail());
        mNewAccountInfo.setProvinceCode(mAccountInfoBean.getProvinceCode());
        mNewAccountInfo.setProvinceName(mAccountInfoBean.getProvinceName());
        mNewAccountInfo.setCityCode(mAccountInfoBean.getCityCode());
        mNewAccountInfo.setCityName(mAccountInfoBean.getCityName());
        mNewAccountInfo.setAddr(mAccountInfoBean.getAddr());
    }

    /**
     * Returns null for an empty string or a ParseException. SimpleDateFormat is lenient by
     * default, so out-of-range digits roll over instead of failing.
     */
    private Calendar getBirthday(String birthday) {
        Calendar birthCalendar = null;
        try {
            if (!TextUtils.isEmpty(birthday)) {
                Date date = new SimpleDateFormat(BIRTHDAY_DATE_FORMAT).parse(birthday);
                birthCalendar = Calendar.getInstance();
                birthCalendar.setTime(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return birthCalendar;
    }

    private String convertDateToString(int year, int month, int dayOfMonth) {
        // The time of day comes from the current moment, but only the date part is formatted.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        Date date = calendar.getTime();
        return new SimpleDateFormat(BIRTHDAY_DATE_FORMAT).format(date);
    }

    private String convertDateToString(Calendar calendar) {
        if (calendar != null) {
            Date date = calendar.getTime();
            return new SimpleDateFormat(BIRTHDAY_SHOW_FORMAT).format(date);
        }
        // A null calendar gives null, which clears the birthday text.
        return null;
    }

    // 请求保存资料
    private void requestUpdateInfo() {
        showLoadingDialog(getString(R.string.submit_message));
        String requestUrl = RootApplication.getBaseUrl() + getString(R.string.url_update_user_info);
        // Identity fields come from the snapshot and edited fields from mNewAccountInfo. Employees
        // send plain keys without a name, "bankCustomer" accounts send apply-prefixed keys, and
        // other accounts send applyUserName with plain keys for the rest.
        Map<String, String> params = new HashMap<>();
        params.put("userId", mAccountInfoBean.getUserId());
        params.put("userNo", mAccountInfoBean.getUserNo());
        params.put("id", mAccountInfoBean.getRegisterId());
        params.put("accountType", mAccountInfoBean.getAccountType());
        params.put("customerType", mAccountInfoBean.getCustomerType());
        params.put("changeType", "1");
        if ("employee".equals(mAccountInfoBean.getAccountType())) {
            params.put("sex", mNewAccountInfo.getSex());
            params.put("birthday", mNewAccountInfo.getBirthday());
            params.put("weixin", mNewAccountInfo.getWeixin());
            params.put("qq", mNewAccountInfo.getQq());
            params.put("email", mNewAccountInfo.getEmail());
        } else {
            if ("bankCustomer".equals(mAccountInfoBean.getCustomerType())) {
                params.put("applyUserName", mNewAccountInfo.getUserRealName());
                params.put("applyGender", mNewAccountInfo.getSex());
                params.put("applyBirthday", mNewAccountInfo.getBirthday());
                params.put("applyWechart", mNewAccountInfo.getWeixin());
                params.put("applyQQ", mNewAccountInfo.getQq());
                params.put("applyEmail", mNewAccountInfo.getEmail());
            } else {
                params.put("applyUserName", mNewAccountInfo.getUserRealName());
                params.put("sex", mNewAccountInfo.getSex());
                params.put("birthday", mNewAccountInfo.getBirthday());
                params.put("weixin", mNewAccountInfo.getWeixin());
                params.put("qq", mNewAccountInfo.getQq());
                params.put("email", mNewAccountInfo.getEmail());
            }
        }
        setURLForRequest(requestUrl, params, 242);
    }

    private void setBtnSaveEnable() {
        // Starts from false on every call, so any single field difference is enough to enable
        // saving and reverting all edits disables it again.
        isInfoChanged = false;

        if (!StringUtils.equalsOption(mAccountInfoBean.getUserRealName(), mNewAccountInfo.getUserRealName())) {
            isInfoChanged = true;
        }

        if (!StringUtils.equalsOption(mAccountInfoBean.getSex(), mNewAccountInfo.getSex())) {
            isInfoChanged = true;
        }

        if (!StringUtils.equalsOption(mAccountInfoBean.getBirthday(), mNewAccountInfo.getBirthday())) {
            isInfoChanged = true;
        }

        if (!StringUtils.equalsOption(mAccountInfoBean.getWeixin(), mNewAccountInfo.getWeixin())) {
            isInfoChanged = true;
        }

        if (!StringUtils.equalsOption(mAccountInfoBean.getQq(), mNewAccountInfo.getQq())) {
            isInfoChanged = true;
        }

        if (!StringUtils.equalsOption(mAccountInfoBean.getProvinceCode(), mNewAccountInfo.getProvinceCode())) {
            isInfoChanged = true;
        }

        if (!StringUtils.equalsOption(mAccountInfoBean.getProvinceName(), mNewAccountInfo.getProvinceName())) {
            isInfoChanged = true;
        }

        if (!StringUtils.equalsOption(mAccountInfoBean.getCityCode(), mNewAccountInfo.getCityCode())) {
            isInfoChanged = true;
        }

        if (!StringUtils.equalsOption(mAccountInfoBean.getCityName(), mNewAccountInfo.getCityName())) {
            isInfoChanged = true;
        }

        // The address is compared with the displayed text rather than with mNewAccountInfo, and a
        // difference counts only after the user has returned from the address list.
        if (!StringUtils.equalsOption(mAccountInfoBean.getAddr(), btnAddress.getText().toString())) {
            if (!isFirstReqAddress) {
                isInfoChanged = true;
            }
        }

        if (!StringUtils.equalsOption(mAccountInfoBean.getEmail(), mNewAccountInfo.getEmail())) {
            isInfoChanged = true;
        }

        // The same flag drives both the save button and the back-button prompt.
        btnSave.setEnabled(isInfoChanged);
    }

    private boolean validateData() {
        // Checks run in order (WeChat, QQ, email), and empty fields pass. The first invalid field
        // gets focus with the cursor at its end, a message is shown, and false is returned.
        if (!TextUtils.isEmpty(mNewAccountInfo.getWeixin()) && !CheckUtils.isWechatNO(mNewAccountInfo.getWeixin())) {
            edtWechat.requestFocus();
            edtWechat.setSelection(edtWechat.getText().length());
            ToastUtils.getInstance().showMessage("请输入正确的微信号");
            return false;
        }
        if (!TextUtils.isEmpty(mNewAccountInfo.getQq()) && !CheckUtils.isQqNO(mNewAccountInfo.getQq())) {
            edtQq.requestFocus();
            edtQq.setSelection(edtQq.getText().length());
            ToastUtils.getInstance().showMessage("请输入正确的QQ号");
            return false;
        }
        if (!TextUtils.isEmpty(mNewAccountInfo.getEmail()) && !CheckUtils.isMailNO(mNewAccountInfo.getEmail())) {
            edtEmail.requestFocus();
            edtEmail.setSelection(edtEmail.getText().length());
            ToastUtils.getInstance().showMessage("请输入正确的email");
            return false;
        }
        return true;
    }

}
