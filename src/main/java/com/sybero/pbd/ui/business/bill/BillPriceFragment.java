/*
 * Shows one of several child pages inside R.id.frame_bill_rate, switched by a title RadioGroup.
 * initView posts a BillRefreshEvent, listens for checks, checks the second title button and loads
 * the 1052 page. changeFrameContent reads fgList, so initDate has to have run before initView.
 * Each child is created once, tagged with its page code as a string, and later only shown or
 * hidden. A main-thread BillMainEvent can click the first title button.
 */
package com.sybero.pbd.ui.business.bill;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.event.BillRefreshEvent;
import com.sybero.pbd_common.entity.bill.BillMainEvent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BillPriceFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    /**
     * Passed to each newly created child as its "currentType" argument. It is reset to 0 in
     * initView and not changed anywhere else in this class.
     */
    private int currentPType = 0;
    @BindView(R.id.title_rg)
    RadioGroup mTitleRG;
    @BindView(R.id.title_rb1)
    RadioButton mTitleRB1;
    @BindView(R.id.title_rb2)
    RadioButton mTitleRB2;

    /**
     * Page codes the swap loop walks. Each code is also the fragment tag, so 1052 is looked up as
     * "1052".
     */
    ArrayList<Integer> fgList;

    @Override
    protected void initDate() {
        super.initDate();
        fgList = new ArrayList<>();
        fgList.add(1052);//行情报价

    }

    @Override
    protected void initView() {
        super.initView();
        currentPType = 0;
        // Posted before any page is built. It reaches whichever subscribers are registered on the
        // default bus.
        BillRefreshEvent billRefreshEvent = new BillRefreshEvent(1, 0);
        EventBus.getDefault().post(billRefreshEvent);

        // The listener is attached before the setChecked call so that check can reach
        // onCheckedChanged. The direct call below then loads 1052 either way.
        mTitleRG.setOnCheckedChangeListener(this);


        mTitleRB2.setChecked(true);
        changeFrameContent(1052);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only rb2 selects a page; any other id still reaches the tracking call below.
        if (checkedId == R.id.title_rb2) {
            changeFrameContent(1052);
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    /*
     * 切换对应的Fragment
     */
    private void changeFrameContent(int plateForm) {
        // 开启Fragment事务
        FragmentManager fm = this.getChildFragmentManager();
        // A single transaction collects every show, hide and add, so the switch is committed as
        // one change.
        FragmentTransaction transaction = fm.beginTransaction();
        fm.getBackStackEntryCount();

        for (int i = 0; i < fgList.size(); i++) {
            String tag = String.valueOf(fgList.get(i));
            //通过findFragmentByTag方法查找fragment
            Fragment findFragment = fm.findFragmentByTag(tag);
            if (fgList.get(i) == plateForm) {
                // 已添加则显示，否则新建并添加
                if (findFragment != null && findFragment.isAdded()) {
                    transaction.show(findFragment);
                } else {
                    findFragment = createNewInstance(plateForm);
                    Bundle args = new Bundle();
                    // The arguments are set before the add and carry the page code as "position",
                    // for example 1052.
                    args.putInt("currentType", currentPType);
                    args.putInt("position", plateForm);
                    findFragment.setArguments(args);
                    transaction.add(R.id.frame_bill_rate, findFragment, tag);
                }
            } else {
                // Non-requested pages are hidden rather than removed, so they keep their state for
                // the next switch. A code whose fragment was never added has nothing to hide.
                if (findFragment != null) {
                    transaction.hide(findFragment);
                }
            }
        }

        // commitAllowingStateLoss lets the switch go through even after the host's state was
        // saved, but then the change is not part of that saved state.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 创建新的Fragment实例
     */
    private Fragment createNewInstance(int plateForm) {
        // 1052 yields a BillPriceMarketFragment and any other code returns null.
        switch (plateForm) {
            case 1052://行情报价
                return new BillPriceMarketFragment();
            default:
                break;
        }
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillMainEvent event) {
        // Only an event with position 1 and isPriceGuide set triggers the click, which goes
        // through the same listeners as a user tap.
        if (event.getPosition() == 1 && event.isPriceGuide()) {
            mTitleRB1.performClick();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill_price;
    }


}
