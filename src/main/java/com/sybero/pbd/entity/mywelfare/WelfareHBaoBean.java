/*
 * One red-packet activity row, which also serves as a record row and as a parent of further rows
 * through childList, so one class backs a two-level expandable list. Activity and amount fields
 * describe the parent, cash and reward fields describe a record row, and placeFlag, hasChild and
 * expand carry display state. Every field has a setter, so rows can be built in code as well as
 * filled from a response.
 */
package com.sybero.pbd.entity.mywelfare;

import java.util.List;

/**
 * 红包活动；placeFlag 1 为“更多记录”行，2 为领取记录行
 */
public class WelfareHBaoBean {
    /**
     * type has only a setter and is never read in this class.
     */
    private int type;
    private String activityCode;
    private String activityName;
    private String activityDate;
    private String activityStatus;
    private String skipUrl;
    private String totalAmount;
    /**
     * The three amount fields are strings, so any sum or comparison with totalAmount needs parsing
     * and a null check first.
     */
    private String hasSendAomunt;
    private String noSendAomunt;
    private String ignoreSendAomunt;
    private String cashOutTips;
    private String cashSendStatus;
    private String cashAmount;
    private String createTime;
    private String rewardReason;
    /**
     * hasChild has only a setter and is never read here; the children themselves are in childList.
     */
    private boolean hasChild;
    /**
     * An unset int stays 0, which is neither of the two documented placeFlag values.
     */
    private int placeFlag;
    /**
     * expand is display state that starts false and is changed only through the setter.
     */
    private boolean expand;
    /**
     * Holds rows of this same class, so a child can in turn carry its own childList.
     */
    private List<WelfareHBaoBean> childList;

    public void setType(int type) {
        this.type = type;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityDate() {
        return activityDate;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getHasSendAomunt() {
        return hasSendAomunt;
    }

    public String getNoSendAomunt() {
        return noSendAomunt;
    }

    public String getIgnoreSendAomunt() {
        return ignoreSendAomunt;
    }

    public String getCashOutTips() {
        return cashOutTips;
    }

    public String getCashSendStatus() {
        return cashSendStatus;
    }

    public void setCashSendStatus(String cashSendStatus) {
        this.cashSendStatus = cashSendStatus;
    }

    public String getCashAmount() {
        return cashAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRewardReason() {
        return rewardReason;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public int getPlaceFlag() {
        return placeFlag;
    }

    public void setPlaceFlag(int placeFlag) {
        this.placeFlag = placeFlag;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * Returns the stored list itself, which stays null until setChildList is called or a mapper
     * fills it.
     */
    public List<WelfareHBaoBean> getChildList() {
        return childList;
    }

    /**
     * Keeps the caller's list reference; later changes to that list show up in this row.
     */
    public void setChildList(List<WelfareHBaoBean> childList) {
        this.childList = childList;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityDate(String activityDate) {
        this.activityDate = activityDate;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setHasSendAomunt(String hasSendAomunt) {
        this.hasSendAomunt = hasSendAomunt;
    }

    public void setNoSendAomunt(String noSendAomunt) {
        this.noSendAomunt = noSendAomunt;
    }

    public void setIgnoreSendAomunt(String ignoreSendAomunt) {
        this.ignoreSendAomunt = ignoreSendAomunt;
    }

    public void setCashOutTips(String cashOutTips) {
        this.cashOutTips = cashOutTips;
    }

    public void setCashAmount(String cashAmount) {
        this.cashAmount = cashAmount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setRewardReason(String rewardReason) {
        this.rewardReason = rewardReason;
    }
}
