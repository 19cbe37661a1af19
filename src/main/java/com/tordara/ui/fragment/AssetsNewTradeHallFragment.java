/*
 * Hosts a two-page asset hall: a radio group picks one of two AssetsNewTradeHallItemFragment pages
 * in a ViewPager, and a type selector picks a category from LocalData.type. When the category or
 * page changes, postEvent broadcasts an AssetHallStateChangeEvent on EventBus whose type code
 * combines the category index with the checked radio button. Each radio button's tag remembers the
 * category last posted for its page, so switching pages posts again only when that page has not
 * seen the current category. AssetsBaseJumpEvent requests, from the arguments or from EventBus,
 * are turned by doEventAction into a category and a page.
 */
package com.tordara.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.app.BaseCommonFragment;
import com.sybero.pbd_common.utils.CommonPopupWindowUtil;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sybero.pbd_common.weight.helper.CommonDeclareHelper;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.common.PrUtilsNoScrollViewPager;
import com.tordara.R;
import com.tordara.R2;
import com.tordara.entity.event.AssetHallStateChangeEvent;
import com.tordara.entity.event.AssetsBaseJumpEvent;
import com.tordara.local_data.LocalData;
import com.tordara.ui.activity.AssetsDeclareMainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AssetsNewTradeHallFragment extends BaseCommonFragment implements View.OnClickListener {


    @BindView(R2.id.type_select)
    TextView typeSelect;
    @BindView(R2.id.title_rb1)
    RadioButton titleRb1;
    @BindView(R2.id.title_rb2)
    RadioButton titleRb2;
    @BindView(R2.id.title_rg)
    RadioGroup titleRg;
    @BindView(R2.id.assets_hall_viewpager)
    PrUtilsNoScrollViewPager assetsHallViewpager;
    @BindView(R2.id.declare)
    TextView declare;
    @BindView(R2.id.declare_click)
    View declareClick;


    /**
     * Holds the two page fragments created in setupTab; index 0 pairs with titleRb1 and index 1
     * with titleRb2.
     */
    private List<Fragment> mFragList; //适配的布局
    /**
     * Index of the selected entry in LocalData.type for the popup; also sent as declare_type when
     * opening the declare screen.
     */
    private int currentPosition = 0;//筛选的下拉框
    private CommonFragmentViewPagerAdapter mViewPageAdapter;
    private AssetsBaseJumpEvent assetsBaseJumpEvent;//跳转

    @Override
    protected int setLayoutId() {
        return R.layout.assets_fragment_assets_new_trade_hall;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // getArguments() may be null or hold another type; the exception is printed and swallowed,
        // leaving assetsBaseJumpEvent null so initView falls back to the default page.
        try {
            assetsBaseJumpEvent = (AssetsBaseJumpEvent) getArguments().get("jumpEvent");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        // Order matters: setupTab builds the adapter that setupViewPager installs, and initLis
        // must register the radio group listener before the performClick calls below so that
        // checking a button moves the pager.
        setupTab();
        setupViewPager();
        initLis();
        if (assetsBaseJumpEvent == null) {
            // Checking titleRb2 moves to page 1; its tag starts null, so onPageSelected compares
            // against the text "null", finds a difference and posts the first state event.
            titleRb2.performClick();//切换银行列表
        } else {
            doEventAction(assetsBaseJumpEvent);
        }

    }

    private void setupViewPager() {
        assetsHallViewpager.setAdapter(mViewPageAdapter);
        assetsHallViewpager.setCurrentItem(0);
        assetsHallViewpager.setOffscreenPageLimit(6);
        assetsHallViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Spaces are stripped before comparing, so a spaced label matches its unspaced
                // form; an unchanged category means this page already has the current state and
                // nothing is posted.
                if (position == 0) {
                    if (!typeSelect.getText().toString().replaceAll(" ", "").equals(("" + titleRb1.getTag()).replaceAll(" ", ""))) {
                        titleRb1.setTag(typeSelect.getText().toString());
                        postEvent();
                    }
                } else {
                    if (!typeSelect.getText().toString().replaceAll(" ", "").equals(("" + titleRb2.getTag()).replaceAll(" ", ""))) {
                        titleRb2.setTag(typeSelect.getText().toString());
                        postEvent();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void postEvent() {
        // Type code is 2*i+1 when titleRb1 is checked and 2*i otherwise, where i is the index of
        // the selector text in LocalData.type; e.g. index 2 gives 5 on the first page and 4 on the
        // second. The match is exact, spaces included; text matching no entry leaves setType
        // uncalled, but the event is still posted.
        AssetHallStateChangeEvent assetHallStateChangeEvent = new AssetHallStateChangeEvent();

        String type = typeSelect.getText().toString();
        for (int i = 0; i < LocalData.type.length; i++) {
            if (LocalData.type[i].equals(type)) {
                if (titleRb1.isChecked()) {
                    assetHallStateChangeEvent.setType(i * 2 + 1);
                } else {
                    assetHallStateChangeEvent.setType(i * 2);
                }
            }
        }

        EventBus.getDefault().post(assetHallStateChangeEvent);
    }


    private void setupTab() {
        mFragList = new ArrayList<>();
        AssetsNewTradeHallItemFragment assetsNewTradeHallItemFragment = new AssetsNewTradeHallItemFragment();
        assetsNewTradeHallItemFragment.setRequestTag(1201);
        AssetsNewTradeHallItemFragment assetsNewTradeHallItemFragment1 = new AssetsNewTradeHallItemFragment();
        assetsNewTradeHallItemFragment1.setRequestTag(1211);

        mFragList.add(assetsNewTradeHallItemFragment);
        mFragList.add(assetsNewTradeHallItemFragment1);

        mViewPageAdapter = new CommonFragmentViewPagerAdapter(getChildFragmentManager(), mFragList);
    }

    private void initLis() {

        titleRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checking a button moves the pager, which fires onPageSelected and may post a
                // state event.
                if (checkedId == R.id.title_rb1) {
                    assetsHallViewpager.setCurrentItem(0,true);

                } else if (checkedId == R.id.title_rb2) {
                    assetsHallViewpager.setCurrentItem(1,true);

                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        declareClick.setOnClickListener(this);
        typeSelect.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.type_select) {
            // Picking the already selected index does nothing; any other pick updates
            // currentPosition before onLeftTitleChange so the two stay in step.
            CommonPopupWindowUtil.showPopupWindowSpinner(getActivity(), typeSelect, LocalData.type, currentPosition, new CommonPopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int item, String text) {
                    if (currentPosition == item)
                        return;
                    currentPosition = item;
                    onLeftTitleChange(LocalData.type[item]);
                }

            });
        } else if (id == R.id.declare_click) {
            // Gate order: login, then showCompleteDetail returning false, then either quote
            // permission; currentPosition is passed as declare_type.
            if(PrRequestManager.isLogin()){
                if (!CommonDeclareHelper.showCompleteDetail(mcontext)){
                    if (PermissionHelper.getUserPermission().isAssetjjrquoteright() || PermissionHelper.getUserPermission().isAssetjgquoteright()) {
                        Intent intent = new Intent(mcontext, AssetsDeclareMainActivity.class);
                        intent.putExtra("declare_type", currentPosition);
                        startActivity(intent);
                    } else {
                        ToastUtils.getInstance().showMessage("无资产申报权限");
                    }
                }
            }else {
                ArouterGoUtils.goLogin();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onLeftTitleChange(String s) {
        // Setting the same text again is a no-op, so a repeated jump request does not post a
        // duplicate event.
        if (typeSelect.getText().toString().equals(s))
            return;
        typeSelect.setText(s);
        // Only text equal to a LocalData.type entry posts an event and updates the tag of the
        // checked button; other text is shown but broadcasts nothing.
        for (int i = 0; i < LocalData.type.length; i++) {
            if (LocalData.type[i].equals(s)) {
                if (titleRb1.isChecked()) {
                    titleRb1.setTag(s);
                    postEvent();
                } else {
                    titleRb2.setTag(s);
                    postEvent();
                }

            }
        }
    }

    /**
     * Returns 1 only when the selector shows the first LocalData.type entry and titleRb1 is
     * checked, matching postEvent's code for index 0; every other state, including an empty
     * LocalData.type, returns 0.
     */
    public int getCurrentType(){
        String type = typeSelect.getText().toString();
        if(LocalData.type.length > 0 && LocalData.type[0].equals(type)){
            if(titleRb1.isChecked()){
                return 1;
            }else {
                return 0;
            }
        }
        return 0;
    }

    private Context mcontext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
    }

    public String getSupportLeftType() {
        return typeSelect.getText().toString();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AssetsBaseJumpEvent assetsBaseJumpEvent) {
        // Only jump requests whose position is 1 are handled; others are ignored.
        if (assetsBaseJumpEvent.getPosition() == 1) {
            doEventAction(assetsBaseJumpEvent);
        }
    }

    /**
     * The category part sets currentPosition and the selector text, which may post one event for
     * the currently checked page; the direction part hands the request to both pages and then
     * checks the target button. Pre-setting that button's tag to the new category makes its later
     * onPageSelected compare equal, so the page switch does not post a second event for the same
     * category.
     */
    private void doEventAction(AssetsBaseJumpEvent assetsBaseJumpEvent) {

        //大的资产选择
        if (StringUtils.isNotEmpty(assetsBaseJumpEvent.getType())) {
            // Any other non-empty type falls to index 4; a label passed to onLeftTitleChange posts
            // an event only if it equals a LocalData.type entry.
            if ("结构化产品".equals(assetsBaseJumpEvent.getType())) {
                currentPosition = 0;
                onLeftTitleChange("结构化产品");
            } else if ("收益凭证".equals(assetsBaseJumpEvent.getType())) {
                currentPosition = 1;
                onLeftTitleChange("收 益  凭 证");
            } else if ("基金产品".equals(assetsBaseJumpEvent.getType())) {
                currentPosition = 2;
                onLeftTitleChange("基 金  产 品");
            } else if ("不良资产".equals(assetsBaseJumpEvent.getType())) {
                currentPosition = 3;
                onLeftTitleChange("不 良  资 产");
            } else {
                currentPosition = 4;
                onLeftTitleChange("其 他  资 产");
            }
        }

        //进行的事件操作
        if ("0".equals(assetsBaseJumpEvent.getDirection())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("jumpEvent", assetsBaseJumpEvent);
            // setArguments throws IllegalStateException once a fragment is added and its state is
            // saved; the request then goes to both pages through setAssetsBaseJumpEvent, even if
            // the first call succeeded.
            try {
                mFragList.get(0).setArguments(bundle);
                mFragList.get(1).setArguments(bundle);
            } catch (Exception e) {
                ((AssetsNewTradeHallItemFragment) mFragList.get(0)).setAssetsBaseJumpEvent(assetsBaseJumpEvent);
                ((AssetsNewTradeHallItemFragment) mFragList.get(1)).setAssetsBaseJumpEvent(assetsBaseJumpEvent);
            }
            if ("结构化产品".equals(assetsBaseJumpEvent.getType())) {
                titleRb1.setTag("结构化产品");
            } else if ("收益凭证".equals(assetsBaseJumpEvent.getType())) {
                titleRb1.setTag("收 益  凭 证");
            } else if ("基金产品".equals(assetsBaseJumpEvent.getType())) {
                titleRb1.setTag("基 金  产 品");
            } else if ("不良资产".equals(assetsBaseJumpEvent.getType())) {
                titleRb1.setTag("不 良  资 产");
            } else {
                titleRb1.setTag("其 他  资 产");
            }
            // If titleRb1 is already checked, performClick leaves it checked, so no check change
            // and no page switch follow.
            titleRb1.performClick();//切换找资产列表
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("jumpEvent", assetsBaseJumpEvent);
            try {
                mFragList.get(0).setArguments(bundle);
                mFragList.get(1).setArguments(bundle);
            } catch (Exception e) {
                ((AssetsNewTradeHallItemFragment) mFragList.get(0)).setAssetsBaseJumpEvent(assetsBaseJumpEvent);
                ((AssetsNewTradeHallItemFragment) mFragList.get(1)).setAssetsBaseJumpEvent(assetsBaseJumpEvent);
            }
            if ("结构化产品".equals(assetsBaseJumpEvent.getType())) {
                titleRb2.setTag("结构化产品");
            } else if ("收益凭证".equals(assetsBaseJumpEvent.getType())) {
                titleRb2.setTag("收 益  凭 证");
            } else if ("基金产品".equals(assetsBaseJumpEvent.getType())) {
                titleRb2.setTag("基 金  产 品");
            } else if ("不良资产".equals(assetsBaseJumpEvent.getType())) {
                titleRb2.setTag("不 良  资 产");
            } else {
                titleRb2.setTag("其 他  资 产");
            }
            // If titleRb2 is already checked, nothing changes and no further event comes from
            // here.
            titleRb2.performClick();//切换银行列表
        }
    }

}
