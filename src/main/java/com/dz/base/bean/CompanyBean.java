/*
 * Carries one company's id, code, name, nature, industry, province and level as strings and moves
 * them through a Parcel. writeToParcel writes the eight fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.dz.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One company from the company search. The picker returns it whole under the "data" extra, so it
 * is Parcelable; every field is text as the server sends it.
 */
public class CompanyBean implements Parcelable {

    private String companyId;
    private String companyCode;
    private String companyName;
    /**
     * 企业性质：国有企业、私营企业、其他企业
     */
    private String companyProperty;
    private String professionName;
    private String proviceCode;
    private String proviceName;
    /**
     * 国、省、市
     */
    private String topType;

    /**
     * Leaves every field null; the setters fill it in.
     */
    public CompanyBean() {
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyProperty() {
        return companyProperty;
    }

    public void setCompanyProperty(String companyProperty) {
        this.companyProperty = companyProperty;
    }

    public String getProfessionName() {
        return professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public String getProviceCode() {
        return proviceCode;
    }

    public void setProviceCode(String proviceCode) {
        this.proviceCode = proviceCode;
    }

    public String getProviceName() {
        return proviceName;
    }

    public void setProviceName(String proviceName) {
        this.proviceName = proviceName;
    }

    public String getTopType() {
        return topType;
    }

    public void setTopType(String topType) {
        this.topType = topType;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is the contract. A field added, removed or moved here must change the same way in
     * CompanyBean(Parcel), or every later field is read into the wrong slot. Null fields come back
     * as null, since writeString and readString both carry null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.companyId);
        dest.writeString(this.companyCode);
        dest.writeString(this.companyName);
        dest.writeString(this.companyProperty);
        dest.writeString(this.professionName);
        dest.writeString(this.proviceCode);
        dest.writeString(this.proviceName);
        dest.writeString(this.topType);
    }

    /**
     * Reads strictly in write order. Being protected, it is reached from outside only through
     * CREATOR.
     */
    protected CompanyBean(Parcel in) {
        this.companyId = in.readString();
        this.companyCode = in.readString();
        this.companyName = in.readString();
        this.companyProperty = in.readString();
        this.professionName = in.readString();
        this.proviceCode = in.readString();
        this.proviceName = in.readString();
        this.topType = in.readString();
    }

    /**
     * Android looks up this public static field by name when it rebuilds the object from a Parcel,
     * for example when the extra is read back from an intent; without it, reading fails.
     */
    public static final Creator<CompanyBean> CREATOR = new Creator<CompanyBean>() {
        @Override
        public CompanyBean createFromParcel(Parcel source) {
            return new CompanyBean(source);
        }

        @Override
        public CompanyBean[] newArray(int size) {
            return new CompanyBean[size];
        }
    };
}
