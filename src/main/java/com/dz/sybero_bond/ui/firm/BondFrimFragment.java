/*
 * Hosts two child pages in frame_bond, a dynamic page and a report page, and switches between them
 * from two title buttons, while a title popup picks one of three bond categories. The category
 * index mType starts from the "type" field of the "menu_detail" argument JSON and can change
 * through the popup or a BaseJumpEvent. A newly built dynamic page receives mType as "type_show".
 * The same JSON, kept in eventJson, carries an optional "direction". changeFrameContent either
 * puts it in a new dynamic page's arguments, or posts it to an existing one and then clears it.
 */
package com.dz.sybero_bond.ui.firm;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dz.base.event.BaseJumpEvent;
import com.dz.base.event.JsonObjectEvent;
import com.dz.base.utils.PopupWindowUtil;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.databinding.FragmentBondFrimBinding;
import com.dz.sybero_bond.event.BondTrendTopMenuChangeEvent;
import com.dz.sybero_bond.viewmodel.BondFrimViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class BondFrimFragment extends BaseMvvmFragment<FragmentBondFrimBinding, BondFrimViewModel> implements View.OnClickListener {
    public static final String TAG = LogUtils.makeLogTag(BondFrimFragment.class);
    private Context mcontext;
    /**
     * Category labels indexed by mType. Indexes 0, 1 and 2 match the "type" values "0", "1" and
     * "2" read in initView and onEventMainThread, so mType must stay within 0..2.
     */
    private String[] dataShowDialog = {"利率债", "信用债", "同业存单"};

    /**
     * Child page keys. String.valueOf of each is also the fragment tag used to find the page again
     * in the child FragmentManager, e.g. 20041 becomes tag "20041".
     */
    private static final int NewsReportFragment = 20042;
    private static final int DynamicFragment = 20041;

    ArrayList<Integer> fgList;
    int direction; // 0 动态；1 报表
    int mType = 0;

    /**
     * Menu data from the arguments or the latest BaseJumpEvent. It is read for "type" and
     * "direction", and is replaced by an empty object once a direction has been posted to an
     * existing dynamic page.
     */
    private JSONObject eventJson = new JSONObject();


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bond_frim;
    }

    @Override
    public void initLiveDataObserver() {

    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.includeBondContent.titleLeft.setVisibility(View.GONE);
        fgList = new ArrayList<>();
        fgList.add(DynamicFragment);
        fgList.add(NewsReportFragment);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A "type" other than "0", "1" or "2" keeps mType at 0 and leaves the title text as
            // laid out.
            String param = bundle.getString("menu_detail");
            try {
                eventJson = new JSONObject(param);
                if ("1".equals(eventJson.optString("type"))) {
                    mBinding.includeBondContent.titleLeft.setText("信用债");
                    mType = 1;
                } else if ("0".equals(eventJson.optString("type"))) {
                    mBinding.includeBondContent.titleLeft.setText("利率债");
                    mType = 0;
                } else if ("2".equals(eventJson.optString("type"))) {
                    mBinding.includeBondContent.titleLeft.setText("同业存单");
                    mType = 2;
                }

            } catch (Exception e) {
                // Any exception while parsing menu_detail resets to category 0 with its label.
                e.printStackTrace();
                mBinding.includeBondContent.titleLeft.setText("利率债");
                mType = 0;
            }

        } else {
            mBinding.includeBondContent.titleLeft.setText("利率债");
            mType = 0;
        }

        mBinding.includeBondContent.titleRb1.setText("动态");
        mBinding.includeBondContent.titleRb2.setText("报表");
        mBinding.includeBondContent.titleRb3.setVisibility(View.GONE);
        mBinding.includeBondContent.declareClick.setOnClickListener(this);
        mBinding.includeBondContent.titleRb1.setOnClickListener(this);
        mBinding.includeBondContent.titleRb2.setOnClickListener(this);
        mBinding.includeBondContent.titleLeft.setOnClickListener(this);
        mBinding.includeBondContent.backRl.setOnClickListener(this);
        // The dynamic page is the starting page. Its button is checked and direction set to 0
        // before the first transaction adds it, so a later click on the same button runs no
        // transaction.
        mBinding.includeBondContent.titleRb1.setChecked(true);
        direction = 0;
        changeFrameContent(DynamicFragment);
    }

    @Override
    public void onSyncLiveDataInit(int handleType) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Back is checked on its own, not in the else-if chain. After finish() the chain finds no
        // match and only the tracking call at the end runs.
        if (i == R.id.back_rl) {
            getActivity().finish();
        }
        if (R.id.title_left == i) {
            // The popup highlights the current mType, and choosing the same row does nothing.
            // Choosing another row updates mType and the title and broadcasts the new label with
            // event code 12411; e.g. picking row 2 posts dataShowDialog[2].
            PopupWindowUtil.showPopupWindowSpinner(getActivity(), mBinding.includeBondContent.titleLeft, dataShowDialog, mType, new PopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int postion, String data) {
                    if (mType == postion) {
                        return;
                    }
                    mType = postion;
                    mBinding.includeBondContent.titleLeft.setText(dataShowDialog[mType] + "");
                    EventBus.getDefault().post(new JsonObjectEvent(dataShowDialog[mType], 12411));

                }
            });

        } else if (R.id.declare_click == i) {
            // 申报按钮
            if (!PermissionHelper.getUserPermission().getBondApply()) {
                // Declaring needs the bond-apply permission from PermissionHelper; without it only
                // a toast is shown and no navigation happens.
                ToastUtils.getInstance().showMessage("您暂无债券申报权限");
            } else {
                ARouterGoHelper.goDiscountBondActivity("user");
            }
        } else if (R.id.title_rb1 == i) {// 动态
            // Clicking the page already selected only records the click and returns. That skips
            // the shared tracking call at the end, so each click is tracked once and no
            // transaction runs.
            if (direction == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            direction = 0;
            mBinding.includeBondContent.titleLeft.setText("" + dataShowDialog[mType]);
            mBinding.includeBondContent.titleLeft.setEnabled(true);  //true 设置可以点击  false 不可以点击
            // setCompoundDrawables draws with the drawable's existing bounds, so they are set to
            // its minimum size first. With zero bounds the arrow would not be drawn.
            Drawable drawable21 = getActivity().getResources().getDrawable(R.drawable.triangle_icon);
            drawable21.setBounds(0, 0, drawable21.getMinimumWidth(), drawable21.getMinimumHeight());
            mBinding.includeBondContent.titleLeft.setCompoundDrawables(null, null, drawable21, null);
            changeFrameContent(DynamicFragment);
        } else if (R.id.title_rb2 == i) {// 报表
            if (direction == 1) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            direction = 1;
            // The report page is not tied to a category. The title shows a fixed label, loses its
            // arrow and is disabled, so the popup cannot open until the dynamic page is chosen
            // again.
            mBinding.includeBondContent.titleLeft.setText("债券");
            mBinding.includeBondContent.titleLeft.setEnabled(false);
            mBinding.includeBondContent.titleLeft.setCompoundDrawables(null, null, null, null);
            changeFrameContent(NewsReportFragment);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);


    }

    /**
     * Builds one transaction over both keys in fgList. The page matching position is shown if
     * already added, or else created and added to frame_bond under its tag; every other page that
     * exists is hidden. E.g. the first switch to the report page adds tag "20042" and hides
     * "20041".
     */
    private void changeFrameContent(int position) {
        FragmentManager fmManager = getChildFragmentManager();
        FragmentTransaction fmTransaction = fmManager.beginTransaction();


        fmManager.getBackStackEntryCount();

        for (int i = 0; i < fgList.size(); i++) {
            String tag = String.valueOf(fgList.get(i));
            Fragment fragment2 = fmManager.findFragmentByTag(tag);
            if (fgList.get(i) == position) {
                if (fragment2 != null && fragment2.isAdded()) {
                    // An existing dynamic page cannot take the pending direction through its
                    // arguments, so the direction is posted as an event. eventJson is then
                    // emptied, so the same direction is not sent again.
                    if (fragment2 instanceof BondFirmDynamicFragment2) {
                        Bundle bundle = new Bundle();
                        if (StringUtils.isNotBlank(eventJson.optString("direction"))) {
                            BondTrendTopMenuChangeEvent bondTrendTopMenuChangeEvent = new BondTrendTopMenuChangeEvent();
                            bondTrendTopMenuChangeEvent.setDirection(eventJson.optString("direction"));
                            EventBus.getDefault().post(bondTrendTopMenuChangeEvent);
                            eventJson = new JSONObject();
                        }
                    }
                    fmTransaction.show(fragment2);

                } else {
                    Fragment fragment = createNewInstance(position);
                    fmTransaction.add(R.id.frame_bond, fragment, tag);
                }
            } else {
                if (fragment2 != null) {
                    fmTransaction.hide(fragment2);

                }

            }
        }
        // commitAllowingStateLoss lets the switch go through even after the host state was saved,
        // at the cost that the change may be lost on restore.
        fmTransaction.commitAllowingStateLoss();
    }

    /**
     * Returns a new child page for a key in fgList, or null for any other key. The dynamic page
     * gets "direction" "1" only when eventJson's direction is exactly "1", otherwise "0". It also
     * gets "type_show" as mType in text, e.g. mType 2 gives "2".
     */
    private Fragment createNewInstance(final int position) {
        Fragment fragment;

        switch (position) {

            case NewsReportFragment:
                fragment = new BondFirmReportFragment();
                break;
            // 动态
            case DynamicFragment:
                fragment = new BondFirmDynamicFragment3();

                Bundle bundle = new Bundle();
                if ("1".equals(eventJson.optString("direction"))) {
                    bundle.putString("direction", "1");
                } else {
                    bundle.putString("direction", "0");
                }
                bundle.putString("type_show", mType + "");
                fragment.setArguments(bundle);
                break;

            default:
                fragment = null;
                break;

        }
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseJumpEvent event) {
        // Reacts only to jumps addressed to this page. It stores the jump's menu data, updates the
        // category as initView does, then clicks the dynamic button. If the dynamic page is
        // already selected, that click returns early, so the new direction waits in eventJson
        // until the next switch to that page.
        if ("BondFrimFragment".equals(event.getPageName())) {
            eventJson = event.getMenuData();
            if ("1".equals(eventJson.optString("type"))) {
                mBinding.includeBondContent.titleLeft.setText("信用债");
                mType = 1;
            } else if ("0".equals(eventJson.optString("type"))) {
                mBinding.includeBondContent.titleLeft.setText("利率债");
                mType = 0;
            } else if ("2".equals(eventJson.optString("type"))) {
                mBinding.includeBondContent.titleLeft.setText("同业存单");
                mType = 2;
            }
            mBinding.includeBondContent.titleRb1.performClick();
        }
    }


}
