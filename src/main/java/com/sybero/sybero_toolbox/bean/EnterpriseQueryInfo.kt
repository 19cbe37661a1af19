/*
 * Holds one enterprise record that Gson fills from the JSON keys F1 to F16. The rank field has no
 * SerializedName, so Gson uses its field name as the key, and since rank is a var it can be
 * reassigned after parsing.
 */
package com.sybero.sybero_toolbox.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property except id and rank is nullable, so code that reads them must allow for absent
 * values.
 */
class EnterpriseQueryInfo(
    @SerializedName("F1") val id: String,
    var rank: Int,
    @SerializedName("F2") val name: String?,
    @SerializedName("F3") val orgSimple: String?,
    @SerializedName("F4") val orgCat: String?, // 企业类别
    @SerializedName("F5") val officeAddress: String?, // 办公地址
    @SerializedName("F6") val province: String?, // 省域
    @SerializedName("F7") val registerCapital: String?, // 注册资金
    @SerializedName("F8") val orgSite: String?, // 机构网址
    @SerializedName("F9") val email: String?,
    @SerializedName("F10") val tel: String?,
    @SerializedName("F11") val fax: String?,
    @SerializedName("F12") val juridicalPerson: String?, // 法人
    @SerializedName("F13") val top100Cat: String?, // 百强类别
    @SerializedName("F14") val year: String?, // 入榜年份
    @SerializedName("F15") val industry: String?,
    @SerializedName("F16") val hasFinance: String? // 是否有金融子公司
)
