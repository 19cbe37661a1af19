/*
 * Shows a deposit screen whose title comes from a deposit type and whose body holds two child
 * pages, a dynamic list and a report, swapped inside frame_bill. initDate reads the "menu_detail"
 * JSON argument for the starting type and direction, and initView then sets the title, wires the
 * clicks and shows the dynamic page. changeFrameContent keeps both pages under their numeric tags,
 * creating each once through createNewInstance and later only showing or hiding it. The declare
 * button opens DepositSilverActivity when the user has one of three apply permissions. A
 * BaseJumpEvent aimed at this page can change the type and title, then switch back to the dynamic
 * page.
 */
package com.sybero.deposit.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dz.base.event.BaseJumpEvent;
import com.sybero.deposit.R;
import com.sybero.deposit.databinding.FragmentDepositFirmBinding;
import com.sybero.deposit.ui.firm.DepositFirmDynamicFragment;
import com.sybero.deposit.ui.firm.DepositFirmReportFragment;
import com.sybero.deposit.viewmodel.DepositFirmViewModel;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class DepositFirmFragment extends BaseMvvmFragment<FragmentDepositFirmBinding, DepositFirmViewModel> implements
        View.OnClickListener {
    public static final String TAG = LogUtils.makeLogTag(DepositFirmFragment.class);

    /**
     * Set to 0 by a click on the first tab and 1 by a click on the second; onClick compares
     * against it so a repeat click on the current tab only records the click. initDate may also
     * set it from the menu JSON.
     */
    int direction;
    /**
     * 定义个存储切换列表的集合，方便后续对其进行切换列表操作
     */
    ArrayList<Integer> fgList;
    /**
     * 1：企存；2：同存；3：非银
     */
    int mDepositType = 1;
    /**
     * Raw menu JSON from the arguments; handed to the first child page created and then cleared,
     * so a page created later receives an empty string.
     */
    String menuData = "";
    /**
     * Menu data from the last matching BaseJumpEvent; only its "type" value is read.
     */
    private JSONObject eventJson = new JSONObject();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_deposit_firm;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initDate() {
        super.initDate();
        fgList = new ArrayList<>();
        fgList.add(Integer.valueOf(40041));
        fgList.add(Integer.valueOf(40042));

        // Without arguments, or when the string is not JSON, the defaults stay: type 1 and
        // direction 0. A value that is not an integer string leaves its field unchanged, so
        // {"type":"2","direction":"x"} sets only the type, to 2.
        Bundle bundle = getArguments();
        if (bundle != null){
            menuData = bundle.getString("menu_detail");
            if (StringUtils.isJson(menuData)){
                try {
                    JSONObject jsonObject = new JSONObject(menuData);
                    if (CheckUtils.isInteger(jsonObject.optString("direction"))){
                        direction = Integer.parseInt(jsonObject.optString("direction"));
                    }
                    if (CheckUtils.isInteger(jsonObject.optString("type"))){
                        mDepositType = Integer.parseInt(jsonObject.optString("type"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * 初始化组件
     */
    @Override
    protected void initView() {
        super.initView();

        // A type outside 1 to 3 leaves the title text from the layout.
        if (mDepositType == 1)
            mBinding.include.titleLeft.setText("企存");
        else if (mDepositType == 2)
            mBinding.include.titleLeft.setText("同存");
        else if (mDepositType == 3)
            mBinding.include.titleLeft.setText("非银");
        mBinding.include.titleRb1.setText("动态");
        mBinding.include.titleRb2.setText("报表");
        // Only two tabs are used, so the third button is hidden.
        mBinding.include.titleRb3.setVisibility(View.GONE);
        mBinding.include.declareClick.setOnClickListener(this);
        mBinding.include.titleRb1.setOnClickListener(this);
        mBinding.include.titleRb2.setOnClickListener(this);
        mBinding.include.titleLeft.setOnClickListener(this);
        mBinding.include.titleRb1.setChecked(true);
        direction = 1;
        //初始化加载“动态”片段
        changeFrameContent(40041);
        mBinding.include.titleRg.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.declare_click) {
            // Type 0 can only come from the menu JSON or an event; in that case the click is
            // recorded and nothing opens.
            if (mDepositType==0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Any one of the three permissions opens the declare screen. The authority extra is 0
            // when the first or third permission is held, and 1 when only the second one is.
            if (PermissionHelper.getUserPermission().getCdsApply() ||
                    PermissionHelper.getUserPermission().isCdseApply() ||
                    PermissionHelper.getUserPermission().isCdsjApply()){
                Intent intent = new Intent(getActivity(), DepositSilverActivity.class);
                intent.putExtra("mDepositType",mDepositType);
                if (PermissionHelper.getUserPermission().getCdsApply()
                      ||PermissionHelper.getUserPermission().isCdsjApply()) {
                    intent.putExtra("authority",0);
                }else {
                    intent.putExtra("authority",1);
                }
                startActivity(intent);
            }else {
                ToastUtils.getInstance().showMessage("您暂无银存申报权限");
            }
        } else if (id == R.id.title_rb1) {
            if(direction==0) {
                // Early returns record the click themselves because they skip the tracking call at
                // the end.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            direction = 0;
            changeFrameContent(40041);
        } else if (id == R.id.title_rb2) {
            if(direction==1) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            direction = 1;
            changeFrameContent(40042);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 根据id切换列表
     */
    private void changeFrameContent(int id) {
        // Uses the child manager, so the pages live inside this fragment, and every change goes
        // into one transaction.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int backStackCount = fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < fgList.size(); i++) {
            String fg_tag = String.valueOf(fgList.get(i));

            Fragment fragment = fragmentManager.findFragmentByTag(fg_tag);
            // Comparing the Integer with the int unboxes it, so the tag values are compared, not
            // references.
            if (fgList.get(i) == id) {
                // 列表已经存在就直接显示出来
                if (fragment != null && fragment.isAdded()) {
                    transaction.show(fragment);
                } else {// 列表不存在就创建一个
                    Fragment addFragemnt = createNewInstance(id);
                    // Added under its tag so later calls find it with findFragmentByTag instead of
                    // creating a second copy; it is not put on the back stack.
                    transaction.add(R.id.frame_bill, addFragemnt, fg_tag);
                }
            } else {
                // Pages that were never created have nothing to hide.
                if (fragment != null) {
                    transaction.hide(fragment);
                }
            }
        }
        transaction.commit();
    }

    /**
     * 根据id创建对应的列表
     *
     * @param position fragment在列表中的id
     */
    private Fragment createNewInstance(int position) {
        // Only the two ids in fgList are passed in; any other id returns null.
        Fragment fg = null;
        switch (position) {
            case 40041://动态
                fg = new DepositFirmDynamicFragment();
                Bundle bundle = new Bundle();
                bundle.putString("menu_detail", menuData);
                // Clearing menuData here means the menu JSON reaches only the first page built.
                if(StringUtils.isNotBlank(menuData)){
                    bundle.putString("menu_detail", menuData);
                    menuData = "";
                }
                fg.setArguments(bundle);
                break;
            case 40042://报表
                fg = new DepositFirmReportFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("menu_detail", menuData);
                if(StringUtils.isNotBlank(menuData)){
                    bundle2.putString("menu_detail", menuData);
                    menuData = "";
                }
                fg.setArguments(bundle2);
                break;
            default:
                break;
        }
        return fg;
    }

    @Override
    public void initLiveDataObserver() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseJumpEvent event) {
        // Only events addressed to this page name are handled; the page-name string must match
        // exactly.
        if ("DepositFirmFragment".equals(event.getPageName())){
            this.eventJson = event.getMenuData();
            // The title is updated only when "type" is an integer string; the type rules from
            // initView apply.
            if (CheckUtils.isInteger(eventJson.optString("type"))){
                mDepositType = Integer.parseInt(eventJson.optString("type"));
                if (mDepositType == 1)
                    mBinding.include.titleLeft.setText("企存");
                else if (mDepositType == 2)
                    mBinding.include.titleLeft.setText("同存");
                else if (mDepositType == 3)
                    mBinding.include.titleLeft.setText("非银");
            }
            // Goes through the first tab's click handler, which shows the dynamic page unless
            // direction is already 0.
            mBinding.include.titleRb1.performClick();
        }
    }

    @Override
    public void onSyncLiveDataInit(int event) {

    }
}
