/*
 * Adds the corporate and orgType strings to the shared credit bean and carries them through
 * Android Parcels. The base class writes and reads its own fields before these two are appended
 * and read back in the same order.
 */
package com.dz.credit.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dz.base.bean.CreditBaseBean;

/**
 * 授信大厅
 */
public class CreditHallBean extends CreditBaseBean implements Parcelable {

    private String corporate;  // 机构法人
    private String orgType;   // 机构类型

    public String getCorporate() {
        return corporate;
    }

    public void setCorporate(String corporate) {
        this.corporate = corporate;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public CreditHallBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.corporate);
        dest.writeString(this.orgType);
    }

    /**
     * Reads corporate and then orgType after the base fields, mirroring writeToParcel. Swapping
     * the two reads would silently put each value into the other field.
     */
    protected CreditHallBean(Parcel in) {
        super(in);
        this.corporate = in.readString();
        this.orgType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CreditHallBean> CREATOR = new Creator<CreditHallBean>() {
        @Override
        public CreditHallBean createFromParcel(Parcel source) {
            return new CreditHallBean(source);
        }

        @Override
        public CreditHallBean[] newArray(int size) {
            return new CreditHallBean[size];
        }
    };
}
