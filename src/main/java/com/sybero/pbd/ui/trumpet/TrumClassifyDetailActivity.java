/*
 * Shows the sub-categories of one catalog as a row of radio-button tabs above a ViewPager, with
 * one fragment page per sub-category. initView reads the catalog code and a type flag from the
 * intent and posts one request, tagged 14006 for the information list or 14007 for the ticket
 * list. The reply arrives in onEventMainThread, which parses the list and builds one RadioButton
 * per item, then calls setupTab to make the matching fragments and setupViewPager to wire them up.
 * Tab clicks and page swipes keep each other in step: a click selects the tab and moves the pager,
 * and a page change scrolls the tab strip and clicks the matching tab.
 */
package com.sybero.pbd.ui.trumpet;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sybero.pbd_common.http.CommonHttpEvent;
import com.google.gson.reflect.TypeToken;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.bean.TrumInfoClassifyBean;
import com.sybero.pbd.entity.bean.TrumTicketClassifyBean;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.io.callback.CommonCallBack;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.widget.adapters.trumpet.TrumInfoTabAdapter;
import com.sybero.pbd.widget.adapters.trumpet.TrumTicketTabAdapter;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.entity.event.HomePageEvent;
import sybero.sybero_shop.weight.adapter.ShopFragmentViewPagerAdapter;

public class TrumClassifyDetailActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_horizontal)
    HorizontalScrollView mScrollView;
    @BindView(R.id.title_view)
    RadioGroup mTabs;
    @BindView(R.id.shop_menu_base_viewpager)
    ViewPager mViewpager;
    @BindView(R.id.empty_trum)
    LinearLayout emptyTrum;

    private List<Fragment> mFragList;
    private ShopFragmentViewPagerAdapter mViewPageAdapter;
    private HomePageEvent homePageEvent;
    private String catalogCode;
    /**
     * Values other than 0 or 1 make initView send no request, so the screen never gets tabs.
     */
    private int type; //0:资讯  1:票证
    /**
     * Index of the page last reached by a page change, handed to whichever tab adapter is built;
     * it starts at 0, matching the first tab clicked in setupViewPager.
     */
    private int chooseNumber = 0;
    /**
     * Replaced wholesale by the parsed response; setupTab reads it by tab index, so it must hold
     * the list the tabs were built from.
     */
    private List<TrumInfoClassifyBean> sortInfoList = new ArrayList<>();
    private List<TrumTicketClassifyBean> sortTicketList = new ArrayList<>();
    private TrumInfoTabAdapter mTabInfoAdapter;
    private TrumTicketTabAdapter mTabTicketAdapter;


    /**
     * Base for the view IDs of the generated tab buttons: tab i gets 100310 + i, so buttons in the
     * group have distinct IDs, which RadioGroup needs to track the checked child.
     */
    public int TAB_ITEM = 100300 + 10;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_trum_classify_detail;
    }

    @Override
    protected void initView() {
        initImmersionBar();
        // Extras read here: catalogName for the title, catalogCode as the parent code sent to the
        // server and passed to every page, and type, which defaults to 0 when absent.
        title.setText(getIntent().getStringExtra("catalogName"));
        catalogCode = getIntent().getStringExtra("catalogCode");
        type = getIntent().getIntExtra("type",0);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mFragList = new ArrayList<>();
        // This adapter wraps the still-empty list; setupTab replaces it with a new adapter once
        // the tabs exist.
        mViewPageAdapter = new ShopFragmentViewPagerAdapter(getSupportFragmentManager(), mFragList);

        if (homePageEvent != null) {
            mTabs.getChildAt(homePageEvent.getPageOnePosition()).performClick();
        }
        // Exactly one request is sent, and the choice fixes both the what-code of the reply and
        // the bean type it is parsed into.
        if (type == 0){
            getSortInfoList();
        } else if (type == 1){
            getSortTicktList();
        }
    }

    /**
     * 获取资讯列表
     */
    public void getSortInfoList() {
        String requestUrl = RootApplication.getBaseShopUrl() + getString(R.string.url_trumpet_base);
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "loadInformationCatalogAction");
        params.put("parentCode", catalogCode);
        // onEventMainThread recognises this reply by the code 14006, so the two must stay in step.
        RequestManager.setStringRequest(requestUrl, RequestMethod.POST, params, 14006, new CommonCallBack());
    }

    /**
     * 获取票证分类
     */
    public void getSortTicktList() {
        String requestUrl = RootApplication.getBaseShopUrl() + getString(R.string.url_trumpet_base);
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "loadTicketCatalogAction");
        params.put("parentCatalogCode", catalogCode);
        params.put("catalogModule", "101");
        // Sent with code 14007, the branch of onEventMainThread that parses ticket beans;
        // catalogModule is a fixed value.
        RequestManager.setStringRequest(requestUrl, RequestMethod.POST, params, 14007, new CommonCallBack());
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Replies to other requests reach this same handler, so anything not tagged 14006 or 14007
        // is ignored.
        if (event.getWhat() != 14006 && event.getWhat() != 14007){
            return;
        }
        // Only state code 2 with response code 0 counts as a finished reply; anything else shows
        // the request layer's error text and leaves the screen unchanged.
        if (event.getStateCode() != 2 || event.getResponseCode() != 0) {
            String httpErrorMsg = RequestManager.getHttpErrorMsg(event);
            ToastUtils.getInstance().showMessage(httpErrorMsg);
            return;
        }
        try {
            JSONObject res_obj = new JSONObject(event.getjObj());
            // optString turns a JSON boolean true into the string "true", so a boolean or a string
            // flag both pass; any other value is dropped without a message.
            if ("true".equals(res_obj.optString("success"))) {
                if (event.getWhat() == 14006) {
                    // Gson yields null for empty or null data, and the size check below then shows
                    // the empty view.
                    sortInfoList = gson.fromJson(res_obj.optString("data"), new TypeToken<List<TrumInfoClassifyBean>>() {
                    }.getType());
                    if (sortInfoList != null && sortInfoList.size() > 0){
                        mScrollView.setVisibility(View.VISIBLE);
                        mViewpager.setVisibility(View.VISIBLE);
                        emptyTrum.setVisibility(View.GONE);
                        // Buttons are appended to the group, and setupTab later indexes this list
                        // by child position, so the group's children must line up one-to-one with
                        // the list.
                        for (int i = 0; i < sortInfoList.size(); i++) {
                            RadioButton button = new RadioButton(RootApplication.currActivity);
                            // Text is pink while checked or selected and black otherwise; removing
                            // the button drawable makes the radio button look like a plain text
                            // tab.
                            button.setTextColor(createColorStateList(Color.parseColor("#FF1268"), Color.parseColor("#000000")));
                            button.setButtonDrawable(null);
                            // Sizes are dp converted to pixels for the current activity: 45 dp
                            // tall with 15 dp side padding here, against 20 dp in the ticket
                            // branch.
                            button.setHeight(DensityUtils.dp2px(RootApplication.currActivity, 45));
                            button.setPadding(DensityUtils.dp2px(RootApplication.currActivity, 15), DensityUtils.dp2px(RootApplication.currActivity, 10), DensityUtils.dp2px(RootApplication.currActivity, 15), DensityUtils.dp2px(RootApplication.currActivity, 10));
                            button.setTextSize(15);
                            button.setText(sortInfoList.get(i).getName());
                            button.setId(TAB_ITEM + i);
                            mTabs.addView(button, new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT));
                        }
                        // Builds the fragments and the pager, which also selects tab 0; the tab
                        // adapter created next is the one onPageSelected later updates with the
                        // chosen index.
                        setupTab();
                        mTabInfoAdapter = new TrumInfoTabAdapter(this, sortInfoList, chooseNumber);
                    } else {
                        mScrollView.setVisibility(View.GONE);
                        mViewpager.setVisibility(View.GONE);
                        emptyTrum.setVisibility(View.VISIBLE);
                    }
                } else if (event.getWhat() == 14007){
                    // Same flow as the information branch, but ticket beans supply the label
                    // through getCatalogName and, in setupTab, the page code through
                    // getCatalogCode.
                    sortTicketList = gson.fromJson(res_obj.optString("data"), new TypeToken<List<TrumTicketClassifyBean>>() {
                    }.getType());
                    if (sortTicketList != null && sortTicketList.size() > 0){
                        mScrollView.setVisibility(View.VISIBLE);
                        mViewpager.setVisibility(View.VISIBLE);
                        emptyTrum.setVisibility(View.GONE);
                        for (int i = 0; i < sortTicketList.size(); i++) {
                            RadioButton button = new RadioButton(RootApplication.currActivity);
                            button.setTextColor(createColorStateList(Color.parseColor("#FF1268"), Color.parseColor("#000000")));
                            button.setButtonDrawable(null);
                            button.setHeight(DensityUtils.dp2px(RootApplication.currActivity, 45));
                            button.setPadding(DensityUtils.dp2px(RootApplication.currActivity, 20), DensityUtils.dp2px(RootApplication.currActivity, 10), DensityUtils.dp2px(RootApplication.currActivity, 20), DensityUtils.dp2px(RootApplication.currActivity, 10));
                            button.setTextSize(15);
                            button.setText(sortTicketList.get(i).getCatalogName());
                            button.setId(TAB_ITEM + i);
                            mTabs.addView(button, new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT));
                        }
                        setupTab();
                        mTabTicketAdapter = new TrumTicketTabAdapter(this,sortTicketList,chooseNumber);
                    } else {
                        mScrollView.setVisibility(View.GONE);
                        mViewpager.setVisibility(View.GONE);
                        emptyTrum.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (JSONException e) {
            // Malformed JSON in the body ends up here; the user sees a generic data-error toast
            // and no tabs are built.
            e.printStackTrace();
            DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.data_error);
        }
    }

    /**
     * ColorStateList takes the first state set the view matches, in order: selected, then checked,
     * then unchecked, then the empty set as a catch-all. So a tab that onClickHeader marks
     * selected gets the first colour even if it is not checked, and a plain unchecked tab gets the
     * second.
     */
    private ColorStateList createColorStateList(int selected, int normal) {
        final int[] colors = new int[]{selected, selected, normal, normal};
        final int[][] states = new int[4][];
        states[0] = new int[]{android.R.attr.state_selected};
        states[1] = new int[]{android.R.attr.state_checked};
        states[2] = new int[]{-android.R.attr.state_checked};
        states[3] = new int[]{};
        ColorStateList colorList = new ColorStateList(states, colors);
        return colorList;
    }

    /**
     * Rebuilds the fragment list from scratch with one page per tab child, then makes a fresh
     * adapter and hands off to setupViewPager. Each fragment gets its position, the parent code
     * under the key firstCotalogCode, and its own sub-category code.
     */
    private void setupTab() {
        int length = mTabs.getChildCount();
        if (mFragList == null) {
            mFragList = new ArrayList<>();
        } else if (mFragList.size() != 0) {
            mFragList.clear();
        }

        for (int i = 0; i < length; i++) {
            View view = mTabs.getChildAt(i);
            if (type == 0) {
                view.setOnClickListener(onClickHeader());
                // Tags only need to differ between tabs, because onClickHeader finds the clicked
                // tab by comparing tags.
                view.setTag(9001 + i);
                TrumClassifyDetailInfoFragment infoFragment = new TrumClassifyDetailInfoFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("position", i);
                bundle.putString("firstCotalogCode", catalogCode);
                bundle.putString("catalogCode", sortInfoList.get(i).getCode());
                infoFragment.setArguments(bundle);
                mFragList.add(infoFragment);
            } else {
                view.setOnClickListener(onClickHeader());
                view.setTag(9002 + i);
                TrumClassifyDetailTicketFragment ticketFragment = new TrumClassifyDetailTicketFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("position", i);
                bundle.putString("firstCotalogCode", catalogCode);
                bundle.putString("catalogCode", sortTicketList.get(i).getCatalogCode());
                ticketFragment.setArguments(bundle);
                mFragList.add(ticketFragment);
            }

        }
        mViewPageAdapter = new ShopFragmentViewPagerAdapter(getSupportFragmentManager(), mFragList);
        setupViewPager();
    }

    /**
     * Each tab gets its own listener, and all of them behave the same: mark the clicked tab
     * selected, clear the rest, and move the pager to that tab's index. Clicking a tab that is
     * already selected returns early, so the performClick made by onPageSelected does not move the
     * pager again.
     */
    private View.OnClickListener onClickHeader() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.isSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                int length = mTabs.getChildCount();
                int position = 0;
                for (int i = 0; i < length; i++) {
                    View viewH = mTabs.getChildAt(i);
                    // Compares tag object references, which match when viewH is the clicked view,
                    // since a view returns the tag object it stored.
                    if (view.getTag() == viewH.getTag()) {
                        viewH.setSelected(true);
                        position = i;
                    } else {
                        viewH.setSelected(false);
                    }
                }
                mViewpager.setCurrentItem(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
    }

    /**
     * The first tab is clicked before the page-change listener is attached, so that first
     * selection cannot reach onPageSelected.
     */
    private void setupViewPager() {
        mViewpager.setAdapter(mViewPageAdapter);
        mViewpager.setCurrentItem(0);
        mTabs.getChildAt(0).performClick();
        // A limit equal to the page count keeps every page within reach, so all fragments are
        // created and none are torn down while swiping.
        mViewpager.setOffscreenPageLimit(mFragList.size());
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored and passed to the adapter of the current mode, the one created after
                // setupTab returned.
                chooseNumber = position;
                if(type == 0){
                    mTabInfoAdapter.setChooseNumber(chooseNumber);
                } else {
                    mTabTicketAdapter.setChooseNumber(chooseNumber);
                }
                // Scrolls the tab strip so the tab just before the selected one sits at the left
                // edge. For positions 2 to 6 the offset is the sum of the widths of tabs 0 to n-2;
                // for example, widths 100 and 120 give 220 px for position 3. Positions 0 and 1
                // scroll to the start, 7 and 8 share the same offset, and higher positions do not
                // scroll.
                switch (position) {
                    case 0:
                        mScrollView.smoothScrollTo(0, 0);
                        break;
                    case 1:
                        mScrollView.smoothScrollTo(0, 0);
                        break;
                    case 2:
                        mScrollView.smoothScrollTo(mTabs.getChildAt(0).getWidth(), 0);
                        break;
                    case 3:
                        mScrollView.smoothScrollTo(mTabs.getChildAt(0).getWidth() + mTabs.getChildAt(1).getWidth(), 0);
                        break;
                    case 4:
                        mScrollView.smoothScrollTo(mTabs.getChildAt(0).getWidth() + mTabs.getChildAt(1).getWidth() + mTabs.getChildAt(2).getWidth(), 0);
                        break;
                    case 5:
                        mScrollView.smoothScrollTo(mTabs.getChildAt(0).getWidth() + mTabs.getChildAt(1).getWidth() + mTabs.getChildAt(2).getWidth() + mTabs.getChildAt(3).getWidth(), 0);
                        break;
                    case 6:
                        mScrollView.smoothScrollTo(mTabs.getChildAt(0).getWidth() + mTabs.getChildAt(1).getWidth() + mTabs.getChildAt(2).getWidth() + mTabs.getChildAt(3).getWidth() + mTabs.getChildAt(4).getWidth(), 0);
                        break;
                    case 7:
                    case 8:
                        mScrollView.smoothScrollTo(mTabs.getChildAt(0).getWidth() + mTabs.getChildAt(1).getWidth() + mTabs.getChildAt(2).getWidth() + mTabs.getChildAt(3).getWidth() + mTabs.getChildAt(4).getWidth() + mTabs.getChildAt(5).getWidth(), 0);
                        break;
                }
                // Clicking the tab keeps its checked state and selected flag in step with a swipe;
                // the click handler then finds the page already current.
                mTabs.getChildAt(position).performClick();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
