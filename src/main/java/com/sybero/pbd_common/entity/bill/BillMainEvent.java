/*
 * Bundles navigation choices for the bill screen: three ints, two booleans and five sub-selection
 * ints that default to -1. Callers fill it through setters before sending it. The parcel writer
 * and the Parcel constructor copy every field, so a receiver sees the same values, -1 included.
 */
package com.sybero.pbd_common.entity.bill;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Opens a tab of the bill main screen: position picks the tab, type and index the list inside it,
 * position1 to position5 the sub-selections (-1 when not chosen). It is posted on the EventBus and
 * also passed as a Parcelable extra.
 */
public class BillMainEvent implements Parcelable {

    /**
     * position, type and index default to 0, unlike the sub-selections.
     */
    private int position;
    private int type;
    private int index;
    private boolean choice;
    private boolean priceGuide;
    /**
     * Starting at -1 rather than 0 lets an event built without setters report every sub-selection
     * as unset, distinct from an explicit 0.
     */
    private int position1 = -1;
    private int position2 = -1;
    private int position3 = -1;
    private int position4 = -1;
    private int position5 = -1;

    public BillMainEvent() {
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * isChoice and getChoice both return the same field, so callers may use either name.
     */
    public boolean isChoice() {
        return choice;
    }

    public boolean getChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public boolean isPriceGuide() {
        return priceGuide;
    }

    public void setPriceGuide(boolean priceGuide) {
        this.priceGuide = priceGuide;
    }

    public int getPosition1() {
        return position1;
    }

    public void setPosition1(int position1) {
        this.position1 = position1;
    }

    public int getPosition2() {
        return position2;
    }

    public void setPosition2(int position2) {
        this.position2 = position2;
    }

    public int getPosition3() {
        return position3;
    }

    public void setPosition3(int position3) {
        this.position3 = position3;
    }

    public int getPosition4() {
        return position4;
    }

    public void setPosition4(int position4) {
        this.position4 = position4;
    }

    public int getPosition5() {
        return position5;
    }

    public void setPosition5(int position5) {
        this.position5 = position5;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads the fields back in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.position);
        dest.writeInt(this.type);
        dest.writeInt(this.index);
        // Each boolean is sent as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.choice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.priceGuide ? (byte) 1 : (byte) 0);
        // The five sub-selections follow the two booleans; the reader must consume both bytes
        // before reading position1.
        dest.writeInt(this.position1);
        dest.writeInt(this.position2);
        dest.writeInt(this.position3);
        dest.writeInt(this.position4);
        dest.writeInt(this.position5);
    }

    /**
     * Reads in the exact write order: three ints, two bytes, then five ints. A field added to only
     * one of the two methods shifts every later value.
     */
    protected BillMainEvent(Parcel in) {
        this.position = in.readInt();
        this.type = in.readInt();
        this.index = in.readInt();
        // Any nonzero byte reads as true, which matches the 1 the writer uses.
        this.choice = in.readByte() != 0;
        this.priceGuide = in.readByte() != 0;
        this.position1 = in.readInt();
        this.position2 = in.readInt();
        this.position3 = in.readInt();
        this.position4 = in.readInt();
        this.position5 = in.readInt();
    }

    /**
     * Android finds this field to rebuild events from parcels. newArray leaves every slot null.
     */
    public static final Creator<BillMainEvent> CREATOR = new Creator<BillMainEvent>() {
        @Override
        public BillMainEvent createFromParcel(Parcel source) {
            return new BillMainEvent(source);
        }

        @Override
        public BillMainEvent[] newArray(int size) {
            return new BillMainEvent[size];
        }
    };
}
