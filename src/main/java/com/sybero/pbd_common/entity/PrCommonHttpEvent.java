package com.sybero.pbd_common.entity;

import com.sybero.sybero_http.event.RootCommonHttpEvent;

/**
 * HTTP result of a request made through the common request manager, posted on the EventBus for
 * the screen that asked.
 */
public class PrCommonHttpEvent extends RootCommonHttpEvent {

    public PrCommonHttpEvent(int what, int stateCode, String jObj, String moduleName) {
        super(what, stateCode, jObj, moduleName);
    }
}
