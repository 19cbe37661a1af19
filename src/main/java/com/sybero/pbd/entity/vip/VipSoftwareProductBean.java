/*
 * Carries one software product, with an original price and three discount rate and discount price
 * pairs, and lets Android move it through a Parcel.
 */
package com.sybero.pbd.entity.vip;

import android.os.Parcel;
import android.os.Parcelable;

public class VipSoftwareProductBean implements Parcelable {
    public String productNo;
    public String productName;
    public int originalPrice;
    public double discountRate1;
    public double discountRate2;
    public double discountRate3;
    public int discountPrice1;
    public int discountPrice2;
    public int discountPrice3;
    public String productType;
    public String isValid;

    /**
     * Android finds this field by name when unparcelling; createFromParcel delegates to the
     * protected constructor and newArray allocates a typed array.
     */
    public static final Creator<VipSoftwareProductBean> CREATOR = new Creator<VipSoftwareProductBean>() {
        @Override
        public VipSoftwareProductBean createFromParcel(Parcel in) {
            return new VipSoftwareProductBean(in);
        }

        @Override
        public VipSoftwareProductBean[] newArray(int size) {
            return new VipSoftwareProductBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productNo);
        dest.writeString(this.productName);
        dest.writeInt(this.originalPrice);
        dest.writeDouble(this.discountRate1);
        dest.writeDouble(this.discountRate2);
        dest.writeDouble(this.discountRate3);
        dest.writeInt(this.discountPrice1);
        dest.writeInt(this.discountPrice2);
        dest.writeInt(this.discountPrice3);
        dest.writeString(this.productType);
        dest.writeString(this.isValid);
    }

    /**
     * Leaves strings null and numbers zero; callers fill the public fields directly.
     */
    public VipSoftwareProductBean() {
    }

    protected VipSoftwareProductBean(Parcel in) {
        this.productNo = in.readString();
        this.productName = in.readString();
        this.originalPrice = in.readInt();
        this.discountRate1 = in.readDouble();
        this.discountRate2 = in.readDouble();
        this.discountRate3 = in.readDouble();
        this.discountPrice1 = in.readInt();
        this.discountPrice2 = in.readInt();
        this.discountPrice3 = in.readInt();
        this.productType = in.readString();
        this.isValid = in.readString();
    }
}
