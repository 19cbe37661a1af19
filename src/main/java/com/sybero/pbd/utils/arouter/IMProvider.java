/*
 * Maps a redirect type string to a screen launch from the application's current activity,
 * attaching preset selection extras; any other type starts nothing.
 */
package com.sybero.pbd.utils.arouter;

import android.content.Context;
import android.content.Intent;

import com.dz.base.event.HomeMarketPageEvent;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.ui.main.home.MainMenuMarketActivity;
import com.sybero.pbd.ui.main.home.MainMenuRiskManangerActivity;
import com.telrenix.util.arouter.IMBaseProvider;

public class IMProvider implements IMBaseProvider {

    @Override
    public void goRedirect(String type) {
        // A null type makes this string switch throw NullPointerException, and matching is exact
        // and case-sensitive.
        switch (type){
            case "billData":
                // 商票市场
                HomeMarketPageEvent homeEvent = new HomeMarketPageEvent();
                homeEvent.setHomePosition(1);
                homeEvent.setPageOnePosition(1);
                // MainApplication.currActivity is both the Intent context and the launcher here,
                // so it must be non-null when this runs.
                Intent market = new Intent(MainApplication.currActivity,MainMenuMarketActivity.class);
                // Passing the event as an Intent extra requires its type to be Serializable or
                // Parcelable.
                market.putExtra("homeEvent",homeEvent);
                MainApplication.currActivity.startActivity(market);
                break;
            case "strategyData":
                // 方案管理 跳转
                Intent intent = new Intent(MainApplication.currActivity, MainMenuRiskManangerActivity.class);
                intent.putExtra("selectItem",1);
                MainApplication.currActivity.startActivity(intent);

                break;
        }
    }


    @Override
    public void init(Context context) {

    }
}
