package com.sybero.pbd_common.entity.bill;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the events that tell a business screen which page and filters to open. It carries no
 * data itself; subclasses add their fields and write them to the parcel.
 */
public class BaseGoEvent implements Parcelable {

    public BaseGoEvent() {
    }

    protected BaseGoEvent(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<BaseGoEvent> CREATOR = new Creator<BaseGoEvent>() {
        @Override
        public BaseGoEvent createFromParcel(Parcel source) {
            return new BaseGoEvent(source);
        }

        @Override
        public BaseGoEvent[] newArray(int size) {
            return new BaseGoEvent[size];
        }
    };
}
