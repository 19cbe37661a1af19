/*
 * Holds one client-side quote record that was settled or cancelled, filled by Gson from keys F1 to
 * F30 (F27 is not used) and moved between Android components as a Parcelable. It answers the same
 * BaseCapitalDynamicBean getters as the broker record, but here the counterparty is a single rival
 * party, so the org, trader and broker getters return rival fields directly with no direction
 * test. Quote date and quote time are kept apart: getTradeTime reports quoteDate and getQuoteTime
 * reports quoteTime. writeToParcel and the Parcel constructor share one fixed field order that
 * must stay in step.
 */
package com.sybero.capital.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CapitalDynamicClientBreakConstractBean implements Parcelable, BaseCapitalDynamicBean {

    /**
     * Unlike the broker record, the unique id sits at key F1 and is the first value parcelled.
     */
    @SerializedName("F1")
    public String id;              //唯一ID
    @SerializedName("F2")
    public String quoteDate;        //报价日期（2016/12/04）
    @SerializedName("F3")
    public String currency;         //币种
    @SerializedName("F4")
    public String frequency;        //期限
    @SerializedName("F5")
    public String inputType;        //录入方式（0：价格；1：利率差）
    @SerializedName("F6")
    public String price;           //价格
    @SerializedName("F7")
    public String amount;          //剩余量（万元）
    @SerializedName("F8")
    public String startTime;          //期限（xxd）
    @SerializedName("F9")
    public String endTime;         //有效截止时间
    @SerializedName("F10")
    public String pledged;         //是否押品（0：非押品；1：押品）
    @SerializedName("F11")
    public String weighted;        //是否按天计息（0：不记息；1：计息）
    @SerializedName("F12")
    public String remarks;         //备注
    @SerializedName("F13")
    public String velocity;       //流速
    /**
     * The matched fields F14 to F17 are parsed and parcelled, but no getter in this class returns
     * them, so callers reach them only through the public fields.
     */
    @SerializedName("F14")
    public String matchedInputType;       //匹配录入方式（0：价格；1：利率差）
    @SerializedName("F15")
    public String matchedPrice;    //匹配价格
    @SerializedName("F16")
    public String matchedAmount;   //匹配量（万元）
    @SerializedName("F17")
    public String matchedPledged;  //匹配是否押品（0：非押品；1：押品）
    @SerializedName("F18")
    public String rivalOrgName;        //对手方机构
    @SerializedName("F19")
    public String rivalTrader;         //对手方交易员
    @SerializedName("F20")
    public String rivalTraderPhone;    //对手方交易员电话
    @SerializedName("F21")
    public String reason;          //清算/取消原因
    @SerializedName("F22")
    public String quoteTime;       //报价时间
    /**
     * Stored and parcelled, but here no getter branches on it, since only rival fields exist to
     * choose from.
     */
    @SerializedName("F23")
    public String direction;        //运营视角方向（0：卖方；1：买方）当前的左边是买方，右边是卖方
    @SerializedName("F24")
    public String operateTime;      //操作时间（精确到秒）
    @SerializedName("F25")
    public String capitalType;      //业务类型（1：拆入，2：拆出，3：质押式回购，4：买断式回购，5：同业存单）
    @SerializedName("F26")
    public String leftAmount;       //剩余量（万元）
    @SerializedName("F28")
    public String status;          //状态（0：匹配成功；8：清算；9：撤销）
    @SerializedName("F29")
    public String rivalBrokerPhone; //对手方经纪人电话
    @SerializedName("F30")
    public String rivalBroker;      //对手方经纪人

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getDirection() {
        return direction;
    }

    @Override
    public String getFrequency() {
        return frequency;
    }

    /**
     * Returns amount from key F7, while getLeftAmount returns leftAmount from key F26; the two are
     * separate keys and nothing here copies one into the other.
     */
    @Override
    public String getAmount() {
        return amount;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public String getInputType() {
        return inputType;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public String getCapitalType() {
        return capitalType;
    }

    /**
     * Returns the counterparty's organisation whatever direction holds, unlike the broker record's
     * side test.
     */
    @Override
    public String getOrgName() {
        return rivalOrgName;
    }

    /**
     * Returns the date field quoteDate (F2) rather than quoteTime (F22), so the trade-time slot
     * and the quote-time slot can show different values.
     */
    @Override
    public String getTradeTime() {
        return quoteDate;
    }

    @Override
    public String getEndTime() {
        return endTime;
    }

    @Override
    public String getTrader() {
        return rivalTrader;
    }

    @Override
    public String getTraderPhone() {
        return rivalTraderPhone;
    }

    @Override
    public String getVelocity() {
        return velocity;
    }

    @Override
    public String getBroker() {
        return rivalBroker;
    }

    @Override
    public String getBrokerPhone() {
        return rivalBrokerPhone;
    }

    @Override
    public String getPledged() {
        return pledged;
    }


    /**
     * Unlike the broker record, this class has a remarks field and returns it as stored.
     */
    @Override
    public String getRemarks() {
        return remarks;
    }

    @Override
    public String getQuoteTime() {
        return quoteTime;
    }

    @Override
    public String getLeftAmount() {
        return leftAmount;
    }

    /**
     * No backing field exists for signal, initial direction, revoke time or break time, so these
     * four getters return null.
     */
    @Override
    public String getSignal() {
        return null;
    }

    @Override
    public String getInitialDirection() {
        return null;
    }

    @Override
    public String getRevokeTime() {
        return null;
    }

    @Override
    public String getBreakConstractTime() {
        return null;
    }

    @Override
    public String getReason() {
        return reason;
    }

    /**
     * Public no-arg constructor for empty instances, such as those Gson fills; every field starts
     * null.
     */
    public CapitalDynamicClientBreakConstractBean() {
    }

    /**
     * Nothing written here is a file descriptor, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 29 fields in declaration order, id first and rivalBroker last; a null field is
     * written as a null marker and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.quoteDate);
        dest.writeString(this.currency);
        dest.writeString(this.frequency);
        dest.writeString(this.inputType);
        dest.writeString(this.price);
        dest.writeString(this.amount);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.pledged);
        dest.writeString(this.weighted);
        dest.writeString(this.remarks);
        dest.writeString(this.velocity);
        dest.writeString(this.matchedInputType);
        dest.writeString(this.matchedPrice);
        dest.writeString(this.matchedAmount);
        dest.writeString(this.matchedPledged);
        dest.writeString(this.rivalOrgName);
        dest.writeString(this.rivalTrader);
        dest.writeString(this.rivalTraderPhone);
        dest.writeString(this.reason);
        dest.writeString(this.quoteTime);
        dest.writeString(this.direction);
        dest.writeString(this.operateTime);
        dest.writeString(this.capitalType);
        dest.writeString(this.leftAmount);
        dest.writeString(this.status);
        dest.writeString(this.rivalBrokerPhone);
        dest.writeString(this.rivalBroker);
    }

    /**
     * Reads in the same order writeToParcel wrote; each readString takes the next value, so adding
     * or moving a field in only one of the two methods shifts every later value into the wrong
     * field.
     */
    protected CapitalDynamicClientBreakConstractBean(Parcel in) {
        this.id = in.readString();
        this.quoteDate = in.readString();
        this.currency = in.readString();
        this.frequency = in.readString();
        this.inputType = in.readString();
        this.price = in.readString();
        this.amount = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.pledged = in.readString();
        this.weighted = in.readString();
        this.remarks = in.readString();
        this.velocity = in.readString();
        this.matchedInputType = in.readString();
        this.matchedPrice = in.readString();
        this.matchedAmount = in.readString();
        this.matchedPledged = in.readString();
        this.rivalOrgName = in.readString();
        this.rivalTrader = in.readString();
        this.rivalTraderPhone = in.readString();
        this.reason = in.readString();
        this.quoteTime = in.readString();
        this.direction = in.readString();
        this.operateTime = in.readString();
        this.capitalType = in.readString();
        this.leftAmount = in.readString();
        this.status = in.readString();
        this.rivalBrokerPhone = in.readString();
        this.rivalBroker = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR; createFromParcel delegates to the
     * Parcel constructor and newArray allocates a typed array of nulls.
     */
    public static final Creator<CapitalDynamicClientBreakConstractBean> CREATOR = new Creator<CapitalDynamicClientBreakConstractBean>() {
        @Override
        public CapitalDynamicClientBreakConstractBean createFromParcel(Parcel source) {
            return new CapitalDynamicClientBreakConstractBean(source);
        }

        @Override
        public CapitalDynamicClientBreakConstractBean[] newArray(int size) {
            return new CapitalDynamicClientBreakConstractBean[size];
        }
    };
}
