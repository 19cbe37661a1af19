/*
 * Shows the membership tier screen: two linked pagers display the three tiers, and a floating
 * button either applies for or renews a tier, or opens a share dialog. On resume it loads the
 * user's membership record (request 571) and, only after that succeeds, the tier discount list
 * (request 573). The 573 handler then builds both pager adapters and closes the loading dialog.
 * Fee and discount state live in three parallel arrays indexed by tier minus one, shared by the
 * page adapters, the button logic and the apply intent.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.event.FinishActivityListenerEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.listeners.OnPageMoveInterface;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.widget.GallerViewPager;
import com.sybero.pbd.widget.ScaleGallerTransformer;
import com.sybero.pbd.widget.adapters.VipChooseAdapter;
import com.sybero.pbd.widget.adapters.vip.VipDetailPagerAdapter;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.NeedLogin;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.NetWorkUtils;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ShareUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsShareDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both the paged tier cards and the floating bar are driven by the same fields: vipType is the
 * tier the user holds (0 when not a member) and vip_choose_type is the zero-based page currently
 * shown.
 */
@NeedLogin
public class VipMain2Activity extends BaseActivity implements View.OnClickListener, SyberoUtilsShareDialog.OnClickListener {
    @BindView(R.id.back)
    TextView mBack;
    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.not_vip_user_ll)
    LinearLayout not_vip_user_ll;

    @BindView(R.id.gallerviewpager)
    GallerViewPager gallerviewpager;

    @BindView(R.id.vip_detail_vp)
    GallerViewPager vip_detail_vp;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nested_scroll_view;
    @BindView(R.id.submit_float)
    TextView submit_float;
    /**
     * Both animations are loaded once in initView and reused each time the floating submit bar is
     * shown or hidden while scrolling.
     */
    private Animation mSlideInBottomAnim;
    private Animation mSlideOutBottomAnim;

    @BindView(R.id.submit_float_ll)
    LinearLayout submit_float_ll;

    @BindView(R.id.title_rg)
    TextView title_rg;

    @BindView(R.id.tel_rl)
    RelativeLayout tel_rl;

    private SyberoUtilsShareDialog mSyberoUtilsShareDialog;
    @BindString(R.string.url_vip_draw_gift_h5)
    String url_vip_draw_gift_h5;

    @BindString(R.string.url_vip_gift_list_h5)
    String url_vip_gift_list_h5;

    /**
     * These stay empty until the 571 response fills them from the vipId and endTime fields; they
     * are passed to the choose adapter on the next setUpPage.
     */
    String user_code_show = "";
    String user_time_show = "";

    /**
     * isVip is set only from the 571 response and, together with isXuFei, decides whether
     * onSubmitClicked sends a renewal or a new application.
     */
    private boolean isVip = false;
    private boolean isConnectFail = false;
    /**
     * Default yearly fees for tiers 1 to 3 at indexes 0 to 2. The 571 response may replace them
     * from dues01 to dues03, and the 573 response may replace them again per entry, so the
     * discount list wins when both supply an integer.
     */
    int[] dues = {9999, 6999, 3999};
    /**
     * Discount type per tier, same indexing as dues; the value "101" makes the button text show a
     * discount rate taken from discounts at the same index.
     */
    String[] discountType = {"", "", ""};
    Double[] discounts = new Double[]{0.0, 0.0, 0.0};

    //标志为当前切换
    int vip_choose_type = 0;//实际位置
    /**
     * A value of 0 means no tier; it then selects page 0 on first load and leaves the floating
     * button unchanged in setupSubmitBtn.
     */
    int vipType = 0; //实际开通类型
    String numberShow = "0";
    int giftNum = 0;
    /**
     * When true, onResume skips the re-fetch; goRecord, onSubmitClicked and goDrawGiftH5 clear it
     * so that returning from those screens reloads the data.
     */
    private boolean mIgnoreRefreshData = false;
    /**
     * Replaced by the data object of each 571 response, then handed to the detail adapter and
     * serialized into the gift web-view intents.
     */
    private JSONObject mUserVipInfo = new JSONObject();
    private JSONArray mVipDiscountInfoArr = new JSONArray();
    String userId, userName, orgId, userStatus, orgName;
    private VipChooseAdapter mVipChooseAdapter;
    private VipDetailPagerAdapter mVipDetailPagerAdapter;
    /**
     * Set by setupSubmitBtn when the shown page is the user's own tier, so the submit click sends
     * a renewal request for that tier.
     */
    boolean isXuFei;
    private Dialog loadingDialog;
    String shareurl;

    @Override
    protected void initView() {
        super.initView();
        // The share link is built once here, and every share target in OnShareClick uses it.
        shareurl = RootApplication.getBaseUrl() + getString(R.string.url_share_vip);
        // For cached user types containing "1", "9" or "10" whose formal account status is not
        // "1", a notice is shown and both of its buttons close the screen; the rest of setup still
        // runs behind it.
        if ((SPUtils.readStringFromCache("userType").contains("1") || SPUtils.readStringFromCache("userType").contains("9") || SPUtils.readStringFromCache("userType").contains("10")) && !"1".equals(SPUtils.readStringFromCache("formalAccountStatus"))) {
            DialogUtils.showMyDialogDetial(
                    "提示",
                    "您已成功补全信息，客服正在审核您的信息，审核通过后，才可加入金融村会员。",
                    "",
                    "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }
            );
        }
        userId = SPUtils.readStringFromCache("userId");
        userName = SPUtils.readStringFromCache("userName");
        orgId = SPUtils.readStringFromCache("orgId");
        userStatus = SPUtils.readStringFromCache("formalAccountStatus");
        orgName = SPUtils.readStringFromCache("orgName");

        title_rg.setVisibility(View.VISIBLE);
        title_rg.setText("咨询");
        // This replaces the field's initial title because field initializers run before initView,
        // so shares carry the cached real name.
        shareTitle = "您的专属经纪人" + SPUtils.readStringFromCache("userRealName") + "邀您加入金融村会员";
        loadingDialog = DialogManager.createLoadingDialog(this, "请稍后");
        // The owner is recorded so finishLoadingUi dismisses only a dialog that belongs to this
        // activity.
        loadingDialog.setOwnerActivity(this);
        mSlideInBottomAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_bottom);
        mSlideOutBottomAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_bottom);
        mSyberoUtilsShareDialog = new SyberoUtilsShareDialog(this, this);
    }


    /**
     * Rebuilds both adapters from the current tier, discount and membership state; called from the
     * 573 handler and from the 571 failure path.
     */
    public void setUpPage() {
        // A null detail adapter means this is the first build, the only case in which the pagers
        // are moved to the user's tier.
        boolean firstLoad = mVipDetailPagerAdapter == null;
        int selectPos = -1;
        if (firstLoad) {
            // Maps the held tier to a zero-based page, for example vipType 3 gives page 2 and a
            // non-member (0) gives page 0.
            selectPos = vipType == 0 ? 0 : vipType - 1;
        }
        mVipDetailPagerAdapter = new VipDetailPagerAdapter(
                this,
                vipType,
                discountType,
                discounts,
                mUserVipInfo
        );
        // Only the first discount type is passed to the choose adapter, whatever tier is selected.
        mVipChooseAdapter = new VipChooseAdapter(this, orgName, numberShow, vipType, user_code_show, user_time_show, discountType[0]);

        if (firstLoad) {

            vip_detail_vp.setAdapter(mVipDetailPagerAdapter, selectPos);
            gallerviewpager.setAdapter(mVipChooseAdapter, selectPos);
        } else {
            // On later builds no position is passed, so the pagers are not moved back to the
            // user's tier.
            vip_detail_vp.setAdapter(mVipDetailPagerAdapter);
            gallerviewpager.setAdapter(mVipChooseAdapter);
        }


        gallerviewpager.setPageTransformer(true, new ScaleGallerTransformer());
        // Refreshes the floating button so it matches the new vipType and discount data.
        setupSubmitBtn();
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        isVip = false;

        setByVip();
        // Each pager reports its moves to the other, and the current-item check keeps them from
        // re-triggering each other endlessly; both callbacks update vip_choose_type and the
        // floating button.
        gallerviewpager.setOnMove(new OnPageMoveInterface() {
            @Override
            public void onMove(int position, int vip_choose_type) {
                VipMain2Activity.this.vip_choose_type = vip_choose_type;
                if (VipMain2Activity.this.vip_detail_vp.getCurrentItem() != position) {
                    VipMain2Activity.this.vip_detail_vp.setCurrentPosition(position);
                }
                setupSubmitBtn();
            }
        });
        vip_detail_vp.setOnMove(new OnPageMoveInterface() {
            @Override
            public void onMove(int position, int vip_choose_type) {
                VipMain2Activity.this.vip_choose_type = vip_choose_type;
                if (VipMain2Activity.this.gallerviewpager.getCurrentItem() != position)
                    VipMain2Activity.this.gallerviewpager.setCurrentPosition(position);
                setupSubmitBtn();

            }
        });

        vip_detail_vp.setPageMargin(0);

        vip_detail_vp.setViewPagerMargin(0);
        vip_detail_vp.setScrollDuration(500);


        // Shows the floating bar once the in-page submit button has scrolled above the detail
        // pager's visible area, and hides it again when scrolling back.
        nested_scroll_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The in-page button's bottom is its container's top plus the button's own bottom.
                // It is compared with the scroll offset measured from the pager's top, so the bar
                // appears only after that bottom edge has passed out of view.
                if (mVipDetailPagerAdapter != null && mVipDetailPagerAdapter.getFixSubmitLl().getTop() + mVipDetailPagerAdapter.getFixSubmitBtn().getBottom() < ((scrollY) - vip_detail_vp.getTop())) {
                    // Cached user types containing "3", "4" or "8" never get the floating bar from
                    // scrolling, although setupSubmitBtn gives them a share button.
                    if (submit_float_ll.getVisibility() == View.GONE && !SPUtils.readStringFromCache("userType").contains("3") && !SPUtils.readStringFromCache("userType").contains("4") && !SPUtils.readStringFromCache("userType").contains("8")) {
                        submit_float_ll.setVisibility(View.VISIBLE);
                        submit_float_ll.startAnimation(mSlideInBottomAnim);
                    }
                } else {
                    // The visibility checks make each animation play only on a real change of
                    // state, not on every scroll event.
                    if (submit_float_ll.getVisibility() == View.VISIBLE) {
                        submit_float_ll.setVisibility(View.GONE);
                        submit_float_ll.startAnimation(mSlideOutBottomAnim);
                    }

                }
            }
        });
    }

    String shareTitle = "您的专属经纪人邀您加入金融村会员";
    String description = "金融村会员权益-交易市场资讯实时展示，专业团队高效响应撮合，一站式智慧解决交易需求；更有等额平台专享虚拟消费卡和更多专享服务等您来开启";


    /**
     * Sets the floating button's text, colour and clickability by comparing the shown page with
     * the held tier, and sets isShare and isXuFei, which the submit click reads.
     */
    private void setupSubmitBtn() {
        isShare = false;
        // Cached user types containing "3", "4" or "8" skip the tier comparison and always get the
        // share button.
        if (!SPUtils.readStringFromCache("userType").contains("3") && !SPUtils.readStringFromCache("userType").contains("4") && !SPUtils.readStringFromCache("userType").contains("8")) {
            if (vipType == 1 || vipType == 2 || vipType == 3) {
                isShare = false;
                // Compares the one-based page number with the held tier. For example, with vipType
                // 2, page index 2 (tier 3) is not offered, index 1 is a renewal, and index 0 is a
                // new application.
                if (vip_choose_type + 1 > vipType) {
                    submit_float.setText("暂不支持");
                    submit_float.setClickable(false);
                    submit_float.setTextColor(Color.parseColor("#666666"));
                    submit_float.setBackgroundResource(R.drawable.vip_main_botton_bg_no);
                    isXuFei = false;
                } else if (vip_choose_type + 1 == vipType) {
                    // The renewal discount is read at vipType - 1, the user's own tier, which here
                    // is the same index as the shown page.
                    if ("101".equals(discountType[vipType - 1])) {
                        // Discount type "101" shows a rate. For example, a discounts value of 0.5
                        // gives "续费享5折优惠", as on the in-page button.
                        submit_float.setText("续费享" + VipDetailPagerAdapter.formatDiscount(discounts[vipType - 1]) + "折优惠");
                    } else {
                        submit_float.setText("续费");
                    }
                    submit_float.setClickable(true);
                    submit_float.setTextColor(0xffe7d081);
                    submit_float.setBackgroundResource(R.drawable.vip_main_botton_bg);
                    isXuFei = true;
                } else if (vip_choose_type + 1 < vipType) {
                    // A page below the held tier uses its own discount entry, so the offered rate
                    // follows the page being shown.
                    if ("101".equals(discountType[vip_choose_type])) {
                        submit_float.setText(VipDetailPagerAdapter.formatDiscount(discounts[vip_choose_type]) + "折优惠马上抢");
                    } else {
                        submit_float.setText("立即申请");
                    }
                    submit_float.setClickable(true);
                    submit_float.setTextColor(0xffe7d081);
                    submit_float.setBackgroundResource(R.drawable.vip_main_botton_bg);
                    isXuFei = false;
                }
            }
        } else {
            submit_float.setText("立即分享");
            submit_float.setClickable(true);
            submit_float.setTextColor(0xffe7d081);
            submit_float.setBackgroundResource(R.drawable.vip_main_botton_bg);
            isShare = true;
        }
    }

    /**
     * The same handler serves the back arrow, the floating submit button and the contact panel:
     * the title-bar entry opens the panel, tel_1 dials the number shown in its text, and tel_2 or
     * the panel background closes it.
     */
    @OnClick({R.id.back, R.id.submit_float, R.id.tel_1, R.id.tel_2, R.id.tel_rl, R.id.title_rg})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit_float:
                // Only a cached user type exactly equal to "6" goes to the introduction screen,
                // ahead of the share and apply paths.
                if ("6".equals(SPUtils.readStringFromCache("userType"))) {
                    startActivity(new Intent(this, VipIntroduceActivity.class));
                } else if (isShare) {
                    onSubmitShare();
                } else {
                    onSubmitClicked();
                }
                break;
            case R.id.title_rg:
                isShowTel = true;
                tel_rl.setVisibility(View.VISIBLE);
                break;
            case R.id.tel_1:
                isShowTel = false;
                PhoneUtils.call(((TextView) v).getText().toString());
                tel_rl.setVisibility(View.GONE);
                break;
            case R.id.tel_2:
                isShowTel = false;
                tel_rl.setVisibility(View.GONE);
                break;
            case R.id.tel_rl:
                isShowTel = false;
                tel_rl.setVisibility(View.GONE);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_vip_main2;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MainApplication.currActivity = this;
        // The flag is set straight after the fetch, so later resumes do nothing until one of the
        // navigation methods clears it.
        if (!mIgnoreRefreshData) {
            getInfo();
            mIgnoreRefreshData = true;
        }
    }

    /**
     * Clears the refresh flag before leaving, so coming back from the record screen fetches the
     * membership data again.
     */
    public void goRecord() {
        mIgnoreRefreshData = false;
        Intent intent = new Intent(this, VipRecordActivity.class);
        intent.putExtra("type", vipType);
        startActivity(intent);
    }

    /**
     * Uses network availability to tell a server failure from a lost connection when choosing the
     * message.
     */
    private void receiverError() {
        isConnectFail = true;
        if (NetWorkUtils.checkNetWork(this)) {
            ToastUtils.getInstance().showMessage(R.string.server_error);
        } else {
            ToastUtils.getInstance().showMessage(R.string.network_error);
        }
    }

    /**
     * Starts the load chain by showing the loading dialog and sending the membership request. Its
     * response, handled in onEventMainThread under 571, starts the discount request, and that
     * response dismisses the dialog.
     */
    public void getInfo() {
        loadingDialog.show();
        String url = RootApplication.getBaseUrl()
                + getString(R.string.url_user_vipinfo);
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", orgId);
        map.put("userId", userId);
        map.put("userName", userName);
        map.put("userStatus", userStatus);
        map.put("userType", SPUtils.readStringFromCache("userType"));
        map.put("type", "1");
        setURLForRequest(url, map, 571);
    }

    /**
     * Requests the tier discount list with no parameters; it is sent only from the 571 success
     * path.
     */
    public void getDiscountInfo() {
        String url = RootApplication.getBaseUrl()
                + getString(R.string.url_user_vip_discount_info);
        setURLForRequest(url, new HashMap<String, String>(), 573);
    }


    private void setByVip() {
        mTitle.setText("示例金融村会员");
        not_vip_user_ll.setVisibility(View.VISIBLE);
    }

    public void onSubmitShare() {
        mSyberoUtilsShareDialog.show();
    }

    /**
     * Opens the application screen. A member on their own tier's page renews that tier at its fee;
     * every other case applies for the shown page's tier. For example, page index 1 sends type 2
     * with fee dues[1] (6999 unless the server replaced it).
     */
    public void onSubmitClicked() {
        mIgnoreRefreshData = false;
        Intent intent = new Intent(this, VipApplyActivity.class);
        // isXuFei alone is not enough: renewal also requires the server to have reported the user
        // as a member.
        if (isVip && isXuFei) {
            //如果是续费 直接只有自己的
            intent.putExtra("type", vipType);
            intent.putExtra("isXuFei", true);
            intent.putExtra("yearPayMoney", dues[vipType - 1]);
            intent.putExtra("yearPayMoneyType", discountType[vipType - 1]);
        } else {
            intent.putExtra("type", vip_choose_type + 1);
            intent.putExtra("isXuFei", false);
            intent.putExtra("yearPayMoney", dues[vip_choose_type]);
            intent.putExtra("yearPayMoneyType", discountType[vip_choose_type]);
        }
        startActivity(intent);
    }

    /**
     * The membership record and discount list are passed along as JSON strings. This path does not
     * clear the refresh flag, so coming back does not re-fetch.
     */
    public void goGiftListH5() {
        Intent intent = new Intent(this, VipWebViewActivity.class);
        intent.putExtra("url", RootApplication.getBaseUrl() + url_vip_gift_list_h5
                + "?userId=" + userId
                + "&userName=" + userName
                + "&type=1"
                + "&customerId=" + orgId);
        intent.putExtra("title", "礼品清单");
        intent.putExtra("user_vip_info", mUserVipInfo.toString());
        intent.putExtra("vip_discount_info_arr", mVipDiscountInfoArr.toString());
        startActivity(intent);
    }

    public void goDrawGiftH5() {
        // Clears the refresh flag so that returning from the gift-claim page reloads the
        // membership data.
        mIgnoreRefreshData = false;

        Intent intent = new Intent(this, VipWebViewActivity.class);
        intent.putExtra("url", RootApplication.getBaseUrl() + url_vip_draw_gift_h5
                + "?userId=" + userId
                + "&userName=" + userName
                + "&type=1"
                + "&customerId=" + orgId);
        intent.putExtra("title", "领取礼品");
        intent.putExtra("user_vip_info", mUserVipInfo.toString());
        intent.putExtra("vip_discount_info_arr", mVipDiscountInfoArr.toString());
        startActivity(intent);
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // The discount response is read only when it has at least three entries, and only the
        // first three are used. Each one updates its tier's fee, type and rate only if
        // discountAmount is an integer string.
        if (event.getWhat() == 573) {
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                if (null != event.getjObj()) {
                    try {
                        mVipDiscountInfoArr = new JSONObject(event.getjObj()).getJSONArray("data");
                        if (mVipDiscountInfoArr != null && mVipDiscountInfoArr.length() >= 3) {
                            for (int index = 0; index < 3; index++) {
                                if (mVipDiscountInfoArr.getJSONObject(index).optString("discountAmount") != null && CheckUtils.isInteger(mVipDiscountInfoArr.getJSONObject(index).optString("discountAmount"))) {
                                    //dues options
                                    dues[index] = mVipDiscountInfoArr.getJSONObject(index).optInt("discountAmount");
                                    discountType[index] = mVipDiscountInfoArr.getJSONObject(index).optString("discountTpye");
                                    discounts[index] = mVipDiscountInfoArr.getJSONObject(index).optDouble("discounts");
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                String mMsg = RequestManager.getHttpErrorMsg(event);
                ToastUtils.getInstance().showMessage(mMsg);
            }
            // The pages are built even when the discount request fails, so the screen still shows
            // the fees from the membership response or the defaults.
            setUpPage();

            // Posting the dismissal lets it run on a later main-loop turn, after the page setup
            // that was just started.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    finishLoadingUi();
                }
            });
        } else if (event.getWhat() == 571) {
            // A success fills the shared fields and starts the discount request; the loading
            // dialog stays open until that second response arrives.
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                try {
                    mUserVipInfo = new JSONObject(event.getjObj()).getJSONObject("data");
                    user_code_show = mUserVipInfo.optString("vipId");
                    user_time_show = mUserVipInfo.optString("endTime");
                    // Each server fee overrides its default only when it is an integer string;
                    // otherwise the default is kept.
                    if (mUserVipInfo.optString("dues01") != null && CheckUtils.isInteger(mUserVipInfo.optString("dues01"))) {
                        dues[0] = mUserVipInfo.optInt("dues01");
                    }
                    if (mUserVipInfo.optString("dues02") != null && CheckUtils.isInteger(mUserVipInfo.optString("dues02"))) {
                        dues[1] = mUserVipInfo.optInt("dues02");
                    }
                    if (mUserVipInfo.optString("dues03") != null && CheckUtils.isInteger(mUserVipInfo.optString("dues03"))) {
                        dues[2] = mUserVipInfo.optInt("dues03");
                    }


                    // vipType changes only for members, so a non-member response keeps the
                    // previous value, which starts at 0.
                    if (mUserVipInfo.optString("isVip").equals("1")) {
                        vipType = mUserVipInfo.optInt("vipType");
                        isVip = true;
                    } else {
                        isVip = false;
                    }
                    numberShow = mUserVipInfo.optString("countOrder");
                    giftNum = mUserVipInfo.optInt("giftNum");
                    // The membership flag is cached for every user except agents.
                    if (!CommonUserTypeUtil.isAgent()) {
                        SPUtils.saveStringToCache("isVip", mUserVipInfo.optString("isVip"));
                    }
                    LogUtils.LOGD(TAG, "USER_VIP_INFO:" + mUserVipInfo.toString());
                    // The page is not built here; it is built once the discount response arrives.
                    getDiscountInfo();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse error ends the chain here, so only the loading dialog is closed and
                    // no pages are built.
                    finishLoadingUi();
                }
            } else {
                finishLoadingUi();
                String mMsg = RequestManager.getHttpErrorMsg(event);
                ToastUtils.getInstance().showMessage(mMsg);
                // Even on failure the response body is parsed for a data object; if it has one,
                // the order count is taken and the pages are built with the current state.
                try {
                    mUserVipInfo = new JSONObject(event.getjObj()).getJSONObject("data");
                    numberShow = mUserVipInfo.optString("countOrder");
                    setUpPage();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * All three checks must pass, so a dialog that is already closed, or that belongs to another
     * activity, is left alone.
     */
    private void finishLoadingUi() {
        if (loadingDialog != null && loadingDialog.isShowing() && loadingDialog.getOwnerActivity() == this) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The finish event with code -92001 closes this screen; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishActivityListenerEvent event) {
        switch (event.getWhat()) {
            case -92001:
                finish();
                break;
        }
    }

    /**
     * Each share target uses the same link, title and description; position 5 copies only the link
     * to the clipboard and shows a confirmation.
     */
    @Override
    public void OnShareClick(int position) {
        //0:微信好友，1微信朋友圈，2工作台，3QQ，4QQ空间, 5:复制链接
        switch (position) {
            case 0:
                //微信分享
                ShareUtils.sendWXRequest(this, false, shareurl, shareTitle, description);
                break;
            case 1:
                ShareUtils.sendWXRequest(this, true, shareurl, shareTitle, description);
                break;
            case 2:
                //企业微信连接分享
                ShareUtils.shareToQYWXLinkUrl(this, shareurl, shareTitle, description);
                break;
            case 3:
                ShareUtils.shareToQQ(this, shareTitle, description, shareurl);
                break;
            case 4:
                ShareUtils.shareToQZone(this, shareTitle, description, shareurl);
                break;
            case 5:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("simple text", shareurl);
                cmb.setPrimaryClip(clip);
                ToastUtils.getInstance().showMessage("复制成功");
                break;
        }
    }
     /**
      * isShare is set only by setupSubmitBtn and chooses the share path in onClick; isShowTel
      * tracks whether the contact panel is open.
      */
     boolean isShare;
    boolean isShowTel;
}
