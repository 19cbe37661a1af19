/*
 * Shows one bond's details in a header tab strip over a two-page ViewPager, fed by chained HTTP
 * requests. Without the isFromTool extra, initView sends request 22101. Each successful response
 * stores its JSON in a static field, with nulls turned into empty strings, and sends the next
 * request, 22102 and then 22103. With isFromTool, only 22103 is sent. The first successful 22103
 * builds the tabs and pager, and later ones refresh the list page. The page fragments read the
 * stored responses through the static getters. A separate 12202 event turns an order row into a
 * purchase payload, and goBuy checks permission and whether the order is the user's own before
 * opening the buy screen.
 */
package com.dz.sybero_bond.ui.tools;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dz.base.event.JsonObjectEvent;
import com.dz.base.helper.HttpHelper;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.bean.BondBaseDataBean;
import com.dz.sybero_bond.databinding.ActivityBondToolDetialBinding;
import com.dz.sybero_bond.viewmodel.BondToolDetialInfoViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class BondToolDetialInfoActivity extends BaseMvvmActivity<ActivityBondToolDetialBinding, BondToolDetialInfoViewModel> {


    /**
     * Child i of header_bar is both the tab button and the source of page i, so the page count
     * follows the child count.
     */
    private ViewGroup mTabs;

    private ViewPager mViewPager;
    private CommonFragmentViewPagerAdapter mViewPageAdapter;
    private List<Fragment> mFragList;

    /**
     * Mode passed to the buy screen, either 1 or 2; it stays 0 until set, and goBuy derives it
     * when it is neither.
     */
    private int seeData;

    private TextView tab_bond_information;
    private LinearLayout header_text;
    /**
     * Chooses both the first request (22103 directly instead of 22101) and whether the tab strip
     * is hidden.
     */
    private boolean isFromTool;
    /**
     * Boxed flag, set to false in initView before any request goes out, because the 22103 handler
     * unboxes it; the first successful 22103 sets it to true.
     */
    private Boolean isFrist;
    /**
     * The value "1" makes page 1 the starting page and selected tab; any other value, including
     * null, starts on page 0.
     */
    String type;

    /******
     *
     * 工具jSON
     ****/
    private static JSONObject detailJobj;
    /**
     * Static, so the stored responses are shared by every instance of this activity and the
     * fragments read them without a reference to it; each new response overwrites the previous
     * one.
     */
    private static JSONObject infoJobj;

    /***
     *
     * 估值
     ******/
    private static String dataValuation;
    /***
     *
     * 实时成交列表
     * */

    private static JSONObject listJobj;


    public static final String TAG = LogUtils.makeLogTag(BondToolDetialInfoActivity.class);

    /**
     * num is sent as bondKey for 22101 and 22102, numID as bondCode for 22103, and data becomes
     * the title text.
     */
    private String num;
    private String data;
    private String numID;

    private TextView tvTitle;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_bond_tool_detial;
    }

    @Override
    public void onSyncLiveDataInit(int flag) {

    }

    @Override
    protected void initView() {
        isFrist = false;
        data = getIntent().getStringExtra("name");
        numID = getIntent().getStringExtra("bondCode");
        num = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        isFromTool = getIntent().getBooleanExtra("isFromTool", false);

        tvTitle = (TextView) findViewById(R.id.title);
        header_text = (LinearLayout) findViewById(R.id.header_text);
        tvTitle.setText(data);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The tool path skips the detail and real-time requests, so detailJobj and listJobj are
        // filled only by an earlier non-tool visit.
        if (isFromTool) {
            getInfoList();
        } else {
            getBondDetail();

        }

    }

    /**
     * Builds one fragment per counted header child and selects the starting tab; it must run
     * before setupViewPager, which hands mFragList to the adapter.
     */
    private void setupTab() {

        mTabs = (ViewGroup) findViewById(R.id.header_bar);
        tab_bond_information = (TextView) findViewById(R.id.tab_bond_information);
        int count = mTabs.getChildCount();

        if (isFromTool) {
            tab_bond_information.setVisibility(View.GONE);
            header_text.setVisibility(View.VISIBLE);
            mTabs.setVisibility(View.GONE);
            // The last header child gets no page here, e.g. with three children only indices 0 and
            // 1 get fragments.
            count = count - 1;
        } else {
            tab_bond_information.setVisibility(View.VISIBLE);
            header_text.setVisibility(View.GONE);
            mTabs.setVisibility(View.VISIBLE);
        }
        mFragList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            View childAt = mTabs.getChildAt(i);

            // Keeps the selected tab in step with the starting item that setupViewPager picks from
            // the same type value.
            if (type != null && type.equals("1")) {
                if (i == 1) {
                    childAt.setSelected(true);
                }
            } else {
                if (i == 0) {
                    childAt.setSelected(true);
                }
            }
            childAt.setOnClickListener(onClickHeader());

            Fragment fragment = getFragment(i);
            Bundle bundle = new Bundle();
            // Each page receives its own index as the newsType argument.
            bundle.putInt("newsType", i);
            fragment.setArguments(bundle);
            mFragList.add(fragment);
        }
    }


    /**
     * Index 0 is the info page and 1 the list page; any other index gets an empty plain Fragment.
     */
    private Fragment getFragment(int index) {
        switch (index) {
            case 0:
                return new BondToolsInfoFragment();
            case 1:
                return new BondToolsDetailFragment();
            default:
                return new Fragment();
        }
    }

    private View.OnClickListener onClickHeader() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected tab does nothing but tracking. This also ends the loop when
                // onPageSelected clicks the tab that a tap has already selected.
                if (v.isSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                int count = mTabs.getChildCount();
                int index = 0;
                for (int i = 0; i < count; i++) {
                    View childAt = mTabs.getChildAt(i);
                    // Tabs are matched by view id, so the tapped tab is selected and every other
                    // child is cleared.
                    if (v.getId() == childAt.getId()) {
                        childAt.setSelected(true);
                        index = i;
                    } else {
                        childAt.setSelected(false);
                    }
                }
                mViewPager.setCurrentItem(index);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

    private void setupViewPager() {
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mViewPageAdapter = new CommonFragmentViewPagerAdapter(getSupportFragmentManager(), mFragList);
        mViewPager.setAdapter(mViewPageAdapter);
        // A limit of three keeps neighbouring pages alive, so the list fragment that the 22103
        // handler and sendError reach by index 1 is not destroyed when the user changes page.
        mViewPager.setOffscreenPageLimit(3);
        if (type != null && type.equals("1")) {
            mViewPager.setCurrentItem(1);
        } else {
            mViewPager.setCurrentItem(0);
        }
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe clicks the tab for the new page so the tab selection follows; a tab tap
                // has already selected it, so the click returns early.
                mTabs.getChildAt(position).performClick();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * 获取债券详情
     */
    public void getBondDetail() {
        // The request code 22101 is what routes the response to the detail branch of
        // onEventMainThread.
        String url = getString(R.string.url_get_bond_detail);
        Map<String, String> map = new HashMap<String, String>();
        map.put("bondKey", num);
        HttpHelper.setURLForRequest(url, map, 22101);
    }


    /**
     * 实时成交
     */
    public void getBondRealList() {
        // Response code 22102 leads to the real-time list branch.
        String url = getString(R.string.url_get_bond_real_list);
        Map<String, String> map = new HashMap<String, String>();
        map.put("bondKey", num);
        HttpHelper.setURLForRequest(url, map, 22102);
    }

    /**
     * 债券详情
     */
    public void getInfoList() {
        // Keyed by bondCode rather than bondKey; response code 22103 leads to the branch that
        // builds or refreshes the pages.
        String url = getString(R.string.url_get_bond_browse_info_list);
        Map<String, String> map = new HashMap<String, String>();
        map.put("bondCode", numID);


        HttpHelper.setURLForRequest(url, map, 22103);
    }

    /**
     * Runs on the main thread. The three request codes form a chain, with each success branch
     * sending the next request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {

        if (event.getWhat() == 22101) {
            try {
                JSONObject jobj = new JSONObject(event.getjObj());
                if (jobj.optBoolean("success", false)) {
                    // The next request is sent before parsing below, so a failure in the lookups
                    // that follow is only logged and the chain still continues.
                    getBondRealList();

                    // JSONObject.toString writes no space after a colon, so a value such as
                    // {"F4":null} becomes {"F4":""} before it is stored.
                    detailJobj = new JSONObject(jobj.toString().replace(":null", ":\"\""));
                    // Cleared first so that if the lookup below throws, the previous bond's value
                    // is not left behind.
                    dataValuation = null;
                    dataValuation = jobj.getJSONArray("data").getJSONArray(0).getJSONObject(0).getString("F4");

                } else {
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        //实时成交
        if (event.getWhat() == 22102) {
            try {
                JSONObject jobj = new JSONObject(event.getjObj());
                if (jobj.optBoolean("success", false)) {
                    // A successful real-time list continues the chain with 22103.
                    getInfoList();

                    // Stored with the same null-to-empty-string rewrite as the detail response.
                    listJobj = new JSONObject(jobj.toString().replace(":null", ":\"\""));
                } else {
                    ToastUtils.getInstance().showMessage(R.string.data_error);

                    // Lets the list page end its loading state. This does nothing until the
                    // pager exists.
                    sendError();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        //债券详情
        if (event.getWhat() == 22103) {
            try {
                JSONObject jobj = new JSONObject(event.getjObj());
                if (jobj.optBoolean("success", false)) {
                    infoJobj = new JSONObject(jobj.toString().replace(":null", ":\"\""));

                    // After the first successful response, for example at the end of a
                    // pull-to-refresh chain, only the list page reloads from the new stored data.
                    if (isFrist) {
                        if (mViewPager.getCurrentItem() == 0) {
                            ((BondToolsDetailFragment) mViewPageAdapter.getFragment(1)).onRefreshData();
                        } else {
                            ((BondToolsDetailFragment) mViewPageAdapter.getFragment(1)).onRefreshData();
                        }

                    } else {
                        // Building happens once: only on the first success, and only while no
                        // pager exists. If the first 22103 fails, no pages are built and sendError
                        // has nothing to act on.
                        isFrist = true;
                        if (mViewPager == null) {
                            if (!isJobjEmpty()) {
                                setupTab();
                                setupViewPager();
                            }
                        }
                    }
                } else {
                    ToastUtils.getInstance().showMessage(R.string.data_error);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Does nothing before the first successful 22103 response, because the pager is created there.
     * Only the list page (index 1) has a loading state; it is ended while either of the first two
     * pages is shown.
     */
    private void sendError() {
        if (mViewPager != null && mViewPager.getCurrentItem() <= 1) {
            ((BondToolsDetailFragment) mFragList.get(1)).onError();
        }
    }

    /**
     * Null until the first successful 22101 response, or after a lookup that failed there.
     */
    public static String getDataValuation() {
        return dataValuation;
    }


    /**
     * Null until a successful 22102 response, which never happens on the tool path.
     */
    public static JSONObject getListJobj() {
        return listJobj;
    }

    public static JSONObject getDetailJobj() {
        return detailJobj;
    }

    public static JSONObject getInfoJobj() {
        return infoJobj;
    }

    /**
     * True only while no 22103 response has been stored.
     */
    public static Boolean isJobjEmpty() {

        return infoJobj == null ? true : false;

    }

    /**
     * ******购买
     **********
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JsonObjectEvent event) {
        // Copies fields of the tapped row into a BondBaseDataBean under different names, for
        // example F2 into F1 and F28 into F4. It then serializes the bean with gson and hands it
        // to goBuy with code -1.
        if (event.getWhat() == 12202) {


            BondBaseDataBean result = new BondBaseDataBean();

            result.setF1(event.getContent().optString("F2"));
            result.setF2(event.getContent().optString("F4"));
            result.setF3(event.getContent().optString("F3"));
            result.setF4(event.getContent().optString("F28"));
            result.setF9(event.getContent().optString("F4"));
            result.setF10(event.getContent().optString("F1"));
            result.setF11(event.getContent().optString("F6"));
            result.setF12(event.getContent().optString("F5"));
            result.setF13(event.getContent().optString("F7"));
            result.setF14(event.getContent().optString("F8"));
            result.setF15(event.getContent().optString("F9"));
            result.setF16(event.getContent().optString("F10"));
            result.setF17(event.getContent().optString("F11"));
            result.setF18(event.getContent().optString("F12"));
            result.setF19(event.getContent().optString("F13"));
            result.setF20(event.getContent().optString("F14"));
            result.setF21(event.getContent().optString("F17"));
            result.setF22(event.getContent().optString("F18"));
            result.setF23(event.getContent().optString("F20"));
            result.setF24(event.getContent().optString("F22"));
            result.setF25(event.getContent().optString("F23"));
            result.setF26(event.getContent().optString("F24"));
            result.setF27(event.getContent().optString("F25"));
            result.setF28(event.getContent().optString("F26"));
            result.setF29(event.getContent().optString("F29"));
            result.setF33(event.getContent().optString("F27"));
            result.setF31(event.getContent().optString("F15"));

            // optString returns "" for a missing key, so only an exact "0" gives mode 2; any other
            // value, including none, gives mode 1.
            if (event.getContent().optString("F15").equals("0")) {
                seeData = 2;
            } else {
                seeData = 1;
            }


            try {
                // The JSON given to goBuy carries the bean's field names, not the names of the
                // original row.
                goBuy(new JsonObjectEvent(new JSONObject(gson.toJson(result)), -1));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Permission is checked first, so a user without the bond-apply permission gets only a toast.
     */
    public void goBuy(JsonObjectEvent event) {

        boolean isBond = PermissionHelper.getUserPermission().getBondApply();
        if (!isBond) {
            ToastUtils.getInstance().showMessage("您暂无债券申购权限");
            return;
        }

        String selfId = UserInfoUtil.getInstance().getUserID(this);

        // Derive the view mode from F39/F40 when it has not been set yet
        if (seeData != 1 && seeData != 2) {
            // Example: F39 "abc" with F40 "" gives mode 2, and an empty F39 gives mode 1. When
            // both are filled, seeData keeps its value, so neither self-check below runs.
            if (event.getContent().optString("F39") != null && !event.getContent().optString("F39").equals("") && !event.getContent().optString("F39").equals("null")) {
                if (event.getContent().optString("F40") == null || event.getContent().optString("F40").equals("") || event.getContent().optString("F40").equals("null")) {
                    seeData = 2;
                }
            } else {
                seeData = 1;
            }
        }

        // Mode 1 compares F40 with the user id and mode 2 compares F39. On a match, the dialog's
        // listener opens the buy screen and the return stops a second navigation.
        if (seeData == 1) {
            // Prefixing "" makes the comparison run on a String.
            if (("" + event.getContent().optString("F40")).equals(selfId)) {
                DialogManager.showConfirmDialog(this, "提示", "该申购报单为本方报单", "返回", "忽略", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouterGoHelper.goBondBuyActivity(event.getContent().toString(), seeData);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).show();

                return;
            }
        } else if (seeData == 2) {
            if (("" + event.getContent().optString("F39")).equals(selfId)) {
                DialogManager.showConfirmDialog(this, "提示", "该申购报单为本方报单", "返回", "忽略", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouterGoHelper.goBondBuyActivity(event.getContent().toString(), seeData);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).show();

                return;
            }
        }
        // Reached only when no own-order dialog was shown.
        ARouterGoHelper.goBondBuyActivity(event.getContent().toString(), seeData);
    }

}
