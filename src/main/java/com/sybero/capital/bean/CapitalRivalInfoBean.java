/*
 * Holds one counterparty quote parsed by Gson from keys F1 to F22; it is a plain field holder with
 * no methods, and unlike the Parcelable beans here it cannot be written to a Parcel.
 */
package com.sybero.capital.bean;

import com.google.gson.annotations.SerializedName;

public class CapitalRivalInfoBean {

    @SerializedName("F1")
    public String id;              //唯一id
    @SerializedName("F2")
    public String quoteTime;       //报价时间（2016/08/22 09:08:42）
    @SerializedName("F3")
    public String orgName;            //机构
    /**
     * Stored exactly as received; the scaling named in the field comment is not applied anywhere
     * in this class.
     */
    @SerializedName("F4")
    public String price;           //利率，百分数（要乘以100）
    @SerializedName("F5")
    public String amount;          //量（万元）
    @SerializedName("F6")
    public String startTime;        //起息（xxd）
    @SerializedName("F7")
    public String endTime;         //计息（xxd）
    @SerializedName("F8")
    public String inputType;        //录入方式（0为价格，1为利率差）
    @SerializedName("F9")
    public String weighted;        //是否按天计息（0为不计息，1为计息）
    @SerializedName("F10")
    public String remarks;         //备注
    @SerializedName("F11")
    public String pledged;         //是否押品（0为否，1为是）
    @SerializedName("F12")
    public String broker;              //经纪人
    @SerializedName("F13")
    public String brokerPhone;         //经纪人电话
    @SerializedName("F14")
    public String status;           //报价状态（0为匹配成功，7为匹配中，8为已清算，9为已撤销）
    /**
     * The dynamic break records return null from getInitialDirection, while this class has the
     * field but implements no getter interface, so it is read only through the public field.
     */
    @SerializedName("F15")
    public String initialDirection;    //报价初始方向，是修改前的原始方向
    @SerializedName("F16")
    public String quoteDate;       //报价时间的"年月日"
    @SerializedName("F17")
    public String trader;          //交易员
    @SerializedName("F18")
    public String traderPhone;         //交易员电话
    @SerializedName("F19")
    public String capitalType;      //业务类型（1：拆入，2：拆出，3：质押式回购，4：买断式回购，5：同业存单）
    @SerializedName("F20")
    public String velocity;        //流速
    @SerializedName("F21")
    public String frequency;       //期限L/S/3M
    @SerializedName("F22")
    public String breakReason;     //清算/取消原因


}
