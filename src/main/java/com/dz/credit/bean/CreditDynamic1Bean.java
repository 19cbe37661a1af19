/*
 * Extends the shared credit bean with one extra text field, applysource, and carries it across
 * Android Parcels. The base class writes and reads its own fields first, then this class appends
 * applysource, and CREATOR rebuilds instances in that same order.
 */
package com.dz.credit.bean;

import android.os.Parcel;

import com.dz.base.bean.CreditBaseBean;

public class CreditDynamic1Bean extends CreditBaseBean {

    private String applysource;

    public String getApplysource() {
        return applysource;
    }

    public void setApplysource(String applysource) {
        this.applysource = applysource;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(applysource);
    }

    public CreditDynamic1Bean() {
    }

    /**
     * Must read in the same order writeToParcel wrote: the base fields through super(in), then
     * applysource.
     */
    protected CreditDynamic1Bean(Parcel in) {
        super(in);
        applysource = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CreditDynamic1Bean> CREATOR = new Creator<CreditDynamic1Bean>() {
        @Override
        public CreditDynamic1Bean createFromParcel(Parcel source) {
            return new CreditDynamic1Bean(source);
        }

        @Override
        public CreditDynamic1Bean[] newArray(int size) {
            return new CreditDynamic1Bean[size];
        }
    };
}
