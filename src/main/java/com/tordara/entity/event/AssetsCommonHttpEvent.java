/*
 * Carries the outcome of one HTTP request as an event object: beyond the request and event types
 * passed to BaseHttpEvent, it holds a response code, the raw response body string, a success flag,
 * and two ints, responseFromType and state. Each constructor fills only some of these fields, and
 * the others keep Java defaults (0, null, false), so a reader cannot tell an unset value from a
 * real zero or false. AssetsCommonCallBack builds these events with event type 2 for parsed
 * responses, 0 for network failure and 1 for connect failure, and posts them on EventBus.
 */
package com.tordara.entity.event;

import com.sybero.sybero_http.event.BaseHttpEvent;

public class AssetsCommonHttpEvent extends BaseHttpEvent{

    private  int responseCode;
    private  String jObj;
    private boolean isResultOK;

    private int responseFromType;
    private int state;

    public int getState() {
        return state;
    }


    public void setState(int state) {
        this.state = state;
    }


    public int getResponseFromType() {
        return responseFromType;
    }

    /**
     * Sets responseFromType and state together, while setState changes only state.
     */
    public void setResponseFromType(int type,int state){
        responseFromType = type;
        this.state = state;
    }

    /**
     * isResultOK stays false and responseCode stays 0 with this constructor.
     */
    public AssetsCommonHttpEvent(int requestType, int eventType, int type,String jObj) {
        super(requestType, eventType);
        this.responseFromType = type;
        this.jObj = jObj;
    }

    public AssetsCommonHttpEvent(int requestType, int eventType) {
        super(requestType, eventType);
    }

    public AssetsCommonHttpEvent(int requestType, int eventType, boolean isResultOK) {
        super(requestType, eventType);
        this.isResultOK = isResultOK;
    }

    /**
     * AssetsCommonCallBack uses this with -1 when the body is not valid JSON, so no body string is
     * kept.
     */
    public AssetsCommonHttpEvent(int requestType, int eventType, int responseCode) {
        super(requestType, eventType);
        this.responseCode = responseCode;
    }

    /**
     * Used for parsed bodies that are not a success; responseCode is the body's "code", or -1 when
     * that key is absent.
     */
    public AssetsCommonHttpEvent(int requestType, int eventType, String jObj, int responseCode) {
        super(requestType, eventType);
        this.responseCode = responseCode;
        this.jObj = jObj;
    }

    /**
     * Used for successful bodies, with isResultOK true and responseCode left at 0.
     */
    public AssetsCommonHttpEvent(int requestType, int eventType, boolean isResultOK, String jObj) {
        super(requestType, eventType);
        this.isResultOK = isResultOK;
        this.jObj = jObj;
    }

    public AssetsCommonHttpEvent(int requestType, int eventType, int responseCode,int type,int state) {
        super(requestType, eventType);
        this.responseFromType = type;
        this.responseCode = responseCode;
        this.state = state;
    }

    public AssetsCommonHttpEvent(int requestType, int eventType, String jObj, int responseCode,int type,int state) {
        super(requestType, eventType);
        this.responseFromType = type;
        this.responseCode = responseCode;
        this.jObj = jObj;
        this.state = state;
    }

    public AssetsCommonHttpEvent(int requestType, int eventType, boolean isResultOK, String jObj,int type,int state) {
        super(requestType, eventType);
        this.isResultOK = isResultOK;
        this.jObj = jObj;
        this.responseFromType = type;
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
}
