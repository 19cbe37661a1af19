/*
 * Gson maps the server's short keys F1 to F34 and F38 to F40 onto public String fields. The
 * getters expose these fields as BaseCapitalDynamicBean for the order list, and Parcelable lets
 * the same object be written to and rebuilt from a Parcel. writeToParcel and the Parcel
 * constructor handle all 37 fields in one fixed order, so the two must change together; a field
 * added to only one would shift every later value. Some getters read fields with other names, such
 * as getTradeTime returning operateTime.
 */
package com.sybero.capital.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CapitalDynamicBean implements Parcelable, BaseCapitalDynamicBean {
    /**
     * 报价ID
     */
    @SerializedName("F1")
    public String id;
    /**
     * 资金类型【3-同业拆借, 4-质押回购, 5-买断回购】
     */
    @SerializedName("F2")
    public String capitalType;
    /**
     * 货币
     */
    @SerializedName("F3")
    public String currency;
    /**
     * 期限
     */
    @SerializedName("F4")
    public String frequency;
    /**
     * 输入方式
     */
    @SerializedName("F5")
    public String inputType;
    /**
     * 报价时间
     */
    @SerializedName("F6")
    public String quoteTime;
    /**
     * The adapter shows the price with a percent sign when inputType is "1".
     */
    @SerializedName("F7")
    public String price;
    /**
     * 金额
     */
    @SerializedName("F8")
    public String amount;
    @SerializedName("F9")
    public String orgId;
    @SerializedName("F10")
    public String orgName;
    @SerializedName("F11")
    public String traderId;
    /**
     * The row's trader view is enabled only when traderPhone (F23) is non-empty and the row is
     * neither abandoned, defaulted nor in history mode.
     */
    @SerializedName("F12")
    public String trader;
    @SerializedName("F13")
    public String brokerId;
    @SerializedName("F14")
    public String broker;
    /**
     * 方向 【1-卖出 0-购入】
     */
    @SerializedName("F15")
    public String direction;
    /**
     * Shown in the pledge views, whose visibility the adapter ties to capitalType "3".
     */
    @SerializedName("F16")
    public String pledged;
    /**
     * 起始日
     */
    @SerializedName("F17")
    public String startTime;
    /**
     * 到期日
     */
    @SerializedName("F18")
    public String endTime;
    /**
     * Shown in the remarks area for statuses other than 0 and 3, which show reason instead.
     */
    @SerializedName("F19")
    public String remarks;
    @SerializedName("F20")
    public String velocity;
    @SerializedName("F21")
    public String weighted;
    /**
     * 剩余金额
     */
    @SerializedName("F22")
    public String leftAmount;
    @SerializedName("F23")
    public String traderPhone;
    /**
     * Shown as the abandon or default reason for status 0 or 3.
     */
    @SerializedName("F24")
    public String reason;
    @SerializedName("F25")
    public String initialDirection;
    /**
     * For status 0 in delegate mode, the adapter shows characters 10 to 18 of this value when it
     * has at least 19 characters.
     */
    @SerializedName("F26")
    public String revokeTime;
    /**
     * A value of "1" turns on the condition for one of the two badge views, chosen by whether the
     * row is expanded.
     */
    @SerializedName("F27")
    public String signal;
    /**
     * 成交金额
     */
    @SerializedName("F28")
    public String matchedAmount;
    @SerializedName("F29")
    public String tmrSignal;
    @SerializedName("F30")
    public String strategyId;
    @SerializedName("F31")
    public String days;
    @SerializedName("F32")
    public String brokerPhone;
    @SerializedName("F33")
    public String operatorId;
    /**
     * Returned by getTradeTime, which history mode shows in the status line.
     */
    @SerializedName("F34")
    public String operateTime;
    /**
     * 状态( 0-放弃, 1-待撮合, 2-已交易, 3-违约, 4-交易中)
     */
    @SerializedName("F38")
    public String status;
    /**
     * 发起方违约时间
     */
    @SerializedName("F39")
    public String declareBreakConstractTime;
    /**
     * 订阅方违约时间
     */
    @SerializedName("F40")
    public String subscribeBreakConstractTime;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getInitialDirection() {
        return initialDirection;
    }

    @Override
    public String getDirection() {
        return direction;
    }

    @Override
    public String getFrequency() {
        return frequency;
    }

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

    @Override
    public String getOrgName() {
        return orgName;
    }

    /**
     * Trade time comes from operateTime (F34).
     */
    @Override
    public String getTradeTime() {
        return operateTime;
    }

    @Override
    public String getEndTime() {
        return endTime;
    }

    /**
     * No-arg constructor, which Gson can use; all fields stay null until they are set.
     */
    public CapitalDynamicBean() {
    }

    @Override
    public String getTrader() {
        return trader;
    }

    @Override
    public String getTraderPhone() {
        return traderPhone;
    }

    @Override
    public String getVelocity() {
        return velocity;
    }

    @Override
    public String getBroker() {
        return broker;
    }

    @Override
    public String getBrokerPhone() {
        return brokerPhone;
    }

    @Override
    public String getPledged() {
        return pledged;
    }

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

    @Override
    public String getRevokeTime() {
        return revokeTime;
    }

    /**
     * Returns the subscriber-side default time (F40), not the initiator's F39.
     */
    @Override
    public String getBreakConstractTime() {
        return subscribeBreakConstractTime;
    }

    @Override
    public String getReason() {
        return reason;
    }

    @Override
    public String getSignal() {
        return signal;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 37 fields as strings in declaration order; writeString accepts null, so missing
     * values come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.capitalType);
        dest.writeString(this.currency);
        dest.writeString(this.frequency);
        dest.writeString(this.inputType);
        dest.writeString(this.quoteTime);
        dest.writeString(this.price);
        dest.writeString(this.amount);
        dest.writeString(this.orgId);
        dest.writeString(this.orgName);
        dest.writeString(this.traderId);
        dest.writeString(this.trader);
        dest.writeString(this.brokerId);
        dest.writeString(this.broker);
        dest.writeString(this.direction);
        dest.writeString(this.pledged);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.remarks);
        dest.writeString(this.velocity);
        dest.writeString(this.weighted);
        dest.writeString(this.leftAmount);
        dest.writeString(this.traderPhone);
        dest.writeString(this.reason);
        dest.writeString(this.initialDirection);
        dest.writeString(this.revokeTime);
        dest.writeString(this.signal);
        dest.writeString(this.matchedAmount);
        dest.writeString(this.tmrSignal);
        dest.writeString(this.strategyId);
        dest.writeString(this.days);
        dest.writeString(this.brokerPhone);
        dest.writeString(this.operatorId);
        dest.writeString(this.operateTime);
        dest.writeString(this.status);
        dest.writeString(this.declareBreakConstractTime);
        dest.writeString(this.subscribeBreakConstractTime);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a Parcel has no keys, so any
     * mismatch puts values into the wrong fields.
     */
    protected CapitalDynamicBean(Parcel in) {
        this.id = in.readString();
        this.capitalType = in.readString();
        this.currency = in.readString();
        this.frequency = in.readString();
        this.inputType = in.readString();
        this.quoteTime = in.readString();
        this.price = in.readString();
        this.amount = in.readString();
        this.orgId = in.readString();
        this.orgName = in.readString();
        this.traderId = in.readString();
        this.trader = in.readString();
        this.brokerId = in.readString();
        this.broker = in.readString();
        this.direction = in.readString();
        this.pledged = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.remarks = in.readString();
        this.velocity = in.readString();
        this.weighted = in.readString();
        this.leftAmount = in.readString();
        this.traderPhone = in.readString();
        this.reason = in.readString();
        this.initialDirection = in.readString();
        this.revokeTime = in.readString();
        this.signal = in.readString();
        this.matchedAmount = in.readString();
        this.tmrSignal = in.readString();
        this.strategyId = in.readString();
        this.days = in.readString();
        this.brokerPhone = in.readString();
        this.operatorId = in.readString();
        this.operateTime = in.readString();
        this.status = in.readString();
        this.declareBreakConstractTime = in.readString();
        this.subscribeBreakConstractTime = in.readString();
    }


    /**
     * Android looks up this static CREATOR field to rebuild a CapitalDynamicBean from a Parcel and
     * to create typed arrays for parceled lists.
     */
    public static final Creator<CapitalDynamicBean> CREATOR = new Creator<CapitalDynamicBean>() {
        @Override
        public CapitalDynamicBean createFromParcel(Parcel source) {
            return new CapitalDynamicBean(source);
        }

        @Override
        public CapitalDynamicBean[] newArray(int size) {
            return new CapitalDynamicBean[size];
        }
    };
}
