/*
 * Holds one record of eight mutable nullable strings, all null by default, so readers must handle
 * null.
 */
package com.sybero.data.entity

data class DataEntityByZhuanTie(
        var pubTime: String? = null,
        var buyRate: String? = null,
        var saleRate: String? = null,
        var bankName: String? = null,
        var type: String? = null,
        var term: String? = null,
        var tradeDirection: String? = null,
        var rate: String? = null
)
