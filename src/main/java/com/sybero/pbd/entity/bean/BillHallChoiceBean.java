/*
 * Holds one bill-hall selection as text fields and converts it into two request beans: getPostBean
 * fills a BillHallPostBean and getRePostBean fills a BillHallRePostBean. Every field is a String
 * that starts null, and the setters store values unchanged, so the converters copy exactly what
 * the caller set. Both converters read through this class's own getters, so they must be called
 * after the relevant setters. Only getRePostBean changes values on the way: it turns the bill type
 * text into a code and strips slashes from the deal date range.
 */
package com.sybero.pbd.entity.bean;

import com.sybero.pbd.utils.CommonUtils;

public class BillHallChoiceBean {


    private String orgName;
    private String shortName;
    private String amount;//票面金额
    private String amountM;//票面金额缩写
    /**
     * Copied into both ends of the post bean's day range and into the re-post bean's bill days.
     */
    private String days;
    private String updateTime;//公布时间
    private String level;
    private String bankType;
    private String rate;
    private String rateM;
    private String maturityDateFrom;//到期日起
    private String maturityDateTo;//到期日止
    private String maturityDateM;//到期日期缩写
    private String dealDateM;//交易日期缩写
    private String discountDate;//贴现日期
    private String tradeType;
    private String direction;
    private String rateType;
    private String billClass;
    /**
     * For getRePostBean this text is matched against two fixed literals to choose a code; see that
     * method.
     */
    private String billType;
    private String billMedia;
    private String opponent;
    private String discounterId;
    private String declareBankId;
    /**
     * May contain slashes; getRePostBean sends it once as given and once with every slash removed.
     */
    private String dealDateFrom;
    private String dealDateTo;
    private String declareType;
    private String dealAmount;
    /**
     * Distinct from rateS below: getRePostBean copies this one into setRate_s, while getPostBean
     * sends rateS as the rate, and the two are not linked.
     */
    private String rate_s;
    private String rateS;//利率，短表达
    private String isFree3;
    private String giveMoney;
    private String acceptLevel;
    private String batchid;
    private String areaNameM;//贴现地点缩写
    private String draweeBank;
    private String draweeBankTypeName;
    /**
     * Feeds draweeBankType in the post bean but acceptType in the re-post bean.
     */
    private String draweeBankType;
    private String areaIdM;//贴现地点信息
    private String remark;
    private String tradeMode;
    private String remainAmountM;
    private String surplus_amount;
    private String displayRate;

    public String getDisplayRate() {
        return displayRate;
    }

    public void setDisplayRate(String displayRate) {
        this.displayRate = displayRate;
    }

    public String getSurplus_amount() {
        return surplus_amount;
    }

    public void setSurplus_amount(String surplus_amount) {
        this.surplus_amount = surplus_amount;
    }


    public String getBillClass() {
        return billClass;
    }

    public void setBillClass(String billClass) {
        this.billClass = billClass;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getBillMedia() {
        return billMedia;
    }

    public void setBillMedia(String billMedia) {
        this.billMedia = billMedia;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getAmountM() {
        return amountM;
    }

    public void setAmountM(String amountM) {
        this.amountM = amountM;
    }

    public String getDealDateM() {
        return dealDateM;
    }

    public void setDealDateM(String dealDateM) {
        this.dealDateM = dealDateM;
    }

    public String getRateM() {
        return rateM;
    }

    public void setRateM(String rateM) {
        this.rateM = rateM;
    }

    public String getBatchid() {
        return batchid;
    }

    public void setBatchid(String batchid) {
        this.batchid = batchid;
    }

    public String getDraweeBankTypeName() {
        return draweeBankTypeName;
    }

    public void setDraweeBankTypeName(String draweeBankTypeName) {
        this.draweeBankTypeName = draweeBankTypeName;
    }

    public String getDraweeBank() {
        return draweeBank;
    }

    public void setDraweeBank(String draweeBank) {
        this.draweeBank = draweeBank;
    }

    public String getIssueDateM() {
        return issueDateM;
    }

    public void setIssueDateM(String issueDateM) {
        this.issueDateM = issueDateM;
    }

    /**
     * Declared among the accessors rather than with the other fields, but it behaves like them and
     * starts null.
     */
    private String issueDateM;

    public String getMaturityDateM() {
        return maturityDateM;
    }

    public void setMaturityDateM(String maturityDateM) {
        this.maturityDateM = maturityDateM;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }


    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getOpponent() {
        return opponent;
    }

    public void setOpponent(String opponent) {
        this.opponent = opponent;
    }

    public String getRemainAmountM() {
        return remainAmountM;
    }

    public void setRemainAmountM(String remainAmountM) {
        this.remainAmountM = remainAmountM;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getMaturityDateFrom() {
        return maturityDateFrom;
    }

    public void setMaturityDateFrom(String maturityDateFrom) {
        this.maturityDateFrom = maturityDateFrom;
    }

    public String getMaturityDateTo() {
        return maturityDateTo;
    }

    public void setMaturityDateTo(String maturityDateTo) {
        this.maturityDateTo = maturityDateTo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getRateType() {
        return rateType;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public String getDiscountDate() {
        return discountDate;
    }

    public void setDiscountDate(String discountDate) {
        this.discountDate = discountDate;
    }

    public String getDiscounterId() {
        return discounterId;
    }

    public void setDiscounterId(String discounterId) {
        this.discounterId = discounterId;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getDeclareBankId() {
        return declareBankId;
    }

    public void setDeclareBankId(String declareBankId) {
        this.declareBankId = declareBankId;
    }

    public String getDeclareType() {
        return declareType;
    }

    public void setDeclareType(String declareType) {
        this.declareType = declareType;
    }

    public String getDealAmount() {
        return dealAmount;
    }

    public void setDealAmount(String dealAmount) {
        this.dealAmount = dealAmount;
    }

    public String getRate_s() {
        return rate_s;
    }

    public void setRate_s(String rate_s) {
        this.rate_s = rate_s;
    }

    public String getIsFree3() {
        return isFree3;
    }

    public void setIsFree3(String isFree3) {
        this.isFree3 = isFree3;
    }

    public String getGiveMoney() {
        return giveMoney;
    }

    public void setGiveMoney(String giveMoney) {
        this.giveMoney = giveMoney;
    }

    public String getDealDateFrom() {
        return dealDateFrom;
    }

    public void setDealDateFrom(String dealDateFrom) {
        this.dealDateFrom = dealDateFrom;
    }

    public String getDealDateTo() {
        return dealDateTo;
    }

    public void setDealDateTo(String dealDateTo) {
        this.dealDateTo = dealDateTo;
    }

    public String getAcceptLevel() {
        return acceptLevel;
    }

    public void setAcceptLevel(String acceptLevel) {
        this.acceptLevel = acceptLevel;
    }

    public String getDraweeBankType() {
        return draweeBankType;
    }

    public void setDraweeBankType(String draweeBankType) {
        this.draweeBankType = draweeBankType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAreaNameM() {
        return areaNameM;
    }

    public void setAreaNameM(String areaNameM) {
        this.areaNameM = areaNameM;
    }

    public String getAreaIdM() {
        return areaIdM;
    }

    public void setAreaIdM(String areaIdM) {
        this.areaIdM = areaIdM;
    }

    public String getTradeMode() {
        return tradeMode;
    }

    public void setTradeMode(String tradeMode) {
        this.tradeMode = tradeMode;
    }

    public String getRateS() {
        return rateS;
    }

    public void setRateS(String rateS) {
        this.rateS = rateS;
    }

    /**
     * Builds a new BillHallPostBean from this bean's getters and renames fields on the way:
     * orgName becomes allName, batchid becomes batchId, areaIdM and areaNameM become the discount
     * area id and name, and updateTime becomes updatetime. Nothing is checked, so null fields
     * arrive as null.
     */
    public BillHallPostBean getPostBean() {
        BillHallPostBean postBean = new BillHallPostBean();
        postBean.setAllName(getOrgName());
        postBean.setAmount(getAmount());
        postBean.setAmountM(getAmountM());
        postBean.setBatchId(getBatchid());
        postBean.setBillMedia(getBillMedia());
        postBean.setBillType(getBillType());
        // Both ends of the day range get the same days value, so the post bean describes one day
        // count rather than a span; for example, days 90 gives dayFrom 90 and dayTo 90.
        postBean.setDayFrom(getDays());
        postBean.setDayTo(getDays());
        postBean.setDraweeBankType(getDraweeBankType());
        postBean.setMaturityDateFrom(getMaturityDateFrom());
        postBean.setMaturityDateTo(getMaturityDateTo());
        // The post bean's rate comes from rateS, not from rate or rate_s.
        postBean.setRate(getRateS());
        postBean.setRateM(getRateM());
        postBean.setDiscountAreaId(getAreaIdM());
        postBean.setDiscountAreaName(getAreaNameM());
        postBean.setDiscountDate(getDiscountDate());
        postBean.setRemark(getRemark());
        postBean.setUpdatetime(getUpdateTime());
        postBean.setDraweeBank(getDraweeBank());
        postBean.setLevel(getLevel());
        return postBean;
    }

    /**
     * Builds a new BillHallRePostBean from this bean's getters. Apart from the bill type code and
     * the two stripped deal dates, every value is copied as is, so nulls pass through.
     */
    public BillHallRePostBean getRePostBean() {
        BillHallRePostBean billHallRePostBean = new BillHallRePostBean();
        billHallRePostBean.setBatchId(getBatchid());
        billHallRePostBean.setDeclareBankId(getDeclareBankId());
        billHallRePostBean.setDeclareType(getDeclareType());
        // The accept type is taken from draweeBankType.
        billHallRePostBean.setAcceptType(getDraweeBankType());
        billHallRePostBean.setBillMedia(getBillMedia());
        // Maps the bill type text to a code: the literal 银票 gives 1001, 商票 gives 1002, and any
        // other value gives 1003. The literal is the receiver of equals, so a null bill type does
        // not throw and also ends in 1003.
        billHallRePostBean.setBillType("银票".equals(getBillType()) ? "1001" : ("商票".equals(getBillType()) ? "1002" : "1003"));
        // Bill days is set here and again further down from the same getDays value, so the second
        // call leaves the result unchanged.
        billHallRePostBean.setBillDays(getDays());
        billHallRePostBean.setDealAreaName(getAreaNameM());
        billHallRePostBean.setDealAmount(getDealAmount());
        // The dealAmount_m slot takes amountM, not a value derived from dealAmount.
        billHallRePostBean.setDealAmount_m(getAmountM());
        // dealDate keeps dealDateFrom exactly, slashes included, unlike the from and to values set
        // next.
        billHallRePostBean.setDealDate(getDealDateFrom());
        // CommonUtils.formatNull is applied first, and replaceAll then removes every slash; for
        // example, 12/34/56 becomes 123456. The pattern is a plain slash, which has no special
        // meaning as a regular expression.
        billHallRePostBean.setDealDateFrom(CommonUtils.formatNull(getDealDateFrom()).replaceAll("/", ""));
        // The upper deal date is treated the same way as the lower one.
        billHallRePostBean.setDealDateTo(CommonUtils.formatNull(getDealDateTo()).replaceAll("/", ""));
        billHallRePostBean.setRate_s(getRate_s());
        billHallRePostBean.setIsFree3(getIsFree3());
        billHallRePostBean.setGiveMoney(getGiveMoney());
        // The remark is sent as the attention field.
        billHallRePostBean.setAttention(getRemark());
        billHallRePostBean.setDealAreaId(getAreaIdM());
        billHallRePostBean.setOpponentReq(getOpponent());
        billHallRePostBean.setAcceptLevel(getAcceptLevel());
        // maturityDate comes from the short form maturityDateM, while the from and to bounds come
        // from their own fields.
        billHallRePostBean.setMaturityDate(getMaturityDateM());
        billHallRePostBean.setMaturityDateFrom(getMaturityDateFrom());
        billHallRePostBean.setMaturityDateTo(getMaturityDateTo());
        billHallRePostBean.setBillDays(getDays());
        billHallRePostBean.setDraweeBank(getDraweeBank());
        billHallRePostBean.setTradeMode(getTradeMode());
        return billHallRePostBean;
    }
}
