/*
 * Hosts a two-page, non-swiping pager holding AssetsNewDynamicFragment and
 * AssetsNewReportFragment, switched by a pair of radio buttons, plus a product-type picker and a
 * declare button. The type shown in typeSelect is the shared state. Whenever it changes, or a page
 * is shown whose tag records a different type, an AssetsUserStateChangeEvent is posted on the
 * default EventBus with the page index and the type's index in LocalData.type. A jump event, taken
 * from the "jumpEvent" argument at start-up or from the bus, presets the type and selects a page.
 * The declare button opens AssetsDeclareMainActivity after login, profile and permission checks.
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
import com.tordara.entity.event.AssetsBaseJumpEvent;
import com.tordara.entity.event.AssetsUserStateChangeEvent;
import com.tordara.local_data.LocalData;
import com.tordara.ui.activity.AssetsDeclareMainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 资产交易 相关记录
 */
public class AssetsNewUserBusinessFragment extends BaseCommonFragment implements View.OnClickListener {

    @BindView(R2.id.type_select)
    TextView typeSelect;
    @BindView(R2.id.title_rb1)
    RadioButton titleRb1;
    @BindView(R2.id.title_rb2)
    RadioButton titleRb2;
    @BindView(R2.id.title_rg)
    RadioGroup titleRg;
    @BindView(R2.id.declare)
    TextView declare;
    @BindView(R2.id.declare_click)
    View declareClick;
    @BindView(R2.id.assets_hall_viewpager)
    PrUtilsNoScrollViewPager assetsHallViewpager;

    /**
     * The two pages in pager order: index 0 is the dynamic page and index 1 the report page.
     * doEventAction relies on this order.
     */
    private List<Fragment> mFragList;
    private CommonFragmentViewPagerAdapter mViewPageAdapter;
    /**
     * Index of the chosen type in LocalData.type. It is the spinner's preselected row and is sent
     * as the declare_type extra.
     */
    private int currentPosition = 0;
    private Context mcontext;
    private AssetsBaseJumpEvent assetsBaseJumpEvent;//跳转传入的参数实体

    @Override
    protected int setLayoutId() {
        return R.layout.assets_fragment_assets_new_user_business;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // If there are no arguments, or the value is not an AssetsBaseJumpEvent, the exception is
        // caught and printed. assetsBaseJumpEvent then stays null and initView skips the jump.
        try {
            assetsBaseJumpEvent = (AssetsBaseJumpEvent) getArguments().get("jumpEvent");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        // setupTab must run before setupViewPager, because it creates the adapter that
        // setupViewPager installs; in the other order the pager would get a null adapter.
        initLis();
        setupTab();
        setupViewPager();
        if (assetsBaseJumpEvent != null) {
            // With no product detail, page 0's tag is preset to the structured-product label
            // before the jump is applied.
            if (StringUtils.isEmpty(assetsBaseJumpEvent.getProductDetail())) {
                titleRb1.setTag("结构化产品");
            }
            doEventAction(assetsBaseJumpEvent);
        }
    }

    private void setupViewPager() {
        assetsHallViewpager.setAdapter(mViewPageAdapter);
        assetsHallViewpager.setCurrentItem(0);
        // A limit above the page count keeps both pages alive, so neither is recreated when
        // switching tabs.
        assetsHallViewpager.setOffscreenPageLimit(6);
        assetsHallViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each radio button's tag remembers the type last sent to its page. Spaces are
                // stripped on both sides, so a label of "基 金  产 品" matches a tag of "基金产品" and
                // nothing is posted. A null tag is compared as the text "null".
                if (position == 0) {
                    // 传递投资类型
                    if (!typeSelect.getText().toString().replaceAll(" ", "")
                            .equals((titleRb1.getTag() + "").replaceAll(" ", ""))) {
                        titleRb1.setTag(typeSelect.getText().toString());
                        postEvent(position);
                    }
                } else {
                    if (!typeSelect.getText().toString().replaceAll(" ", "")
                            .equals((titleRb2.getTag() + "").replaceAll(" ", ""))) {
                        titleRb2.setTag(typeSelect.getText().toString());
                        postEvent(position);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupTab() {
        mFragList = new ArrayList<>();
        AssetsNewDynamicFragment fragmentOne = new AssetsNewDynamicFragment();
        AssetsNewReportFragment fragmentTwo = new AssetsNewReportFragment();
        mFragList.add(fragmentOne);
        mFragList.add(fragmentTwo);
        mViewPageAdapter = new CommonFragmentViewPagerAdapter(getChildFragmentManager(), mFragList);
    }

    private void initLis() {
        titleRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Button 1 shows page 0 and button 2 shows page 1. The page change then runs
                // onPageSelected, which decides whether to post.
                if (id == R.id.title_rb1) {
                    assetsHallViewpager.setCurrentItem(0);
                } else if (id == R.id.title_rb2) {
                    assetsHallViewpager.setCurrentItem(1);
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, id);
            }
        });
        typeSelect.setOnClickListener(this);
        declareClick.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.type_select) {
            CommonPopupWindowUtil.showPopupWindowSpinner(getActivity(), typeSelect, LocalData.type, currentPosition, new CommonPopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String name) {
                    // Picking the row that is already selected does nothing, so no event is
                    // posted.
                    if (currentPosition == position) return;
                    currentPosition = position;
                    onLeftTitleChange(LocalData.type[position]);
                }
            });
        } else if (id == R.id.declare_click) {
                    // If not logged in, the user goes to login. If logged in and
                    // showCompleteDetail returns true, nothing more happens. Otherwise either of
                    // the two quote permissions is enough to open the declare screen, and lacking
                    // both shows a toast.
                    if (PrRequestManager.isLogin()) {//判断是否登录
                        //是否需要完善信息
                        if (!CommonDeclareHelper.showCompleteDetail(mcontext)) {
                            if (!PermissionHelper.getUserPermission().isAssetjjrquoteright()
                                    && !PermissionHelper.getUserPermission().isAssetjgquoteright()
                            ) {
                                ToastUtils.getInstance().showMessage("无资产申报权限");
                            } else {
                                Intent assets = new Intent(mcontext, AssetsDeclareMainActivity.class);
                                // Passes the index of the chosen type, e.g. 2 after the third
                                // entry of LocalData.type was picked.
                                assets.putExtra("declare_type", currentPosition);

                                startActivity(assets);
                            }
                        }
                    } else {
                        ArouterGoUtils.goLogin();
                    }
        }
        // Runs for every click, whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * Only acts when the label really changes. The event goes to whichever page is checked, judged
     * by titleRb1, and that page's tag is updated so onPageSelected won't repost the same type. A
     * type equal to several entries of LocalData.type posts once per match.
     */
    private void onLeftTitleChange(String type) {
        if (!typeSelect.getText().toString().equals(type)) {
            typeSelect.setText(type);
            for (int i = 0; i < LocalData.type.length; i++) {
                if (LocalData.type[i].equals(type)) {
                    if (titleRb1.isChecked()) {
                        titleRb1.setTag(type);
                        postEvent(0);
                    } else {
                        titleRb2.setTag(type);
                        postEvent(1);
                    }
                }
            }

        }
    }

    /**
     * The type index is the last entry of LocalData.type that equals the label exactly, spaces
     * included. If none matches, setType is never called.
     */
    private void postEvent(int position) {
        AssetsUserStateChangeEvent assetsUserStateChangeEvent = new AssetsUserStateChangeEvent();
        assetsUserStateChangeEvent.setPosition(position);
        String type = typeSelect.getText().toString();
        for (int i = 0; i < LocalData.type.length; i++) {
            if (LocalData.type[i].equals(type)) {
                assetsUserStateChangeEvent.setType(i);
            }
        }
        EventBus.getDefault().post(assetsUserStateChangeEvent);
    }

    /**
     * Returns the first exact match, or 0 when the label matches no entry.
     */
    public int getCurrentType() {
        String type = typeSelect.getText().toString();
        for (int i = 0; i < LocalData.type.length; i++) {
            if (LocalData.type[i].equals(type)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the profile check and for building the declare intent.
        mcontext = context;
    }


    /************************* 接收跳转事件 *************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AssetsBaseJumpEvent assetsBaseJumpEvent) {
        // Delivered on the main thread, so views can be touched directly. Only jumps with position
        // 3 are handled.
        if (assetsBaseJumpEvent.getPosition() == 3) {
            doEventAction(assetsBaseJumpEvent);
        }
    }

    private void doEventAction(AssetsBaseJumpEvent assetsBaseJumpEvent) {
        // Checked again because initView calls this method directly, without the bus filter.
        if (assetsBaseJumpEvent.getPosition() == 3) {
            int currentType = -1;
            // Maps the type string to an index from 0 to 4. Any other string leaves -1, so neither
            // the label nor currentPosition changes.
            switch (assetsBaseJumpEvent.getType()) {
                case "结构化产品":
                    currentType = 0;
                    break;
                case "收益凭证":
                    currentType = 1;
                    break;
                case "基金产品":
                    currentType = 2;
                    break;
                case "不良资产":
                    currentType = 3;
                    break;
                case "其他资产":
                    currentType = 4;
                    break;
            }
            // Apart from the first, these labels contain spaces. onPageSelected ignores spaces,
            // but postEvent and getCurrentType compare exactly.
            switch (currentType) {
                case 0:
                    typeSelect.setText("结构化产品");
                    currentPosition = 0;
                    break;
                case 1:
                    typeSelect.setText("收 益  凭 证");
                    currentPosition = 1;
                    break;
                case 2:
                    typeSelect.setText("基 金  产 品");
                    currentPosition = 2;
                    break;
                case 3:
                    typeSelect.setText("不 良  资 产");
                    currentPosition = 3;
                    break;
                case 4:
                    typeSelect.setText("其 他  资 产");
                    currentPosition = 4;
                    break;
            }
            // User type 0 selects page 0 and user type 1 selects page 1; any other value leaves
            // the page as it is.
            if (assetsBaseJumpEvent.getUserType() == 0) {
                Fragment fragment = mFragList.get(0);
                if (fragment instanceof AssetsNewDynamicFragment) {
                    Bundle bundle = new Bundle();
                    // The dynamic page receives the whole jump event as its arguments. If
                    // setArguments throws, the exception is ignored, so the tab switch still
                    // happens.
                    bundle.putSerializable("jumpEvent", assetsBaseJumpEvent);
                    try {
                        mFragList.get(0).setArguments(bundle);
                    } catch (Exception e) {

                    }
                    // Tagging page 0 with the jump's type makes onPageSelected treat that type as
                    // already sent, so no extra state event is posted.
                    titleRb1.setTag(assetsBaseJumpEvent.getType());
                }
                // performClick checks the button, and its listener moves the pager to page 0.
                titleRb1.performClick();
            } else if (assetsBaseJumpEvent.getUserType() == 1) {
                titleRb2.performClick();
            }
        }
    }
}
