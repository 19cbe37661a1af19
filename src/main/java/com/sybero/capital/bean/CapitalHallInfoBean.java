/*
 * Holds one quote shown in the trading hall, parsed by Gson from keys F1 to F38 and passed between
 * Android components as a Parcelable. It carries no logic of its own: callers read the public
 * fields directly, and the only behaviour is writing all 38 fields to a Parcel and reading them
 * back in the same order through CREATOR. Every value is kept as a String, including codes,
 * amounts, prices and times, so any numeric or flag check is left to the caller.
 */
package com.sybero.capital.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CapitalHallInfoBean implements Parcelable{
    @SerializedName("F1")
    public String id;                  //唯一id(不去重)
    @SerializedName("F2")
    public String domainId;            //唯一id(去重)
    @SerializedName("F3")
    public String inputType;           //录入类型：0为价格，1为利率差
    @SerializedName("F4")
    public String quoteTime;           //报价时间（2016/08/22 09:08:42）
    @SerializedName("F5")
    public String online;              //是否是线上报价：0为线上报价，1为线下报价
    @SerializedName("F6")
    public String productCode;         //产品代码
    @SerializedName("F7")
    public String capitalType;         //业务类型：1.拆入,2.拆出,3.质押式回购,4.买断式回购,5.同业存单
    @SerializedName("F8")
    public String currency;            //币种
    @SerializedName("F9")
    public String frequency;           //期限
    /**
     * Stored independently of frequency; nothing in this class derives one from the other or keeps
     * them in step.
     */
    @SerializedName("F10")
    public String frequencyDays;       //期限天数（冗余字段）
    @SerializedName("F11")
    public String price;               //价格
    /**
     * calPrice and calAmount are separate strings beside price and amount; nothing here computes
     * them, so each must come from the JSON or stays null.
     */
    @SerializedName("F12")
    public String calPrice;            //calprice
    @SerializedName("F13")
    public String amount;              //量（万元）
    @SerializedName("F14")
    public String calAmount;           //calamount
    @SerializedName("F15")
    public String orgId;               //机构ID
    @SerializedName("F16")
    public String orgName;             //机构名
    @SerializedName("F17")
    public String traderId;            //交易员id
    @SerializedName("F18")
    public String trader;              //交易员
    @SerializedName("F19")
    public String brokerId;            //经纪人ID
    @SerializedName("F20")
    public String broker;              //经纪人
    /**
     * In this record 0 and 1 label the quote's own direction, a different encoding from the
     * dynamic break records, whose getters treat direction "0" as selecting the sell-side fields.
     */
    @SerializedName("F21")
    public String direction;           //方向：0为买入，1为卖出
    /**
     * Only stored; moves between these status codes are not checked here, so any value from the
     * server is kept and parcelled unchanged.
     */
    @SerializedName("F22")
    public String status;              //状态：0.生效中,7.匹配中,8.已清算,9.已撤销
    @SerializedName("F23")
    public String remarks;             //备注
    @SerializedName("F24")
    public String orgType;             //机构类型
    @SerializedName("F25")
    public String rivalRang;           //对手方级别
    @SerializedName("F26")
    public String pledged;             //是否为押品（0为否，1为是）
    @SerializedName("F27")
    public String startTime;           //起息时间
    @SerializedName("F28")
    public String endTime;             //计息时间（有效截止时间）
    @SerializedName("F29")
    public String revokeReason;        //撤销原因
    @SerializedName("F30")
    public String revokeTime;          //撤销时间
    @SerializedName("F31")
    public String operator;            //撤销人ID
    @SerializedName("F32")
    public String weighted;            //是否按天计息：0为不计息，1为计息
    @SerializedName("F33")
    public String leftAmount;          //剩余量
    @SerializedName("F34")
    public String velocity;            //流速
    @SerializedName("F35")
    public String traderPhone;         //交易员电话
    @SerializedName("F36")
    public String strategyId;          //报价策略ID
    @SerializedName("F37")
    public String days;                //最大可承兑天数(3M票据)
    @SerializedName("F38")
    public String fuzzyOrgName;        //机构模糊名称

    /**
     * Public no-arg constructor for empty instances, such as those Gson fills; every field starts
     * null.
     */
    public CapitalHallInfoBean() {
    }

    /**
     * Nothing written here is a file descriptor, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 38 fields in declaration order, id first and fuzzyOrgName last; a new field must
     * be added here and in the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.domainId);
        dest.writeString(this.inputType);
        dest.writeString(this.quoteTime);
        dest.writeString(this.online);
        dest.writeString(this.productCode);
        dest.writeString(this.capitalType);
        dest.writeString(this.currency);
        dest.writeString(this.frequency);
        dest.writeString(this.frequencyDays);
        dest.writeString(this.price);
        dest.writeString(this.calPrice);
        dest.writeString(this.amount);
        dest.writeString(this.calAmount);
        dest.writeString(this.orgId);
        dest.writeString(this.orgName);
        dest.writeString(this.traderId);
        dest.writeString(this.trader);
        dest.writeString(this.brokerId);
        dest.writeString(this.broker);
        dest.writeString(this.direction);
        dest.writeString(this.status);
        dest.writeString(this.remarks);
        dest.writeString(this.orgType);
        dest.writeString(this.rivalRang);
        dest.writeString(this.pledged);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.revokeReason);
        dest.writeString(this.revokeTime);
        dest.writeString(this.operator);
        dest.writeString(this.weighted);
        dest.writeString(this.leftAmount);
        dest.writeString(this.velocity);
        dest.writeString(this.traderPhone);
        dest.writeString(this.strategyId);
        dest.writeString(this.days);
        dest.writeString(this.fuzzyOrgName);
    }

    /**
     * Reads in the same order as writeToParcel; if the read of domainId were dropped, inputType
     * would receive domainId's value, quoteTime would receive inputType's, and every later field
     * would shift by one.
     */
    protected CapitalHallInfoBean(Parcel in) {
        this.id = in.readString();
        this.domainId = in.readString();
        this.inputType = in.readString();
        this.quoteTime = in.readString();
        this.online = in.readString();
        this.productCode = in.readString();
        this.capitalType = in.readString();
        this.currency = in.readString();
        this.frequency = in.readString();
        this.frequencyDays = in.readString();
        this.price = in.readString();
        this.calPrice = in.readString();
        this.amount = in.readString();
        this.calAmount = in.readString();
        this.orgId = in.readString();
        this.orgName = in.readString();
        this.traderId = in.readString();
        this.trader = in.readString();
        this.brokerId = in.readString();
        this.broker = in.readString();
        this.direction = in.readString();
        this.status = in.readString();
        this.remarks = in.readString();
        this.orgType = in.readString();
        this.rivalRang = in.readString();
        this.pledged = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.revokeReason = in.readString();
        this.revokeTime = in.readString();
        this.operator = in.readString();
        this.weighted = in.readString();
        this.leftAmount = in.readString();
        this.velocity = in.readString();
        this.traderPhone = in.readString();
        this.strategyId = in.readString();
        this.days = in.readString();
        this.fuzzyOrgName = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR; createFromParcel delegates to the
     * Parcel constructor and newArray allocates a typed array of nulls.
     */
    public static final Creator<CapitalHallInfoBean> CREATOR = new Creator<CapitalHallInfoBean>() {
        @Override
        public CapitalHallInfoBean createFromParcel(Parcel source) {
            return new CapitalHallInfoBean(source);
        }

        @Override
        public CapitalHallInfoBean[] newArray(int size) {
            return new CapitalHallInfoBean[size];
        }
    };
}
