/*
 * Models a list of deposit records, each a DataBean of mostly string fields, together with a
 * showItem value that starts at -1. getData builds an empty list on first use when none was set,
 * so callers can read or add without a null check. Each DataBean is a flat record whose accessors
 * pass values in and out unchanged, and nothing in it parses, validates or links its fields.
 * DataBean is serializable, while the outer wrapper is not.
 */
package com.sybero.deposit.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DepositPushBean {

    /**
     * Stays null until setData or the first getData call; getData stores the list it creates here,
     * so items added to it are kept.
     */
    private List<DataBean> data;

    /**
     * 显示状态，默认-1
     */
    private int showItem = -1;

    /**
     * Returns -1 until setShowItem stores another value; no code here checks the value against the
     * size of data.
     */
    public int getShowItem() {
        return showItem;
    }

    public void setShowItem(int showItem) {
        this.showItem = showItem;
    }

    /**
     * Lazily replaces a null list with a new ArrayList and keeps it, so each later call returns
     * the same list. For example, after setData(null), getData().add(row) puts row into a fresh
     * list, and a second getData().size() gives 1.
     */
    public List<DataBean> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    /**
     * Keeps the caller's list by reference, so later changes to it show through getData; passing
     * null makes the next getData call start a new empty list.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One deposit record. It defines no equals or hashCode, so two DataBean objects with equal
     * fields still compare unequal and act as separate keys in hash collections. Every field is a
     * String or an int, which default Java serialization can write.
     */
    public static class DataBean implements Serializable {

        /**
         * Every String field starts as null and stays null until its setter runs; getters return
         * whatever was last set, without trimming, parsing or a fallback.
         */
        private String bp;
        private String applyOrgGroup;
        private String operatorDeptName;
        /**
         * cancelUserName, cancelUserId and cancelTime are independent fields; setting one leaves
         * the others unchanged.
         */
        private String cancelUserName;
        private String brokerName;
        private String brokerParentOrgName;
        private String brokerTel;
        private String firstType;
        private String applyOrgShortName;
        /**
         * status, isApply and canPay are stored as text rather than booleans or enums, so any
         * check on them has to compare strings.
         */
        private String status;
        private String isApply;
        private String brokerId;
        private String businessType;
        private String operatorParentDeptName;
        /**
         * tradeDate, quoteTime, cancelTime, limitDayStart and limitDayEnd are kept as unparsed
         * text; no date format is applied or checked here.
         */
        private String tradeDate;
        /**
         * Money and size values such as assetSize, amount, leftamount and orgDepositMoney are
         * strings too, so a caller must parse them before any arithmetic and handle null or
         * non-numeric text itself.
         */
        private String assetSize;
        private String contactId;
        private String email;
        private String brokerOrgId;
        private String contactName;
        /**
         * id, applyId and applyNo are three separate fields; setting one never fills in the
         * others.
         */
        private String id;
        /**
         * badRate, rate and superviseRate are separate text values, with rateType kept apart from
         * rate; nothing here links them.
         */
        private String badRate;
        private String applysource;
        /**
         * mobile, brokerMobile, brokerTel and tel are separate fields, each set only through its
         * own setter.
         */
        private String mobile;
        private String rateType;
        private String applyOrgLevel;
        private String memo;
        private String brokerMobile;
        private String operatorDeptId;
        private String direction;
        private String areaId;
        /**
         * limitDay, limitDayType, limitDayStart and limitDayEnd are four independent strings;
         * nothing here keeps them consistent with one another.
         */
        private String limitDay;
        private String limitDayType;
        private String currency;
        private String lastType;
        private String rate;
        private String leftamount;
        private String brokerEmployeeNo;
        private String post;
        private String depositType;

        /**
         * Declared before its field; Java lets a method use a field declared later in the class
         * body, so this order has no effect.
         */
        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        private String applyId;
        private String amount;
        private String brokerOrgName;
        private String orgId;
        private String source;
        private String applyNature;
        private String orgDepositBankType;
        private String orgDepositMoney;
        private String limitDayStart;
        private String limitDayEnd;
        private String mode;
        private String quoteTime;
        private String areaName;
        private String canPay;
        private String applyNo;
        private String cancelUserId;
        private String cancelTime;
        private String orgName;
        /**
         * operatorId is kept apart from operator and is not derived from it.
         */
        private String operator;
        private String operatorId;

        private String inputOrgName;

        public String getInputOrgName() {
            return inputOrgName;
        }

        public String getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        public void setInputOrgName(String inputOrgName) {
            this.inputOrgName = inputOrgName;
        }

        public String getLimitDayType() {
            return limitDayType;
        }

        public void setLimitDayType(String limitDayType) {
            this.limitDayType = limitDayType;
        }

        /**
         * The only primitive field in DataBean, so it defaults to 0 rather than null, and an unset
         * value cannot be told apart from an explicit 0.
         */
        private int typeContext;

        public int getTypeContext() {
            return typeContext;
        }

        public void setTypeContext(int typeContext) {
            this.typeContext = typeContext;
        }


        /**
         * brokerOrgName and brokerOrgId, like orgName and orgId, are set independently; the bean
         * never resolves a name from an id.
         */
        public String getBrokerOrgName() {
            return brokerOrgName;
        }

        public void setBrokerOrgName(String brokerOrgName) {
            this.brokerOrgName = brokerOrgName;
        }

        /**
         * spv and opp are plain strings with accessors like the rest, and get no special handling
         * here.
         */
        private String spv;
        private String opp;

        public String getSpv() {
            return spv;
        }

        public void setSpv(String spv) {
            this.spv = spv;
        }

        public String getOpp() {
            return opp;
        }

        public void setOpp(String opp) {
            this.opp = opp;
        }

        /**
         * reason and type are further text fields; type here is a String, unlike the int type in
         * ScreenBean.
         */
        private String reason;
        private String tel;
        private String type;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getBrokerId() {
            return brokerId;
        }

        public void setBrokerId(String brokerId) {
            this.brokerId = brokerId;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getBp() {
            return bp;
        }

        public void setBp(String bp) {
            this.bp = bp;
        }

        public String getApplyOrgGroup() {
            return applyOrgGroup;
        }

        public void setApplyOrgGroup(String applyOrgGroup) {
            this.applyOrgGroup = applyOrgGroup;
        }

        public String getOperatorDeptName() {
            return operatorDeptName;
        }

        public void setOperatorDeptName(String operatorDeptName) {
            this.operatorDeptName = operatorDeptName;
        }

        public String getCancelUserName() {
            return cancelUserName;
        }

        public void setCancelUserName(String cancelUserName) {
            this.cancelUserName = cancelUserName;
        }

        public String getBrokerName() {
            return brokerName;
        }

        public void setBrokerName(String brokerName) {
            this.brokerName = brokerName;
        }

        public String getBrokerParentOrgName() {
            return brokerParentOrgName;
        }


        public void setBrokerParentOrgName(String brokerParentOrgName) {
            this.brokerParentOrgName = brokerParentOrgName;
        }

        public String getBrokerTel() {
            return brokerTel;
        }

        public void setBrokerTel(String brokerTel) {
            this.brokerTel = brokerTel;
        }

        public String getFirstType() {
            return firstType;
        }

        public void setFirstType(String firstType) {
            this.firstType = firstType;
        }

        public String getApplyOrgShortName() {
            return applyOrgShortName;
        }

        public void setApplyOrgShortName(String applyOrgShortName) {
            this.applyOrgShortName = applyOrgShortName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIsApply() {
            return isApply;
        }

        public void setIsApply(String isApply) {
            this.isApply = isApply;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getOperatorParentDeptName() {
            return operatorParentDeptName;
        }

        public void setOperatorParentDeptName(String operatorParentDeptName) {
            this.operatorParentDeptName = operatorParentDeptName;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }

        public String getAssetSize() {
            return assetSize;
        }

        public void setAssetSize(String assetSize) {
            this.assetSize = assetSize;
        }

        public String getContactId() {
            return contactId;
        }

        public void setContactId(String contactId) {
            this.contactId = contactId;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getBrokerOrgId() {
            return brokerOrgId;
        }

        public void setBrokerOrgId(String brokerOrgId) {
            this.brokerOrgId = brokerOrgId;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getBadRate() {
            return badRate;
        }

        public void setBadRate(String badRate) {
            this.badRate = badRate;
        }

        public String getApplysource() {
            return applysource;
        }

        public void setApplysource(String applysource) {
            this.applysource = applysource;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getRateType() {
            return rateType;
        }

        public void setRateType(String rateType) {
            this.rateType = rateType;
        }

        public String getApplyOrgLevel() {
            return applyOrgLevel;
        }

        public void setApplyOrgLevel(String applyOrgLevel) {
            this.applyOrgLevel = applyOrgLevel;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getBrokerMobile() {
            return brokerMobile;
        }

        public void setBrokerMobile(String brokerMobile) {
            this.brokerMobile = brokerMobile;
        }

        public String getQuoteTime() {
            return quoteTime;
        }

        public void setQuoteTime(String quoteTime) {
            this.quoteTime = quoteTime;
        }

        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getLimitDay() {
            return limitDay;
        }

        public void setLimitDay(String limitDay) {
            this.limitDay = limitDay;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getLastType() {
            return lastType;
        }

        public void setLastType(String lastType) {
            this.lastType = lastType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getLeftamount() {
            return leftamount;
        }

        public void setLeftamount(String leftamount) {
            this.leftamount = leftamount;
        }

        public String getBrokerEmployeeNo() {
            return brokerEmployeeNo;
        }

        public void setBrokerEmployeeNo(String brokerEmployeeNo) {
            this.brokerEmployeeNo = brokerEmployeeNo;
        }

        public String getPost() {
            return post;
        }

        public void setPost(String post) {
            this.post = post;
        }

        public String getDepositType() {
            return depositType;
        }

        public void setDepositType(String depositType) {
            this.depositType = depositType;
        }


        public String getCancelUserId() {
            return cancelUserId;
        }

        public void setCancelUserId(String cancelUserId) {
            this.cancelUserId = cancelUserId;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public String getOperatorDeptId() {
            return operatorDeptId;
        }

        public void setOperatorDeptId(String operatorDeptId) {
            this.operatorDeptId = operatorDeptId;
        }

        public String getCanPay() {
            return canPay;
        }

        public void setCanPay(String canPay) {
            this.canPay = canPay;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        /**
         * Declared near its accessors rather than with the other fields; field order has no effect
         * on how the getter and setter behave.
         */
        private String superviseRate;

        public String getSuperviseRate() {
            return superviseRate;
        }

        public void setSuperviseRate(String superviseRate) {
            this.superviseRate = superviseRate;
        }


        public String getApplyNature() {
            return applyNature;
        }

        public void setApplyNature(String applyNature) {
            this.applyNature = applyNature;
        }

        public String getOrgDepositBankType() {
            return orgDepositBankType;
        }

        public void setOrgDepositBankType(String orgDepositBankType) {
            this.orgDepositBankType = orgDepositBankType;
        }

        public String getOrgDepositMoney() {
            return orgDepositMoney;
        }

        public void setOrgDepositMoney(String orgDepositMoney) {
            this.orgDepositMoney = orgDepositMoney;
        }

        public String getLimitDayStart() {
            return limitDayStart;
        }

        public void setLimitDayStart(String limitDayStart) {
            this.limitDayStart = limitDayStart;
        }

        public String getLimitDayEnd() {
            return limitDayEnd;
        }

        public void setLimitDayEnd(String limitDayEnd) {
            this.limitDayEnd = limitDayEnd;
        }
    }
}
