/*
 * Holds one record with an applying side and a crediting side. It keeps identifiers for the
 * application, the purchase and their relation, then matching sets of fields for each side: quote
 * time, organisation, limit, deposit ratio, nature, industry, grades, contacts, guarantee, assets,
 * income and address. It also holds cancellation and status text. Every field is a String reached
 * only through a plain getter and setter, with no validation, defaults or derived values. Unlike
 * the other beans in this package, it has no base class and no Parcel support.
 */
package com.dz.credit.bean;

public class CreditDynamic2Bean {
    /**
     * applyId, applyNo and relationId are independent strings, and nothing here checks that any of
     * them is set or that they agree with each other.
     */
    private String applyId;//I.申请应用ID
    private String applyNo;//II.申请应用编号
    /**
     * buyId and buyNo pair up like applyId and applyNo: an id and a number held side by side, with
     * no link enforced between them.
     */
    private String buyId;//III.购买应用ID
    private String buyNo;//IV.购买应用编号
    private String relationId;//V.买卖关系ID

    /**
     * Quote and approval times are kept as raw text with no date format enforced, so comparing or
     * sorting them requires parsing by the caller.
     */
    private String applyQuoteTime;//VI.申请方的报价时间
    private String applyOrgName;// VII.申请方的所属机构
    /**
     * Limits and deposit ratios are strings as well, so a percentage keeps whatever formatting the
     * source used. Arithmetic needs an explicit parse, which can fail on empty or null values.
     */
    private String applyLimit;// VIII.申请方的额度
    private String applyDeposit;// IX.申请方的保证金比例
    private String applyOrgNature;// X.申请方的性质
    private String applyIndustry;// XI.申请方的所属行业

    /**
     * The credit-side fields mirror the apply-side block above, so most applyX fields have a
     * creditX counterpart, and setting one side never changes the other.
     */
    private String creditOrgName;// XII.授信方的所属机构
    private String creditOrgType;// XII.授信方的所属机构的类别
    private String creditLimit;// XIII.授信方的额度
    private String creditDeposit;// XIV.授信方的保证金比例
    private String creditOrgNature;// XV.授信方的性质
    private String creditIndustry;// XVI.授信方的所属行业
    /**
     * creditTime and creditIncome sit only on the credit side here; the apply side gets
     * applyIncome further down and has no matching completion time.
     */
    private String creditTime;// XVII.授信方的审批完成时间
    private String creditIncome;// XVIII.授信方的销售收入
    /**
     * cancelTime and cancelReason have no apply-side partner. creditCancelReason further down is a
     * separate field, so the two reasons are stored and read independently.
     */
    private String cancelTime;// XVIX.授信方的撤单时间
    private String cancelReason;// XX.授信方的撤单原因
    private String applyGrade;// XXI.申请方的评级
    private String creditGrade;// XXII.授信方的评级
    private String applyMainGrade;// XXIII.申请方的主体评级
    private String creditMainGrade;//授信方的主体评级

    /**
     * Contact details for each side are stored unformatted, and nothing checks mobile numbers or
     * mailbox addresses.
     */
    private String applyContactName;// XXIV.申请方的联系人
    private String applyMobile;// XXVI.申请方的电话
    private String applyRemark;// XXVII.申请方的备注
    private String applySeatMachine;// XXVIII.申请方的会议席位
    private String applyMailbox;// XXIX.申请方的邮箱
    private String creditQuoteTime;// XXX.授信方的报价时间
    private String creditContactName;// XXXI.授信方的联系人
    private String creditMobile;// XXXIII.授信方的电话
    private String creditRemark;// XXXIV.授信方的备注
    private String creditSeatMachine;// XXXV.授信方的会议席位
    private String creditMailbox;// XXXVI.授信方的邮箱
    /**
     * Guarantee, total assets and income are kept as text like the limits above and stay null
     * until a setter stores something.
     */
    private String applyGuarantee;//申请方的担保措施
    private String applyTotalAssets;//申请方的总资产
    private String applyIncome;//申请方的收入
    private String creditGuarantee;//授信方的担保措施
    private String creditTotalAssets;//授信方的总资产
    private String creditCancelReason;//授信方的撤销原因
    /**
     * applyStatus and buyStatus hold whatever status text is given; this class defines no allowed
     * values and no transitions between them.
     */
    private String applyStatus;
    private String buyStatus;

    /**
     * applyOrgType is the apply-side counterpart of creditOrgType, declared apart from the other
     * apply fields.
     */
    private String applyOrgType;//申请方的类型

    //地址展示
    private String creditProvinceName;
    /**
     * Each region is held twice, as a display name and an id, and the pair is not kept in sync:
     * changing a province id does not change its name or the city fields.
     */
    private String creditProvinceId;
    private String creditCityName;
    private String creditCityId;
    private String applyProvinceName;
    private String applyProvinceId;
    private String applyCityName;
    private String applyCityId;

    /**
     * Getters return the field as last set, or null if it was never set, so callers that display
     * values must handle null.
     */
    public String getApplyId() {
        return applyId;
    }

    /**
     * Setters store the argument as given, including null or empty strings, and overwrite any
     * earlier value.
     */
    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getBuyId() {
        return buyId;
    }

    public void setBuyId(String buyId) {
        this.buyId = buyId;
    }

    public String getBuyNo() {
        return buyNo;
    }

    public void setBuyNo(String buyNo) {
        this.buyNo = buyNo;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    /**
     * Returns the apply-side quote time as stored; getCreditQuoteTime gives the other side's time.
     */
    public String getApplyQuoteTime() {
        return applyQuoteTime;
    }

    public void setApplyQuoteTime(String applyQuoteTime) {
        this.applyQuoteTime = applyQuoteTime;
    }

    public String getApplyOrgName() {
        return applyOrgName;
    }

    public void setApplyOrgName(String applyOrgName) {
        this.applyOrgName = applyOrgName;
    }

    public String getApplyLimit() {
        return applyLimit;
    }

    public void setApplyLimit(String applyLimit) {
        this.applyLimit = applyLimit;
    }

    public String getApplyDeposit() {
        return applyDeposit;
    }

    public void setApplyDeposit(String applyDeposit) {
        this.applyDeposit = applyDeposit;
    }

    public String getApplyOrgNature() {
        return applyOrgNature;
    }

    public void setApplyOrgNature(String applyOrgNature) {
        this.applyOrgNature = applyOrgNature;
    }

    public String getApplyIndustry() {
        return applyIndustry;
    }

    public void setApplyIndustry(String applyIndustry) {
        this.applyIndustry = applyIndustry;
    }

    public String getCreditOrgName() {
        return creditOrgName;
    }

    public void setCreditOrgName(String creditOrgName) {
        this.creditOrgName = creditOrgName;
    }

    public String getCreditOrgType() {
        return creditOrgType;
    }

    public void setCreditOrgType(String creditOrgType) {
        this.creditOrgType = creditOrgType;
    }

    /**
     * Returns the text unchanged, so a caller computing with it must parse it. For example, "1000"
     * gives 1000.0 through Double.parseDouble, while an empty string makes that call throw.
     */
    public String getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    public String getCreditDeposit() {
        return creditDeposit;
    }

    public void setCreditDeposit(String creditDeposit) {
        this.creditDeposit = creditDeposit;
    }

    public String getCreditOrgNature() {
        return creditOrgNature;
    }

    public void setCreditOrgNature(String creditOrgNature) {
        this.creditOrgNature = creditOrgNature;
    }

    public String getCreditIndustry() {
        return creditIndustry;
    }

    public void setCreditIndustry(String creditIndustry) {
        this.creditIndustry = creditIndustry;
    }

    public String getCreditTime() {
        return creditTime;
    }

    public void setCreditTime(String creditTime) {
        this.creditTime = creditTime;
    }

    public String getCreditIncome() {
        return creditIncome;
    }

    public void setCreditIncome(String creditIncome) {
        this.creditIncome = creditIncome;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getApplyGrade() {
        return applyGrade;
    }

    public void setApplyGrade(String applyGrade) {
        this.applyGrade = applyGrade;
    }

    public String getCreditGrade() {
        return creditGrade;
    }

    public void setCreditGrade(String creditGrade) {
        this.creditGrade = creditGrade;
    }

    public String getApplyMainGrade() {
        return applyMainGrade;
    }

    public void setApplyMainGrade(String applyMainGrade) {
        this.applyMainGrade = applyMainGrade;
    }

    public String getCreditMainGrade() {
        return creditMainGrade;
    }

    public void setCreditMainGrade(String creditMainGrade) {
        this.creditMainGrade = creditMainGrade;
    }

    public String getApplyContactName() {
        return applyContactName;
    }

    public void setApplyContactName(String applyContactName) {
        this.applyContactName = applyContactName;
    }

    public String getApplyMobile() {
        return applyMobile;
    }

    public void setApplyMobile(String applyMobile) {
        this.applyMobile = applyMobile;
    }

    public String getApplyRemark() {
        return applyRemark;
    }

    public void setApplyRemark(String applyRemark) {
        this.applyRemark = applyRemark;
    }

    public String getApplySeatMachine() {
        return applySeatMachine;
    }

    public void setApplySeatMachine(String applySeatMachine) {
        this.applySeatMachine = applySeatMachine;
    }

    public String getApplyMailbox() {
        return applyMailbox;
    }

    public void setApplyMailbox(String applyMailbox) {
        this.applyMailbox = applyMailbox;
    }

    public String getCreditQuoteTime() {
        return creditQuoteTime;
    }

    public void setCreditQuoteTime(String creditQuoteTime) {
        this.creditQuoteTime = creditQuoteTime;
    }

    public String getCreditContactName() {
        return creditContactName;
    }

    public void setCreditContactName(String creditContactName) {
        this.creditContactName = creditContactName;
    }

    public String getCreditMobile() {
        return creditMobile;
    }

    public void setCreditMobile(String creditMobile) {
        this.creditMobile = creditMobile;
    }

    public String getCreditRemark() {
        return creditRemark;
    }

    public void setCreditRemark(String creditRemark) {
        this.creditRemark = creditRemark;
    }

    public String getCreditSeatMachine() {
        return creditSeatMachine;
    }

    public void setCreditSeatMachine(String creditSeatMachine) {
        this.creditSeatMachine = creditSeatMachine;
    }

    public String getCreditMailbox() {
        return creditMailbox;
    }

    public void setCreditMailbox(String creditMailbox) {
        this.creditMailbox = creditMailbox;
    }

    public String getApplyGuarantee() {
        return applyGuarantee;
    }

    public void setApplyGuarantee(String applyGuarantee) {
        this.applyGuarantee = applyGuarantee;
    }

    public String getApplyTotalAssets() {
        return applyTotalAssets;
    }

    public void setApplyTotalAssets(String applyTotalAssets) {
        this.applyTotalAssets = applyTotalAssets;
    }

    public String getApplyIncome() {
        return applyIncome;
    }

    public void setApplyIncome(String applyIncome) {
        this.applyIncome = applyIncome;
    }

    public String getCreditGuarantee() {
        return creditGuarantee;
    }

    public void setCreditGuarantee(String creditGuarantee) {
        this.creditGuarantee = creditGuarantee;
    }

    public String getCreditTotalAssets() {
        return creditTotalAssets;
    }

    public void setCreditTotalAssets(String creditTotalAssets) {
        this.creditTotalAssets = creditTotalAssets;
    }

    /**
     * Returns the raw status string; any mapping to a displayed state happens outside this class.
     */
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
     * Province and city names are returned exactly as stored, with no lookup from the matching id.
     */
    public String getCreditProvinceName() {
        return creditProvinceName;
    }

    public void setCreditProvinceName(String creditProvinceName) {
        this.creditProvinceName = creditProvinceName;
    }

    public String getCreditProvinceId() {
        return creditProvinceId;
    }

    public void setCreditProvinceId(String creditProvinceId) {
        this.creditProvinceId = creditProvinceId;
    }

    public String getCreditCityName() {
        return creditCityName;
    }

    public void setCreditCityName(String creditCityName) {
        this.creditCityName = creditCityName;
    }

    public String getCreditCityId() {
        return creditCityId;
    }

    public void setCreditCityId(String creditCityId) {
        this.creditCityId = creditCityId;
    }

    public String getApplyProvinceName() {
        return applyProvinceName;
    }

    public void setApplyProvinceName(String applyProvinceName) {
        this.applyProvinceName = applyProvinceName;
    }

    public String getApplyProvinceId() {
        return applyProvinceId;
    }

    public void setApplyProvinceId(String applyProvinceId) {
        this.applyProvinceId = applyProvinceId;
    }

    public String getApplyCityName() {
        return applyCityName;
    }

    public void setApplyCityName(String applyCityName) {
        this.applyCityName = applyCityName;
    }

    public String getApplyCityId() {
        return applyCityId;
    }

    public void setApplyCityId(String applyCityId) {
        this.applyCityId = applyCityId;
    }

    public String getApplyOrgType() {
        return applyOrgType;
    }

    public void setApplyOrgType(String applyOrgType) {
        this.applyOrgType = applyOrgType;
    }

    /**
     * creditCancelReason is read and written only through this pair, independently of
     * cancelReason.
     */
    public String getCreditCancelReason() {
        return creditCancelReason;
    }

    public void setCreditCancelReason(String creditCancelReason) {
        this.creditCancelReason = creditCancelReason;
    }
}
