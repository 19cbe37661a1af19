/*
 * Carries six string fields of a bill (amount, publisher, limit, type, medium and rate) and makes
 * them Parcelable so an instance can travel in an Intent or Bundle. Values go in through the
 * no-argument constructor, the setters or direct field access. writeToParcel flattens them, and
 * CREATOR rebuilds an instance through the protected Parcel constructor, which reads them back in
 * the same order.
 */
package com.sybero.pbd.ui.business.bill.common;

import android.os.Parcel;
import android.os.Parcelable;

public class BillBussActBean implements Parcelable{

    public BillBussActBean(){}

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getBillMedia() {
        return billMedia;
    }

    public void setBillMedia(String billMedia) {
        this.billMedia = billMedia;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getBillRate() {
        return billRate;
    }

    public void setBillRate(String billRate) {
        this.billRate = billRate;
    }

    /**
     * The fields are public, so callers may skip the getters and setters; any of them may be null,
     * and writeString and readString carry a null through.
     */
    public String amt;
    public String publisher;
    public String limit;
    public String billType;
    public String billMedia;
    public String billRate;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor exactly; swapping
        // two lines would put one field's value into another.
        dest.writeString(this.amt);
        dest.writeString(this.publisher);
        dest.writeString(this.limit);
        dest.writeString(this.billType);
        dest.writeString(this.billMedia);
        dest.writeString(this.billRate);
    }

    protected BillBussActBean(Parcel in) {
        this.amt = in.readString();
        this.publisher = in.readString();
        this.limit = in.readString();
        this.billType = in.readString();
        this.billMedia = in.readString();
        this.billRate = in.readString();
    }

    /**
     * Parcel unmarshalling looks up this static field by name; newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<BillBussActBean> CREATOR = new Creator<BillBussActBean>() {
        @Override
        public BillBussActBean createFromParcel(Parcel source) {
            return new BillBussActBean(source);
        }

        @Override
        public BillBussActBean[] newArray(int size) {
            return new BillBussActBean[size];
        }
    };
}
