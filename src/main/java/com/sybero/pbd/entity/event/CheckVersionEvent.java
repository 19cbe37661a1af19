/*
 * HTTP result message built on BaseHttpEvent. It carries whether a newer version exists, whether
 * updating is forced, and the raw response text.
 */
package com.sybero.pbd.entity.event;

import com.sybero.sybero_http.event.BaseHttpEvent;

public class CheckVersionEvent extends BaseHttpEvent {

    private boolean isNewer;
    private boolean forceUpdate;
    private String response;

    /**
     * Calls super directly, leaving both flags false and response null. This is the same state the
     * chained constructors produce with a null response.
     */
    public CheckVersionEvent(int method, int status) {
        super(method, status);
    }


    /**
     * Each shorter form fills the missing value with false, so (method, status, "x") ends with
     * isNewer false, forceUpdate false and response "x".
     */
    public CheckVersionEvent(int method, int status, String response) {
        this(method, status, false, response);
    }

    public CheckVersionEvent(int method, int status, boolean isNewer, String response) {
        this(method, status, isNewer, false, response);
    }

    public CheckVersionEvent(int method, int status, boolean isNewer, boolean forceUpdate, String response) {
        super(method, status);
        this.isNewer = isNewer;
        this.forceUpdate = forceUpdate;
        this.response = response;
    }

    public boolean isNewer() {
        return isNewer;
    }

    public void setNewer(boolean newer) {
        isNewer = newer;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
