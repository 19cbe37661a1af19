/*
 * Hosts RiskBaseFragment as a standalone screen with a back button. The intent's tab and sub-tab
 * indexes are forwarded as fragment arguments.
 */
package com.sybero.pbd.ui.main.home;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.ui.main.riskmanager.RiskBaseFragment;

/**
 * 资讯（资讯研报 / 风控管理 / 账单公告·信息披露）的独立页面，带返回键。
 * tabIndex：顶部栏目；selectItem：栏目下的子栏目。
 */
@Route(path = "/app/MainMenuRiskManangerActivity")
public class MainMenuRiskManangerActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main_menu_risk_mananger;
    }

    @Override
    protected void initView() {
        super.initView();
        // Skipped when the fragment was restored after recreation, which also keeps the original
        // arguments.
        if (getSupportFragmentManager().findFragmentById(R.id.risk_content) == null) {
            RiskBaseFragment fragment = new RiskBaseFragment();
            Bundle bundle = new Bundle();
            // Tells the fragment to show its back button, which it lacks when embedded.
            bundle.putBoolean("show_back", true);
            // The names shift between intent and arguments: intent tabIndex becomes argument
            // selectItem, and intent selectItem becomes itemSelectItem. Both default to 0.
            bundle.putInt("selectItem", getIntExtra("tabIndex", 0));
            bundle.putInt("itemSelectItem", getIntExtra("selectItem", 0));
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.risk_content, fragment).commitAllowingStateLoss();
        }
    }
}
