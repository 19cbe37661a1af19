/*
 * Holds four integer codes and nine string values describing a bill-hall item, plus an in-memory
 * Fragment reference. It carries the codes and strings between Android components through a
 * Parcel, with the constructor reading them in the order writeToParcel writes them. It can also
 * copy itself through clone and render an underscore-joined string of most of its values.
 */
package com.sybero.pbd.ui.business.bill.hall;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.sybero.pbd.utils.CommonUtils;

/**
 * Implementing Cloneable is what lets super.clone succeed; without it Object.clone throws
 * CloneNotSupportedException.
 */
public class BillHallItemModel implements Parcelable, Cloneable {

    /**
     * The integer fields start at 0, so a new instance parcels and prints zeros for them until the
     * setters run.
     */
    private int billKind = 0;
    private int billType = 0;
    private int billMedia = 0;
    private int direction = 0;
    //发布机构名称
    private String publisher;
    private int billDiscount = 0;
    private int billUserType = 0;
    //总限额
    private String limit;
    private String yapiao;
    private String credit;
    //区域ID
    private String areaId;

    private String creditCode;
    //发布机构id
    private String publisherCode;

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public void setCurrentFragment(Fragment currentFragment) {
        this.currentFragment = currentFragment;
    }

    /**
     * Only this object holds the fragment. writeToParcel doesn't write it, so an instance rebuilt
     * from a Parcel has it null, and clone shares the same Fragment instance.
     */
    private Fragment currentFragment;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public int getBillKind() {
        return billKind;
    }

    public void setBillKind(int billKind) {
        this.billKind = billKind;
    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public int getBillMedia() {
        return billMedia;
    }

    public void setBillMedia(int billMedia) {
        this.billMedia = billMedia;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public int getBillDiscount() {
        return billDiscount;
    }

    public void setBillDiscount(int billDiscount) {
        this.billDiscount = billDiscount;
    }

    public int getBillUserType() {
        return billUserType;
    }

    public void setBillUserType(int billUserType) {
        this.billUserType = billUserType;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getYapiao() {
        return yapiao;
    }

    public void setYapiao(String yapiao) {
        this.yapiao = yapiao;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getPublisherCode() {
        return publisherCode;
    }

    public void setPublisherCode(String publisherCode) {
        this.publisherCode = publisherCode;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public BillHallItemModel() {
    }

    /**
     * Reads must follow writeToParcel's order exactly. Here publisherCode follows publisher and
     * comes before billDiscount, unlike the field declaration order. Moving any read or write on
     * one side alone shifts every later value into the wrong field.
     */
    protected BillHallItemModel(Parcel in) {
        billKind = in.readInt();
        billType = in.readInt();
        billMedia = in.readInt();
        direction = in.readInt();
        publisher = in.readString();
        publisherCode = in.readString();
        billDiscount = in.readInt();
        billUserType = in.readInt();
        limit = in.readString();
        yapiao = in.readString();
        credit = in.readString();
        creditCode = in.readString();
        areaId = in.readString();
    }

    public static final Creator<BillHallItemModel> CREATOR = new Creator<BillHallItemModel>() {
        @Override
        public BillHallItemModel createFromParcel(Parcel in) {
            return new BillHallItemModel(in);
        }

        @Override
        public BillHallItemModel[] newArray(int size) {
            return new BillHallItemModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(billKind);
        dest.writeInt(billType);
        dest.writeInt(billMedia);
        dest.writeInt(direction);
        dest.writeString(publisher);
        dest.writeString(publisherCode);
        dest.writeInt(billDiscount);
        dest.writeInt(billUserType);
        dest.writeString(limit);
        dest.writeString(yapiao);
        dest.writeString(credit);
        dest.writeString(creditCode);
        dest.writeString(areaId);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies each field's value, so the strings and the fragment are shared with
        // the original, not duplicated.
        return super.clone();
    }

    @Override
    public String toString() {
        // Joins eleven values with underscores in this order: kind, type, media, direction,
        // publisher, credit, discount, user type, limit, yapiao, area. publisherCode, creditCode
        // and the fragment are left out, so two instances that differ only in those give the same
        // string. With the four leading ints at their default 0, the result starts with
        // "0_0_0_0_".
        return
                billKind + "_"
                        + billType + "_"
                        + billMedia + "_"
                        + direction + "_"
                        + CommonUtils.formatNull(publisher) + "_"
                        + CommonUtils.formatNull(credit) + "_"
                        + billDiscount + "_"
                        + billUserType + "_"
                        + CommonUtils.formatNull(limit) + "_"
                        + CommonUtils.formatNull(yapiao) + "_"
                        + CommonUtils.formatNull(areaId);
    }
}
