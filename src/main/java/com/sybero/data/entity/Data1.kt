/*
 * Holds the day-only subset of Data's fields: date, amount, count and sum, each starting empty.
 */
package com.sybero.data.entity

class Data1 {
    var date: String = ""
    var dayAmount: String = ""
    var dayCount: String = ""
    var daySum: String = ""


    override fun toString(): String {
        return "Data1(date='$date', dayAmount='$dayAmount', dayCount='$dayCount', daySum='$daySum')"
    }

}
