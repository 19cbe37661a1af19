/*
 * Static shortcuts over PrRequestManager's login flag and UserInfoUtil's user cache, plus a guard
 * that sends the user to the login screen.
 */
package com.dz.base.helper;

import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.sybero_http.PrRequestManager;

public class LoginHelper {

   public static LoginStatedChange loginStatedChange;

    public static boolean isLogin(){
       return PrRequestManager.isLogin();
    }

    public static void setLogin(boolean login){
        PrRequestManager.setLogin(login);
    }

    /**
     * Logs out in memory and clears the cached user; the mobile number goes too when clearMobile.
     */
    public static void removeUserCache(boolean clearMobile){
        PrRequestManager.setLogin(false);
        UserInfoUtil.cleanUserCache(clearMobile);
    }

    public static void setCanRelogin(boolean canRelogin){
        PrRequestManager.setCanRelogin(canRelogin);
    }

    /**
     * Returns true when logged in. Otherwise it opens the login page through ArouterGoUtils and
     * returns false, so callers can stop the action.
     */
    public static boolean isLoginAndLogin(){
        boolean isLogin = PrRequestManager.isLogin();
        if (isLogin) {
            return true;
        }
        ArouterGoUtils.goLogin();
        return false;
    }

    public interface LoginStatedChange{
        void loginChange();
    }
}
