/*
 * Pairs a RepurchaseTable list with a RepurchaseChart list, and either list may be null.
 */
package com.sybero.data.entity

import java.util.ArrayList

data class DataDealEntityByHuiGou(
    var dataTable: ArrayList<RepurchaseTable>? = null,
    var dataChart: ArrayList<RepurchaseChart>? = null
)
