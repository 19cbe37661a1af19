/*
 * Holds one brokered deal that was settled or cancelled, filled by Gson from a JSON object keyed
 * F1 to F31 (F21 and F22 are not used), and carried between Android components through a Parcel.
 * Through BaseCapitalDynamicBean it answers a shared set of getters, so callers can read it
 * alongside other dynamic records without knowing its field layout. The org, trader, broker and
 * phone getters choose the buy-side or sell-side field by direction, while getters with no backing
 * field here return null. writeToParcel and the Parcel constructor must handle the same fields in
 * the same order, because a Parcel holds values only by position.
 */
package com.sybero.capital.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class CapitalDynamicBrokerBreakConstractBean implements Parcelable, BaseCapitalDynamicBean {

    @SerializedName("F1")
    public String tradeId;          //物理成交单号
    @SerializedName("F2")
    public String currency;         //币种
    @SerializedName("F3")
    public String frequency;        //期限
    @SerializedName("F4")
    public String inputType;        //录入方式（0：价格；1：利率差）
    @SerializedName("F5")
    public String price;           //价格
    @SerializedName("F6")
    public String amount;          //成交量（万元）
    @SerializedName("F7")
    public String startTime;          //期限（xxd）
    @SerializedName("F8")
    public String endTime;         //有效截止时间
    @SerializedName("F9")
    public String pledged;         //是否押品（0：非押品；1：押品）
    @SerializedName("F10")
    public String quoteTime;       //成交时间（2016/12/04）
    @SerializedName("F11")
    public String buyOrg;           //买方机构
    @SerializedName("F12")
    public String buyTrader;        //买方交易员
    @SerializedName("F13")
    public String buyBroker;        //买方经纪人
    @SerializedName("F14")
    public String buyTraderPhone;   //买方交易员电话
    @SerializedName("F15")
    public String saleOrg;          //卖方机构
    @SerializedName("F16")
    public String saleTrader;       //卖方交易员
    @SerializedName("F17")
    public String saleBroker;       //卖方经纪人
    @SerializedName("F18")
    public String saleTraderPhone;  //卖方交易员电话
    @SerializedName("F19")
    public String reason;           //清算/取消原因
    @SerializedName("F20")
    public String velocity;         //流速
    /**
     * Read by getOrgName, getTrader, getTraderPhone, getBroker and getBrokerPhone: "0" selects the
     * sell-side fields, and any other value, null included, selects the buy-side ones.
     */
    @SerializedName("F23")
    public String direction;        //运营视角方向（0：卖方；1：买方）当前的左边是买方，右边是卖方
    @SerializedName("F24")
    public String operateTime;      //操作时间（精确到秒）
    @SerializedName("F25")
    public String capitalType;      //业务类型（1：拆入，2：拆出，3：质押式回购，4：买断式回购，5：同业存单）
    @SerializedName("F26")
    public String leftAmount;       //剩余量（万元）
    @SerializedName("F27")
    public String matchedAmount;    //成交量（万元）
    @SerializedName("F28")
    public String status;          //状态（0：匹配成功；8：清算；9：撤销）
    @SerializedName("F29")
    public String buyBrokerPhone;   //买方经纪人电话
    @SerializedName("F30")
    public String saleBrokerPhone;  //卖方经纪人电话
    @SerializedName("F31")
    public String id;              //唯一ID

    /**
     * Nothing written here is a file descriptor, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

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
     * TextUtils.equals accepts null, so direction "0" returns saleOrg, while "1" or a null
     * direction both return buyOrg.
     */
    @Override
    public String getOrgName() {
        return (!TextUtils.equals("0", direction)) ? buyOrg : saleOrg;
    }

    /**
     * Returns the same quoteTime as getQuoteTime, so the deal time fills both the trade-time and
     * quote-time slots of the interface.
     */
    @Override
    public String getTradeTime() {
        return quoteTime;
    }

    @Override
    public String getEndTime() {
        return endTime;
    }

    /**
     * Uses the same side test as getOrgName, so for one direction value the org, trader, trader
     * phone, broker and broker phone all come from the same party, e.g. direction "0" gives
     * saleOrg with saleTrader.
     */
    @Override
    public String getTrader() {
        return (!TextUtils.equals("0", direction)) ? buyTrader : saleTrader;
    }

    @Override
    public String getTraderPhone() {
        return (!TextUtils.equals("0", direction)) ? buyTraderPhone : saleTraderPhone;
    }

    @Override
    public String getVelocity() {
        return velocity;
    }

    @Override
    public String getBroker() {
        return (!TextUtils.equals("0", direction)) ? buyBroker : saleBroker;
    }

    /**
     * The broker phones come from F29 and F30, outside the F11 to F18 party block, yet follow the
     * same side rule.
     */
    @Override
    public String getBrokerPhone() {
        return (!TextUtils.equals("0", direction)) ? buyBrokerPhone : saleBrokerPhone;
    }

    @Override
    public String getPledged() {
        return pledged;
    }

    /**
     * This record has no remarks field, so the slot returns null; getSignal, getInitialDirection,
     * getRevokeTime and getBreakConstractTime below likewise return null.
     */
    @Override
    public String getRemarks() {
        return null;
    }

    @Override
    public String getQuoteTime() {
        return quoteTime;
    }

    @Override
    public String getLeftAmount() {
        return null;
    }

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
     * Public no-arg constructor for empty instances, such as those Gson creates before setting
     * fields; every field starts null.
     */
    public CapitalDynamicBrokerBreakConstractBean() {
    }

    /**
     * Writes the 29 fields as strings in declaration order, tradeId first and id last; a null
     * field is written as a null marker and reads back as null, and flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tradeId);
        dest.writeString(this.currency);
        dest.writeString(this.frequency);
        dest.writeString(this.inputType);
        dest.writeString(this.price);
        dest.writeString(this.amount);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.pledged);
        dest.writeString(this.quoteTime);
        dest.writeString(this.buyOrg);
        dest.writeString(this.buyTrader);
        dest.writeString(this.buyBroker);
        dest.writeString(this.buyTraderPhone);
        dest.writeString(this.saleOrg);
        dest.writeString(this.saleTrader);
        dest.writeString(this.saleBroker);
        dest.writeString(this.saleTraderPhone);
        dest.writeString(this.reason);
        dest.writeString(this.velocity);
        dest.writeString(this.direction);
        dest.writeString(this.operateTime);
        dest.writeString(this.capitalType);
        dest.writeString(this.leftAmount);
        dest.writeString(this.matchedAmount);
        dest.writeString(this.status);
        dest.writeString(this.buyBrokerPhone);
        dest.writeString(this.saleBrokerPhone);
        dest.writeString(this.id);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; each readString takes the next value, so a
     * value added to writeToParcel just before direction without a matching read here would land
     * in direction and push direction's value into operateTime.
     */
    protected CapitalDynamicBrokerBreakConstractBean(Parcel in) {
        this.tradeId = in.readString();
        this.currency = in.readString();
        this.frequency = in.readString();
        this.inputType = in.readString();
        this.price = in.readString();
        this.amount = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.pledged = in.readString();
        this.quoteTime = in.readString();
        this.buyOrg = in.readString();
        this.buyTrader = in.readString();
        this.buyBroker = in.readString();
        this.buyTraderPhone = in.readString();
        this.saleOrg = in.readString();
        this.saleTrader = in.readString();
        this.saleBroker = in.readString();
        this.saleTraderPhone = in.readString();
        this.reason = in.readString();
        this.velocity = in.readString();
        this.direction = in.readString();
        this.operateTime = in.readString();
        this.capitalType = in.readString();
        this.leftAmount = in.readString();
        this.matchedAmount = in.readString();
        this.status = in.readString();
        this.buyBrokerPhone = in.readString();
        this.saleBrokerPhone = in.readString();
        this.id = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances;
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates a typed
     * array of nulls.
     */
    public static final Creator<CapitalDynamicBrokerBreakConstractBean> CREATOR = new Creator<CapitalDynamicBrokerBreakConstractBean>() {
        @Override
        public CapitalDynamicBrokerBreakConstractBean createFromParcel(Parcel source) {
            return new CapitalDynamicBrokerBreakConstractBean(source);
        }

        @Override
        public CapitalDynamicBrokerBreakConstractBean[] newArray(int size) {
            return new CapitalDynamicBrokerBreakConstractBean[size];
        }
    };
}
