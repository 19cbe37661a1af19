/*
 * Shows a registration choice dialog unless the cached perfectType flag equals 1, and returns
 * whether the dialog was shown. Its two buttons open enterprise or institution registration
 * through ARouterHelper and report the click to Sensors Data tracking.
 */
package com.dz.base.helper;

import android.content.Context;
import android.content.DialogInterface;

import com.dz.base.R;
import com.dz.base.utils.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DeclareHelper {

    public static boolean showCompleteDetail(final Context context){
        // Reads the cache preferences in mode 0; a missing key defaults to 0, so a user with no
        // stored flag sees the dialog.
        String perfectType = context.getSharedPreferences("cache", 0).getString("perfectType", "0");
        if(!perfectType.equals("1")){//1：代表已完善过信息
            DialogUtils.showMDialog(context,R.string.register_success_mdialog_title_choose,R.string.register_success_mdialog_msg_choose,R.string.register_success_mdialog_qiye,R.string.register_success_mdialog_jigou,new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Each button dismisses the dialog first, then navigates, then records the
                    // click for tracking.
                    dialog.dismiss();
                    ARouterHelper.goRegisterQY();
                    SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                }
            },new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    ARouterHelper.goRegisterJG();
                    SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                }
            });
            return true;
        }else{
            return false;
        }
    }
}
