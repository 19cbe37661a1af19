/*
 * ARouter service registered at /app/CancleLogin. It finishes the current activity held by
 * MainApplication only while the class-room login flag is set.
 */
package com.sybero.pbd.adimpl;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd_common.service.CancleLoginService;

@Route(path = "/app/CancleLogin")
public class CancleLogin implements CancleLoginService{
    @Override
    public void init(Context context) {

    }

    @Override
    public void cancleLoginClass() {
        if(MainApplication.CANCLE_LOGIN_4_CLASS_ROOM){
            MainApplication.currActivity.finish();
        }
        // The flag is cleared on both paths, so a single setting of it closes at most one
        // activity.
        MainApplication.CANCLE_LOGIN_4_CLASS_ROOM = false;
    }
}
