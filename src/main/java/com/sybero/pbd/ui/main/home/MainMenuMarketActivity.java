/*
 * Wraps MarketMenuFragment as a standalone screen. An optional serialized HomeMarketPageEvent,
 * passed as "homeEvent", is handed to the fragment to choose the column opened first.
 */
package com.sybero.pbd.ui.main.home;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dz.base.event.HomeMarketPageEvent;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.ui.main.market.MarketMenuFragment;

/**
 * 数据（行情、成交、统计、情绪、指数、模型、观点、资讯）的独立页面。
 * homeEvent：打开时要选中的栏目。
 */
@Route(path = "/app/MainMenuMarketActivity")
public class MainMenuMarketActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main_menu_market;
    }

    @Override
    protected void initView() {
        super.initView();
        // Only a fresh activity builds the fragment. A recreated one already has it restored in
        // market_content.
        if (getSupportFragmentManager().findFragmentById(R.id.market_content) == null) {
            MarketMenuFragment fragment = new MarketMenuFragment();
            // Without the extra, the fragment opens on its own default column.
            HomeMarketPageEvent event = (HomeMarketPageEvent) getSerializable("homeEvent");
            if (event != null) {
                fragment.setHomeChangeEvent(event);
            }
            getSupportFragmentManager().beginTransaction().add(R.id.market_content, fragment).commitAllowingStateLoss();
        }
    }
}
