/*
 * Holds the request tag and status code shared by network result events; subclasses add the
 * payload, and both values can be changed after construction through the setters.
 */
package com.dz.base.event;

import com.sybero.pbd_common.entity.BaseEvent;

/**
 * 网络返回数据结果的基础类
 */

public class BaseHttpEvent extends BaseEvent {

    private int what;//请求标志
    private int stateCode;//请求状态码

    public BaseHttpEvent(int what, int stateCode) {
        this.what = what;
        this.stateCode = stateCode;
    }

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public int getStateCode() {
        return stateCode;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }

}
