/*
 * Extends FactoringInfoBean with twelve more String fields and carries them through Parcelable.
 * writeToParcel and the Parcel constructor both let the parent handle its 26 fields first, then
 * write or read these twelve in the same order. FactoringDynamicInfoBean builds on this class the
 * same way, appending after source.
 */
package com.sybero.factoring.bean;

import android.os.Parcel;

public class FactoringPushInfoBean extends FactoringInfoBean {

    private String applyOrgType;
    private String registerCapital;
    private String corporation;
    private String limitDay;
    private String limitType;
    private String contactsId;
    /**
     * contactsName and contactWay are stored as given, and no masking happens in this class.
     */
    private String contactsName;
    private String contactWay;
    private String duties;
    /**
     * Reached through getpGrade and setpGrade as they stand.
     */
    private String pGrade;
    private String factorType;
    private String source;

    public String getApplyOrgType() {
        return applyOrgType;
    }

    public void setApplyOrgType(String applyOrgType) {
        this.applyOrgType = applyOrgType;
    }

    public String getRegisterCapital() {
        return registerCapital;
    }

    public void setRegisterCapital(String registerCapital) {
        this.registerCapital = registerCapital;
    }

    public String getCorporation() {
        return corporation;
    }

    public void setCorporation(String corporation) {
        this.corporation = corporation;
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

    public String getContactsId() {
        return contactsId;
    }

    public void setContactsId(String contactsId) {
        this.contactsId = contactsId;
    }

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public String getDuties() {
        return duties;
    }

    public void setDuties(String duties) {
        this.duties = duties;
    }

    public String getpGrade() {
        return pGrade;
    }

    public void setpGrade(String pGrade) {
        this.pGrade = pGrade;
    }

    public String getFactorType() {
        return factorType;
    }

    public void setFactorType(String factorType) {
        this.factorType = factorType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Leaves every field null, the parent's included.
     */
    public FactoringPushInfoBean() {
    }

    /**
     * Same value as the parent, since only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first, and the constructor's super(in) consumes exactly those before
        // reading the twelve below.
        super.writeToParcel(dest, flags);
        // Must stay in step with the reads in the Parcel constructor. Changing one list without
        // the other misaligns every later field, including those a subclass appends.
        dest.writeString(this.applyOrgType);
        dest.writeString(this.registerCapital);
        dest.writeString(this.corporation);
        dest.writeString(this.limitDay);
        dest.writeString(this.limitType);
        dest.writeString(this.contactsId);
        dest.writeString(this.contactsName);
        dest.writeString(this.contactWay);
        dest.writeString(this.duties);
        dest.writeString(this.pGrade);
        dest.writeString(this.factorType);
        dest.writeString(this.source);
    }

    /**
     * Protected so FactoringDynamicInfoBean can chain to it with super(in).
     */
    protected FactoringPushInfoBean(Parcel in) {
        super(in);
        this.applyOrgType = in.readString();
        this.registerCapital = in.readString();
        this.corporation = in.readString();
        this.limitDay = in.readString();
        this.limitType = in.readString();
        this.contactsId = in.readString();
        this.contactsName = in.readString();
        this.contactWay = in.readString();
        this.duties = in.readString();
        this.pGrade = in.readString();
        this.factorType = in.readString();
        this.source = in.readString();
    }

    /**
     * Redeclared so a parcel written by this class comes back as FactoringPushInfoBean with all 38
     * fields, not through the parent's CREATOR.
     */
    public static final Creator<FactoringPushInfoBean> CREATOR = new Creator<FactoringPushInfoBean>() {
        @Override
        public FactoringPushInfoBean createFromParcel(Parcel source) {
            return new FactoringPushInfoBean(source);
        }

        @Override
        public FactoringPushInfoBean[] newArray(int size) {
            // Returns an array of nulls for Parcel's typed-array reads.
            return new FactoringPushInfoBean[size];
        }
    };
}
