/*
 * Either an interbank record or an empty entry with an optional description.
 */
package com.sybero.sybero_toolbox.bean

sealed class InterBankNoInfoModel {
    data class DataItem(val data: InterBankNoInfo) : InterBankNoInfoModel()
    data class EmptyItem(val description: String? = null) : InterBankNoInfoModel()
}
