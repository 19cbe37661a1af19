/*
 * Holds a date and the R001, R007, R014 and R1M values, all nullable strings.
 */
package com.sybero.data.entity

data class RepurchaseChart(
        var date: String? = null,
        var R001: String? = null,
        var R007: String? = null,
        var R014: String? = null,
        var R1M: String? = null
)
