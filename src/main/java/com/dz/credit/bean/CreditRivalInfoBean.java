/*
 * Carries one competitor's entry for a credit application: the fields inherited from
 * CreditBaseBean, three state strings, a relation id and an approved limit, all stored and
 * returned unchanged.
 */
package com.dz.credit.bean;

import com.dz.base.bean.CreditBaseBean;

/**
 * 竞争者信息
 */
public class CreditRivalInfoBean extends CreditBaseBean{

    /**
     * The three state fields are independent strings. None is checked against the others or
     * converted to a code here.
     */
    private String applyState; //申请状态
    private String applyStatus; //意向状态
    private String buyStatus; //确权状态
    private String relationId;
    private String approveLimit;

    public String getApplyState() {
        return applyState;
    }

    public void setApplyState(String applyState) {
        this.applyState = applyState;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(String buyStatus) {
        this.buyStatus = buyStatus;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getApproveLimit() {
        return approveLimit;
    }

    public void setApproveLimit(String approveLimit) {
        this.approveLimit = approveLimit;
    }
}
