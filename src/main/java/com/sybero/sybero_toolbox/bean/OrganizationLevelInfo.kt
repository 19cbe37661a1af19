/*
 * Holds one organization record parsed by Gson from keys F1 to F6; serialNo is transient, so Gson
 * skips it and callers set it.
 */
package com.sybero.sybero_toolbox.bean

import com.google.gson.annotations.SerializedName

data class OrganizationLevelInfo(
    @Transient
    var serialNo: Int,
    @SerializedName("F1") val orgId: String,
    @SerializedName("F2") val orgName: String,
    @SerializedName("F3") val majorLevel: String,
    @SerializedName("F4") val evalLook: String,
    @SerializedName("F5") val evalOrg: String,
    @SerializedName("F6") val evalTime: String
)
