/*
 * Holds one interbank payment-number record that Gson fills from the keys F1 to F7. Because
 * serialNo is transient, Gson skips it, so its value has to be assigned outside JSON parsing.
 */
package com.sybero.sybero_toolbox.bean

import com.google.gson.annotations.SerializedName

data class InterBankNoInfo(
    @Transient var serialNo: Int, // 不要序列化相应属性
    @SerializedName("F1") val orgId: String, // 机构ID
    @SerializedName("F2") val bankName: String, // 银行名称
    @SerializedName("F3") val interNo: String, // 支付行号
    @SerializedName("F4") val tel: String, // 电话
    @SerializedName("F5") val address: String, // 地址
    @SerializedName("F6") val district: String, // 归属辖区
    @SerializedName("F7") val orgCode: String // 机构编码
)
