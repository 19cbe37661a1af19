/*
 * Holds one licence record that Gson fills from the keys F1 to F10. Only rank has no
 * SerializedName and is mutable; all the other fields are read-only, non-null strings.
 */
package com.sybero.sybero_toolbox.bean

import com.google.gson.annotations.SerializedName

class LicenseQueryInfo(
    @SerializedName("F1") val id: String,
    var rank: Int,
    @SerializedName("F2") val code: String,
    @SerializedName("F3") val name: String,
    @SerializedName("F4") val orgSimple: String,
    @SerializedName("F5") val orgCat1: String,
    @SerializedName("F6") val orgCat2: String,
    @SerializedName("F7") val address: String,
    @SerializedName("F8") val location: String, // 省域
    @SerializedName("F9") val zipCode: String,
    @SerializedName("F10") val establishTime: String
)
