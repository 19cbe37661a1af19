/*
 * Carries an action type and, optionally, a BondRecordDealBean.DataBean record; both fields are
 * public and also have accessors, so either route can change them.
 */
package com.sybero.pbd.entity.event;

import com.sybero.pbd.entity.local.BondRecordDealBean;

public class BondRecordDealDoActionEvent {
    public int doActionType;


    public BondRecordDealBean.DataBean dataBean;

    /**
     * Leaves dataBean null, so getDataBean returns null until setDataBean is called.
     */
    public BondRecordDealDoActionEvent(int doActionType) {
        this.doActionType = doActionType;
    }

    public BondRecordDealDoActionEvent(int doActionType, BondRecordDealBean.DataBean dataBean) {
        this.doActionType = doActionType;
        this.dataBean = dataBean;
    }

    public BondRecordDealBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(BondRecordDealBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public int getDoActionType() {
        return doActionType;
    }

    public void setDoActionType(int doActionType) {
        this.doActionType = doActionType;
    }
}
