/*
 * Pairs a login flag with a LoginStatedChange callback in public fields; the single constructor
 * autoboxes the flag, so isLogin starts non-null.
 */
package com.dz.base.event;

import com.dz.base.helper.LoginHelper;

public class LoginReqEvent {


    public LoginReqEvent(boolean isLogin, LoginHelper.LoginStatedChange loginStatedChange) {
        this.isLogin = isLogin;
        this.loginStatedChange = loginStatedChange;
    }

    public LoginHelper.LoginStatedChange loginStatedChange;

    public Boolean isLogin;

}
