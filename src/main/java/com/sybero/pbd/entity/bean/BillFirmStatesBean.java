/*
 * Holds one bill record: declaration, trade, maturity, bank, area and contact data, mostly as raw
 * strings stored exactly as given, plus expandItemPosition, which tracks a list row rather than
 * bill data. Every member is a plain getter or setter with no parsing, formatting or cross-field
 * checks. Pairs such as a date and its formatted copy, or an amount and its numbered variant, are
 * therefore independent and must each be set. Because the class is Serializable and every field is
 * a String, int or double, the whole object, including expandItemPosition, goes into its
 * serialized form.
 */
package com.sybero.pbd.entity.bean;

import java.io.Serializable;

public class BillFirmStatesBean implements Serializable {

    /**
     * cityCode and cityName are separate strings, and nothing keeps the code and the name
     * consistent.
     */
    private String cityCode;//城市代码
    private String cityName;//城市名字
    private String certId;
    /**
     * declareAmount2, remainAmount2 and sum2 are separate from declareAmount, remainAmount and sum
     * further down. Each field has its own accessors, so filling one never fills its counterpart.
     */
    private String declareAmount2;
    private String remainAmount2;
    private String sum2;
    /**
     * status and sortStatus are independent strings. No method derives one from the other or
     * limits their values.
     */
    private String status;
    private String sortStatus;
    private String saleId;
    private String buyId;
    /**
     * Kept as text, so compare it with equals rather than ==.
     */
    private String jzbFlag;//是否加直办
    private String bbaId;
    private String ebaid;
    /**
     * dealDateymd, dealDate and dealTime are three separate strings with no conversion between
     * them, so a screen reading one gets null if only another was set.
     */
    private String dealDateymd;//汇票到期日(年月日)
    private String opponentReq;
    private String type;
    /**
     * Starts at -1, an index no list row has, so a fresh bean matches no position. Because it is a
     * double, a row index 3 is stored as 3.0, and comparing it with an int position widens the
     * int, so 3 == 3.0 is true.
     */
    private double expandItemPosition = -1;//点击展开的item的position
    private String expectIssueTime;
    private String issueStatus;
    private String issueDate;
    private String maturityDate;
    private String opponent;
    private String discounterName;//贴票人
    private String detailId;
    private String submitTime;
    private String price;
    private String sum;
    /**
     * submitTimeN is set independently of submitTime, and neither getter falls back to the other
     * when its own field is null.
     */
    private String submitTimeN;
    private String days;
    private String remainAmount;//持有人剩余金额

    /**
     * discountDate and discountDateN hold two formats of one time as separate strings, and no
     * method produces one from the other.
     */
    private String discountDate;//贴现时间（yyyy-MM-dd）
    private String discountDateN;//贴现时间（yyyy-MM-dd HH:ss:mm）
    private String maturityDateFrom;//最小票据到期日
    private String maturityDateTo;//最大票据到期日
    /**
     * These two formatted copies change only through their own setters and are never computed from
     * maturityDateFrom or maturityDateTo.
     */
    private String maturityDateFromFormat;
    private String maturityDateToFormat;
    private String dealTime;//交易时间

    private String expireDate;//过期时间

    /**
     * Stored as a String, so the 1 and 2 codes must be compared as text, as in
     * "1".equals(getBillType()).
     */
    private String billType;//票据类型1、银票；2、商票
    private String billMedia;

    /**
     * 申报价格单位
     */
    private String shenBaoRateUnit;
    /**
     * 申报价格
     */
    private String shenBaoRate;

    /**
     * 出票人名称
     */
    private String edName;
    /**
     * 出票人手机号
     */
    private String edCellphone;
    /**
     * 申报金额
     */
    private String shenBaoAmount;
    /**
     * 是否上传票号(1表示已上传，0表示否)
     */

    private int isUploadedBill;
    /**
     * 申报人名字
     */
    private String declarerName;
    /**
     * 申报人联系电话
     */
    private String telephone;

    /**
     * rate and price are separate fields: rate is written only by setRate, and price only by
     * setPrice.
     */
    private String rate;
    private String bankName;

    /**
     * 受理行类型名字
     */
    private String draweeBankTypeName;

    /**
     * 区域名字
     */
    private String areaName;

    /**
     * 来源类型
     */
    private String sourceType;

    /**
     * 付款行
     */

    private String draweeBank;


    /**
     * 不通过原因
     */
    private String reason;
    /**
     * 专区专有字段  1 普通用户 2  专区关注
     */
    private int baoGouFlag;
    private String batchId;
    /**
     * declareBankName and declareBankId are set separately, and nothing checks that the name
     * belongs to the id.
     */
    private String declareBankName;
    /**
     * 受理行
     */
    private String acceptingBank;
    /**
     * 该票据所属的区域
     */
    private String declareAreaName;
    /**
     * TEL
     */
    private String tel;
    /**
     * 申报行id
     */
    private String declareBankId;
    /**
     * 交易类型
     */
    private String tradeType;

    /**
     * 受理行类型
     */
    private String ebaAcceptType;
    /**
     * 交易日期(yyyyMMdd)
     */
    private String dealDate;
    /**
     * 申报金额(元)
     */
    private String declareAmount;
    /**
     * 申报时间(yyyy-MM-dd HH:mm:ss)
     */
    private String declareTime;

    /**
     * 交易达到量
     */
    private String tradeRate;

    /**
     * 是否免费3倍
     */
    private String isFree3;

    /**
     * 交易方式 竞价1 询报2
     */
    private String tradeMode;

    /**
     * 更新时间
     */
    private String updateTime;

    /**
     * 下单时间
     */
    private String orderTime;

    /**
     * The Y/N value is text, so test it with "Y".equals(getFastFlag()). A null flag then reads as
     * not urgent instead of throwing.
     */
    private String fastFlag;//是否加急  Y加急，N不加急

    private String remark;//备注

    /**
     * Any string is accepted; the class places no yes/no rule on it.
     */
    private String attention;//是否关注

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCertId() {
        return certId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    /**
     * Returns declareAmount2 only. It does not fall back to declareAmount when that field is null.
     */
    public String getDeclareAmount2() {
        return declareAmount2;
    }

    /**
     * The parameter is named declareAmount, but the value goes into declareAmount2, leaving the
     * declareAmount field unchanged.
     */
    public void setDeclareAmount2(String declareAmount) {
        this.declareAmount2 = declareAmount;
    }

    public String getRemainAmount2() {
        return remainAmount2;
    }

    /**
     * The value goes into remainAmount2 only; remainAmount keeps whatever setRemainAmount last
     * stored.
     */
    public void setRemainAmount2(String remainAmount) {
        this.remainAmount2 = remainAmount;
    }

    public String getSum2() {
        return sum2;
    }

    /**
     * The value goes into sum2 only; sum is changed only by setSum.
     */
    public void setSum2(String sum) {
        this.sum2 = sum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSortStatus() {
        return sortStatus;
    }

    public void setSortStatus(String sortStatus) {
        this.sortStatus = sortStatus;
    }

    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    public String getBuyId() {
        return buyId;
    }

    public void setBuyId(String buyId) {
        this.buyId = buyId;
    }


    public String getJzbFlag() {
        return jzbFlag;
    }

    public void setJzbFlag(String jzbFlag) {
        this.jzbFlag = jzbFlag;
    }

    public String getBbaId() {
        return bbaId;
    }

    public void setBbaId(String bbaId) {
        this.bbaId = bbaId;
    }

    public String getEbaid() {
        return ebaid;
    }

    public void setEbaid(String ebaid) {
        this.ebaid = ebaid;
    }

    public String getDealDateymd() {
        return dealDateymd;
    }

    public void setDealDateymd(String dealDateymd) {
        this.dealDateymd = dealDateymd;
    }

    public String getOpponentReq() {
        return opponentReq;
    }

    public void setOpponentReq(String opponentReq) {
        this.opponentReq = opponentReq;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns -1.0 until setExpandItemPosition runs. That setter is placed further down, after
     * setOpponent.
     */
    public double getExpandItemPosition() {
        return expandItemPosition;
    }

    public String getExpectIssueTime() {
        return expectIssueTime;
    }

    public void setExpectIssueTime(String expectIssueTime) {
        this.expectIssueTime = expectIssueTime;
    }

    public String getIssueStatus() {
        return issueStatus;
    }

    public void setIssueStatus(String issueStatus) {
        this.issueStatus = issueStatus;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public String getOpponent() {
        return opponent;
    }

    public void setOpponent(String opponent) {
        this.opponent = opponent;
    }

    /**
     * Any double is accepted with no bound check against a list size, and the value stays until it
     * is set again, for example back to -1.
     */
    public void setExpandItemPosition(double expandItemPosition) {
        this.expandItemPosition = expandItemPosition;
    }

    public String getDiscounterName() {
        return discounterName;
    }

    public void setDiscounterName(String discounterName) {
        this.discounterName = discounterName;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getPrice() {
        return price;
    }

    /**
     * The argument named rate is stored in price. The rate field keeps its value and is changed
     * only by setRate.
     */
    public void setPrice(String rate) {
        this.price = rate;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getSubmitTimeN() {
        return submitTimeN;
    }

    public void setSubmitTimeN(String submitTimeN) {
        this.submitTimeN = submitTimeN;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    /**
     * Returns only remainAmount, which is independent of remainAmount2.
     */
    public String getRemainAmount() {
        return remainAmount;
    }

    public void setRemainAmount(String remainAmount) {
        this.remainAmount = remainAmount;
    }

    public String getDiscountDate() {
        return discountDate;
    }

    public void setDiscountDate(String discountDate) {
        this.discountDate = discountDate;
    }

    public String getDiscountDateN() {
        return discountDateN;
    }

    public void setDiscountDateN(String discountDateN) {
        this.discountDateN = discountDateN;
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

    public String getMaturityDateFromFormat() {
        return maturityDateFromFormat;
    }

    /**
     * The argument named maturityDateFrom is stored only in maturityDateFromFormat, so
     * maturityDateFrom keeps its previous value.
     */
    public void setMaturityDateFromFormat(String maturityDateFrom) {
        this.maturityDateFromFormat = maturityDateFrom;
    }

    public String getMaturityDateToFormat() {
        return maturityDateToFormat;
    }

    /**
     * The argument named maturityDateTo is stored only in maturityDateToFormat, so maturityDateTo
     * is untouched.
     */
    public void setMaturityDateToFormat(String maturityDateTo) {
        this.maturityDateToFormat = maturityDateTo;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getBillMedia() {
        return billMedia;
    }

    public void setBillMedia(String billMedia) {
        this.billMedia = billMedia;
    }

    /**
     * Returns the raw type code, or null if it was never set. No default type is assumed.
     */
    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getShenBaoRateUnit() {
        return shenBaoRateUnit;
    }

    public void setShenBaoRateUnit(String shenBaoRateUnit) {
        this.shenBaoRateUnit = shenBaoRateUnit;
    }

    public String getShenBaoRate() {
        return shenBaoRate;
    }

    public void setShenBaoRate(String shenBaoRate) {
        this.shenBaoRate = shenBaoRate;
    }

    public String getEdName() {
        return edName;
    }

    public void setEdName(String edName) {
        this.edName = edName;
    }

    public String getEdCellphone() {
        return edCellphone;
    }

    public void setEdCellphone(String edCellphone) {
        this.edCellphone = edCellphone;
    }

    public String getShenBaoAmount() {
        return shenBaoAmount;
    }

    public void setShenBaoAmount(String shenBaoAmount) {
        this.shenBaoAmount = shenBaoAmount;
    }

    /**
     * Returns the int flag as stored. Since an int field defaults to 0, a bean whose setter never
     * ran reads as 0, the not-uploaded value.
     */
    public int getIsUploadedBill() {
        return isUploadedBill;
    }

    /**
     * Any int is accepted, and values other than 1 and 0 are kept as given.
     */
    public void setIsUploadedBill(int isUploadedBill) {
        this.isUploadedBill = isUploadedBill;
    }

    public String getDeclarerName() {
        return declarerName;
    }

    public void setDeclarerName(String declarerName) {
        this.declarerName = declarerName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getDraweeBankTypeName() {
        return draweeBankTypeName;
    }

    public void setDraweeBankTypeName(String draweeBankTypeName) {
        this.draweeBankTypeName = draweeBankTypeName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getDraweeBank() {
        return draweeBank;
    }

    public void setDraweeBank(String draweeBank) {
        this.draweeBank = draweeBank;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Defaults to 0, which is neither of the documented values 1 or 2, so callers see 0 until
     * setBaoGouFlag runs.
     */
    public int getBaoGouFlag() {
        return baoGouFlag;
    }

    public void setBaoGouFlag(int baoGouFlag) {
        this.baoGouFlag = baoGouFlag;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getDeclareBankName() {
        return declareBankName;
    }

    public void setDeclareBankName(String declareBankName) {
        this.declareBankName = declareBankName;
    }

    public String getAcceptingBank() {
        return acceptingBank;
    }

    public void setAcceptingBank(String acceptingBank) {
        this.acceptingBank = acceptingBank;
    }

    public String getDeclareAreaName() {
        return declareAreaName;
    }

    public void setDeclareAreaName(String declareAreaName) {
        this.declareAreaName = declareAreaName;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getDeclareBankId() {
        return declareBankId;
    }

    public void setDeclareBankId(String declareBankId) {
        this.declareBankId = declareBankId;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getEbaAcceptType() {
        return ebaAcceptType;
    }

    public void setEbaAcceptType(String ebaAcceptType) {
        this.ebaAcceptType = ebaAcceptType;
    }

    /**
     * Returns the yyyyMMdd text exactly as stored. Nothing parses or checks it here.
     */
    public String getDealDate() {
        return dealDate;
    }

    public void setDealDate(String dealDate) {
        this.dealDate = dealDate;
    }

    /**
     * The yuan amount is text, so arithmetic must parse it first. It is null when never set, so
     * parsing must handle that case.
     */
    public String getDeclareAmount() {
        return declareAmount;
    }

    public void setDeclareAmount(String declareAmount) {
        this.declareAmount = declareAmount;
    }

    public String getDeclareTime() {
        return declareTime;
    }

    public void setDeclareTime(String declareTime) {
        this.declareTime = declareTime;
    }

    public String getTradeRate() {
        return tradeRate;
    }

    public void setTradeRate(String tradeRate) {
        this.tradeRate = tradeRate;
    }

    /**
     * isFree3 is a String, and no method turns it into a boolean, so callers choose the values
     * they compare against.
     */
    public String getIsFree3() {
        return isFree3;
    }

    public void setIsFree3(String isFree3) {
        this.isFree3 = isFree3;
    }

    /**
     * The bidding and inquiry codes stay as the strings "1" and "2". No method maps them to names
     * or checks for other values.
     */
    public String getTradeMode() {
        return tradeMode;
    }

    public void setTradeMode(String tradeMode) {
        this.tradeMode = tradeMode;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    /**
     * Returns null when no flag was set, distinct from an explicit "N".
     */
    public String getFastFlag() {
        return fastFlag;
    }

    public void setFastFlag(String fastFlag) {
        this.fastFlag = fastFlag;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAttention() {
        return attention;
    }

    /**
     * Stores the text unchanged, with no validation and no effect on any other field.
     */
    public void setAttention(String attention) {
        this.attention = attention;
    }

}
