/*
 * Carries one data product as public fields and lets Android pass it between components inside a
 * Parcel. writeToParcel flattens the fields, the protected Parcel constructor reads them back in
 * the same sequence, and CREATOR is the hook Android calls to run that constructor.
 */
package com.sybero.pbd.entity.vip;

import android.os.Parcel;
import android.os.Parcelable;

public class VipDataProductLeafBean implements Parcelable {
    /**
     * Android looks up this public static field by name to rebuild instances; createFromParcel
     * hands the parcel to the protected constructor and newArray allocates a typed array.
     */
    public static final Creator<VipDataProductLeafBean> CREATOR = new Creator<VipDataProductLeafBean>() {
        @Override
        public VipDataProductLeafBean createFromParcel(Parcel in) {
            return new VipDataProductLeafBean(in);
        }

        @Override
        public VipDataProductLeafBean[] newArray(int size) {
            return new VipDataProductLeafBean[size];
        }
    };

    public String dataGoodsNo;
    public String dataCategory;
    public String dataCategoryName;
    public String isVip;
    public int vipPrice;
    public int dataTypeVal;
    public int originalPrice;
    public int dataType;
    public String dataTypeName;
    public String varityNo;
    public String discountRate;
    public String expireDate;

    public VipDataProductLeafBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dataGoodsNo);
        dest.writeString(this.dataCategory);
        dest.writeString(this.dataCategoryName);
        dest.writeString(this.isVip);
        dest.writeInt(this.vipPrice);
        dest.writeInt(this.dataTypeVal);
        dest.writeInt(this.originalPrice);
        dest.writeInt(this.dataType);
        dest.writeString(this.dataTypeName);
        dest.writeString(this.varityNo);
        dest.writeString(this.discountRate);
        dest.writeString(this.expireDate);
    }

    /**
     * Reads must mirror writeToParcel exactly, since a Parcel carries no field names; reading one
     * value out of place shifts every later field.
     */
    protected VipDataProductLeafBean(Parcel in) {
        this.dataGoodsNo = in.readString();
        this.dataCategory = in.readString();
        this.dataCategoryName = in.readString();
        this.isVip = in.readString();
        this.vipPrice = in.readInt();
        this.dataTypeVal = in.readInt();
        this.originalPrice = in.readInt();
        this.dataType = in.readInt();
        this.dataTypeName = in.readString();
        this.varityNo = in.readString();
        this.discountRate = in.readString();
        this.expireDate = in.readString();
    }
}
