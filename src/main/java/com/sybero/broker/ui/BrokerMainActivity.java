/*
 * Hosts a tab bar. Its business and statistics tabs swap two fragments in R.id.frameLayout, the
 * home tab closes the activity with RESULT_OK, and the declare tab opens a BrokerDeclareDialog.
 * Tab clicks go through onClick, which updates the selected states and calls changeFrameContent.
 * The dialog's listener and the DeclareSuccessByBrokerEvent handler reuse that path by calling
 * performClick on a tab. Fragments are tagged with their id from fgList, so each one is created
 * once and afterwards only hidden or shown.
 */
package com.sybero.broker.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sybero.broker.Interface.MainTopPopListener;
import com.sybero.broker.R;
import com.sybero.broker.databinding.ActivityBrokerMainBinding;
import com.sybero.broker.event.DeclareSuccessByBrokerEvent;
import com.sybero.broker.ui.fragment.BrokerMainBusinessFragment;
import com.sybero.broker.ui.fragment.BrokerMainStatisticsFragment;
import com.sybero.broker.vm.BrokerMainVm;
import com.sybero.broker.widget.dialog.BrokerDeclareDialog;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrokerMainActivity extends BaseMvvmActivity<ActivityBrokerMainBinding, BrokerMainVm> implements View.OnClickListener {

    private Bundle bundle;
    //切换的fragment：14002 业务 14004 统计
    private List<Integer > fgList=new ArrayList<>();

    private BrokerDeclareDialog mTabPopupWindow;

    @Override
    protected void initView() {
        mBinding.rbHome.setOnClickListener(this);
        mBinding.rbBusiness.setOnClickListener(this);
        mBinding.rbStatistics.setOnClickListener(this);
        mBinding.rbDeclare.setOnClickListener(this);

        fgList.add(14002);
        fgList.add(14004);
        mBinding.rbBusiness.setSelected(true);
        // fgList must be filled before this click, because changeFrameContent loops over it to
        // decide which fragment to add.
        mBinding.rbBusiness.performClick();

        // onClick for rb_declare calls show on this dialog, so the dialog must exist before the
        // user can tap the declare tab.
        initDialog();
    }

    private void initDialog() {
        if(mTabPopupWindow==null){
            mTabPopupWindow = new BrokerDeclareDialog(BrokerMainActivity.this);
            mTabPopupWindow.setMainTopPopListener(new MainTopPopListener() {
                @Override
                public void onSelect(int type) {
                    // Types 0, 1 and 2 stand for the home, business and statistics tabs. Any other
                    // value does nothing.
                    if(type ==0){
                        mBinding.rbHome.performClick();
                    }else if(type ==1){
                        mBinding.rbBusiness.performClick();
                    }else if(type ==2){
                        mBinding.rbStatistics.performClick();
                    }
                }
            });
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_broker_main;
    }

    private void changeFrameContent(int fragmentId)  {
        String tagName = "";
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ftx = getSupportFragmentManager().beginTransaction();
        int count = fragmentManager.getBackStackEntryCount();
        // Walks every known id and puts all the changes into one transaction. For fragmentId
        // 14004, the 14002 fragment is hidden if it exists, and the 14004 fragment is shown, or is
        // created and added under the tag "14004" on first use.
        for (int i=0;i<fgList.size();i++) {
            tagName = String.valueOf(fgList.get(i));
            Fragment fragment1 =  fragmentManager.findFragmentByTag(tagName);
            if(fgList.get(i)==fragmentId){
                // If a fragment is found by its tag but is not added, a new instance is added
                // under the same tag.
                if (fragment1!=null && fragment1.isAdded()){
                    ftx.show(fragment1);
                } else{
                    // createNewInstance returns null for any id other than 14002 and 14004, so
                    // fgList and its switch must list the same ids.
                    Fragment fg = createNewInstance(fragmentId);
                    fg.setArguments(getBundle());
                    ftx.add(R.id.frameLayout, fg, tagName);
                }
            }else {
                if (fragment1!=null){
                    ftx.hide(fragment1);
                }
            }
        }
        //使用commitAllowingStateLoss 避免 Can not perform this action after onSaveInstanceState
        ftx.commitAllowingStateLoss();
    }

    /**
     * Create a new Fragment instance based on passing types.
     * @param fragmentId which fragment to create
     * @return Fragment
     */
    private Fragment createNewInstance(int fragmentId) {
        Fragment f = null;
        switch (fragmentId) {
            case 14002:
                f = new BrokerMainBusinessFragment();
                break;
            case 14004:
                f = new BrokerMainStatisticsFragment();
                break;
        }
        return f;
    }

    /**
     * Get Fragment arguments Bundle
     */
    private Bundle getBundle() {
        return this.bundle == null ? new Bundle() :  bundle;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.rb_home){
            // Closes this screen and reports RESULT_OK to the activity that started it.
            setResult(RESULT_OK);
            finish();
        }else if(v.getId() == R.id.rb_business){
            mBinding.rbBusiness.setSelected(true);
            mBinding.rbStatistics.setSelected(false);
            changeFrameContent(14002);
        }else if(v.getId() == R.id.rb_statistics){
            mBinding.rbStatistics.setSelected(true);
            mBinding.rbBusiness.setSelected(false);
            changeFrameContent(14004);
        }else if(v.getId() == R.id.rb_declare){
            mTabPopupWindow.show();
        }

        // Runs for every click, including the home tab after finish, because finish only schedules
        // the activity to close.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onSyncLiveDataInit(int position) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeclareSuccessByBrokerEvent event) {

        // Looks up the business fragment by its tag. If that fragment has not been created yet, no
        // type is set and only the tab switch below happens.
        Fragment tag = getSupportFragmentManager().findFragmentByTag("14002");
        if(tag instanceof BrokerMainBusinessFragment){
            ((BrokerMainBusinessFragment)tag).setBrokerType("direct_purchase");
        }

        // performClick goes through onClick, so the selection state, the fragment switch and the
        // click tracking all run.
        mBinding.rbBusiness.performClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
