/*
 * Carries one request's outcome to EventBus subscribers: the request id and a kind code go to the
 * base event, and each constructor fills a different subset of body text, success flag, response
 * code, source type, state and error message. Fields a constructor skips keep Java defaults (0,
 * false, null), so a reader must know which form the sender used. CommonCallBack uses the bare,
 * code-only, success and failure-with-message forms.
 */
package com.sybero.pbd_common.http;

import com.sybero.sybero_http.event.BaseHttpEvent;

public class CommonHttpEvent extends BaseHttpEvent {

    private int responseFromType;
    private boolean isResultOK;
    /**
     * Holds the raw reply body as a String, not a parsed JSONObject.
     */
    private String jObj;
    private int responseCode;
    private int state;
    private String errorMsg;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getResponseFromType() {
        return responseFromType;
    }

    public CommonHttpEvent(int requestCode, int errorCode, int responseFromType, String jObj) {
        super(requestCode, errorCode);
        this.responseFromType = responseFromType;
        this.jObj = jObj;
    }

    /**
     * Bare form, used for network and connection failures where only the kind code matters.
     */
    public CommonHttpEvent(int requestCode, int errorCode) {
        super(requestCode, errorCode);
    }

    public CommonHttpEvent(int requestCode, int errorCode, boolean isResultOK) {
        super(requestCode, errorCode);
        this.isResultOK = isResultOK;
    }

    /**
     * CommonCallBack uses this form with -1 when the body cannot be parsed.
     */
    public CommonHttpEvent(int requestCode, int errorCode, int responseCode) {
        super(requestCode, errorCode);
        this.responseCode = responseCode;
    }

    public CommonHttpEvent(int requestCode, int errorCode, String jObj, int responseCode) {
        super(requestCode, errorCode);
        this.responseCode = responseCode;
        this.jObj = jObj;
    }

    /**
     * Failure form: keeps the body, the reply code and the message CommonCallBack chose.
     */
    public CommonHttpEvent(int requestCode, int errorCode, String jObj, int responseCode , String errorMsg) {
        super(requestCode, errorCode);
        this.responseCode = responseCode;
        this.jObj = jObj;
        this.errorMsg = errorMsg;
    }

    /**
     * Success form; CommonCallBack passes true together with the raw body.
     */
    public CommonHttpEvent(int requestCode, int errorCode, boolean isResultOK, String jObj) {
        super(requestCode, errorCode);
        this.isResultOK = isResultOK;
        this.jObj = jObj;
    }

    public CommonHttpEvent(int requestCode, int errorCode, int responseCode, int responseFromType, int state) {
        super(requestCode, errorCode);
        this.responseFromType = responseFromType;
        this.responseCode = responseCode;
        this.state = state;
    }

    public CommonHttpEvent(int requestCode, int errorCode,String jObj, int responseCode, int responseFromType, int state,String errorMsg) {
        super(requestCode, errorCode);
        this.responseFromType = responseFromType;
        this.responseCode = responseCode;
        this.jObj = jObj;
        this.state = state;
        this.errorMsg = errorMsg;
    }

    public CommonHttpEvent(int requestCode, int errorCode, boolean isResultOK, String jObj, int responseFromType, int state) {
        super(requestCode, errorCode);
        this.isResultOK = isResultOK;
        this.jObj = jObj;
        this.responseFromType = responseFromType;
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
