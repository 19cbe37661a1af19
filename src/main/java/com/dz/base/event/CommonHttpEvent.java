/*
 * Carries one network result as an event: the base tag and status code, plus an optional success
 * flag, response code, raw string payload, source page, source request and error text. Each
 * constructor fills only its own subset of these fields. Any field a constructor skips keeps the
 * Java default of false, zero or null, so readers must know which constructor the sender used.
 */
package com.dz.base.event;

/**
 * 请求后返回的数据对象
 */

public class CommonHttpEvent extends BaseHttpEvent {

    /**
     * Only the constructors that take a boolean set this; with any other constructor it stays
     * false.
     */
    private boolean isResultOK;
    private int responseCode;
    /**
     * Raw payload text; it stays null unless a constructor that takes a String payload, or the
     * setter, fills it.
     */
    private String jObj;
    private int state;// 判断从那个页面返回
    private int responseFromType;//返回结果来自哪个接口
    private String errorMsg;//错误返回

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getResponseFromType() {
        return responseFromType;
    }
    //type：所返回的数据属于那个网络请求;flag：请求状态码

    public CommonHttpEvent(int type, int flag, int from, String msg) {
        super(type, flag);
        this.responseFromType = from;
        this.errorMsg = msg;
    }

    public CommonHttpEvent(int type, int flag) {
        super(type, flag);
    }

    public CommonHttpEvent(int type, int flag, boolean b) {
        super(type, flag);
        this.isResultOK = b;
    }

    public CommonHttpEvent(int type, int flag, int code) {
        super(type, flag);
        this.responseCode = code;
    }

    public CommonHttpEvent(int type, int flag, String jObj, int code) {
        super(type, flag);
        this.responseCode = code;
        this.jObj = jObj;
    }

    public CommonHttpEvent(int type, int flag, String jObj, int code, String msg) {
        super(type, flag);
        this.responseCode = code;
        this.jObj = jObj;
        this.errorMsg = msg;
    }

    public CommonHttpEvent(int type, int flag, boolean b, String jObj) {
        super(type, flag);
        this.isResultOK = b;
        this.jObj = jObj;
    }

    /**
     * Takes code before from and state, e.g. (t, f, 200, 3, 1) gives responseCode 200,
     * responseFromType 3 and state 1, while jObj and errorMsg stay null.
     */
    public CommonHttpEvent(int type, int flag, int code, int from, int state) {
        super(type, flag);
        this.responseFromType = from;
        this.responseCode = code;
        this.state = state;
    }

    public CommonHttpEvent(int type, int flag, String jObj, int code, int from, int state, String msg) {
        super(type, flag);
        this.responseFromType = from;
        this.responseCode = code;
        this.jObj = jObj;
        this.state = state;
        this.errorMsg = msg;
    }

    public CommonHttpEvent(int type, int flag, boolean b, String jObj, int from, int state) {
        super(type, flag);
        this.isResultOK = b;
        this.jObj = jObj;
        this.responseFromType = from;
        this.state = state;
    }

    public boolean isResultOK() {
        return isResultOK;
    }

    public void setResultOK(boolean resultOK) {
        isResultOK = resultOK;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getjObj() {
        return jObj;
    }

    public void setjObj(String jObj) {
        this.jObj = jObj;
    }

    public String getErrorMsg() {

        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
