/*
 * Drives the personal-centre tab: each time it resumes it reads the logged-in user's cached
 * profile from the "cache" SharedPreferences, shows or hides menu rows by login state, user type
 * and permissions, and requests fresh user data under request code 501. Replies come back as
 * CommonHttpEvent posts, which onEventMainThread filters, parses and routes into getJson or
 * getJsonError by request code. A successful 501 reply rewrites the cached profile and then
 * decides whether the bank-contact row is shown. Avatar changes run from onActivityResult through
 * cropRawPhoto and setImageToHeadView to saveMyBitmap, which uploads under code 563 and stores the
 * returned image URL. A static counter and MyWelfareEvent posts control the welfare badge dot.
 */
package com.sybero.pbd.ui.main.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dz.base.event.BaseMaidianEvent;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.event.BitmapEvent;
import com.sybero.pbd.entity.event.MainMenuRefreshEvent;
import com.sybero.pbd.entity.event.MyWelfareEvent;
import com.sybero.pbd.entity.event.TakePhotoEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.firm.BillFirmBCLinkActivity;
import com.sybero.pbd.ui.login.CompanyCertificationActivity;
import com.sybero.pbd.ui.main.mine.quickcoup.QuickCoupActivity;
import com.sybero.pbd.ui.main.mine.scan.MineScan2Activity;
import com.sybero.pbd.ui.main.mine.share.ShareFriendsAgentActivity;
import com.sybero.pbd.ui.main.mine.userinfo.CustomerMeasureActivity;
import com.sybero.pbd.ui.main.mine.userinfo.SettingsActivity;
import com.sybero.pbd.ui.main.mine.vip.VipMain2Activity;
import com.sybero.pbd.ui.main.mine.welfare.MyWelFareActivity;
import com.sybero.pbd.utils.AdsUtil;
import com.sybero.pbd.utils.CircleImageView;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.StatisticsUtils;
import com.sybero.pbd_common.entity.bean.AdvertisingBean;
import com.sybero.pbd_common.utils.CommonPermissionHelper;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.pbd_common.weight.webview.AdvertiseNewActivity;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.util.permission.PermissionUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.telrenix.event.IMCommonHttpEvent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.permission.FileProvider;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import q.rorbin.badgeview.QBadgeView;

public class MineFragment extends BaseFragment {
    /**
     * Passed as the page identifier to every click-statistics call and to the stop-time tracking
     * event.
     */
    protected String TAG = getClass().getCanonicalName();

    @BindView(R.id.vip_9999)
    LinearLayout mVip9999;
    @BindView(R.id.share_friends)
    LinearLayout mShare;
    @BindView(R.id.garden)
    LinearLayout mGarden;
    @BindView(R.id.info_add)
    ImageView mInfoAdd;
    @BindView(R.id.avater)
    CircleImageView mAvaterImg;
    @BindView(R.id.avater_edit)
    ImageView mAvaterEdit;

    @BindView(R.id.vip_image)
    ImageView mVipImage;
    @BindView(R.id.user_avater_rl)
    RelativeLayout mUserAvaterRl;
    @BindView(R.id.user_real_name)
    TextView mUserRealName;
    @BindView(R.id.bank_contact_enterprise)
    LinearLayout bankContactEnterprise;
    @BindView(R.id.my_work_line)
    LinearLayout myWorkLine;
    @BindView(R.id.my_measure_line)
    LinearLayout myMeasureLine;
    public Context mContext;


    @BindView(R.id.my_welfare)
    LinearLayout my_welfare;
    @BindView(R.id.my_activity_line)
    LinearLayout myActivityLine;
    @BindView(R.id.my_activity_tv)
    TextView myActivityTv;
    private SyberoUtilsSelectItemDialog selectItemDialog;// 选择框
    public String[] selectTraceData = {"票据", "存单", "债券", "资金", "银存", "资产", "保理", "授信", "取消"};
    public String[] selectBGData = {"银存", "资产"};
    public String[] measureData = {"票据", "债资", "同业", "短资"};

    /**
     * Sent to the crop intent as the output size, so together with the 1:1 aspect ratio a cropped
     * avatar is requested at 480 by 480 pixels.
     */
    private static int output_X = 480;
    private static int output_Y = 480;
    /**
     * 请求相册
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    /**
     * 请求拍照
     */
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    /**
     * 请求裁剪
     */
    private static final int CODE_RESULT_REQUEST = 0xa2;

    /**
     * 请求扫码
     */
    private static final int CODE_ZXING_REQUEST = 0xa3;
    /**
     * 控制累计消息显示
     */
    public static int mWelfareNotification = 0;
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    /**
     * Holds the most recent avatar bitmap, either the crop result or one delivered by BitmapEvent;
     * the 563 success branch shows it before the server URL is loaded.
     */
    Bitmap photoBMP;
    /**
     * Cleared before each upload, so the list passed to the file POST always holds exactly one
     * path.
     */
    private ArrayList<String> imgPath = new ArrayList<>();
    /**
     * Filled from the cache by refreshUserData; saveMyBitmap uses it both in the avatar file name
     * and as the upload parameter, so it is empty until onResume has run while logged in.
     */
    String userId;
    String canSign;
    /**
     * Created in initActivitySetting, or lazily by the welfare event handler if an event arrives
     * first; hide() tolerates it still being null.
     */
    private QBadgeView mQMyWelfare;
    @BindView(R.id.tv_my_welfare)
    TextView tvMyWelfare;

    /**
     * Returns true only when the storage state equals MEDIA_MOUNTED, so read-only or removed
     * external storage counts as having no card.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        initActivitySetting();
    }

    /**
     * Configures the optional activity row from the "liveQuestion" JSON config and shows a pending
     * welfare badge. Example: status "1", empty widgetDesc, redirectType "2", loginFlag "0" gives
     * a visible row with the default label whose tap opens AdvertiseNewActivity without any login
     * check.
     */
    private void initActivitySetting() {
        // 银行活动配置项
        String liveQuestion = SPUtils.readStringFromConfig("liveQuestion", "");
        // With no config stored, the row's visibility and listener are left as the layout defines
        // them.
        if (CommonUtils.isNotBlank(liveQuestion)) {
            try {
                JSONObject advertiseJson = new JSONObject(liveQuestion);
                // optString returns an empty string for a missing key, so an absent status is
                // treated like any value other than "1" and hides the row.
                if ("1".equals(advertiseJson.optString("status"))) {
                    myActivityLine.setVisibility(View.VISIBLE);
                    if (CommonUtils.isNotBlank(advertiseJson.optString("widgetDesc"))) {
                        myActivityTv.setText(advertiseJson.optString("widgetDesc"));
                    } else {
                        myActivityTv.setText("我的活动");
                    }

                    // Runs after the row was made visible, so a config lacking either redirectType
                    // or loginFlag is never shown even when status is "1".
                    if (CommonUtils.isBlank(advertiseJson.optString("redirectType"))
                            || CommonUtils.isBlank(advertiseJson.optString("loginFlag"))) {
                        myActivityLine.setVisibility(View.GONE);
                    }

                    // The listener captures advertiseJson, so later taps use the config as it was
                    // parsed here, not a newer stored value.
                    myActivityLine.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (CommonUtils.isNotBlank(advertiseJson.optString("redirectType"))) {
                                // Only types "1" and "2" navigate; any other redirectType falls
                                // through to the tracking call with no navigation.
                                switch (advertiseJson.optString("redirectType")) {
                                    case "1":

                                        // Type "1" builds an AdvertisingBean with redirect type 1
                                        // and lets AdsUtil produce the intent; only this
                                        // login-required path catches failures and turns them into
                                        // a toast.
                                        if (CommonUtils.isNotBlank(advertiseJson.optString("loginFlag"))) {
                                            if ("1".equals(advertiseJson.optString("loginFlag"))) {
                                                if (MainApplication.isLoginAndLogin()) {
                                                    // 需登录
                                                    if (MainApplication.isLoginAndLogin()) {
                                                        AdvertisingBean advertisingBean = new AdvertisingBean();
                                                        advertisingBean.setRedirectUrl(advertiseJson.optString("redirectUrl"));
                                                        advertisingBean.setRedirectType(1);

                                                        try {
                                                            startActivity(AdsUtil.getAdIntent(getContext(), advertisingBean));
                                                        } catch (Exception e) {
                                                            ToastUtils.getInstance().showMessage("非法参数");
                                                        }
                                                    }
                                                }
                                            } else {
                                                if (MainApplication.isLoginAndLogin()) {
                                                    AdvertisingBean advertisingBean = new AdvertisingBean();
                                                    advertisingBean.setRedirectUrl(advertiseJson.optString("redirectUrl"));
                                                    advertisingBean.setRedirectType(1);
                                                    startActivity(AdsUtil.getAdIntent(getContext(), advertisingBean));
                                                }
                                            }
                                        }

                                        break;
                                    case "2":
                                        // Type "2" opens the in-app web page directly, passing the
                                        // bean under the "data" extra and copying the page title
                                        // only when one is configured.
                                        if (CommonUtils.isNotBlank(advertiseJson.optString("loginFlag"))) {
                                            if ("1".equals(advertiseJson.optString("loginFlag"))) {
                                                if (MainApplication.isLoginAndLogin()) {
                                                    Intent intent = new Intent(mContext, AdvertiseNewActivity.class);
                                                    AdvertisingBean bean = new AdvertisingBean();
                                                    bean.setRedirectUrl(advertiseJson.optString("redirectUrl"));
                                                    if (CommonUtils.isNotBlank(advertiseJson.optString("redirectPageTitle"))) {
                                                        bean.setRedirectPageTitle(advertiseJson.optString("redirectPageTitle"));
                                                    }
                                                    intent.putExtra("data", bean);
                                                    startActivity(intent);
                                                }
                                            } else {
                                                // When loginFlag is anything other than "1" the page
                                                // opens without checking login.
                                                Intent intent = new Intent(mContext, AdvertiseNewActivity.class);
                                                AdvertisingBean bean = new AdvertisingBean();
                                                bean.setRedirectUrl(advertiseJson.optString("redirectUrl"));
                                                if (CommonUtils.isNotBlank(advertiseJson.optString("redirectPageTitle"))) {
                                                    bean.setRedirectPageTitle(advertiseJson.optString("redirectPageTitle"));
                                                }
                                                intent.putExtra("data", bean);
                                                startActivity(intent);
                                            }
                                        }
                                        break;
                                }
                            }
                            // Reached after every branch, so each tap on the row is tracked
                            // exactly once.
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {
                    myActivityLine.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // A fresh badge view is made every time the view is initialised, which drops any badge
        // bound to an earlier view instance.
        mQMyWelfare = new QBadgeView(getActivity());
        // 福利页面
        if (mWelfareNotification > 0) {
            mWelfareNotification = 0;
            mQMyWelfare.bindTarget(tvMyWelfare)
                    .setBadgeNumber(-1)
                    .setBadgeGravity(8388661);
        }
    }

    @Override
    public void onResume() {
        // Published so other code can reach the visible fragment through the application class.
        MainApplication.currFragment = this;
        if (MainApplication.isLogin()) {
            SharedPreferences mCache = MainApplication.getContext().getSharedPreferences("cache", Context.MODE_PRIVATE);
            canSign = (String) mCache.getString("canSign", "");
            // URLs of five characters or fewer, including the empty default, fall back to the
            // bundled avatar drawable.
            String url = mCache.getString("headImage", "");
            if (url != null && url.length() > 5) {
                ImageLoader.getInstance().displayImage(url, mAvaterImg);
            } else {
                mAvaterImg.setImageResource(R.drawable.avater);
            }

            // updateInfo runs before the per-type layout methods, so whatever those set for shared
            // rows such as mInfoAdd and mVip9999 is what ends up shown.
            updateInfo();//头像、名字更新
            // Starts the 501 request; its reply updates the name and the bank-contact row later,
            // asynchronously.
            refreshUserData();
            // Any logged-in user who is neither a person, a company nor a bank gets the agent
            // layout.
            if (CommonUserTypeUtil.isPerson()) { //个人用户
                setViewWithPerson();
            } else if (CommonUserTypeUtil.isCompany() || CommonUserTypeUtil.isBank()) { //企业用户
                setViewWithUser();
            } else { //代理商
                setViewWithAgent();
            }

            // The measuring row depends only on the employee-calculation permission, independent
            // of user type.
            if (PermissionHelper.getUserPermission().isEmployeeCalculation()) {
                myMeasureLine.setVisibility(View.VISIBLE);
            } else {
                myMeasureLine.setVisibility(View.GONE);
            }

            mShare.setVisibility(View.VISIBLE);
            my_welfare.setVisibility(View.VISIBLE);
        } else {
            // 票据测量
            myMeasureLine.setVisibility(View.GONE);
            mVipImage.setVisibility(View.GONE);

            // setViewWithUnLogin also hides the share and welfare rows, which the logged-in branch
            // re-shows explicitly.
            setViewWithUnLogin();
            mUserRealName.setText("登录/注册");
            mAvaterImg.setImageResource(R.drawable.avater);
        }
        // Posted on every resume, so each visit to the tab reports a page view before the base
        // class runs.
        EventBus.getDefault().post(new BaseMaidianEvent(
                "MineFragment"));
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 深度量化埋点
     */
    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the resume event: this variant carries the page title and TAG and is sent
        // each time the fragment stops.
        EventBus.getDefault().post(new BaseMaidianEvent(
                "MineFragment", "个人中心", TAG));
    }

    /**
     * 小绿点隐藏
     */
    private void hide() {
        // The badge can be missing if a clear event arrives before initActivitySetting has created
        // it.
        if (mQMyWelfare == null) {
            return;
        }
        mQMyWelfare.setShowShadow(false);
        // The argument false hides the dot without an animation.
        mQMyWelfare.hide(false);
    }

    /**
     * Logged-out layout: the work tools and garden stay reachable, while account-bound entries
     * (info completion, voucher, share, welfare, avatar edit, bank contact) are hidden.
     */
    private void setViewWithUnLogin() {
        myWorkLine.setVisibility(View.VISIBLE);
        mInfoAdd.setVisibility(View.GONE);
        mVip9999.setVisibility(View.GONE);
        mGarden.setVisibility(View.VISIBLE);
        mShare.setVisibility(View.GONE);
        my_welfare.setVisibility(View.GONE);

        mAvaterEdit.setVisibility(View.GONE);

        bankContactEnterprise.setVisibility(View.GONE);
    }

    /**
     * A person always gets the info-completion icon here, even when updateInfo had just hidden it
     * for a completed profile; the click handler therefore re-checks perfectType.
     */
    private void setViewWithPerson() {
        myWorkLine.setVisibility(View.VISIBLE);
        // 个人 完善信息可点击
        mInfoAdd.setVisibility(View.VISIBLE);
        mVip9999.setVisibility(View.VISIBLE);
        mGarden.setVisibility(View.VISIBLE);

        mAvaterEdit.setVisibility(View.VISIBLE);
    }

    /**
     * Used for both company and bank users; the info-completion icon is never offered to them.
     */
    private void setViewWithUser() {
        myWorkLine.setVisibility(View.VISIBLE);
        mInfoAdd.setVisibility(View.GONE);

        String formalAccount = SPUtils.readStringFromCache("formalAccountStatus");
        if ("1".equals(formalAccount)) { //正式账户
            mVip9999.setVisibility(View.VISIBLE);
        } else {
            mVip9999.setVisibility(View.VISIBLE);
        }

        mGarden.setVisibility(View.VISIBLE);

        mAvaterEdit.setVisibility(View.VISIBLE);
    }

    /**
     * 申请的代理商
     */
    private void setViewWithAgent() {

        myWorkLine.setVisibility(View.VISIBLE);
        // 申请的代理商没有补全信息
        mInfoAdd.setVisibility(View.GONE);
        mVip9999.setVisibility(View.VISIBLE);
        mGarden.setVisibility(View.VISIBLE);

        mAvaterEdit.setVisibility(View.VISIBLE);
    }

    /**
     * 信息更新
     */
    private void updateInfo() {
        SharedPreferences mCache = MainApplication.getContext().getSharedPreferences("cache", Context.MODE_PRIVATE);
        if (MainApplication.isLogin()) {
            if (CommonUserTypeUtil.isVip()) {
                mVipImage.setVisibility(View.VISIBLE);
            } else {
                mVipImage.setVisibility(View.GONE);
            }
            mUserRealName.setText((String) mCache.getString("userRealName", ""));
            mUserAvaterRl.setVisibility(View.VISIBLE);

            // A missing perfectType defaults to "0", so an unknown status counts as incomplete and
            // a person sees the completion icon.
            String positionPermission = mCache.getString("perfectType", "0");
            // 个人未认证显示 补全信息的图标
            if (!positionPermission.equals("1") && CommonUserTypeUtil.isPerson()) {
                mInfoAdd.setVisibility(View.VISIBLE);
            } else {
                mInfoAdd.setVisibility(View.GONE);
            }
            // 代金券
            String formalAccount = SPUtils.readStringFromCache("formalAccountStatus");
            if ("1".equals(formalAccount)) {
                mVip9999.setVisibility(View.VISIBLE);
            } else {
                mVip9999.setVisibility(View.VISIBLE);
            }
        } else {
            // When logged out this resets to the logged-out layout, which lets a menu refresh
            // event clear the page after logout.
            setViewWithUnLogin();
            mAvaterImg.setImageResource(R.drawable.avater);
        }
    }

    /**
     * 刷新用户数据
     */
    private void refreshUserData() {
        SharedPreferences mCache = MainApplication.getContext().getSharedPreferences("cache", Context.MODE_PRIVATE);
        userId = mCache.getString("userId", "");
        String url = getString(R.string.base_url) + getString(R.string.url_get_user_infor);
        Map<String, String> getUserParams = new HashMap<>();
        getUserParams.put("userId", userId);
        getUserParams.put("userType", mCache.getString("userType", ""));
        setURLForRequest(url, getUserParams, 501);
    }

    @Override
    public void getJson(int what, JSONObject jobj) {
        super.getJson(what, jobj);
        switch (what) {
            // Avatar upload succeeded: show the local bitmap at once, store the server's image
            // URL, notify IM of the profile change, then reload the avatar from that URL.
            case 563:
                // 头像
                if (photoBMP != null) {
                    mAvaterImg.setImageBitmap(photoBMP);
                }
                // 保存路径
                String mAvaterAddress = "";
                SharedPreferences mCache = MainApplication.getContext().getSharedPreferences("cache", Context.MODE_PRIVATE);
                SharedPreferences.Editor mEditor = mCache.edit();
                JSONObject cache = jobj.optJSONObject("data");
                mAvaterAddress = cache.optString("headImage");
                mEditor.putString("headImage", mAvaterAddress);
                // commit writes synchronously, so resetUserAvatar below reads the new headImage
                // rather than the old one.
                mEditor.commit();
                ToastUtils.getInstance().showMessage("头像编辑成功");
                // 通知im 修改资料事件
                IMCommonHttpEvent event = new IMCommonHttpEvent(563100, 2, true, "");
                EventBus.getDefault().post(event);
                // 刷新头像
                resetUserAvatar();
                break;
            // Writes the returned profile fields into the cache that onResume and updateInfo read;
            // missing fields are stored as empty strings.
            case 501:
                JSONObject data = jobj.optJSONObject("data");
                SPUtils.saveStringToCache("MessageCount", data.optString("pushMessageCount"));

                SharedPreferences mCacheU = MainApplication.getContext().getSharedPreferences("cache", Context.MODE_PRIVATE);
                SharedPreferences.Editor mEditorU = mCacheU.edit();
                mEditorU.putString("userRealName", data.optString("userRealName"));
                mEditorU.putString("point", data.optString("point"));
                mEditorU.putString("mobile", data.optString("mobile"));
                mEditorU.putString("canSign", data.optString("canSign"));
                mEditorU.putString("recommendCode", data.optString("recommendCode"));
                // The address is province and city joined with no separator, e.g. province "P" and
                // city "C" give "PC"; a missing part adds nothing.
                mEditorU.putString("default_address", data.optString("companyProvinceName")
                        + data.optString("companyCityName"));
                mEditorU.putString("signPoint", data.optString("signPoint"));
                mEditorU.commit();
                mUserRealName.setText(data.optString("userRealName"));
                // Runs after the cache writes so the visibility check sees the fresh userType and
                // status values.
                showBankContactEnterprise();
                break;
        }
    }

    /**
     * Set only by showBankContactEnterprise, so before the first 501 reply a tap on the bank row
     * opens the non-agent screen.
     */
    boolean isAgent = false;

    /**
     * Shows the bank-contact row for agent types "3", "4" and "8", or for type "2" with both
     * perfectType and formalAccountStatus equal to "1". Example: type "2", perfectType "1", status
     * "0" hides the row and triggers one extra refresh.
     */
    public void showBankContactEnterprise() {
        isAgent = ("3".equals(SPUtils.readStringFromCache("userType"))
                || "4".equals(SPUtils.readStringFromCache("userType"))
                || "8".equals(SPUtils.readStringFromCache("userType")));


        if (("2".equals(SPUtils.readStringFromCache("userType"))
                && "1".equals(SPUtils.readStringFromCache("perfectType", "0"))
                && "1".equals(SPUtils.readStringFromCache("formalAccountStatus")))
                || isAgent) {
            bankContactEnterprise.setVisibility(View.VISIBLE);
        } else {
            bankContactEnterprise.setVisibility(View.GONE);
            // The refresh's reply calls back into this method, so the flag stops an endless
            // request loop; it is never reset, so each fragment instance refetches at most once
            // here.
            if (!isGetInfo) {
                isGetInfo = true;
                refreshUserData();
            }
        }
    }

    boolean isGetInfo = false;

    /**
     * 刷新头像
     */
    private void resetUserAvatar() {
        SharedPreferences mCache = MainApplication.getContext().getSharedPreferences("cache", Context.MODE_PRIVATE);
        String url = mCache.getString("headImage", "");

        if (url != null && url.length() > 5) {
            ImageLoader.getInstance().displayImage(url, mAvaterImg);
        } else {
            mAvaterImg.setImageResource(R.drawable.avater);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        // Only user-info (501, 502) and avatar-upload (563) events are handled; 502 passes this
        // filter but getJson has no branch for it.
        if (event.getWhat() != 502 && event.getWhat() != 501 && event.getWhat() != 563)
            return;

        // Transport-level failures show the maintenance toast and never reach getJsonError, so the
        // avatar-failure toast is not shown for them.
        if (event.getStateCode() != 2 || event.getResponseCode() == -1) {
            ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
            Log.e("adsdadadadada", "aaaaaaa" + event.getWhat() + "");
            return;
        }

        // A reply with no body is reported through getJsonError with the error message
        // RequestManager derives from the event.
        if (event.getjObj() == null) {
            getJsonError(event.getWhat(), event.getResponseCode(), RequestManager.getHttpErrorMsg(event));
            return;
        }

        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject(event.getjObj());
        } catch (JSONException e) {
            getJsonError(event.getWhat(), event.getResponseCode(), RequestManager.getHttpErrorMsg(event));
            e.printStackTrace();
        }
        // A missing success flag counts as false, so only replies that say success true reach
        // getJson; all others go to getJsonError.
        if (jsonObject != null && jsonObject.optBoolean("success", false)) {
            getJson(event.getWhat(), jsonObject);

        } else if (jsonObject == null) {
            ToastUtils.getInstance().showMessage(R.string.server_error);
            Log.e("adsdadadadada", "aaaaaaa" + event.getWhat() + "ss");
        } else {
            getJsonError(event.getWhat(), event.getResponseCode(), RequestManager.getHttpErrorMsg(event));
        }

    }

    @Override
    public void getJsonError(int what, int resCode, String errMsg) {
        // Only the avatar upload shows a message on failure; failed profile requests leave the
        // page showing cached data.
        switch (what) {
            case 563:
                ToastUtils.getInstance().showMessage("头像上传失败");
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.info_add, R.id.scan, R.id.avater, R.id.bank_contact_enterprise, R.id.vip_9999, R.id.garden, R.id.share_friends, R.id.my_welfare, R.id.ll_cal_bill, R.id.ll_cal_debt, R.id.ll_cal_same, R.id.ll_cal_short, R.id.ll_work_bill, R.id.ll_work_bond, R.id.ll_work_keep_form, R.id.ll_work_more, R.id.ll_info})
    public void onClick(View v) {
        switch (v.getId()) {
            // 点击头像 去上传头像
            case R.id.avater:
                StatisticsUtils.getInstance().setClickProperties(v, "头像", TAG);
                if (MainApplication.isLogin()) {
                    // Picking or taking the photo is left to whichever subscriber handles
                    // TakePhotoEvent; the result returns through onActivityResult or BitmapEvent.
                    EventBus.getDefault().post(new TakePhotoEvent());
                }
                break;
            case R.id.ll_info:
                StatisticsUtils.getInstance().setClickProperties(v, "登录", TAG);
                if (!MainApplication.isLoginAndLogin()) {
                }
                break;
            case R.id.bank_contact_enterprise:
                StatisticsUtils.getInstance().setClickProperties(v, "秒贴", TAG);
                // Uses the isAgent value from the latest showBankContactEnterprise run to choose
                // between the agent link screen and the quick-discount screen.
                if (isAgent) {
                    startActivity(new Intent(getActivity(),
                            BillFirmBCLinkActivity.class));
                } else {
                    startActivity(new Intent(
                            getActivity(),
                            QuickCoupActivity.class));
                }
                break;
            case R.id.garden:
                StatisticsUtils.getInstance().setClickProperties(v, "我的花园", TAG);

                // isLoginAndLogin is the gate for the garden, share, welfare and info entries;
                // when it returns false the tap is only tracked.
                if (MainApplication.isLoginAndLogin()) {

                    ARouter.getInstance().build("/shop/garden").navigation();
                } else {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                break;
            case R.id.info_add: {
                StatisticsUtils.getInstance().setClickProperties(v, "补全信息", TAG);
                if (MainApplication.isLoginAndLogin()) {
                } else {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                SharedPreferences mCache = MainApplication.getContext().getSharedPreferences("cache", Context.MODE_PRIVATE);
                String positionPermission = mCache.getString("perfectType", "0");
                // The icon can still be visible for a person whose perfectType is "1", because
                // setViewWithPerson shows it unconditionally; this check makes such a tap do
                // nothing.
                if (positionPermission.equals("1")) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                startActivity(new Intent(getActivity(),
                        CompanyCertificationActivity.class));
            }
            break;
            case R.id.my_welfare: {
                StatisticsUtils.getInstance().setClickProperties(v, "消费券", TAG);
                if (MainApplication.isLoginAndLogin()) {
                } else {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Intent startIntent = new Intent(getActivity(),
                        MyWelFareActivity.class);
                startActivity(startIntent);
                // 清空
                EventBus.getDefault().post(new MyWelfareEvent(0));
            }
            break;
            case R.id.scan:
                StatisticsUtils.getInstance().setClickProperties(v, "扫二维码", TAG);
                if (MainApplication.isLoginAndLogin()) {
                    // The scanner opens only if the camera permission request reports success;
                    // cancelling or returning from the dialog does nothing.
                    PermissionUtils.requestPermission(getContext(), CommonPermissionHelper.getCameraPermission(), new PermissionUtils.OnPermissionBack() {
                        @Override
                        public void onResult(boolean isSuccess) {
                            if (isSuccess) {
                                startActivity(new Intent(getContext(), MineScan2Activity.class));
                            }
                        }

                        @Override
                        public void cancelDialog() {

                        }

                        @Override
                        public void comeBack() {

                        }
                    }, Permission.Group.CAMERA);
                }
                break;
            // Unlike most entries the voucher page opens without a login check.
            case R.id.vip_9999: {
                StatisticsUtils.getInstance().setClickProperties(v, "vip", TAG);

                startActivity(new Intent(
                        getActivity(),
                        VipMain2Activity.class));

                break;
            }
            case R.id.share_friends:
                StatisticsUtils.getInstance().setClickProperties(v, "邀请好友", TAG);
                if (MainApplication.isLoginAndLogin()) {

                } else {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                startActivity(new Intent(
                        getActivity(),
                        ShareFriendsAgentActivity.class));
                break;
            // 计量器
            case R.id.ll_cal_bill:
                StatisticsUtils.getInstance().setClickProperties(v, "票据", TAG);
                // The four measuring entries open the same activity and differ only in the "type"
                // extra, 601 to 604, launched from the application's current activity.
                Intent intent601 = new Intent(RootApplication.currActivity, CustomerMeasureActivity.class);
                intent601.putExtra("type",
                        601);
                startActivity(intent601);
                break;
            case R.id.ll_cal_debt:
                StatisticsUtils.getInstance().setClickProperties(v, "债券", TAG);
                Intent intent602 = new Intent(RootApplication.currActivity, CustomerMeasureActivity.class);
                intent602.putExtra("type",
                        602);
                startActivity(intent602);
                break;
            case R.id.ll_cal_same:
                StatisticsUtils.getInstance().setClickProperties(v, "同业", TAG);
                Intent intent603 = new Intent(RootApplication.currActivity, CustomerMeasureActivity.class);
                intent603.putExtra("type",
                        603);
                startActivity(intent603);
                break;
            case R.id.ll_cal_short:
                StatisticsUtils.getInstance().setClickProperties(v, "短资", TAG);
                Intent intent604 = new Intent(RootApplication.currActivity, CustomerMeasureActivity.class);
                intent604.putExtra("type",
                        604);
                startActivity(intent604);
                break;

            // 常用工具
            case R.id.ll_work_bill:
            case R.id.ll_work_bond:
            case R.id.ll_work_keep_form:
            case R.id.ll_work_more:
                // Relies on each work-tool row being a LinearLayout whose child at index 1 is a
                // TextView; its visible label is what selects the tool in MineWorkerHelper.
                String str = ((TextView) ((LinearLayout) v).getChildAt(1)).getText().toString();
                MineWorkerHelper.goWorker(getContext(), str);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainMenuRefreshEvent event) {
        updateInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyWelfareEvent event) {
        // Type 1 shows the dot and type 0 hides it; other values are ignored.
        if (event.type == 1) {
            LogUtils.LOGD(TAG, "我的 福利 角标");
            // 角标
            if (mQMyWelfare == null) {
                mQMyWelfare = new QBadgeView(getActivity());
            }
            // Binding again to the same text view reuses the existing badge instead of stacking a
            // second one.
            mQMyWelfare.bindTarget(tvMyWelfare)
                    .setBadgeNumber(-1)
                    .setBadgeGravity(8388661);
        } else if (event.type == 0) {
            hide();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result returns before calling the super implementation, so cancellations
        // never reach the base class.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            // Both the gallery and camera results feed into the same crop step; the crop result
            // then comes back under CODE_RESULT_REQUEST.
            case CODE_GALLERY_REQUEST: // 图库
                cropRawPhoto(data.getData());
                break;
            case CODE_CAMERA_REQUEST://拍照
                if (!hasSdcard()) {
                    ToastUtils.getInstance().showMessage("没有SDCard!");
                } else {
                    // The camera image is read from a fixed file name in the external storage
                    // root, so the capturing side must write to exactly this file.
                    File imgFile = new File(Environment.getExternalStorageDirectory(), "image_avater_name");
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(RootApplication.currActivity,
                                RootApplication.currActivity.getApplicationContext().getPackageName() + ".fileProvider", imgFile);
                    } else {
                        uri = Uri.fromFile(imgFile);
                    }
                    cropRawPhoto(uri);
                }
                break;
            case CODE_RESULT_REQUEST: //裁剪
                // The crop result carries the bitmap in its extras, so a null intent means there
                // is nothing to save.
                if (data != null) {
                    setImageToHeadView(data);
                }
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Writes the bitmap as PNG to external storage under the user ID plus a fixed suffix, e.g.
     * user "42" gives "42image_avater_name", then uploads that file under code 563.
     */
    public void saveMyBitmap(Bitmap mBitmap) {
        File f = new File(Environment.getExternalStorageDirectory(), userId + "image_avater_name");
        try {
            // A failure here only shows a toast; the stream opened next decides whether the save
            // goes on.
            f.createNewFile();
        } catch (IOException e) {
            ToastUtils.getInstance().showMessage("" + e.getMessage().toString());
        }
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.getInstance().showMessage("头像上传失败");
            return;
        }
        // PNG is lossless, so the quality value 100 has no effect on the output.
        mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        try {
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The path is taken only after the stream is closed, so the uploaded file is complete.
        String filepath = f.getAbsolutePath();
        // 文件路径
        imgPath.clear();
        imgPath.add(filepath);
        String url = getString(R.string.base_url)
                + getString(R.string.avater_put_url_agent);
        HashMap<String, String> partams = new HashMap<String, String>();
        partams.put("userId", userId);
        // imgPath 文件路径 List类型
        setPOSTFileForRequest(url, partams, 563, imgPath);
    }

    /**
     * 裁剪原始的图片
     */
    public void cropRawPhoto(Uri uri) {
        // Asks a crop activity for a square result; with return-data true the cropped bitmap comes
        // back in the result extras under "data" rather than as a file.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX , aspectY :宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX , outputY : 裁剪图片宽高
        intent.putExtra("outputX", output_X);
        intent.putExtra("outputY", output_Y);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CODE_RESULT_REQUEST);
    }

    /**
     * 保存裁剪之后的图片数据
     */
    private void setImageToHeadView(Intent intent) {
        // Reads the "data" parcelable placed by the crop activity; a missing bundle or bitmap ends
        // the flow without uploading.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            photoBMP = extras.getParcelable("data");
            if (photoBMP != null) {
                saveMyBitmap(photoBMP);
            }
        }
    }

    /**
     * 拍照、从相册、拍照成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BitmapEvent event) {
        if (event != null) {
            if (event.getBitmap() != null) {
                photoBMP = event.getBitmap();
                mAvaterImg.setImageBitmap(photoBMP);
            }
        }
    }

    @OnClick({R.id.tv_info_settings})
    void onClickSettings() {
        startActivity(new Intent(getActivity(), SettingsActivity.class));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so the activity-row click handler can build intents with the host context.
        this.mContext = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the static counter when the view is destroyed keeps a pending badge from
        // appearing on the next view created.
        mWelfareNotification = 0;
    }
}
