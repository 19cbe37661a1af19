/*
 * Either an enterprise record or an empty entry with an optional description.
 */
package com.sybero.sybero_toolbox.bean

sealed class EnterpriseQueryInfoModel {
    data class DataItem(val data: EnterpriseQueryInfo) : EnterpriseQueryInfoModel()
    data class EmptyItem(val description: String? = null) : EnterpriseQueryInfoModel()
}
