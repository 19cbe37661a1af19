/*
 * Holds one bill's discount request data: the bill itself (number, amount, dates, drawee bank),
 * the discounter and contact, and the chosen discount bank, rate and quoted figures. Gson fills it
 * from JSON, with @SerializedName mapping server keys onto fields that are often named
 * differently. Android passes it between components as a Parcelable: writeToParcel writes a fixed
 * sequence of values, and the Parcel constructor reads them back in the same order through
 * CREATOR. Apart from the int billType, every field is a String, so amounts, rates and dates stay
 * as unparsed text here.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BillParBean implements Parcelable {

    /**
     * Starts as an empty String while every other String field starts as null. A bean built with
     * the no-arg constructor, including one Gson builds when the key is absent, keeps that value
     * until it is set. The Parcel constructor replaces it with whatever value was written, null
     * included.
     */
    private String discounterId = "";
    private String discounterName;
    private String contactName;
    private String contactPhone;
    /**
     * Bound from the JSON key "readBillType"; when that key is absent the int keeps its default 0.
     * It is the only int in the parcel sequence, written with writeInt and read with readInt.
     */
    @SerializedName("readBillType")
    private int billType;

    @SerializedName("discountBankId")
    private String discountBankId;
    /**
     * discountLargeBankNo, discountBankName, businessNum and managerNum have no annotation, so
     * their JSON keys are the field names themselves.
     */
    private String discountLargeBankNo;
    private String discountBankName;
    /**
     * From here on, most server keys differ from the field names (billNum to billNo, billAmount to
     * amt, draweeBank to publisherName). Renaming a field leaves JSON binding unchanged only while
     * its annotation keeps the server key.
     */
    @SerializedName("billNum")
    private String billNo;
    @SerializedName("billAmount")
    private String amt;
    @SerializedName("draweeBank")
    private String publisherName;
    @SerializedName("declareRate")
    private String acceptRate;
    @SerializedName("largeBankNo")
    private String publisherNo;
    @SerializedName("discountDate")
    private String discounterDate;
    @SerializedName("maturityDate")
    private String expireDate;
    private String businessNum;
    private String managerNum;
    @SerializedName("discountBankCode")
    private String acceptDiscountBankCode;
    @SerializedName("accountBank")
    private String accountBank;
    @SerializedName("billType")
    private String lastBillType;//JSON 的 "billType" 字段，billType 属性已对应 "readBillType"


    @SerializedName("interest100thousand")
    private String interest100thousand;
    @SerializedName("tips")
    private String tips;
    @SerializedName("realMoney")
    private String realMoney;
    @SerializedName("payee")
    private String payee;
    @SerializedName("drawer")
    private String drawer;
    @SerializedName("issueDate")
    private String issueDate;
    @SerializedName("ocrUrl")
    private String ocrUrl;
    /**批次号**/
    private String batchId;
    /**图片路径*/
    private String imgPath;
    /**
     * Public no-arg constructor. Gson instantiates through it, so field initializers such as
     * discounterId's empty String also apply to parsed objects.
     */
    public BillParBean() {
    }

    public String getLastBillType() {
        return this.lastBillType;
    }

    public void setLastBillType(String lastBillType) {
        this.lastBillType = lastBillType;
    }

    public String getAccountBank() {
        return this.accountBank;
    }

    public void setAccountBank(String accountBank) {
        this.accountBank = accountBank;
    }

    public String getDiscountBankId() {
        return this.discountBankId;
    }

    public void setDiscountBankId(String discountBankId) {
        this.discountBankId = discountBankId;
    }

    public String getInterest100thousand() {
        return interest100thousand;
    }

    public void setInterest100thousand(String interest100thousand) {
        this.interest100thousand = interest100thousand;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(String realMoney) {
        this.realMoney = realMoney;
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public String getDrawer() {
        return drawer;
    }

    public void setDrawer(String drawer) {
        this.drawer = drawer;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getOcrUrl() {
        return ocrUrl;
    }

    public void setOcrUrl(String ocrUrl) {
        this.ocrUrl = ocrUrl;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getDiscounterName() {
        return discounterName;
    }

    public void setDiscounterName(String discounterName) {
        this.discounterName = discounterName;
    }

    public String getDiscounterId() {
        return discounterId;
    }

    public void setDiscounterId(String discounterId) {
        this.discounterId = discounterId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public String getDiscountLargeBankNo() {
        return discountLargeBankNo;
    }

    public void setDiscountLargeBankNo(String discountLargeBankNo) {
        this.discountLargeBankNo = discountLargeBankNo;
    }

    public String getDiscountBankName() {
        return discountBankName;
    }

    public void setDiscountBankName(String discountBankName) {
        this.discountBankName = discountBankName;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public String getPublisherNo() {
        return publisherNo;
    }

    public void setPublisherNo(String publisherNo) {
        this.publisherNo = publisherNo;
    }

    public String getDiscounterDate() {
        return discounterDate;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setDiscounterDate(String discounterDate) {
        this.discounterDate = discounterDate;
    }

    public String getAcceptRate() {
        return acceptRate;
    }

    public void setAcceptRate(String acceptRate) {
        this.acceptRate = acceptRate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getBusinessNum() {
        return businessNum;
    }

    public void setBusinessNum(String businessNum) {
        this.businessNum = businessNum;
    }

    public String getManagerNum() {
        return managerNum;
    }

    public void setManagerNum(String managerNum) {
        this.managerNum = managerNum;
    }

    public String getAcceptDiscountBankCode() {
        return acceptDiscountBankCode;
    }

    public void setAcceptDiscountBankCode(String acceptDiscountBankCode) {
        this.acceptDiscountBankCode = acceptDiscountBankCode;
    }

    /**
     * Rebuilds a bean by reading values in exactly the order writeToParcel wrote them: batchId,
     * then discounterName, discounterId and so on. A parcel carries no field names, so adding,
     * removing or reordering a read here without the same change in writeToParcel shifts every
     * later value into the wrong field, or makes readInt land on string data.
     */
    protected BillParBean(Parcel in) {
        batchId = in.readString();
        discounterName = in.readString();
        discounterId = in.readString();
        contactName = in.readString();
        contactPhone = in.readString();
        // Fifth value and the only int, matching dest.writeInt(billType).
        billType = in.readInt();
        billNo = in.readString();
        amt = in.readString();
        publisherName = in.readString();
        publisherNo = in.readString();
        discounterDate = in.readString();
        expireDate = in.readString();
        ocrUrl = in.readString();
        imgPath = in.readString();
        discountLargeBankNo = in.readString();
        discountBankName = in.readString();
        acceptRate = in.readString();
        issueDate = in.readString();
        payee = in.readString();
        drawer = in.readString();
        businessNum = in.readString();
        managerNum = in.readString();
        acceptDiscountBankCode = in.readString();
        accountBank = in.readString();
        // Last read, matching the last write. A new field appended to the sequence goes after this
        // line in both methods.
        lastBillType = in.readString();
    }

    /**
     * Writes the values in the sequence the Parcel constructor expects. flags is not consulted, so
     * the output is the same whether the bean is a return value or an argument.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(batchId);
        dest.writeString(discounterName);
        dest.writeString(discounterId);
        dest.writeString(contactName);
        dest.writeString(contactPhone);
        dest.writeInt(billType);
        dest.writeString(billNo);
        dest.writeString(amt);
        dest.writeString(publisherName);
        dest.writeString(publisherNo);
        dest.writeString(discounterDate);
        dest.writeString(expireDate);
        dest.writeString(ocrUrl);
        dest.writeString(imgPath);
        dest.writeString(discountLargeBankNo);
        dest.writeString(discountBankName);
        dest.writeString(acceptRate);
        dest.writeString(issueDate);
        dest.writeString(payee);
        dest.writeString(drawer);
        dest.writeString(businessNum);
        dest.writeString(managerNum);
        dest.writeString(acceptDiscountBankCode);
        dest.writeString(accountBank);
        dest.writeString(lastBillType);
    }

    /**
     * 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when unmarshalling, so it must
     * keep that name and type for the bean to travel in Intents or Bundles.
     */
    public static final Creator<BillParBean> CREATOR = new Creator<BillParBean>() {
        @Override
        public BillParBean createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which does all of the reading.
            return new BillParBean(in);
        }

        @Override
        public BillParBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it.
            return new BillParBean[size];
        }
    };

}
