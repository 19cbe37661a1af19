/*
 * Extends the factoring application record with twelve more String fields covering the applying
 * company, its contact person, concentration limits and the push source, and keeps it Parcelable.
 * Serialization is layered: writeToParcel first lets the parent write its 26 fields, then appends
 * these 12. The Parcel constructor reads in the same layered order through super(in). This class's
 * own CREATOR rebuilds the full object from a Parcel that holds 38 strings in all.
 */
package com.dz.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FactoringPushInfoBean extends FactoringInfoBean {
    /**
     * 申请企业类型
     */
    private String applyOrgType;
    /**
     * 注册资本
     */
    private String registerCapital;
    /**
     * 法人代表
     */
    private String corporation;
    /**
     * 集中限制时间
     */
    private String limitDay;
    /**
     * 集中限制类型
     */
    private String limitType;
    /**
     * 申请企业联系人id
     */
    private String contactsId;
    /**
     * 申请企业联系人
     */
    private String contactsName;
    /**
     * 申请企业联系人联系方式
     */
    private String contactWay;
    /**
     * 申请企业联系人职务
     */
    private String duties;
    /**
     * 主体评级
     */
    private String pGrade;

    /**
     * 保理类型
     */
    private String factorType;

    /**
     * 推送来源组织机构
     */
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
     * Chains to the parent's no-argument constructor, so all 38 fields start null until set.
     */
    public FactoringPushInfoBean() {
        super();

    }

    @Override
    public int describeContents() {
        // Same result as the parent, because only strings are written and no file descriptors are
        // included.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first, because the Parcel constructor calls super(in) before it reads the
        // subclass fields. If the parent fields were written later, every read would land on the
        // wrong value.
        super.writeToParcel(dest, flags);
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
     * The read order is the 26-string parent block, then applyOrgType through source exactly as
     * written above. A field added to either class must be added at the matching position on both
     * the write and read sides.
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
     * Static fields are hidden, not overridden, so an object written by this class must be read
     * with this CREATOR. The parent's CREATOR would read only the first 26 strings and return a
     * plain FactoringInfoBean.
     */
    public static final Creator<FactoringPushInfoBean> CREATOR = new Creator<FactoringPushInfoBean>() {
        @Override
        public FactoringPushInfoBean createFromParcel(Parcel source) {
            return new FactoringPushInfoBean(source);
        }

        @Override
        public FactoringPushInfoBean[] newArray(int size) {
            return new FactoringPushInfoBean[size];
        }
    };
}
