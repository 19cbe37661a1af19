/*
 * Either a licence record or an empty entry with an optional description.
 */
package com.sybero.sybero_toolbox.bean

sealed class LicenseQueryInfoModel {
    data class DataItem(val data: LicenseQueryInfo) : LicenseQueryInfoModel()
    data class EmptyItem(val description: String? = null) : LicenseQueryInfoModel()
}
