/*
 * Navigation message carrying a target page index and six optional sub-selection codes, and it can
 * be flattened into an Android Parcel and rebuilt. The public constructor sets only the index, and
 * the other six codes start at -1 until setters fill them. writeToParcel and the Parcel
 * constructor must handle the seven ints in the same order.
 */
package com.sybero.pbd.entity.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.sybero.pbd_common.entity.bill.BaseGoEvent;

public class FncGoEvent extends BaseGoEvent implements Parcelable{

    private int index;//跳转页面0-信贷，1-推票，2-客户，3-查询，4-客户经理资讯页
    private int currentPTitleCenter = -1;//跳转票据页面时，中间的title 0-默认一级首页，1-正常一级页面，2-推票页面，3-待处理页面，4-我要找客
    private int currentPTitleLeft = -1;//跳转票据页面时，左侧的topbutton 0-背书 1-保兑 2-贴现 3-质押 4-债权 5-现金
    private int currentP1 = -1;//跳转票据页面时，一级页面的p1按钮啊
    private int currentP2 = -1;//跳转票据页面时，一级页面的p2按钮啊
    private int currentP3 = -1;//跳转票据页面时，一级页面的p3按钮啊
    private int currentP4 = -1;//跳转票据页面时，一级页面的p4按钮啊

    /**
     * For example, new FncGoEvent(2) gives index 2, with all six other codes still -1.
     */
    public FncGoEvent(int index) {
        this.index = index;
    }

    /**
     * Reads the seven ints in exactly the order writeToParcel writes them. Changing one side alone
     * would shift every later value into the wrong field.
     */
    protected FncGoEvent(Parcel in) {
        index = in.readInt();
        currentPTitleCenter = in.readInt();
        currentPTitleLeft = in.readInt();
        currentP1 = in.readInt();
        currentP2 = in.readInt();
        currentP3 = in.readInt();
        currentP4 = in.readInt();
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getCurrentPTitleCenter() {
        return currentPTitleCenter;
    }

    public void setCurrentPTitleCenter(int currentPTitleCenter) {
        this.currentPTitleCenter = currentPTitleCenter;
    }

    public int getCurrentPTitleLeft() {
        return currentPTitleLeft;
    }

    public void setCurrentPTitleLeft(int currentPTitleLeft) {
        this.currentPTitleLeft = currentPTitleLeft;
    }

    public int getCurrentP1() {
        return currentP1;
    }

    public void setCurrentP1(int currentP1) {
        this.currentP1 = currentP1;
    }

    public int getCurrentP2() {
        return currentP2;
    }

    public void setCurrentP2(int currentP2) {
        this.currentP2 = currentP2;
    }

    public int getCurrentP3() {
        return currentP3;
    }

    public void setCurrentP3(int currentP3) {
        this.currentP3 = currentP3;
    }

    public int getCurrentP4() {
        return currentP4;
    }

    public void setCurrentP4(int currentP4) {
        this.currentP4 = currentP4;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeInt(currentPTitleCenter);
        dest.writeInt(currentPTitleLeft);
        dest.writeInt(currentP1);
        dest.writeInt(currentP2);
        dest.writeInt(currentP3);
        dest.writeInt(currentP4);
    }

    /**
     * Returning 0 reports that the parcel holds no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * The platform looks up this static field to rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<FncGoEvent> CREATOR = new Creator<FncGoEvent>() {
        @Override
        public FncGoEvent createFromParcel(Parcel in) {
            return new FncGoEvent(in);
        }

        @Override
        public FncGoEvent[] newArray(int size) {
            return new FncGoEvent[size];
        }
    };
}
