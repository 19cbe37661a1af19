/*
 * Holds a time, pubOrg and the rate strings R001 to R3M, all null by default, plus two flags.
 */
package com.sybero.data.entity

data class DataEntityByHuiGou(
    var time: String? = null,
    var pubOrg: String? = null,
    var R001: String? = null,
    var R007: String? = null,
    var R014: String? = null,
    var R1M: String? = null,
    var R3M: String? = null,
    var minRate: Boolean = false,
    var maxRate: Boolean = false
)
