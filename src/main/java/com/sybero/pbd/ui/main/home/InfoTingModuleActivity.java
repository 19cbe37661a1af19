/*
 * Hosts the information hall of one business in its own screen. The "type" extra, defaulting to
 * 存单, is both the title and the key used to ask BusinessServiceManager for that business's
 * fragment. The fragment is added only when the container is empty, so a recreated activity keeps
 * its restored one.
 */
package com.sybero.pbd.ui.main.home;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.ui.business.BusinessServiceManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 业务信息厅的独立页面，type 为业务名（如 存单），显示该业务的厅。
 */
@Route(path = "/app/InfoTingModuleActivity")
public class InfoTingModuleActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_info_ting_module;
    }

    @Override
    protected void initView() {
        super.initView();
        String type = getStringExtra("type", "存单");
        ((TextView) findViewById(R.id.info_ting_title)).setText(type);
        findViewById(R.id.info_ting_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // After recreation the restored fragment already occupies the container. Adding another
        // would stack a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.info_ting_content) == null) {
            Fragment fragment = BusinessServiceManager.getInstance().getServiceFragment(type);
            // An unknown type yields null, which leaves the screen with only the title and back
            // button.
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().add(R.id.info_ting_content, fragment).commitAllowingStateLoss();
            }
        }
    }
}
