/*
 * Stores the login flag in PrRequestManager and reacts only to real changes of it. Logging in sets
 * up the IM user, starts the IM login and records statistics; logging out ends statistics. Both
 * directions are broadcast on EventBus. The other helpers check the flag and, when logged out,
 * open the login screen, either plainly or for a result.
 */
package com.sybero.pbd.utils;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.event.CommonLoginStateChangeEvent;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.CheckUtils;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.service.business.LoginWaiter;

import org.greenrobot.eventbus.EventBus;

import sybero.sybero_newshop.event.BaseShopWebHttpEvent;

public class LoginStateUtil {

    public interface loginStatedChange {

        void loginChange();
    }


    public static boolean isLogin() {

        return PrRequestManager.isLogin();
    }


    public static void setLogin(boolean isLogin) {
        // Read before the write so the comparison below can see a transition. Setting the same
        // value again only stores it and fires nothing.
        boolean befor = PrRequestManager.isLogin();
        PrRequestManager.setLogin(isLogin);
        if(befor!=isLogin){
            //人数统计分析
            if(isLogin){
                EventBus.getDefault().post(new BaseShopWebHttpEvent(1, 2));
                //个数统计分析,登录
                if(CheckUtils.isLong(UserInfoUtil.getInstance().getUserID())){
                    IMUserInfo info = new IMUserInfo();
                    info.setUserId(UserInfoUtil.getInstance().getUserID());
                    info.setUserName(UserInfoUtil.getInstance().getUserRealName());
                    info.setIconUrl(UserInfoUtil.getInstance().getUserHeadImg());
                    info.setPhoneNum(UserInfoUtil.getInstance().getMobile());
                    LoginWaiter.setupUser(info);
                }
                LoginWaiter.login(AppUtils.getApplication());

                StatisticsUtils.getInstance().setLoginInfo(true);
            }else{
                StatisticsUtils.getInstance().logoutStatistics();
            }


            // Posted after the statistics calls, for both login and logout.
            EventBus.getDefault().post(new CommonLoginStateChangeEvent(isLogin));
        }
    }


    public static void setCanRelogin(boolean isCanRelogin) {
        PrRequestManager.setCanRelogin(isCanRelogin);
    }

    public static boolean isLoginAndLogin() {
        if (PrRequestManager.isLogin()) {
            return PrRequestManager.isLogin();
        }
        ArouterGoUtils.goLogin();
        return false;
    }

    public static boolean isLoginAndLoginForResult(Activity activity, int req) {
        if (PrRequestManager.isLogin()) {
            return PrRequestManager.isLogin();
        }
        // The login screen is started for a result, so the caller's activity gets req back in
        // onActivityResult.
        goLoginForResult(activity,req);
        return false;
    }

    public static void goLoginForResult(Activity activity,int req){
        ARouter.getInstance().build(ArouterGoUtils.goLoginResultPath()).navigation(activity,req);
    }

}
