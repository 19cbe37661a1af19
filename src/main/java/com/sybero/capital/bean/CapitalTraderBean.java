/*
 * Holds one trader's profile and contact details parsed by Gson from keys F1 to F13; it is a plain
 * field holder with no methods and is not Parcelable.
 */
package com.sybero.capital.bean;

import com.google.gson.annotations.SerializedName;

public class CapitalTraderBean {
    @SerializedName("F1")
    public String traderId;        //交易员ID
    @SerializedName("F2")
    public String traderName;      //交易员名
    @SerializedName("F3")
    public String orgId;           //机构ID
    @SerializedName("F4")
    public String orgName;         //机构名
    /**
     * Kept as a String, so a check must compare the text "1" or "0"; any other value, or a missing
     * key giving null, is stored unchanged.
     */
    @SerializedName("F5")
    public String gender;          //性别(1男,0女)
    @SerializedName("F6")
    public String mobilephone1;    //手机号码1
    @SerializedName("F7")
    public String mobilephone2;    //手机号码2
    @SerializedName("F8")
    public String telephone1;      //电话1
    @SerializedName("F9")
    public String telephone2;      //电话2
    @SerializedName("F10")
    public String qq;              //qq
    @SerializedName("F11")
    public String wechat;          //微信
    @SerializedName("F12")
    public String email;           //邮箱
    @SerializedName("F13")
    public String remarks;         //备注
}
