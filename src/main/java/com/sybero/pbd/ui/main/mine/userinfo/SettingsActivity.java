/*
 * Shows the account settings screen, with entries for account security, company, personal, card
 * and inviter info, about, feedback, push settings and logout. onResume checks the login state
 * and, when logged in, requests the account info. Responses come back through getJson, keyed by
 * the number passed to setURLForRequest: 240 for account info, 205 for logout. The parsed
 * AccountInfoBean is stored in mAccountInfoBean, decides which entries updateUI shows, and is
 * handed to each detail screen; their results come back through onActivityResult, which fetches it
 * again. A successful logout clears local user state and closes the screen with RESULT_OK.
 */
package com.sybero.pbd.ui.main.mine.userinfo;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.event.IMLogoutEvent;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.AccountInfoBean;
import com.sybero.pbd.entity.BaseRepo;
import com.sybero.pbd.ui.login.PersonalCertificationActivity;
import com.sybero.pbd.ui.main.mine.aboutus.ContactUsActivity;
import com.sybero.pbd.ui.main.mine.feedback.FeedbackActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.telrenix.service.business.LoginWaiter;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import sybero.sybero_newshop.event.BaseShopWebHttpEvent;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/SettingsActivity")
public class SettingsActivity extends BaseActivity {

    @BindView(R.id.llt_user_info)
    LinearLayout lltUserInfo;
    @BindView(R.id.btn_user_company_info)
    TextView btnUserCompanyInfo;
    @BindView(R.id.btn_user_personal_info)
    TextView btnUserPersonalInfo;
    @BindView(R.id.btn_user_card_info)
    TextView btnUserCardInfo;
    @BindView(R.id.btn_inviter_info)
    TextView btnInviterInfo;
    @BindView(R.id.flt_logout)
    FrameLayout fltLogout;
    @BindView(R.id.btn_account_security)
    TextView btnAccountSecurity;
    @BindView(R.id.llt_about_us)
    LinearLayout lltAboutUs;

    /**
     * Shared request code for the detail screens that may change account data. A RESULT_OK under
     * this code triggers a refresh in onActivityResult.
     */
    private static final int REQUEST_MODIFY_DATA = 1;
    /**
     * Null until the first successful account-info response. While it is null, the five entries
     * that pass it on do nothing.
     */
    private AccountInfoBean mAccountInfoBean;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the account info is fetched again each time and
        // the logout row follows the current login state.
        if (LoginStateUtil.isLogin()) { // 如果已经登录
            fltLogout.setVisibility(View.VISIBLE);
            getUserInfo(); // 拉取用户信息
        } else { // 未登录
            fltLogout.setVisibility(View.GONE);
            lltUserInfo.setVisibility(View.GONE);
            btnAccountSecurity.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * 拉取用户信息
     */
    private void getUserInfo() {
        showLoadingDialog(getString(R.string.loading));
        final String URL = RootApplication.getBaseUrl() + getString(R.string.url_load_user_info);
        Map<String, String> map = new HashMap<>();
        // Sends the cached userId. The response reaches getJson with request type 240, and the
        // loading dialog is closed in onEventMainThread.
        map.put("userId", SPUtils.readStringFromCache("userId"));
        setURLForRequest(URL, map, 240);
    }

    /**
     * 账号安全
     */
    @OnClick(R.id.btn_account_security)
    public void onBtnAccountSecurityClicked() {
        if (mAccountInfoBean == null) {
            return;
        }
        Intent intent = new Intent(this, AccountSecurityActivity.class);
        intent.putExtra("data", mAccountInfoBean);
        // Opened for a result so that changes made there refresh this screen.
        startActivityForResult(intent, REQUEST_MODIFY_DATA);
    }

    /**
     * 企业信息
     */
    @OnClick(R.id.btn_user_company_info)
    public void onBtnUserCompanyInfoClicked() {
        if (mAccountInfoBean == null) {
            return;
        }
        Intent intent = new Intent(this, UserCompanyInfoActivity.class);
        intent.putExtra("data", mAccountInfoBean);
        startActivityForResult(intent, REQUEST_MODIFY_DATA);
    }

    /**
     * 个人信息
     */
    @OnClick(R.id.btn_user_personal_info)
    public void onBtnUserPersonalInfoClicked() {
        if (mAccountInfoBean == null) {
            return;
        }
        // The screen opened depends on CommonUserTypeUtil.isPerson, not on the fetched account
        // type. Both screens receive the same bean.
        if(CommonUserTypeUtil.isPerson()){
            Intent intent = new Intent(this, PersonalCertificationActivity.class);
            intent.putExtra("data", mAccountInfoBean);
            startActivityForResult(intent, REQUEST_MODIFY_DATA);
        }else{
            Intent intent = new Intent(this, UserPersonalInfoActivity.class);
            intent.putExtra("data", mAccountInfoBean);
            startActivityForResult(intent, REQUEST_MODIFY_DATA);
        }

    }

    /**
     * 卡信息
     */
    @OnClick(R.id.btn_user_card_info)
    public void onBtnUserCardInfoClicked() {
        if (mAccountInfoBean == null) {
            return;
        }
        Intent intent = new Intent(this, UserCardInfoActivity.class);
        intent.putExtra("data", mAccountInfoBean);
        startActivityForResult(intent, REQUEST_MODIFY_DATA);
    }

    /**
     * 推荐人信息
     */
    @OnClick(R.id.btn_inviter_info)
    public void onBtnInviterInfoClicked() {
        if (mAccountInfoBean == null) {
            return;
        }
        Intent intent = new Intent(this, RecommendInfoActivity.class);
        intent.putExtra("data", mAccountInfoBean);
        // Started without a result, so only the onResume fetch runs when the user comes back.
        startActivity(intent);
    }

    /**
     * 关于我们
     */
    @OnClick(R.id.btn_about_us)
    public void onBtnAboutUsClicked() {
        startActivity(new Intent(this, ContactUsActivity.class));
    }

    /**
     * 意见反馈
     */
    @OnClick(R.id.btn_suggestions)
    public void onBtnSuggestionsClicked() {

        startActivity(new Intent(this, FeedbackActivity.class));

    }

    /**
     * 消息推送设置
     */
    @OnClick(2131296765)
    public void pushNotifyManagerEntry(){
        startActivity(new Intent(this, SettingNewMessageNoticeActivity.class));
    }

    /**
     * 退出登录
     */
    @OnClick(R.id.btn_logout)
    public void onBtnLogoutClicked() {
        showLoadingDialog("");
        final String URL = RootApplication.getBaseUrl() + getString(R.string.url_logout);
        Map<String, String> map = new HashMap<>();
        // 添加ptoken
        String ptoken = SPUtils.readStringFromCache(RootApplication.currActivity,
                "ptoken",
                "");
        // The ptoken is sent only when one is cached. The request uses the LOGOUT type and answers
        // to request type 205.
        if (ptoken.length() > 0) {
            map.put("ptoken", ptoken);
        }
        setURLForRequest(URL, map, 205, PrRequestManager.RequestType.LOGOUT);
    }

    @Override
    public void onEventMainThread(final CommonHttpEvent event) {
        // Every HTTP event closes the loading dialog before the base class handles it.
        cancelLoadingDialog();
        super.onEventMainThread(event);
    }

    @Override
    public void getJson(int requestType, JSONObject json) {
        switch (requestType) {
            // Logout steps, in order: pause push, clear cached user data, notify the shop and IM
            // modules through EventBus, reset the notification count, log out of LoginWaiter, then
            // return RESULT_OK to the caller.
            case 205:
                // 关掉推送
                MiPushClient.pausePush(this, null);
                // 删除本地用户信息
                CommonUtils.removeUserCache(true);
                EventBus.getDefault().post(new BaseShopWebHttpEvent(1, 1));
                // 重置消息通知
                CommonUtils.notiNum.set(0);
                // 退出im
                EventBus.getDefault().post(new IMLogoutEvent());
                LoginWaiter.logout();

                setResult(RESULT_OK);
                finish();
                break;

            case 240:
                try {
                    // A malformed response is ignored and mAccountInfoBean keeps its previous
                    // value. A response without data sets it to null, and updateUI then hides the
                    // account security entry.
                    Type listType = new TypeToken<BaseRepo<AccountInfoBean>>() {
                    }.getType();
                    BaseRepo<AccountInfoBean> repo = gson.fromJson(json.toString(), listType);
                    mAccountInfoBean = repo.getData();
                    updateUI();
                } catch (JsonSyntaxException e) {
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result or another request code leaves the screen unchanged.
        if (requestCode == REQUEST_MODIFY_DATA && resultCode == RESULT_OK) {
            // 修改了相关数据之后
            if (LoginStateUtil.isLogin()) {
                getUserInfo(); // 拉取用户信息
                fltLogout.setVisibility(View.VISIBLE);
                btnAccountSecurity.setVisibility(View.VISIBLE);
            } else {//注销账号后
                fltLogout.setVisibility(View.GONE);
                lltUserInfo.setVisibility(View.GONE);
                btnAccountSecurity.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only shows or hides entries; entries not named in a case keep whatever visibility they
     * already have. For example, "person" hides company and card info, "employee" hides card and
     * inviter info, and an unknown type only shows the account security entry.
     */
    private void updateUI() {
        if (mAccountInfoBean == null) {
            btnAccountSecurity.setVisibility(View.GONE);
            return;
        }
        btnAccountSecurity.setVisibility(View.VISIBLE);
        switch (mAccountInfoBean.getAccountType()) {
            case "customer":
                lltUserInfo.setVisibility(View.VISIBLE);
                btnInviterInfo.setVisibility(View.VISIBLE);
                break;
            case "person":
                lltUserInfo.setVisibility(View.VISIBLE);
                btnUserCompanyInfo.setVisibility(View.GONE);
                btnUserCardInfo.setVisibility(View.GONE);
                btnInviterInfo.setVisibility(View.VISIBLE);
                break;
            case "employee":
                lltUserInfo.setVisibility(View.VISIBLE);
                btnUserCardInfo.setVisibility(View.GONE);
                btnInviterInfo.setVisibility(View.GONE);
                break;
        }
    }
}
