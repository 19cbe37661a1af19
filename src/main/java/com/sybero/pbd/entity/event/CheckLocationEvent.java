/*
 * HTTP result message built on BaseHttpEvent, adding a download flag and a version string.
 */
package com.sybero.pbd.entity.event;

import com.sybero.sybero_http.event.BaseHttpEvent;

public class  CheckLocationEvent extends BaseHttpEvent {
    private boolean needDownload;
    private String version;

    /**
     * The constructors chain downward. The (method, status) form passes needDownload false, and
     * the three-argument form then passes a null version, so new CheckLocationEvent(1, 0) ends
     * with false and null.
     */
    public CheckLocationEvent(int method, int status) {
        this(method, status, false);
    }

    public CheckLocationEvent(int method, int status, boolean needDownload) {
        this(method, status, needDownload, null);
    }

    public CheckLocationEvent(int method, int status, boolean needDownload, String version) {
        super(method, status);
        this.needDownload = needDownload;
        this.version = version;
    }

    public boolean isNeedDownload() {
        return needDownload;
    }

    public void setNeedDownload(boolean needDownload) {
        this.needDownload = needDownload;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
