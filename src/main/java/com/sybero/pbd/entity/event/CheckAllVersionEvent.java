/*
 * HTTP result message built on BaseHttpEvent's method and status, adding a list of version entries
 * and a download flag. Entries are collected one at a time through addAllVersionBeans or replaced
 * all at once with setAllVersionBeans.
 */
package com.sybero.pbd.entity.event;

import com.sybero.pbd.entity.bean.CheckAllVersionBean;
import com.sybero.sybero_http.event.BaseHttpEvent;

import java.util.ArrayList;

public class CheckAllVersionEvent extends BaseHttpEvent {
    private ArrayList<CheckAllVersionBean> allVersionBeans;
    private boolean needDownload;

    public CheckAllVersionEvent(int method, int status) {
        this(method, status, false);
    }

    public CheckAllVersionEvent(int method, int status, boolean needDownload) {
        super(method, status);
        this.needDownload = needDownload;
    }

    /**
     * Creates the list on first use, so adding needs no setup beforehand. Duplicate entries are
     * kept.
     */
    public void addAllVersionBeans(CheckAllVersionBean checkAllVersionBean) {
        if (allVersionBeans == null) {
            allVersionBeans = new ArrayList<>();
        }
        allVersionBeans.add(checkAllVersionBean);
    }

    /**
     * Never returns null. If the list is missing, even after setAllVersionBeans(null), an empty
     * list is created, stored and returned.
     */
    public ArrayList<CheckAllVersionBean> getAllVersionBeans() {
        if (allVersionBeans == null) {
            allVersionBeans = new ArrayList<>();
        }
        return allVersionBeans;
    }

    public void setAllVersionBeans(ArrayList<CheckAllVersionBean> allVersionBeans) {
        this.allVersionBeans = allVersionBeans;
    }

    public boolean isNeedDownload() {
        return needDownload;
    }

    public void setNeedDownload(boolean needDownload) {
        this.needDownload = needDownload;
    }

}
