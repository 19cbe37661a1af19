/*
 * Extends BaseHttpEvent with the outcome of an HTTP call: a success flag, a response code, the raw
 * response text in jObj, a response-source type and a state. Each constructor passes action and id
 * to the parent and fills only its own subset, leaving the rest at false, 0 or null. getErrMsg
 * extracts the message from jObj parsed as JSON, and IMRequestManager.getHttpErrorMsg falls back
 * to the response code when that message is empty.
 */
package com.telrenix.event;

import com.sybero.sybero_http.event.BaseHttpEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class IMCommonHttpEvent extends BaseHttpEvent {

    private boolean isResultOK;

    private int responseCode;

    /**
     * Raw response or error body as text. Constructors take it under the name errMsg, but
     * getErrMsg reads it as a JSON object.
     */
    private String jObj;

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
     * Sets the source type and state together, as the six-argument constructors do.
     */
    public void setResponseFromType(int responseFromType, int state) {
        this.responseFromType = responseFromType;
        this.state = state;
    }

    public IMCommonHttpEvent(int action, int id, int type, String errMsg) {
        super(action, id);
        responseFromType = type;
        jObj = errMsg;
    }

    public IMCommonHttpEvent(int action, int id) {
        super(action, id);
    }

    public IMCommonHttpEvent(int action, int id, boolean isResultOK) {
        super(action, id);
        this.isResultOK = isResultOK;
    }

    public IMCommonHttpEvent(int action, int id, int brCode) {
        super(action, id);
        responseCode = brCode;
    }

    public IMCommonHttpEvent(int action, int id, String errMsg, int brCode) {
        super(action, id);
        responseCode = brCode;
        jObj = errMsg;
    }

    public IMCommonHttpEvent(int action, int id, boolean isResultOK, String errMsg) {
        super(action, id);
        this.isResultOK = isResultOK;
        jObj = errMsg;
    }

    public IMCommonHttpEvent(int action, int id, int brCode, int type, int state) {
        super(action, id);
        responseFromType = type;
        responseCode = brCode;
        this.state = state;
    }

    public IMCommonHttpEvent(int action, int id, String errMsg, int brCode, int type, int state) {
        super(action, id);
        responseFromType = type;
        responseCode = brCode;
        jObj = errMsg;
        this.state = state;
    }

    public IMCommonHttpEvent(int action, int id, boolean isResultOK, String errMsg, int type, int state) {
        super(action, id);
        this.isResultOK = isResultOK;
        jObj = errMsg;
        responseFromType = type;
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

    public void setResponseCode(int brCode) {
        responseCode = brCode;
    }

    public String getjObj() {
        return jObj;
    }

    public void setjObj(String errMsg) {
        this.jObj = errMsg;
    }

    /**
     * Returns an empty string when jObj is null, is not valid JSON, or lacks a message key,
     * because optString yields an empty string for a missing key. For example,
     * {"message":"timeout"} gives timeout, while plain text prints a stack trace and gives an
     * empty string.
     */
    public String getErrMsg() {
        String msg = "";
        if (jObj == null) {
            return msg;
        }
        try {
            msg = new JSONObject(jObj).optString("message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg;
    }
}
