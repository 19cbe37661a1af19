/*
 * Opens the user's classroom page: a back button, a button that opens OnlineClassDownloadActivity,
 * and a MyClassFragment placed in the content container. The fragment's "name" argument comes from
 * the "from" intent extra, or is "公开课" when that extra is absent or empty.
 */
package com.sybero.pbd.ui.classroom;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@Route(path = "/app/ClassRoomUserActivity")
public class ClassRoomUserActivity extends BaseActivity {


    @Override
    public void beforeInit() {
        super.beforeInit();
        setCanImm(true);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_classroom_user;
    }

    @Override
    protected void initView() {
        super.initView();
        initListener();
        initFragment();
    }

    private void initListener() {
        // Closes this screen before the click is recorded for analytics.
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        findViewById(R.id.btn_offline_download).setOnClickListener(v -> {
            // Starts the offline download screen on top of this one.
            startActivity(new Intent(this ,OnlineClassDownloadActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A fragment already in the container, such as one restored after re-creation, is kept and
        // no second one is added.
        if (fragmentManager.findFragmentById(R.id.content) != null) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();

        fragmentManager.getBackStackEntryCount();

        //我的课堂
        MyClassFragment myTab = new MyClassFragment();
        Bundle bundle = new Bundle();
        // For example, from="微课" gives name "微课"; a missing or empty extra gives "公开课".
        if(getIntent() != null){
            if(StringUtils.isNotEmpty(getIntent().getStringExtra("from"))){
                bundle.putString("name",getIntent().getStringExtra("from"));

            }else{
                bundle.putString("name","公开课");
            }
        }else{
            bundle.putString("name","公开课");
        }
        myTab.setArguments(bundle);
        // add, not replace; skipped above when a restored fragment is already in the container. It runs once, from initView.
        ft.add(R.id.content,myTab);
        // Commits even if the activity's state has already been saved, accepting that the add can
        // be lost if that state is restored.
        ft.commitAllowingStateLoss();
    }
}
