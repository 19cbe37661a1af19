/*
 * Holds one pushed quote event, parsed by Gson from keys F1 to F22 and passed between Android
 * components as a Parcelable. The code field marks what kind of event the push is, and the
 * remaining fields describe the quote it concerns. All values are Strings, and writing and reading
 * the Parcel follow one fixed field order that must stay in step.
 */
package com.sybero.capital.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CapitalPushInfoBean implements Parcelable{

    @SerializedName("F1")
    public String id;              //唯一id
    @SerializedName("F2")
    public String inputType;        //录入类型：0为价格，1为利率差
    /**
     * Kept as a String; nothing here checks it against the listed codes, so any value from the
     * server is stored and parcelled unchanged.
     */
    @SerializedName("F3")
    public String code;             //请求码：（1我方撤单，2我方匹配，3他方撤单，4他方匹配，5匹配开始，6匹配结束，7全文推送，8清除所有数据，9清除批次）
    @SerializedName("F4")
    public String capitalType;     //业务类型：1.拆入,2.拆出,3.质押式回购,4.买断式回购,5.同业存单
    @SerializedName("F5")
    public String currency;        //币种
    @SerializedName("F6")
    public String frequency;       //期限
    @SerializedName("F7")
    public String price;           //价格
    @SerializedName("F8")
    public String amount;          //量（万元）
    @SerializedName("F9")
    public String orgName;             //机构名
    @SerializedName("F10")
    public String trader;              //交易员
    @SerializedName("F11")
    public String broker;              //经纪人
    @SerializedName("F12")
    public String direction;           //方向：0为买入，1为卖出
    @SerializedName("F13")
    public String pledged;             //是否为押品（0为否，1为是）
    @SerializedName("F14")
    public String startTime;           //起息时间
    @SerializedName("F15")
    public String endTime;             //计息时间（有效截止时间）
    @SerializedName("F16")
    public String fuzzyOrgName;        //机构模糊名称
    @SerializedName("F17")
    public String velocity;            //流速
    @SerializedName("F18")
    public String traderPhone;         //交易员电话
    @SerializedName("F19")
    public String remarks;             //备注
    @SerializedName("F20")
    public String quoteId;             //报价ID字段F1相同
    @SerializedName("F21")
    public String quoteTime;           //报价时间
    @SerializedName("F22")
    public String brokerPhone;         //经纪人电话


    /**
     * Public no-arg constructor for empty instances, such as those Gson fills; every field starts
     * null.
     */
    public CapitalPushInfoBean() {
    }


    /**
     * Nothing written here is a file descriptor, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 22 fields in declaration order, id first and brokerPhone last; null fields are
     * written as null markers and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.inputType);
        dest.writeString(this.code);
        dest.writeString(this.capitalType);
        dest.writeString(this.currency);
        dest.writeString(this.frequency);
        dest.writeString(this.price);
        dest.writeString(this.amount);
        dest.writeString(this.orgName);
        dest.writeString(this.trader);
        dest.writeString(this.broker);
        dest.writeString(this.direction);
        dest.writeString(this.pledged);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.fuzzyOrgName);
        dest.writeString(this.velocity);
        dest.writeString(this.traderPhone);
        dest.writeString(this.remarks);
        dest.writeString(this.quoteId);
        dest.writeString(this.quoteTime);
        dest.writeString(this.brokerPhone);
    }

    /**
     * Reads in the same order writeToParcel wrote, so a field added to only one of the two methods
     * shifts every later value, e.g. code would receive capitalType's value if inputType's read
     * were removed.
     */
    protected CapitalPushInfoBean(Parcel in) {
        this.id = in.readString();
        this.inputType = in.readString();
        this.code = in.readString();
        this.capitalType = in.readString();
        this.currency = in.readString();
        this.frequency = in.readString();
        this.price = in.readString();
        this.amount = in.readString();
        this.orgName = in.readString();
        this.trader = in.readString();
        this.broker = in.readString();
        this.direction = in.readString();
        this.pledged = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.fuzzyOrgName = in.readString();
        this.velocity = in.readString();
        this.traderPhone = in.readString();
        this.remarks = in.readString();
        this.quoteId = in.readString();
        this.quoteTime = in.readString();
        this.brokerPhone = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR; createFromParcel delegates to the
     * Parcel constructor and newArray allocates a typed array of nulls.
     */
    public static final Creator<CapitalPushInfoBean> CREATOR = new Creator<CapitalPushInfoBean>() {
        @Override
        public CapitalPushInfoBean createFromParcel(Parcel source) {
            return new CapitalPushInfoBean(source);
        }

        @Override
        public CapitalPushInfoBean[] newArray(int size) {
            return new CapitalPushInfoBean[size];
        }
    };
}
