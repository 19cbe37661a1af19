/*
 * Holds one declaration form: forty-three text fields plus two detail lists, each with a getter
 * and a setter that read or write the field directly, with no checks or conversion. Numbers,
 * dates, rates and codes are all kept as Strings, so any parsing or formatting happens outside
 * this class. Being Serializable lets it travel in an Intent or Bundle, provided the entries of
 * both detail lists are serializable as well.
 */
package com.tordara.entity.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One declaration as posted by AssetsBeanToHasMapUtils: each field is sent under its own name when
 * not empty, and the two detail lists go out as JSON arrays under pDetail and sDetail.
 */
public class AssetsDecRequestBean implements Serializable {

    /**
     * Every String field starts as null and stays null until its setter is called.
     */
    private String id;
    private String applyId;
    private String direction;
    private String applysource;
    private String orgId;
    private String orgName;
    private String contactName;
    private String post;
    private String tel;
    private String mobile;
    private String email;
    private String memo;
    /**
     * productType and productTypeDetail are independent; nothing here checks that the detail
     * belongs to the type.
     */
    private String productType;
    private String productTypeDetail;
    private String productName;
    private String originator;
    private String bottomasset;
    private String gradeOrg;
    /**
     * totalScale, assetsScale and scale are three separate fields, and setting one does not fill
     * the others.
     */
    private String totalScale;
    private String sendPlace;
    /**
     * Dates such as sendDate and establishDate are plain Strings, stored in whatever format the
     * caller gives.
     */
    private String sendDate;
    private String sendType;
    private String sendOrg;
    /**
     * Rates and incomes are text too, so a value like "3.5" keeps its exact digits and nothing
     * here rounds it.
     */
    private String yield;
    private String riskType;
    private String fundAbbreviation;
    private String fundCode;
    private String establishDate;
    private String custodian;
    private String assetsScale;
    private String interest;
    private String limitDay;
    private String limitType;
    private String redeem;
    private String scale;
    private String sevenIncome;
    private String tenThousandIncome;
    private String area;
    private String badTotal;
    private String manageType;
    private String creditType;
    /**
     * The amount is a String, so this class does no arithmetic on it.
     */
    private String amount;
    private String orgGrade;
    /**
     * Both lists start empty, so callers can add entries through the getters without creating a
     * list first.
     */
    private ArrayList<PDetailBean> pDetail = new ArrayList<>();
    private ArrayList<SDetailBean> sDetail = new ArrayList<>();

    /**
     * This accessor, like every other one here, reads the field as is, with no trimming or
     * defaulting.
     */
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

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getApplysource() {
        return applysource;
    }

    public void setApplysource(String applysource) {
        this.applysource = applysource;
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

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductTypeDetail() {
        return productTypeDetail;
    }

    public void setProductTypeDetail(String productTypeDetail) {
        this.productTypeDetail = productTypeDetail;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getOriginator() {
        return originator;
    }

    public void setOriginator(String originator) {
        this.originator = originator;
    }

    public String getBottomasset() {
        return bottomasset;
    }

    public void setBottomasset(String bottomasset) {
        this.bottomasset = bottomasset;
    }

    public String getGradeOrg() {
        return gradeOrg;
    }

    public void setGradeOrg(String gradeOrg) {
        this.gradeOrg = gradeOrg;
    }

    public String getTotalScale() {
        return totalScale;
    }

    public void setTotalScale(String totalScale) {
        this.totalScale = totalScale;
    }

    public String getSendPlace() {
        return sendPlace;
    }

    public void setSendPlace(String sendPlace) {
        this.sendPlace = sendPlace;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public String getSendOrg() {
        return sendOrg;
    }

    public void setSendOrg(String sendOrg) {
        this.sendOrg = sendOrg;
    }

    public String getYield() {
        return yield;
    }

    public void setYield(String yield) {
        this.yield = yield;
    }

    public String getRiskType() {
        return riskType;
    }

    public void setRiskType(String riskType) {
        this.riskType = riskType;
    }

    public String getFundAbbreviation() {
        return fundAbbreviation;
    }

    public void setFundAbbreviation(String fundAbbreviation) {
        this.fundAbbreviation = fundAbbreviation;
    }

    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public String getEstablishDate() {
        return establishDate;
    }

    public void setEstablishDate(String establishDate) {
        this.establishDate = establishDate;
    }

    public String getCustodian() {
        return custodian;
    }

    public void setCustodian(String custodian) {
        this.custodian = custodian;
    }

    public String getAssetsScale() {
        return assetsScale;
    }

    public void setAssetsScale(String assetsScale) {
        this.assetsScale = assetsScale;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getLimitDay() {
        return limitDay;
    }

    public void setLimitDay(String limitDay) {
        this.limitDay = limitDay;
    }

    public String getLimitType() {
        return limitType;
    }

    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    public String getRedeem() {
        return redeem;
    }

    public void setRedeem(String redeem) {
        this.redeem = redeem;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getSevenIncome() {
        return sevenIncome;
    }

    public void setSevenIncome(String sevenIncome) {
        this.sevenIncome = sevenIncome;
    }

    public String getTenThousandIncome() {
        return tenThousandIncome;
    }

    public void setTenThousandIncome(String tenThousandIncome) {
        this.tenThousandIncome = tenThousandIncome;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBadTotal() {
        return badTotal;
    }

    public void setBadTotal(String badTotal) {
        this.badTotal = badTotal;
    }

    public String getManageType() {
        return manageType;
    }

    public void setManageType(String manageType) {
        this.manageType = manageType;
    }

    public String getCreditType() {
        return creditType;
    }

    public void setCreditType(String creditType) {
        this.creditType = creditType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOrgGrade() {
        return orgGrade;
    }

    public void setOrgGrade(String orgGrade) {
        this.orgGrade = orgGrade;
    }

    /**
     * The lowercase p makes the JavaBeans property name derived from this getter pDetail, the same
     * as the field.
     */
    public ArrayList<PDetailBean> getpDetail() {
        // This returns the live list rather than a copy, so adding to the result changes this
        // bean.
        return pDetail;
    }

    public void setpDetail(ArrayList<PDetailBean> pDetail) {
        // The caller's list is stored as it is; passing null replaces the empty default with null.
        this.pDetail = pDetail;
    }

    public ArrayList<SDetailBean> getsDetail() {
        return sDetail;
    }

    public void setsDetail(ArrayList<SDetailBean> sDetail) {
        // This behaves like setpDetail: the list is kept as given, and null is stored as null.
        this.sDetail = sDetail;
    }
}
