/*
 * Holds the request payload for a credit intent as two independent, mutable groups of fields:
 * CreditDemand for the requested credit terms and region, and PublicData for the applicant
 * organisation and its contact. The outer class has no members of its own. Both nested classes are
 * static, so each can be created with a plain new and filled through setters without an outer
 * instance. No accessor validates, converts or copies anything, so a caller reads back exactly the
 * reference or int it stored. Unset String fields stay null and unset int fields stay 0.
 */
package com.dz.credit.bean;

public class CreditRequestBody {
    /**
     * 意向信息
     */
    public static class CreditDemand {
        /**
         * Amounts, terms, dates and region ids are all kept as text, so any numeric or date
         * parsing, and handling its failure, happens in the caller. Null and an empty string are
         * both accepted and are not told apart here.
         */
        private String creditOrgName;
        private String creditOrgId;
        private String creditOrgType;
        private String creditLimit;
        private String creditMonth;
        /**
         * The only numeric field in this group: a demand built without calling setCreditMonthUnit
         * reports 0, which a reader cannot tell apart from an explicit 0.
         */
        private int creditMonthUnit;
        private String creditTime;
        private String guarantee;
        /**
         * Province and city each come as an id plus a name, set independently, so nothing keeps
         * the pair consistent. Setting only the id leaves the name null.
         */
        private String creditProvinceId;
        private String creditProvinceName;
        private String creditCityId;
        private String creditCityName;
        /**
         * CreditDemand and PublicData each have their own orgNature field, and setting one never
         * changes the other.
         */
        private String orgNature;

        public String getCreditOrgName() {
            return creditOrgName;
        }

        /**
         * Setters in these classes store the argument as given, null included. They return void,
         * so calls cannot be chained.
         */
        public void setCreditOrgName(String creditOrgName) {
            this.creditOrgName = creditOrgName;
        }

        public String getCreditOrgId() {
            return creditOrgId;
        }

        public void setCreditOrgId(String creditOrgId) {
            this.creditOrgId = creditOrgId;
        }

        public String getCreditOrgType() {
            return creditOrgType;
        }

        public void setCreditOrgType(String creditOrgType) {
            this.creditOrgType = creditOrgType;
        }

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

        public int getCreditMonthUnit() {
            return creditMonthUnit;
        }

        public void setCreditMonthUnit(int creditMonthUnit) {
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

        public String getOrgNature() {
            return orgNature;
        }

        public void setOrgNature(String orgNature) {
            this.orgNature = orgNature;
        }
        /**
         * Although it is declared after the other accessors, this field behaves like the rest: it
         * is null until set.
         */
        private String belongToBank;

        public String getBelongToBank() {
            return belongToBank;
        }

        public void setBelongToBank(String belongToBank) {
            this.belongToBank = belongToBank;
        }
    }

    /**
     * 公共数据
     */
    public static class PublicData {
        /**
         * Follows the same convention as CreditDemand: every value except applysource is a String
         * stored as given. Numeric-looking data such as totalAssets, deposit and income is neither
         * checked nor parsed here.
         */
        private String orgId;
        private String orgName;
        private String grade; //用户等级
        private String mainGrade; //主体等级
        private String contactName;
        private String mobile;
        private String mailbox;
        private String post;
        /**
         * Defaults to 0 when never set, which reads the same as an explicit 0.
         */
        private int applysource;
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Like type, this field is declared between accessors rather than with the other fields;
         * where it is declared has no effect on behaviour.
         */
        private String direction;

        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        /**
         * totalAssets and totalAssetsTo are two separate strings. No code here relates one to the
         * other or requires the second when the first is set.
         */
        private String totalAssets;
        private String totalAssetsTo;
        private String remark;
        private String seatMachine;
        private String deposit;
        private String orgNature;
        private String market; //主营业务市场
        private String industry; //所属行业
        private String income; //年收入
        /**
         * id and applyId have separate setters, and filling one leaves the other null.
         */
        private String id;
        private String applyId;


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

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getMainGrade() {
            return mainGrade;
        }

        public void setMainGrade(String mainGrade) {
            this.mainGrade = mainGrade;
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

        public String getTotalAssets() {
            return totalAssets;
        }

        public void setTotalAssets(String totalAssets) {
            this.totalAssets = totalAssets;
        }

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

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public int getApplysource() {
            return applysource;
        }

        public void setApplysource(int applysource) {
            this.applysource = applysource;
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

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
