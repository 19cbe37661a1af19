/*
 * Holds a record of nullable strings that can nest child records of the same type in detail.
 */
package com.sybero.data.entity

import java.util.ArrayList

/**
 * detail starts as an empty list rather than null, and isExpand and isSub start false.
 */
data class DataEntityByZhiTie(
        val bankName: String? = null,
        val area: String? = null,
        val type: String? = null,
        val term: String? = null,
        val rate: String? = null,
        val avgRate: String? = null,
        var detail: ArrayList<DataEntityByZhiTie> = ArrayList(),
        var isExpand: Boolean = false,
        var isSub: Boolean = false,
        var colorValue: String? = null
)
