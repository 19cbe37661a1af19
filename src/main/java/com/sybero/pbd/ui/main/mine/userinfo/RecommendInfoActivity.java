/*
 * Lets the user view and bind the inviter (recommender) code and name for the account passed in
 * the "data" extra. Setup fills both fields from that account and locks them if both are already
 * set. Each resume reloads the personal profile (request 244). Closing the keyboard looks up the
 * inviter by name, or else by code (246), and stores the result in mRecommendName and
 * mRecommendCode. Save posts to the person (245) or customer (247) update URL only when the fields
 * still match that result, and getJson handles each reply by its request code.
 */
package com.sybero.pbd.ui.main.mine.userinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.AccountInfoBean;
import com.sybero.pbd.entity.BaseRepo;
import com.sybero.pbd.entity.PersonUserInfo;
import com.sybero.pbd.entity.RecommendInfoBean;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.SoftKeyBroadManager;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RecommendInfoActivity extends BaseActivity implements SoftKeyBroadManager.SoftKeyboardStateListener {
    @BindView(R.id.edt_inviter_code)    EditText mInviterCode;
    @BindView(R.id.edt_inviter_name)    EditText mInviterName;
    @BindView(R.id.btn_save)    TextView mBtnSave;

    /**
     * Stays -1 until onSoftKeyboardClosed sees a non-empty field; getInviterInfo reads it to
     * choose which query parameter to send.
     */
    private int checkType = -1;//  0：按姓名 1：按邀请码
    private AccountInfoBean mAccountInfoBean = new AccountInfoBean();
    /**
     * These two values come from the last inviter lookup, and submit accepts the field text only
     * when it equals both, so a save is refused until a lookup has returned.
     */
    private String mRecommendName = "";
    private String mRecommendCode = "";

    private PersonUserInfo mPersonUserInfo = new PersonUserInfo();//个人用户信息

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(false);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_settings_inviter_info;
    }

    @Override
    protected void initView() {
        super.initView();
        // Registers this activity for keyboard open and close callbacks; onSoftKeyboardClosed is
        // where inviter lookups start.
        new SoftKeyBroadManager(getWindow().getDecorView()).addSoftKeyboardStateListener(this);
        // Precondition: the caller must pass an AccountInfoBean under "data", since the next lines
        // dereference it.
        mAccountInfoBean = getIntent().getParcelableExtra("data");
        mInviterCode.setText(mAccountInfoBean.getRecommanderCode());
        mInviterName.setText(mAccountInfoBean.getRecommanderName());
        // Save stays available while either value is missing; when both exist the fields become
        // non-focusable and the button is hidden, so an existing binding is read-only.
        if (TextUtils.isEmpty(mAccountInfoBean.getRecommanderCode())
                || TextUtils.isEmpty(mAccountInfoBean.getRecommanderName())) {
            mBtnSave.setVisibility(View.VISIBLE);
        } else {
            mInviterCode.setFocusable(false);
            mInviterName.setFocusable(false);
            mBtnSave.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps mPersonUserInfo current for the person-account submit,
        // which copies its profile fields.
        getPersonUserInfo();
    }

    /**
     * 获取个人用户信息
     */
    private void getPersonUserInfo(){
        showLoadingDialog(getString(R.string.loading));
        String url = RootApplication.getBaseUrl() + getString(R.string.url_load_person_user_info);
        Map<String ,String> params = new HashMap<>();
        params.put("userId", SPUtils.readStringFromCache("userId"));
        setURLForRequest(url , params , 244);
    }

    @OnClick({ R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Account types other than "person" and "customer" make the save button do
                // nothing.
                if ("person".equals(mAccountInfoBean.getAccountType())) {
                    submit(getString(R.string.url_update_person_user_info), 245);
                } else  if ("customer".equals(mAccountInfoBean.getAccountType()))  {
                    submit(getString(R.string.url_update_user_info), 247);
                }

                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeightInPx) {

    }

    @Override
    public void onSoftKeyboardClosed() {
        // The name takes priority: with name "Li" and code "X1" both filled, checkType becomes 0
        // and the lookup sends "Li".
        String check = mInviterName.getText().toString().trim();
        String checkCode = mInviterCode.getText().toString().trim();
        if (!TextUtils.isEmpty(check)) {
            //按姓名查
            checkType = 0;
        } else if (!TextUtils.isEmpty(checkCode)){
            //按邀请码查
            checkType = 1;
            check = checkCode;
        } else {
            check = "";
        }
        // With both fields blank, no request is made and checkType keeps its previous value.
        if (TextUtils.isEmpty(check)) {
            return;
        }
        getInviterInfo(246, check);
    }

    @Override
    public void getJson(int requestCode, JSONObject json) {
        BaseRepo<PersonUserInfo> repo;
        switch (requestCode) {
            case 244:
                repo = gson.fromJson(json.toString(), new TypeToken<BaseRepo<PersonUserInfo>>() {
                }.getType());
                // setApplyFixPhone123 below depends on this freshly assigned profile.
                mPersonUserInfo = repo.getData();
                setApplyFixPhone123();
                break;
            case 246:
                RecommendInfoBean infoBean = null;
                BaseRepo<RecommendInfoBean> recommendRepo = gson.fromJson(json.toString(), new TypeToken<BaseRepo<RecommendInfoBean>>() {
                }.getType());
                infoBean = recommendRepo.getData();
                setUserInfo(infoBean);
                break;
            case 247:
                // A successful customer save locks the fields the same way initView does for an
                // account that is already bound.
                mBtnSave.setVisibility(View.GONE);
                mInviterCode.setFocusable(false);
                mInviterName.setFocusable(false);
                ToastUtils.getInstance().showMessage("保存成功");
                break;
            case 245:
                // A successful person save locks the fields the same way as the customer case.
                mBtnSave.setVisibility(View.GONE);
                mInviterCode.setFocusable(false);
                mInviterName.setFocusable(false);
                ToastUtils.getInstance().showMessage("保存成功");
                break;
        }
    }
    /**
     * Splits the stored phone on "-": "010-1234-56" sets parts 1, 2 and 3 to "010", "1234" and
     * "56", while "010-12345678" sets only parts 1 and 2 and leaves part 3 as it was; pieces after
     * the third are ignored.
     */
    private void setApplyFixPhone123(){
        String applyFixPhone = mPersonUserInfo.getApplyFixPhone();
        if (applyFixPhone == null) {
            return;
        }
        String[] split = applyFixPhone.split("-");
        if (split.length < 0) {
            return;
        }
        if (split.length > 0) {
            mPersonUserInfo.setApplyFixPhone1(split[0]);
        }
        if (split.length > 1) {
            mPersonUserInfo.setApplyFixPhone2(split[1]);
        }
        if (split.length > 2) {
            mPersonUserInfo.setApplyFixPhone3(split[2]);
        }
    }
    @Override
    public void getJsonError(int requestCode, int errorCode, String error) {
        // Every failed request, whatever its code, only shows the error text and changes no state.
        ToastUtils.getInstance().showMessage(error);
    }

    private void setUserInfo(RecommendInfoBean infoBean){
        // These become the reference values submit compares the edited fields against.
        mRecommendName = infoBean.getEmployeeName();
        mRecommendCode = infoBean.getEmployeeCode();
        mInviterCode.setText(mRecommendCode);
        // Places the cursor after the filled text so further typing appends.
        mInviterCode.setSelection(mInviterCode.getText().length());
        mInviterName.setText(mRecommendName);
        mInviterName.setSelection(mInviterName.getText().length());
    }

    /**
     * 根据姓名或邀请码查询
     */
    public void getInviterInfo(int requestCode, String checkParam) {
        String url = RootApplication.getBaseUrl() + getString(R.string.url_get_user_recommend_info);
        Map<String, String> param = new HashMap<>();
        // Sends the text under "recommendPerson" for a name search or "recommendCode" for a code
        // search.
        if (checkType == 0) {
            param.put("recommendPerson", checkParam);
        } else if (checkType == 1) {
            param.put("recommendCode", checkParam);
        }
        setURLForRequest(url, param, requestCode);
    }


    /**
     * 提交绑定邀请人信息
     */
    private void submit(String url,int requestCode) {
        String inviterCode = mInviterCode.getText().toString().trim();
        String inviterName = mInviterName.getText().toString().trim();
        // Both fields must be non-empty.
        if (TextUtils.isEmpty(inviterCode) || TextUtils.isEmpty(inviterName)) {
            ToastUtils.getInstance().showMessage("请输入正确的邀请码或邀请人姓名");
            return;
        }

        // If either field was edited after the last lookup, save is refused until closing the
        // keyboard triggers a new lookup.
        if (!inviterCode.equals(mRecommendCode) || !inviterName.equals(mRecommendName)) {
            ToastUtils.getInstance().showMessage("请输入正确的邀请码或邀请人姓名");
            return;
        }
        // The caller passes a path from string resources, and it is prefixed here with the base
        // URL.
        url = RootApplication.getBaseUrl() + url;
        Map<String, String> param = new HashMap<>();
        param.put("recommendCode", inviterCode);
        param.put("recommendPerson", inviterName);
        param.put("userId", SPUtils.readStringFromCache("userId"));
        // Customer accounts send their registration identifiers; person accounts instead send the
        // profile fields loaded by request 244, so those values depend on that earlier load.
        if ("customer".equals(mAccountInfoBean.getAccountType())) {
            param.put("accountType", mAccountInfoBean.getAccountType());
            param.put("customerType", mAccountInfoBean.getCustomerType());
            param.put("id", mAccountInfoBean.getRegisterId());
            param.put("userNo", mAccountInfoBean.getUserNo());
        } else {
            param.put("customerName", mPersonUserInfo.getCustomerName());
            param.put("applyUserName", mPersonUserInfo.getApplyUserName());
            param.put("applyFixPhone1", mPersonUserInfo.getApplyFixPhone1());
            param.put("applyFixPhone2", mPersonUserInfo.getApplyFixPhone2());
            param.put("applyFixPhone3", mPersonUserInfo.getApplyFixPhone3());
            param.put("provinceCode", mPersonUserInfo.getProvinceCode());
            param.put("provinceName", mPersonUserInfo.getProvinceName());
            param.put("cityCode", mPersonUserInfo.getCityCode());
            param.put("cityName", mPersonUserInfo.getCityName());
            param.put("detailAddress", mPersonUserInfo.getDetailAddress());
            param.put("changeSource", "2");
        }

        setURLForRequest(url, param, requestCode);
    }


}
