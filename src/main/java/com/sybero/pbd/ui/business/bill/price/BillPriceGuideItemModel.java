/*
 * Holds the choices made on one bill price guide page (bill type, medium, discount type, date and
 * limit) and lets them travel between Android components as a Parcel or be copied by clone. The
 * three ints default to 0 and the two strings to null. Only those five values go through the
 * parcel, so the attached fragment is lost on that path, while clone keeps the same fragment
 * reference because it copies fields shallowly.
 */
package com.sybero.pbd.ui.business.bill.price;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.sybero.pbd.utils.CommonUtils;

public class BillPriceGuideItemModel implements Parcelable, Cloneable {
    // 页面对应的fragment
    private Fragment currentFragment;

    // 票据类型
    private int billType = 0;

    // 媒介类型
    private int billMedia = 0;

    // 贴现类型
    private int billDiscount = 0;

    private String billDate;

    private String billLimit;


    public BillPriceGuideItemModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (three ints, then two strings);
     * changing one side without the other shifts every later value.
     */
    protected BillPriceGuideItemModel(Parcel in) {
        billType = in.readInt();
        billMedia = in.readInt();
        billDiscount = in.readInt();
        billDate = in.readString();
        billLimit = in.readString();
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public void setCurrentFragment(Fragment currentFragment) {
        this.currentFragment = currentFragment;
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

    public int getBillDiscount() {
        return billDiscount;
    }

    public void setBillDiscount(int billDiscount) {
        this.billDiscount = billDiscount;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getBillLimit() {
        return billLimit;
    }

    public void setBillLimit(String billLimit) {
        this.billLimit = billLimit;
    }

    public static final Creator<BillPriceGuideItemModel> CREATOR = new Creator<BillPriceGuideItemModel>() {
        @Override
        public BillPriceGuideItemModel createFromParcel(Parcel in) {
            return new BillPriceGuideItemModel(in);
        }

        @Override
        public BillPriceGuideItemModel[] newArray(int size) {
            return new BillPriceGuideItemModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(billType);
        dest.writeInt(billMedia);
        dest.writeInt(billDiscount);
        dest.writeString(billDate);
        dest.writeString(billLimit);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies each field shallowly, so the copy shares the fragment and string
        // references with the original.
        return (BillPriceGuideItemModel) super.clone();
    }

    @Override
    public String toString() {
        // Joins the five values with underscores; for type 1, medium 2 and discount 0 it starts
        // "1_2_0_", then the date and limit as CommonUtils.formatNull returns them.
        return billType +"_"+ billMedia +"_"+ billDiscount +"_"+ CommonUtils.formatNull(billDate)
                +"_"+ CommonUtils.formatNull(billLimit);
    }
}
