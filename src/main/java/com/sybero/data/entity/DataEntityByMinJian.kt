/*
 * Holds one record of seven mutable string fields, each defaulting to an empty string rather than
 * null.
 */
package com.sybero.data.entity

data class DataEntityByMinJian(
        var dealTime: String = "",
        var rate: String = "",
        var type: String = "",
        var amountType: String = "",
        var term: String = "",
        var colorValue: String = "",
        var color: String = ""
)
