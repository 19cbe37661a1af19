/*
 * A data class of five nullable strings, all null by default, giving value equality and copy.
 */
package com.sybero.data.entity

data class DataDealEntityByDirect(
    var dealTime: String? = null,
    var type: String? = null,
    var term: String? = null,
    var rate: String? = null,
    var rateExtra: String? = null
)
