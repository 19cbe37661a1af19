/*
 * Holds one credit quote or application record as plain strings and carries it between Android
 * components through Parcel. Every field is a String with a public getter and setter that stores
 * the value without checks, so numeric and coded values stay as text and callers must parse them.
 * writeToParcel and the Parcel constructor move all thirty-eight fields in one fixed sequence, and
 * CREATOR rebuilds an instance from that stream. The write sequence and the read sequence must
 * stay aligned field for field.
 */
package com.dz.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CreditBaseBean implements Parcelable {

    /*** 最新报价时间 */
    private String quoteTime;
    /*** id */
    private String id;
    /*** 申请单id */
    private String applyId;
    /*** 买入/卖出/1买入/2卖出 */
    private String type;
    /*** 方向 1收2付 */
    private String direction;
    /*** 机构id */
    private String orgId;
    /*** 机构名称 */
    private String orgName;
    /*** 注册资本(万) */
    private String regcapital;
    /*** 机构评级 */
    private String grade;
    /*** 联系人 */
    private String contactName;
    /*** 联系电话 */
    private String mobile;
    /*** 岗位 */
    private String post;
    /*** 备注 */
    private String remark;
    /*** 资产规模（亿元）下限(单位：元) */
    private String totalAssets;
    /*** 资产规模（亿元） 上限(单位：元) */
    private String totalAssetsTo;
    /*** 存款规模 */
    private String deposit;
    /*** 机构性质 */
    private String orgNature;
    /*** 银行间市场 */
    private String market;
    /*** 行业 */
    private String industry;
    /*** 主营业务 */
    private String mainBusiness;
    /*** 授信方id */
    private String creditOrgId;
    /*** 授信方 */
    private String creditOrgName;
    /*** 授信方证件 */
    private String creditOrgType;
    /*** 单一额度（万） */
    private String creditLimit;
    /*** 授信期限-固定 */
    private String creditMonth;
    /*** 授信期限-期限单位 （只传天） */
    private String creditMonthUnit;
    /*** 期限日期 */
    private String creditTime;
    /*** 担保方式 */
    private String guarantee;
    /*** 坐席电话 */
    private String seatMachine;
    /*** 坐席邮箱 */
    private String mailbox;
    /*** 利息收入 */
    private String income;
    /*** 申请单号 */
    private String applyNo;
    /*** 授信方省份id */
    private String creditProvinceId;
    /*** 授信方省份 */
    private String creditProvinceName;
    /*** 授信方地区id */
    private String creditCityId;
    /*** 授信方地区名称 */
    private String creditCityName;
    /*** 申请机构简称 */
    private String applyOrgShortName;
    /*** 主体评级 */
    private String mainGrade;

    /**
     * Returns the text exactly as it was set; nothing here parses or formats it as a date, so any
     * display format is up to the caller.
     */
    public String getQuoteTime() {
        return quoteTime;
    }

    /**
     * Like every setter in this class, it stores the reference with no check; null is accepted and
     * survives a Parcel round trip, because Parcel.writeString and readString both handle null.
     */
    public void setQuoteTime(String quoteTime) {
        this.quoteTime = quoteTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    /**
     * type is text, so code that tests for a buy or a sell must compare strings such as "1" and
     * "2", not integers; any other string is stored without complaint.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * direction is text as well, so it needs string comparison, and an unexpected code passes
     * through unchanged.
     */
    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * The value is kept as text, so arithmetic needs parsing first, and an empty or non-numeric
     * string makes Integer or Double parsing throw NumberFormatException.
     */
    public String getRegcapital() {
        return regcapital;
    }

    public void setRegcapital(String regcapital) {
        this.regcapital = regcapital;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * totalAssets and totalAssetsTo are independent fields; nothing here checks that the lower
     * bound does not exceed the upper one.
     */
    public String getTotalAssets() {
        return totalAssets;
    }

    public void setTotalAssets(String totalAssets) {
        this.totalAssets = totalAssets;
    }

    /**
     * The upper bound is set separately from the lower one, so a range is only consistent if the
     * caller sets both.
     */
    public String getTotalAssetsTo() {
        return totalAssetsTo;
    }

    public void setTotalAssetsTo(String totalAssetsTo) {
        this.totalAssetsTo = totalAssetsTo;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getOrgNature() {
        return orgNature;
    }

    public void setOrgNature(String orgNature) {
        this.orgNature = orgNature;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getMainBusiness() {
        return mainBusiness;
    }

    public void setMainBusiness(String mainBusiness) {
        this.mainBusiness = mainBusiness;
    }

    /**
     * The accessors list creditOrgName before creditOrgId, and the Parcel methods follow the same
     * name, type, id sequence rather than the order in which the fields are declared.
     */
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

    public String getCreditOrgId() {
        return creditOrgId;
    }

    public void setCreditOrgId(String creditOrgId) {
        this.creditOrgId = creditOrgId;
    }

    /**
     * creditLimit is text, so a limit like "500" must be parsed before it can be compared or
     * summed.
     */
    public String getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    public String getCreditMonth() {
        return creditMonth;
    }

    public void setCreditMonth(String creditMonth) {
        this.creditMonth = creditMonth;
    }

    /**
     * The unit is stored apart from creditMonth, and neither setter reads the other, so changing
     * one leaves the pair to the caller.
     */
    public String getCreditMonthUnit() {
        return creditMonthUnit;
    }

    public void setCreditMonthUnit(String creditMonthUnit) {
        this.creditMonthUnit = creditMonthUnit;
    }

    public String getCreditTime() {
        return creditTime;
    }

    public void setCreditTime(String creditTime) {
        this.creditTime = creditTime;
    }

    public String getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(String guarantee) {
        this.guarantee = guarantee;
    }

    public String getSeatMachine() {
        return seatMachine;
    }

    public void setSeatMachine(String seatMachine) {
        this.seatMachine = seatMachine;
    }

    public String getMailbox() {
        return mailbox;
    }

    public void setMailbox(String mailbox) {
        this.mailbox = mailbox;
    }

    /**
     * income is stored as a string, so any sum or format step needs parsing first.
     */
    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    /**
     * The province id and the province name are set by separate methods; updating one never
     * changes the other, so callers must set both to keep them matching.
     */
    public String getCreditProvinceId() {
        return creditProvinceId;
    }

    public void setCreditProvinceId(String creditProvinceId) {
        this.creditProvinceId = creditProvinceId;
    }

    public String getCreditProvinceName() {
        return creditProvinceName;
    }

    public void setCreditProvinceName(String creditProvinceName) {
        this.creditProvinceName = creditProvinceName;
    }

    /**
     * The city id and the city name work the same way: two independent fields with no link between
     * them.
     */
    public String getCreditCityId() {
        return creditCityId;
    }

    public void setCreditCityId(String creditCityId) {
        this.creditCityId = creditCityId;
    }

    public String getCreditCityName() {
        return creditCityName;
    }

    public void setCreditCityName(String creditCityName) {
        this.creditCityName = creditCityName;
    }

    public String getApplyOrgShortName() {
        return applyOrgShortName;
    }

    public void setApplyOrgShortName(String applyOrgShortName) {
        this.applyOrgShortName = applyOrgShortName;
    }

    /**
     * mainGrade is separate from grade; each has its own setter and its own slot in the Parcel
     * sequence.
     */
    public String getMainGrade() {
        return mainGrade;
    }

    public void setMainGrade(String mainGrade) {
        this.mainGrade = mainGrade;
    }

    /**
     * Leaves every field null until the setters run; the protected Parcel constructor is the only
     * other way an instance is built.
     */
    public CreditBaseBean() {
    }

    /**
     * Returns 0 because the object writes only strings into the Parcel and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel stores values by position, not by name, so the reader takes them back in this
        // exact order. Adding, removing or moving a write without the same change in the Parcel
        // constructor shifts every later value into the wrong field.
        dest.writeString(this.quoteTime);
        dest.writeString(this.id);
        dest.writeString(this.applyId);
        dest.writeString(this.type);
        dest.writeString(this.direction);
        dest.writeString(this.orgId);
        dest.writeString(this.orgName);
        dest.writeString(this.regcapital);
        dest.writeString(this.grade);
        dest.writeString(this.contactName);
        dest.writeString(this.mobile);
        dest.writeString(this.post);
        dest.writeString(this.remark);
        dest.writeString(this.totalAssets);
        dest.writeString(this.totalAssetsTo);
        dest.writeString(this.deposit);
        dest.writeString(this.orgNature);
        dest.writeString(this.market);
        dest.writeString(this.industry);
        dest.writeString(this.mainBusiness);
        // Here the sequence is creditOrgName, creditOrgType, creditOrgId, which is not the
        // declaration order; the constructor reads the same three in the same sequence.
        dest.writeString(this.creditOrgName);
        dest.writeString(this.creditOrgType);
        dest.writeString(this.creditOrgId);
        dest.writeString(this.creditLimit);
        dest.writeString(this.creditMonth);
        dest.writeString(this.creditMonthUnit);
        dest.writeString(this.creditTime);
        dest.writeString(this.guarantee);
        dest.writeString(this.seatMachine);
        dest.writeString(this.mailbox);
        dest.writeString(this.income);
        dest.writeString(this.applyNo);
        dest.writeString(this.creditProvinceId);
        dest.writeString(this.creditProvinceName);
        dest.writeString(this.creditCityId);
        dest.writeString(this.creditCityName);
        dest.writeString(this.applyOrgShortName);
        // mainGrade is written last, so a new field added after it must also be read after
        // mainGrade.
        dest.writeString(this.mainGrade);
    }

    /**
     * Rebuilds the object by reading thirty-eight strings in write order, and returns null
     * wherever null was written. It is protected, so outside code goes through CREATOR.
     */
    protected CreditBaseBean(Parcel in) {
        this.quoteTime = in.readString();
        this.id = in.readString();
        this.applyId = in.readString();
        this.type = in.readString();
        this.direction = in.readString();
        this.orgId = in.readString();
        this.orgName = in.readString();
        this.regcapital = in.readString();
        this.grade = in.readString();
        this.contactName = in.readString();
        this.mobile = in.readString();
        this.post = in.readString();
        this.remark = in.readString();
        this.totalAssets = in.readString();
        this.totalAssetsTo = in.readString();
        this.deposit = in.readString();
        this.orgNature = in.readString();
        this.market = in.readString();
        this.industry = in.readString();
        this.mainBusiness = in.readString();
        // This must mirror the name, type, id sequence used in writeToParcel; reading in
        // declaration order instead would put each of these three values into the wrong field.
        this.creditOrgName = in.readString();
        this.creditOrgType = in.readString();
        this.creditOrgId = in.readString();
        this.creditLimit = in.readString();
        this.creditMonth = in.readString();
        this.creditMonthUnit = in.readString();
        this.creditTime = in.readString();
        this.guarantee = in.readString();
        this.seatMachine = in.readString();
        this.mailbox = in.readString();
        this.income = in.readString();
        this.applyNo = in.readString();
        this.creditProvinceId = in.readString();
        this.creditProvinceName = in.readString();
        this.creditCityId = in.readString();
        this.creditCityName = in.readString();
        this.applyOrgShortName = in.readString();
        // The last read matches the last write; any extra read past it would run beyond this
        // object's data.
        this.mainGrade = in.readString();
    }

    /**
     * Android unmarshals a Parcelable through a public static field named exactly CREATOR, for
     * example when it reads an Intent extra or a Bundle, so renaming this field breaks reading.
     */
    public static final Creator<CreditBaseBean> CREATOR = new Creator<CreditBaseBean>() {
        @Override
        public CreditBaseBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes the stream in the order
            // writeToParcel produced it.
            return new CreditBaseBean(source);
        }

        @Override
        public CreditBaseBean[] newArray(int size) {
            // Returns an array of nulls of the requested length for Parcel to fill when it reads
            // arrays of this type.
            return new CreditBaseBean[size];
        }
    };
}
