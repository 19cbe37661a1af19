/*
 * Carries an action type and, optionally, a CapitalRecordDealBean.DataBean record; both fields are
 * public and also have accessors, so either route can change them.
 */
package com.sybero.pbd.entity.event;

import com.sybero.pbd.entity.local.CapitalRecordDealBean;

public class CapitalRecordDealDoActionEvent {
    public int doActionType;


    public CapitalRecordDealBean.DataBean dataBean;

    /**
     * Leaves dataBean null, so getDataBean returns null until setDataBean is called.
     */
    public CapitalRecordDealDoActionEvent(int doActionType) {
        this.doActionType = doActionType;
    }

    public CapitalRecordDealDoActionEvent(int doActionType, CapitalRecordDealBean.DataBean dataBean) {
        this.doActionType = doActionType;
        this.dataBean = dataBean;
    }

    public CapitalRecordDealBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(CapitalRecordDealBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public int getDoActionType() {
        return doActionType;
    }

    public void setDoActionType(int doActionType) {
        this.doActionType = doActionType;
    }
}
