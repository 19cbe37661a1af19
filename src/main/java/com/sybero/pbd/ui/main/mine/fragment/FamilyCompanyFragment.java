/*
 * Builds the home or mine tab from the login state: refresh, run on resume and whenever the tab is
 * shown again, fills the profile header, decides which sections show, resets the business grid and
 * rebuilds the bottom menu. When logged in it also posts a user-info request whose JSON reply,
 * handled in getJson, fills the counters, caches message and recommend values, and pushes the
 * unread count to every registered notification listener. Taps go through click, onBottomMenu and
 * the go helpers, which log a click label and mostly open screens only after isLoginAndLogin.
 */
package com.sybero.pbd.ui.main.mine.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.ui.bank.MyCustomerActivity;
import com.sybero.pbd.ui.classroom.ClassRoomOneClassListActivity;
import com.sybero.pbd.ui.main.mine.MineWorkerHelper;
import com.sybero.pbd.ui.main.mine.coupon.MyCardActivity;
import com.sybero.pbd.ui.main.mine.share.ShareFriendsAgentActivity;
import com.sybero.pbd.ui.main.mine.userinfo.SettingsActivity;
import com.sybero.pbd.ui.main.mine.userinfo.UserPersonalInfoActivity;
import com.sybero.pbd.ui.main.mine.vip.VipMain2Activity;
import com.sybero.pbd.ui.main.mine.welfare.MyWelFareActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.utils.StatisticsUtils;
import com.sybero.pbd.widget.adapters.UserCenterBottomAdapter;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.listeners.NotificationListener;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.GlideUtils;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.views.common.PrCircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 家园（机构、企业）/ 我的（个人）tab：个人信息头、花朵/优惠券/红包、设置、商城订单、我的业务、
 * 我的客户（银行用户）、讲堂入口和底部菜单。
 */
public class FamilyCompanyFragment extends BaseFragment implements NotificationListener {

    /**
     * Request code of the user-info call; getJson ignores replies carrying any other code.
     */
    private static final int USER_INFO_CODE = 501;

    PrCircleImageView photo_iv;
    TextView login_tv;
    TextView username_tv;
    ImageView vip_tv;
    TextView lingdang_tv;
    TextView huaduo_tv;
    TextView youhuiquan_tv;
    TextView hongbao_tv;
    TextView count_tv;
    TextView businessTv;
    RecyclerView businessGridView;
    CardView myCustom;
    RelativeLayout zhanghuGuanLiRl;
    RecyclerView bottomMenuRecycler;
    LinearLayout myBusinessLine;

    /**
     * Grid of the business names set in refresh; a tap routes by the tapped name.
     */
    private FamilyAdapter mBusinessAdapter;
    private UserCenterBottomAdapter mBottomAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_family_company;
    }

    @Override
    protected void initView() {
        super.initView();
        mBusinessAdapter = new FamilyAdapter();
        // Both grids lay out four items per row.
        businessGridView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        businessGridView.setAdapter(mBusinessAdapter);
        mBusinessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The name is read from the adapter data at the tapped position, so the routing
                // depends on the exact texts given in refresh.
                String business = mBusinessAdapter.getData().get(position);
                StatisticsUtils.getInstance().setClickProperties(view, "家园-我的业务-" + business, TAG);
                // 直贴 and 秒贴 are kept in the bill business's 我的业务 (its states and 秒贴订单)
                MineWorkerHelper.goWorker(getContext(), "直贴".equals(business) || "秒贴".equals(business) ? "票据" : business);
            }
        });

        mBottomAdapter = new UserCenterBottomAdapter();
        bottomMenuRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        bottomMenuRecycler.setAdapter(mBottomAdapter);
        mBottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onBottomMenu(view, mBottomAdapter.getData().get(position));
            }
        });
        // Registered here and removed in onDestroy; while registered, getJson here and any other
        // code walking the listener list call onMessage on this fragment.
        CommonUtils.addNotificationListener(this);
        // 未读消息数的回复在别的 tab 成为当前 fragment 后也要处理
        setIsListenerForJson(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume picks up login, logout and profile changes made on other
        // screens.
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    private void refresh() {
        // Read once so every step of this refresh works from the same login state.
        boolean login = LoginStateUtil.isLogin();
        if (login) {
            login_tv.setVisibility(View.GONE);
            String name = UserInfoUtil.getInstance().getUserRealName(getContext());
            // Shows the stored real name, or the mobile number when the name is blank.
            username_tv.setText(StringUtils.isNotBlank(name) ? name : UserInfoUtil.getInstance().getMobile(getContext()));
            username_tv.setVisibility(View.VISIBLE);
            vip_tv.setVisibility(CommonUserTypeUtil.isVip() ? View.VISIBLE : View.GONE);
            String head = UserInfoUtil.getInstance().getUserHeadImg(getContext());
            if (StringUtils.isNotBlank(head)) {
                GlideUtils.with(getContext()).load(head).into(photo_iv).create();
            } else {
                // Falls back to the default avatar when no head image url is stored.
                photo_iv.setImageResource(R.drawable.avater);
            }
            // The counters change only when getJson handles the reply; until then they keep their
            // previous text.
            loadUserInfo();
        } else {
            login_tv.setVisibility(View.VISIBLE);
            username_tv.setVisibility(View.GONE);
            vip_tv.setVisibility(View.GONE);
            photo_iv.setImageResource(R.drawable.avater);
            // Logged out, all three counters read zero.
            huaduo_tv.setText("0");
            youhuiquan_tv.setText("0");
            hongbao_tv.setText("0");
        }
        // Repaints the badge from the shared count, using zero when the counter object is missing.
        onMessage(CommonUtils.notiNum == null ? 0 : CommonUtils.notiNum.get());

        // 个人用户没有业务和客户
        boolean person = !login || CommonUserTypeUtil.isPerson();
        // A logged-out user counts as a person here, so the business section hides; the customer
        // card shows only for a logged-in bank user.
        myBusinessLine.setVisibility(person ? View.GONE : View.VISIBLE);
        myCustom.setVisibility(login && CommonUserTypeUtil.isBank() ? View.VISIBLE : View.GONE);
        businessTv.setText("我的业务");
        // Rebuilt with the same eight names in a new list on each refresh, so the grid always
        // matches the names the click listener expects.
        mBusinessAdapter.setNewData(new ArrayList<>(Arrays.asList("直贴", "秒贴", "银存", "授信", "票据", "债券", "资金", "存单")));

        List<String> bottom = new ArrayList<>();
        // The complete-profile entry is added first only for a logged-in user whose
        // getUserPerfectType is false; e.g. logged out gives two entries, an incomplete profile
        // gives three.
        if (login && !UserInfoUtil.getInstance().getUserPerfectType(getContext())) {
            bottom.add("完善信息");
        }
        bottom.add("活动");
        bottom.add("邀请");
        mBottomAdapter.setNewData(bottom);
    }

    /**
     * 个人中心数据：姓名、未读消息、花朵、优惠券、红包
     */
    private void loadUserInfo() {
        // Base url from RootApplication joined with the path resource; userId and userType go as
        // parameters and the reply comes back to getJson under USER_INFO_CODE.
        String url = RootApplication.getBaseUrl() + getString(R.string.url_get_user_infor);
        Map<String, String> params = new HashMap<>();
        params.put("userId", UserInfoUtil.getInstance().getUserID(getContext()));
        params.put("userType", UserInfoUtil.getInstance().getUserType(getContext()));
        setURLForRequest(url, params, USER_INFO_CODE);
    }

    @Override
    public void getJson(int what, JSONObject json) {
        super.getJson(what, json);
        if (what != USER_INFO_CODE) {
            return;
        }
        // A reply without a data object changes nothing on screen.
        JSONObject data = json.optJSONObject("data");
        if (data == null) {
            return;
        }
        // A blank name in the reply keeps the name set in refresh.
        if (StringUtils.isNotBlank(data.optString("userRealName"))) {
            username_tv.setText(data.optString("userRealName"));
        }
        // The raw count and recommend code are cached as text, even when they are empty.
        SPUtils.saveStringToCache("MessageCount", data.optString("pushMessageCount"));
        SPUtils.saveStringToCache("recommendCode", data.optString("recommendCode"));
        // optInt gives 0 for a missing or non-numeric field, so each counter shows 0 instead of
        // failing.
        huaduo_tv.setText(String.valueOf(data.optInt("flowerCount")));
        youhuiquan_tv.setText(String.valueOf(data.optInt("couponCount")));
        hongbao_tv.setText(String.valueOf(data.optInt("redPacketCount")));
        try {
            // The count is parsed from text; a missing or non-numeric value throws
            // NumberFormatException, which is caught, leaving the shared count and the badges as
            // they were. Example: "12" sets 12 and each listener, this fragment included, redraws
            // its badge with 12.
            CommonUtils.notiNum.set(Integer.parseInt(data.optString("pushMessageCount")));
            for (NotificationListener listener : CommonUtils.notificationListeners) {
                listener.onMessage(CommonUtils.notiNum.get());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessage(int number) {
        // A listener call can arrive while the count view is not bound, in which case the update
        // is dropped.
        if (count_tv == null) {
            return;
        }
        // Hidden when logged out or at zero or below; above 99 the badge reads "99+", e.g. 150
        // shows "99+" and 7 shows "7".
        if (LoginStateUtil.isLogin() && number > 0) {
            count_tv.setVisibility(View.VISIBLE);
            count_tv.setText(number > 99 ? "99+" : String.valueOf(number));
        } else {
            count_tv.setVisibility(View.GONE);
        }
    }

    private void onBottomMenu(View view, String item) {
        // The click is logged before the login check, so taps by logged-out users are recorded
        // too.
        StatisticsUtils.getInstance().setClickProperties(view, "家园-" + item, TAG);
        // Nothing below runs unless isLoginAndLogin returns true.
        if (!LoginStateUtil.isLoginAndLogin()) {
            return;
        }
        // Matches the exact labels added in refresh; any other label does nothing.
        switch (item) {
            case "完善信息":
                DialogManager.showVerifyDialog();
                break;
            case "活动":
                startActivity(new Intent(getActivity(), MyWelFareActivity.class));
                break;
            case "邀请":
                startActivity(new Intent(getActivity(), ShareFriendsAgentActivity.class));
                break;
        }
    }

    /**
     * Handles the tab's fixed views by id; each branch logs a label, and most open their screen
     * only after isLoginAndLogin returns true.
     */
    public void click(View v) {
        int id = v.getId();
        if (id == R.id.photo_iv || id == R.id.login_tv) {
            StatisticsUtils.getInstance().setClickProperties(v, "家园-头像", TAG);
            if (LoginStateUtil.isLoginAndLogin()) {
                startActivity(new Intent(getActivity(), UserPersonalInfoActivity.class));
            }
        } else if (id == R.id.vip_tv) {
            StatisticsUtils.getInstance().setClickProperties(v, "家园-vip", TAG);
            // The VIP screen opens without a login check.
            startActivity(new Intent(getActivity(), VipMain2Activity.class));
        } else if (id == R.id.lingdang_tv) {
            StatisticsUtils.getInstance().setClickProperties(v, "家园-消息", TAG);
            if (LoginStateUtil.isLoginAndLogin()) {
                ARouter.getInstance().build(ArouterGoUtils.APP_MESSAGE).navigation();
            }
        } else if (id == R.id.setting_tv) {
            StatisticsUtils.getInstance().setClickProperties(v, "家园-设置", TAG);
            if (LoginStateUtil.isLoginAndLogin()) {
                startActivity(new Intent(getActivity(), SettingsActivity.class));
            }
        } else if (id == R.id.zhanghu_guanli_rl) {
            StatisticsUtils.getInstance().setClickProperties(v, "家园-账户管理", TAG);
            if (LoginStateUtil.isLoginAndLogin()) {
                ARouter.getInstance().build(ArouterGoUtils.APP_QUCIK_COUP).navigation();
            }
        } else if (id == R.id.huaduo_ll) {
            StatisticsUtils.getInstance().setClickProperties(v, "家园-花朵", TAG);
            if (LoginStateUtil.isLoginAndLogin()) {
                ARouter.getInstance().build("/shop/garden").navigation();
            }
        } else if (id == R.id.youhuiquan_ll) {
            StatisticsUtils.getInstance().setClickProperties(v, "家园-优惠券", TAG);
            if (LoginStateUtil.isLoginAndLogin()) {
                startActivity(new Intent(getActivity(), MyCardActivity.class));
            }
        } else if (id == R.id.hongbao_ll) {
            StatisticsUtils.getInstance().setClickProperties(v, "家园-红包", TAG);
            if (LoginStateUtil.isLoginAndLogin()) {
                startActivity(new Intent(getActivity(), MyWelFareActivity.class));
            }
        } else if (id == R.id.company_scan_all_tv) {
            // -1 asks for all orders; 0 to 4 map to the order states listed on goShopOrder.
            goShopOrder(v, -1, "全部订单");
        } else if (id == R.id.daifukuan_ll) {
            goShopOrder(v, 0, "待付款");
        } else if (id == R.id.daifahuo_ll) {
            goShopOrder(v, 1, "待发货");
        } else if (id == R.id.daishouhuo_ll) {
            goShopOrder(v, 2, "待收货");
        } else if (id == R.id.daipingjia_ll) {
            goShopOrder(v, 3, "待评价");
        } else if (id == R.id.shouhou_ll) {
            goShopOrder(v, 4, "售后");
        } else if (id == R.id.yinhang_ll) {
            goMyCustomer(v, "银行");
        } else if (id == R.id.feiyin_ll) {
            goMyCustomer(v, "非银");
        } else if (id == R.id.qiye_ll) {
            goMyCustomer(v, "企业");
        } else if (id == R.id.gongkaike_ll) {
            // Class lists open without a login check; only the online-class entry passes a
            // goCourse value.
            goClassList(v, "10002", "公开课", null);
        } else if (id == R.id.dingzhike_ll) {
            goClassList(v, "10003", "定制课", null);
        } else if (id == R.id.xianshangweike_ll) {
            goClassList(v, "10090", "线上微课", "2");
        } else if (id == R.id.zhinengtiku_ll) {
            StatisticsUtils.getInstance().setClickProperties(v, "家园-智能题库", TAG);
            if (LoginStateUtil.isLoginAndLogin()) {
                ARouter.getInstance().build("/app/ExamHomeActivity").navigation();
            }
        }
    }

    /**
     * 商城订单：-1 全部，0~4 待付款、待发货、待收货、待评价、售后
     */
    private void goShopOrder(View v, int position, String name) {
        StatisticsUtils.getInstance().setClickProperties(v, "家园-" + name, TAG);
        if (LoginStateUtil.isLoginAndLogin()) {
            ARouterGoHelper.goShopMainActivity(position);
        }
    }

    private void goMyCustomer(View v, String fromWhere) {
        StatisticsUtils.getInstance().setClickProperties(v, "家园-我的客户-" + fromWhere, TAG);
        if (LoginStateUtil.isLoginAndLogin()) {
            Intent intent = new Intent(getActivity(), MyCustomerActivity.class);
            // The same label is passed as the fromWhere extra and ends the logged event name.
            intent.putExtra("fromWhere", fromWhere);
            startActivity(intent);
        }
    }

    private void goClassList(View v, String classifyId, String name, String goCourse) {
        StatisticsUtils.getInstance().setClickProperties(v, "家园-" + name, TAG);
        Intent intent = new Intent(getActivity(), ClassRoomOneClassListActivity.class);
        intent.putExtra("courseClassifyId", classifyId);
        intent.putExtra("name", name);
        // goCourse is added only when given, so the class screen gets no such extra for the first
        // two entries.
        if (goCourse != null) {
            intent.putExtra("goCourse", goCourse);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Undoes the registration from initView so getJson and other senders stop calling
        // onMessage on this fragment.
        if (CommonUtils.notificationListeners != null) {
            CommonUtils.notificationListeners.remove(this);
        }
        super.onDestroy();
    }
}
