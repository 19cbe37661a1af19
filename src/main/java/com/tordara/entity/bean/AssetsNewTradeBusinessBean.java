/*
 * Holds one record's values as a mutable, serializable object: almost every field is a String,
 * plus two lists of SDetailBean. The fields form an unprefixed set and an O_-prefixed set that
 * share many names but are stored separately, and nothing here copies values from one set to the
 * other. The fields are private, so outside code reads and writes them through get/set pairs. Only
 * two accessors add behaviour: getsDetail creates and keeps an empty list when sDetail is null,
 * and getLimitType reports "0" when the stored value is empty. Because two accessor pairs share
 * sDetail, the order in which they are called changes what getSDetail returns.
 */
package com.tordara.entity.bean;

import com.sybero.sybero_utils.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java derives one from the class's members; adding, removing
 * or renaming a member changes that id, and serialized bytes written before the change then fail
 * to deserialize. As a Cloneable, Object.clone copies this bean field by field and shallowly, so a
 * copy shares the same String objects (harmless, since they are immutable) and the very same
 * sDetail and O_sDetail list instances.
 */
public class AssetsNewTradeBusinessBean implements Serializable, Cloneable {
    /**
     * Apart from the two detail lists, every value is kept as a String, including ids, amounts,
     * rates, counts of days and dates. Nothing in this class parses, trims or validates them, so
     * any format rules must be enforced by the code that fills the bean.
     */
    private String id;//详情id
    private String applyId; // 申请id
    private String applysource;//申请来源
    private String operator;//操作人姓名
    private String operatorId;//操作人ID
    private String orgName;//用户所在银行的 name
    private String orgId;//用户所在银行的ID
    private String status;
    private String buyStatus;
    private String applyStatus;
    /**
     * Starts as null. getsDetail/setsDetail and getSDetail/setSDetail all read or write this one
     * field, so a list stored through either setter is what both getters see. The only difference
     * is on null: getsDetail swaps in a new empty list and keeps it, while getSDetail returns the
     * null as it is.
     */
    private ArrayList<SDetailBean> sDetail;//详情列表

    private String interest;//超额收益
    private String badTotal;//逾期合计
    private String redeem;//逾期赎回
    private String gradeOrg;//产品评级机构及评级

    private String establishDate;//成立日期
    private String scale;//资产规模
    private String manageType;//管理类型
    private String riskType;//风险类型
    private String creditType;//授信额度

    private String fundCode;//基金代码
    private String fundAbbreviation;//基金简称
    private String originator;
    private String originatorNature;//机构性质
    private String limitCalculationDay;//禁售天数
    private String source;//线索来源

    private String orgGrade;

    private String productType;//产品对应的一级标签
    private String productTypeDetail;//产品对应的二级标签
    private String direction;//策略方向
    /**
     * The value is stored exactly as given, empty or not; only getLimitType swaps in "0". Anything
     * that reads the field directly, such as reflection or a field-based serializer, sees the raw
     * value, while getter-based code sees the default.
     */
    private String limitType;//期限类型
    private String limitDay;//期限
    private String assetsScale;//管理规模
    private String custodian;//管理人
    private String amount;//交易规模

    private String opponentOrgName;//对手机构极简名称
    private String mobile;//联系电话
    private String area;//地区
    private String customizable;//可定制
    private String sevenIncome;//七日年化
    private String buyInfoId;
    private String brokerOrgName;
    private String operatorDeptName;
    private String operatorParentDeptName;
    private String sendType;
    private String sendDate;
    private String sendOrg;
    private String sendPlace;//发放对象所在地
    private String applyNo;//申请单号
    private String brokerName;
    private String brokerId;//产品id

    private String memo;//备注

    private String applyNature;//申请机构性质

    private String productName;//产品名称

    private String bottomasset;//底层资产
    private String yield;//到期年化收益率
    private String turnoverId;//成交ID

    //作废原因
    private String reason;
    private String cancelUserId;//作废人id
    private String cancelUserName;//作废人姓名
    private String quoteTime;
    private String cancelTime;
    private String brokerEmployeeNo;//券商员工编号

    /**
     * The O_ fields are independent storage even where a name matches an unprefixed field: calling
     * setYield("3.5") leaves O_yield unchanged, and getO_yield still returns whatever was last set
     * through setO_yield, or null.
     */
    private String O_riskType;
    private String O_yield;
    private String O_bottomasset;
    private String O_limitCalculationDay;
    private String O_productTypeDetail;

    private String tradeTime;//交易时间
    private String tradeAmount;//交易金额
    private String tradeContactName;//交易经办人
    private String tradeYield;//交易收益率
    private String tradeSubFile;//交易附加资料
    private String tradeManageType;//管理方式：主动/被动
    private String tradeLimitDay;//主动时：交易期限：xxxD
    private String tradeLimitType;//被动时：交易期限类型：月/日

    /**
     * These two values are kept apart from cancelTime and reason; no method here derives one from
     * the other, so each must be set on its own.
     */
    private String cancelTimeInfo;
    private String reasonInfo;

    public String getCancelTimeInfo() {
        return cancelTimeInfo;
    }

    public void setCancelTimeInfo(String cancelTimeInfo) {
        this.cancelTimeInfo = cancelTimeInfo;
    }

    public String getReasonInfo() {
        return reasonInfo;
    }

    public void setReasonInfo(String reasonInfo) {
        this.reasonInfo = reasonInfo;
    }

    /**
     * The trade* fields have no O_-prefixed twin in this class, so their values exist only in this
     * one set.
     */
    public String getTradeManageType() {
        return tradeManageType;
    }

    public void setTradeManageType(String tradeManageType) {
        this.tradeManageType = tradeManageType;
    }

    public String getTradeLimitDay() {
        return tradeLimitDay;
    }

    public void setTradeLimitDay(String tradeLimitDay) {
        this.tradeLimitDay = tradeLimitDay;
    }

    public String getTradeLimitType() {
        return tradeLimitType;
    }

    public void setTradeLimitType(String tradeLimitType) {
        this.tradeLimitType = tradeLimitType;
    }

    /**
     * Under the JavaBeans naming rule, getO_brokerOrgName defines the property "o_brokerOrgName":
     * the first letter is lowercased because the second character, '_', is not uppercase. Tools
     * that map by property name therefore expect a lowercase o, while the field itself is
     * O_brokerOrgName. The same holds for every getO_ accessor.
     */
    public String getO_brokerOrgName() {
        return O_brokerOrgName;
    }

    /**
     * The parameter starts with a lowercase o and the field with an uppercase O, so the bare
     * assignment reaches the field without this. If the parameter were renamed to match the field
     * exactly, the line would assign the parameter to itself and the field would stay unchanged.
     */
    public void setO_brokerOrgName(String o_brokerOrgName) {
        O_brokerOrgName = o_brokerOrgName;
    }

    /**
     * The position of a field declaration has no effect in Java. This field, and the others
     * declared after their accessors, work exactly as if they were declared at the top, because
     * none of them has an initializer that depends on order.
     */
    private String O_brokerOrgName;

    public String getO_applyId() {
        return O_applyId;
    }

    public void setO_applyId(String o_applyId) {
        O_applyId = o_applyId;
    }

    public String getO_customizable() {
        return O_customizable;
    }

    public void setO_customizable(String o_customizable) {
        O_customizable = o_customizable;
    }

    public String getO_tenThousandIncome() {
        return O_tenThousandIncome;
    }

    public void setO_tenThousandIncome(String o_tenThousandIncome) {
        O_tenThousandIncome = o_tenThousandIncome;
    }

    public String getO_originatorNature() {
        return O_originatorNature;
    }

    public void setO_originatorNature(String o_originatorNature) {
        O_originatorNature = o_originatorNature;
    }


    /**
     * Unlike getsDetail, this getter never creates a list, so it returns null until setO_sDetail
     * has stored one; callers must check for null before iterating.
     */
    public ArrayList<SDetailBean> getO_sDetail() {
        return O_sDetail;
    }

    /**
     * The caller's list reference is stored as given, not copied, so later changes the caller
     * makes to that list also show through getO_sDetail.
     */
    public void setO_sDetail(ArrayList<SDetailBean> o_sDetail) {
        O_sDetail = o_sDetail;
    }

    public String getO_operatorId() {
        return O_operatorId;
    }

    public void setO_operatorId(String o_operatorId) {
        O_operatorId = o_operatorId;
    }

    private String O_operatorId;

    /**
     * This is a list separate from sDetail; setting one never fills the other, and a clone of the
     * bean shares this same list instance.
     */
    private ArrayList<SDetailBean> O_sDetail;

    private String O_applyId;
    private String O_customizable;
    private String O_tenThousandIncome;

    /**
     * O_reason has no matching O_reasonInfo, so the O_ set covers only some of the unprefixed
     * names.
     */
    public String getO_reason() {
        return O_reason;
    }

    public void setO_reason(String o_reason) {
        O_reason = o_reason;
    }

    private String O_reason;

    public String getO_yield() {
        return O_yield;
    }

    public void setO_yield(String o_yield) {
        O_yield = o_yield;
    }

    public String getO_redeem() {
        return O_redeem;
    }

    public void setO_redeem(String o_redeem) {
        O_redeem = o_redeem;
    }

    private String O_redeem;

    public String getO_tel() {
        return O_tel;
    }

    public void setO_tel(String o_tel) {
        O_tel = o_tel;
    }

    private String O_tel;

    public String getO_originatorType() {
        return O_originatorType;
    }

    public void setO_originatorType(String o_originatorType) {
        O_originatorType = o_originatorType;
    }

    private String O_originatorType;

    public String getO_brokerId() {
        return O_brokerId;
    }

    public void setO_brokerId(String o_brokerId) {
        O_brokerId = o_brokerId;
    }

    private String O_brokerId;

    public String getO_productType() {
        return O_productType;
    }

    public void setO_productType(String o_productType) {
        O_productType = o_productType;
    }

    private String O_productType;

    public String getO_amount() {
        return O_amount;
    }

    public void setO_amount(String o_amount) {
        O_amount = o_amount;
    }

    public String getO_orgId() {
        return O_orgId;
    }

    public void setO_orgId(String o_orgId) {
        O_orgId = o_orgId;
    }

    public String getO_applyOrgGroup() {
        return O_applyOrgGroup;
    }

    public void setO_applyOrgGroup(String o_applyOrgGroup) {
        O_applyOrgGroup = o_applyOrgGroup;
    }

    public String getO_operatorDeptName() {
        return O_operatorDeptName;
    }

    public void setO_operatorDeptName(String o_operatorDeptName) {
        O_operatorDeptName = o_operatorDeptName;
    }

    /**
     * Accessors for these fields sit both above and below this block; the getter and setter for a
     * given field are found by name, not by position.
     */
    private String O_operatorDeptName;
    private String O_applyOrgGroup;
    private String O_orgId;
    private String O_amount;
    private String O_interest;

    public String getO_interest() {
        return O_interest;
    }

    public void setO_interest(String o_interest) {
        O_interest = o_interest;
    }

    public String getO_assetsScale() {
        return O_assetsScale;
    }

    public void setO_assetsScale(String o_assetsScale) {
        O_assetsScale = o_assetsScale;
    }

    private String O_assetsScale;

    public String getO_orgGrade() {
        return O_orgGrade;
    }

    public void setO_orgGrade(String o_orgGrade) {
        O_orgGrade = o_orgGrade;
    }

    private String O_orgGrade;

    public String getO_limitCalculationDay() {
        return O_limitCalculationDay;
    }

    public void setO_limitCalculationDay(String o_limitCalculationDay) {
        O_limitCalculationDay = o_limitCalculationDay;
    }

    public String getO_brokerOrgId() {
        return O_brokerOrgId;
    }

    public void setO_brokerOrgId(String o_brokerOrgId) {
        O_brokerOrgId = o_brokerOrgId;
    }

    public String getO_email() {
        return O_email;
    }

    public void setO_email(String o_email) {
        O_email = o_email;
    }

    public String getO_contactName() {
        return O_contactName;
    }

    public void setO_contactName(String o_contactName) {
        O_contactName = o_contactName;
    }

    public String getO_mobile() {
        return O_mobile;
    }

    public void setO_mobile(String o_mobile) {
        O_mobile = o_mobile;
    }

    public String getO_applysource() {
        return O_applysource;
    }

    public void setO_applysource(String o_applysource) {
        O_applysource = o_applysource;
    }

    public String getO_sevenIncome() {
        return O_sevenIncome;
    }

    public void setO_sevenIncome(String o_sevenIncome) {
        O_sevenIncome = o_sevenIncome;
    }

    public String getO_scale() {
        return O_scale;
    }

    public void setO_scale(String o_scale) {
        O_scale = o_scale;
    }

    public String getO_applyOrgLevel() {
        return O_applyOrgLevel;
    }

    public void setO_applyOrgLevel(String o_applyOrgLevel) {
        O_applyOrgLevel = o_applyOrgLevel;
    }

    public String getO_memo() {
        return O_memo;
    }

    public void setO_memo(String o_memo) {
        O_memo = o_memo;
    }

    public String getO_fundCode() {
        return O_fundCode;
    }

    public void setO_fundCode(String o_fundCode) {
        O_fundCode = o_fundCode;
    }

    public String getO_quoteTime() {
        return O_quoteTime;
    }

    public void setO_quoteTime(String o_quoteTime) {
        O_quoteTime = o_quoteTime;
    }

    public String getO_direction() {
        return O_direction;
    }

    public void setO_direction(String o_direction) {
        O_direction = o_direction;
    }

    public String getO_sendType() {
        return O_sendType;
    }

    public void setO_sendType(String o_sendType) {
        O_sendType = o_sendType;
    }

    public String getO_bottomasset() {
        return O_bottomasset;
    }

    public void setO_bottomasset(String o_bottomasset) {
        O_bottomasset = o_bottomasset;
    }

    public String getO_limitDay() {
        return O_limitDay;
    }

    public void setO_limitDay(String o_limitDay) {
        O_limitDay = o_limitDay;
    }

    /**
     * O_limitDay and O_limitType are plain stored values; the "0" default that getLimitType
     * applies has no counterpart on the O_ side.
     */
    private String O_limitDay;

    private String O_email;
    private String O_brokerOrgId;
    private String O_contactName;
    /**
     * O_id has its accessors further down, after this block.
     */
    private String O_id;
    private String O_mobile;
    private String O_applysource;
    private String O_sevenIncome;
    private String O_scale;
    private String O_memo;
    private String O_fundCode;
    private String O_quoteTime;

    public String getO_id() {
        return O_id;
    }

    public void setO_id(String o_id) {
        O_id = o_id;
    }

    public String getO_area() {
        return O_area;
    }

    public void setO_area(String o_area) {
        O_area = o_area;
    }

    public String getO_custodian() {
        return O_custodian;
    }

    public void setO_custodian(String o_custodian) {
        O_custodian = o_custodian;
    }

    public String getO_establishDate() {
        return O_establishDate;
    }

    public void setO_establishDate(String o_establishDate) {
        O_establishDate = o_establishDate;
    }

    public String getO_manageType() {
        return O_manageType;
    }

    public void setO_manageType(String o_manageType) {
        O_manageType = o_manageType;
    }

    public String getO_productTypeDetail() {
        return O_productTypeDetail;
    }

    public void setO_productTypeDetail(String o_productTypeDetail) {
        O_productTypeDetail = o_productTypeDetail;
    }

    public String getO_brokerEmployeeNo() {
        return O_brokerEmployeeNo;
    }

    public void setO_brokerEmployeeNo(String o_brokerEmployeeNo) {
        O_brokerEmployeeNo = o_brokerEmployeeNo;
    }

    public String getO_sendOrg() {
        return O_sendOrg;
    }

    public void setO_sendOrg(String o_sendOrg) {
        O_sendOrg = o_sendOrg;
    }

    public String getO_badTotal() {
        return O_badTotal;
    }

    public void setO_badTotal(String o_badTotal) {
        O_badTotal = o_badTotal;
    }

    public String getO_gradeOrg() {
        return O_gradeOrg;
    }

    public void setO_gradeOrg(String o_gradeOrg) {
        O_gradeOrg = o_gradeOrg;
    }

    /**
     * Unlike getLimitType, this returns the stored value unchanged, so an unset O_limitType comes
     * back as Java's default null rather than "0". Code that moves values between the two sets
     * should not expect the same default on both sides.
     */
    public String getO_limitType() {
        return O_limitType;
    }

    public void setO_limitType(String o_limitType) {
        O_limitType = o_limitType;
    }

    public String getO_post() {
        return O_post;
    }

    public void setO_post(String o_post) {
        O_post = o_post;
    }

    public String getO_cancelUserId() {
        return O_cancelUserId;
    }

    public void setO_cancelUserId(String o_cancelUserId) {
        O_cancelUserId = o_cancelUserId;
    }

    public String getO_cancelTime() {
        return O_cancelTime;
    }

    public void setO_cancelTime(String o_cancelTime) {
        O_cancelTime = o_cancelTime;
    }

    public String getO_applyNo() {
        return O_applyNo;
    }

    public void setO_applyNo(String o_applyNo) {
        O_applyNo = o_applyNo;
    }

    public String getO_operatorDeptId() {
        return O_operatorDeptId;
    }

    public void setO_operatorDeptId(String o_operatorDeptId) {
        O_operatorDeptId = o_operatorDeptId;
    }

    public String getO_orgName() {
        return O_orgName;
    }

    public void setO_orgName(String o_orgName) {
        O_orgName = o_orgName;
    }

    public String getO_operator() {
        return O_operator;
    }

    public void setO_operator(String o_operator) {
        O_operator = o_operator;
    }

    public String getO_source() {
        return O_source;
    }

    public void setO_source(String o_source) {
        O_source = o_source;
    }

    public String getO_fundAbbreviation() {
        return O_fundAbbreviation;
    }

    public void setO_fundAbbreviation(String o_fundAbbreviation) {
        O_fundAbbreviation = o_fundAbbreviation;
    }

    public String getO_totalScale() {
        return O_totalScale;
    }

    public void setO_totalScale(String o_totalScale) {
        O_totalScale = o_totalScale;
    }

    public String getO_sendPlace() {
        return O_sendPlace;
    }

    public void setO_sendPlace(String o_sendPlace) {
        O_sendPlace = o_sendPlace;
    }

    public String getO_productName() {
        return O_productName;
    }

    public void setO_productName(String o_productName) {
        O_productName = o_productName;
    }

    public String getO_originator() {
        return O_originator;
    }

    public void setO_originator(String o_originator) {
        O_originator = o_originator;
    }

    public String getO_applyNature() {
        return O_applyNature;
    }

    public void setO_applyNature(String o_applyNature) {
        O_applyNature = o_applyNature;
    }

    /**
     * Like the earlier O_ fields, these start as null and are only ever changed through their own
     * setters.
     */
    private String O_area;
    private String O_custodian;
    private String O_establishDate;
    private String O_manageType;
    private String O_brokerEmployeeNo;
    private String O_sendOrg;
    private String O_badTotal;
    private String O_gradeOrg;
    private String O_limitType;
    private String O_post;
    private String O_cancelUserId;
    private String O_cancelTime;
    private String O_applyNo;
    private String O_operatorDeptId;
    private String O_orgName;
    private String O_operator;
    private String O_source;
    private String O_fundAbbreviation;
    private String O_totalScale;
    private String O_sendPlace;
    private String O_productName;
    private String O_originator;
    private String O_applyNature;
    /**
     * O_sendDate, O_operatorParentDeptName, O_sendType and O_creditType are declared here, while
     * their accessors appear near the end of the O_ section.
     */
    private String O_sendDate;
    private String O_operatorParentDeptName;
    private String O_sendType;
    private String O_creditType;
    private String O_applyOrgShortName;
    private String O_applyOrgLevel;

    public String getO_brokerName() {
        return O_brokerName;
    }

    public void setO_brokerName(String o_brokerName) {
        O_brokerName = o_brokerName;
    }

    private String O_brokerName;
    private String O_originatorNature;
    private String O_brokerParentOrgName;

    /**
     * Separate from status, buyStatus and applyStatus; nothing here links this status to those
     * three.
     */
    public String getO_status() {
        return O_status;
    }

    public void setO_status(String o_status) {
        O_status = o_status;
    }

    private String O_status;
    private String O_direction;
    private String O_cancelUserName;

    public String getO_cancelUserName() {
        return O_cancelUserName;
    }

    public void setO_cancelUserName(String o_cancelUserName) {
        O_cancelUserName = o_cancelUserName;
    }

    public String getO_brokerParentOrgName() {
        return O_brokerParentOrgName;
    }

    public void setO_brokerParentOrgName(String o_brokerParentOrgName) {
        O_brokerParentOrgName = o_brokerParentOrgName;
    }

    public String getO_applyOrgShortName() {
        return O_applyOrgShortName;
    }

    public void setO_applyOrgShortName(String o_applyOrgShortName) {
        O_applyOrgShortName = o_applyOrgShortName;
    }


    public String getO_riskType() {
        return O_riskType;
    }

    public void setO_riskType(String o_riskType) {
        O_riskType = o_riskType;
    }

    public String getO_operatorParentDeptName() {
        return O_operatorParentDeptName;
    }

    public void setO_operatorParentDeptName(String o_operatorParentDeptName) {
        O_operatorParentDeptName = o_operatorParentDeptName;
    }

    public String getO_sendDate() {
        return O_sendDate;
    }

    public void setO_sendDate(String o_sendDate) {
        O_sendDate = o_sendDate;
    }

    public String getO_creditType() {
        return O_creditType;
    }

    public void setO_creditType(String o_creditType) {
        O_creditType = o_creditType;
    }


    /**
     * turnoverId and opponentOrgName have no O_-prefixed twin in this class.
     */
    public String getTurnoverId() {
        return turnoverId;
    }

    public void setTurnoverId(String turnoverId) {
        this.turnoverId = turnoverId;
    }

    public String getOpponentOrgName() {
        return opponentOrgName;
    }

    public void setOpponentOrgName(String opponentOrgName) {
        this.opponentOrgName = opponentOrgName;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getTradeContactName() {
        return tradeContactName;
    }

    public void setTradeContactName(String tradeContactName) {
        this.tradeContactName = tradeContactName;
    }

    public String getTradeYield() {
        return tradeYield;
    }

    public void setTradeYield(String tradeYield) {
        this.tradeYield = tradeYield;
    }

    public String getTradeSubFile() {
        return tradeSubFile;
    }

    public void setTradeSubFile(String tradeSubFile) {
        this.tradeSubFile = tradeSubFile;
    }

    /**
     * Lazy accessor for sDetail. For example, on a new bean getSDetail() returns null, then
     * getsDetail() creates an empty list L and stores it, and after that getSDetail() also returns
     * L. The call order therefore changes what the other getter reports.
     */
    public ArrayList<SDetailBean> getsDetail() {
        // The check and the assignment are not synchronized, so two threads that call this at the
        // same time on a fresh bean can each receive a different new list. Only the list from the
        // last assignment stays on the bean.
        if(sDetail == null)sDetail = new ArrayList<>();
        // Writing the new list back to the field is what lets items a caller adds through the
        // returned list stay on the bean; handing back a fresh list without storing it would
        // silently drop those additions.
        return sDetail;
    }

    /**
     * Passing null is accepted and simply clears the field; the next getsDetail call replaces it
     * with a new empty list, while getSDetail would return null.
     */
    public void setsDetail(ArrayList<SDetailBean> sDetail) {
        this.sDetail = sDetail;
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

    /**
     * applyInfoId is declared further down, after these accessors; applyInfoId and buyInfoId are
     * independent fields with no link between them here.
     */
    public String getApplyInfoId() {
        return applyInfoId;
    }

    public void setApplyInfoId(String applyInfoId) {
        this.applyInfoId = applyInfoId;
    }

    public String getBuyInfoId() {
        return buyInfoId;
    }

    public void setBuyInfoId(String buyInfoId) {
        this.buyInfoId = buyInfoId;
    }

    /**
     * Declared after its accessors; placement inside the class body has no effect on behaviour.
     */
    private String applyInfoId;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getOperatorParentDeptName() {
        return operatorParentDeptName;
    }

    public void setOperatorParentDeptName(String operatorParentDeptName) {
        this.operatorParentDeptName = operatorParentDeptName;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }


    public String getApplyNature() {
        return applyNature;
    }

    public void setApplyNature(String applyNature) {
        this.applyNature = applyNature;
    }


    public String getCancelUserId() {
        return cancelUserId;
    }

    public void setCancelUserId(String cancelUserId) {
        this.cancelUserId = cancelUserId;
    }


    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }


    public String getLimitDay() {
        return limitDay;
    }

    public void setLimitDay(String limitDay) {
        this.limitDay = limitDay;
    }


    public String getAssetsScale() {
        return assetsScale;
    }

    public void setAssetsScale(String assetsScale) {
        this.assetsScale = assetsScale;
    }


    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }


    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCreditType() {
        return creditType;
    }

    public void setCreditType(String creditType) {
        this.creditType = creditType;
    }

    public String getOperatorDeptName() {
        return operatorDeptName;
    }

    public void setOperatorDeptName(String operatorDeptName) {
        this.operatorDeptName = operatorDeptName;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }


    public String getApplysource() {
        return applysource;
    }

    public void setApplysource(String applysource) {
        this.applysource = applysource;
    }


    /**
     * post, tel, email, contactName and similar fields are declared in the block near the end of
     * the class. They work the same as those declared at the top.
     */
    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getManageType() {
        return manageType;
    }

    public void setManageType(String manageType) {
        this.manageType = manageType;
    }


    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    /**
     * tel and mobile are separate fields; nothing in this class falls back from one to the other.
     */
    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getSendPlace() {
        return sendPlace;
    }

    public void setSendPlace(String sendPlace) {
        this.sendPlace = sendPlace;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }


    public String getProductTypeDetail() {
        return productTypeDetail;
    }

    public void setProductTypeDetail(String productTypeDetail) {
        this.productTypeDetail = productTypeDetail;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * totalScale, scale and assetsScale are separate fields; none of them is computed from the
     * others here.
     */
    public String getTotalScale() {
        return totalScale;
    }

    public void setTotalScale(String totalScale) {
        this.totalScale = totalScale;
    }


    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getBrokerParentOrgName() {
        return brokerParentOrgName;
    }

    public void setBrokerParentOrgName(String brokerParentOrgName) {
        this.brokerParentOrgName = brokerParentOrgName;
    }

    public String getOriginatorNature() {
        return originatorNature;
    }

    public void setOriginatorNature(String originatorNature) {
        this.originatorNature = originatorNature;
    }


    public String getApplyOrgGroup() {
        return applyOrgGroup;
    }

    public void setApplyOrgGroup(String applyOrgGroup) {
        this.applyOrgGroup = applyOrgGroup;
    }

    public String getEstablishDate() {
        return establishDate;
    }

    public void setEstablishDate(String establishDate) {
        this.establishDate = establishDate;
    }

    public String getBrokerOrgId() {
        return brokerOrgId;
    }

    public void setBrokerOrgId(String brokerOrgId) {
        this.brokerOrgId = brokerOrgId;
    }

    public String getOperatorDeptId() {
        return operatorDeptId;
    }

    public void setOperatorDeptId(String operatorDeptId) {
        this.operatorDeptId = operatorDeptId;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getBrokerOrgName() {
        return brokerOrgName;
    }

    public void setBrokerOrgName(String brokerOrgName) {
        this.brokerOrgName = brokerOrgName;
    }

    public String getSendOrg() {
        return sendOrg;
    }

    public void setSendOrg(String sendOrg) {
        this.sendOrg = sendOrg;
    }

    /**
     * This block declares fields whose accessors appear above. Keeping a field and its get/set
     * pair in step matters more than where they sit, because bean tools find a property through
     * its accessor names.
     */
    private String post;//职位
    private String applyOrgShortName;//申请机构简称
    private String applyOrgLevel;//申请机构级别
    private String applyOrgGroup;
    private String email;//邮箱
    private String totalScale;//合计
    private String contactName;//联系人
    private String tel;//联系电话
    private String tenThousandIncome;//万份收益
    private String brokerOrgId;
    private String brokerParentOrgName;
    private String operatorDeptId;
    /**
     * originatorType and originatorNature are separate values; neither one is derived from the
     * other.
     */
    private String originatorType;

    public String getOriginatorType() {
        return originatorType;
    }

    public void setOriginatorType(String originatorType) {
        this.originatorType = originatorType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLimitCalculationDay() {
        return limitCalculationDay;
    }

    public void setLimitCalculationDay(String limitCalculationDay) {
        this.limitCalculationDay = limitCalculationDay;
    }

    public String getSevenIncome() {
        return sevenIncome;
    }

    public void setSevenIncome(String sevenIncome) {
        this.sevenIncome = sevenIncome;
    }

    public String getCustomizable() {
        return customizable;
    }

    public void setCustomizable(String customizable) {
        this.customizable = customizable;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getOriginator() {
        return originator;
    }

    public void setOriginator(String originator) {
        this.originator = originator;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getRiskType() {
        return riskType;
    }

    public void setRiskType(String riskType) {
        this.riskType = riskType;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getYield() {
        return yield;
    }

    public void setYield(String yield) {
        this.yield = yield;
    }

    public String getBadTotal() {
        return badTotal;
    }

    public void setBadTotal(String badTotal) {
        this.badTotal = badTotal;
    }

    public String getGradeOrg() {
        return gradeOrg;
    }

    public void setGradeOrg(String gradeOrg) {
        this.gradeOrg = gradeOrg;
    }

    public String getRedeem() {
        return redeem;
    }

    public void setRedeem(String redeem) {
        this.redeem = redeem;
    }

    public String getOrgGrade() {
        return orgGrade;
    }

    public void setOrgGrade(String orgGrade) {
        this.orgGrade = orgGrade;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getApplyOrgShortName() {
        return applyOrgShortName;
    }

    public void setApplyOrgShortName(String applyOrgShortName) {
        this.applyOrgShortName = applyOrgShortName;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getTenThousandIncome() {
        return tenThousandIncome;
    }

    public void setTenThousandIncome(String tenThousandIncome) {
        this.tenThousandIncome = tenThousandIncome;
    }

    public String getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCustodian() {
        return custodian;
    }

    public void setCustodian(String custodian) {
        this.custodian = custodian;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBottomasset() {
        return bottomasset;
    }

    public void setBottomasset(String bottomasset) {
        this.bottomasset = bottomasset;
    }

    public String getApplyOrgLevel() {
        return applyOrgLevel;
    }

    public void setApplyOrgLevel(String applyOrgLevel) {
        this.applyOrgLevel = applyOrgLevel;
    }

    // 未设置期限类型时默认为 "0"
    public String getLimitType() {
        // The default is a display value only and is never written back, so a later setLimitType
        // still decides what is stored. For example, after setLimitType("1") this returns "1";
        // after setLimitType with a value that isEmpty reports as empty, it returns "0" while the
        // field keeps the empty value.
        if (StringUtils.isEmpty(limitType)) {
            return "0";
        }
        return limitType;
    }

    /**
     * Because the getter masks empty values, this setter cannot make getLimitType return an empty
     * result; to tell "unset" apart from an explicit "0", a caller would have to read the field
     * without going through this getter.
     */
    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    public String getCancelUserName() {
        return cancelUserName;
    }

    public void setCancelUserName(String cancelUserName) {
        this.cancelUserName = cancelUserName;
    }

    public String getQuoteTime() {
        return quoteTime;
    }

    public void setQuoteTime(String quoteTime) {
        this.quoteTime = quoteTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getBrokerEmployeeNo() {
        return brokerEmployeeNo;
    }

    public void setBrokerEmployeeNo(String brokerEmployeeNo) {
        this.brokerEmployeeNo = brokerEmployeeNo;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getFundAbbreviation() {
        return fundAbbreviation;
    }

    public void setFundAbbreviation(String fundAbbreviation) {
        this.fundAbbreviation = fundAbbreviation;
    }

    /**
     * Second getter over the same sDetail field. JavaBeans naming keeps the capital here, because
     * the first two letters are both uppercase, so this defines the property "SDetail" while
     * getsDetail defines "sDetail". Unlike getsDetail, it returns null when nothing has been set
     * or created yet.
     */
    public ArrayList<SDetailBean> getSDetail() {
        return sDetail;
    }

    /**
     * The parameter name differs from the field name, so the bare assignment writes the field
     * without this. It stores the caller's list reference itself, shared with getsDetail and
     * getSDetail, and null is accepted.
     */
    public void setSDetail(ArrayList<SDetailBean> b_sDetail) {
        sDetail = b_sDetail;
    }


}
