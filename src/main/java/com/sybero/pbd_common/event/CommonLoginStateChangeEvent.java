/*
 * Holds one mutable boolean for login state, fixed at construction and readable or replaceable
 * through its accessor pair.
 */
package com.sybero.pbd_common.event;

public class CommonLoginStateChangeEvent {
    // true 登录
    // false 未登录
    private boolean loginStatus;

    public CommonLoginStateChangeEvent(boolean loginStatus) {
        this.loginStatus = loginStatus;
    }

    public boolean isLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(boolean loginStatus) {
        this.loginStatus = loginStatus;
    }
}
