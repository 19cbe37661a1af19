/*
 * Holds one date's amounts, counts and sums for day, week, month and year, all as strings that
 * start empty.
 */
package com.sybero.data.entity

class Data {

    /**
     * The values are text, so callers must parse them before doing any arithmetic.
     */
    var date: String = ""
    var dayAmount: String = ""
    var dayCount: String = ""
    var monthAmount: String = ""
    var monthCount: String = ""
    var weekAmount: String = ""
    var weekCount: String = ""
    var yearAmount: String = ""
    var yearCount: String = ""
    var daySum: String = ""
    var weekSum: String = ""
    var monthSum: String = ""
    var yearSum: String = ""



    /**
     * Quotes each value, so an empty field prints as '' and stays visible.
     */
    override fun toString(): String {
        return "Data(date='$date', dayAmount='$dayAmount', dayCount='$dayCount', monthAmount='$monthAmount', monthCount='$monthCount', weekAmount='$weekAmount', weekCount='$weekCount', yearAmount='$yearAmount', yearCount='$yearCount', daySum='$daySum', weekSum='$weekSum', monthSum='$monthSum', yearSum='$yearSum')"
    }
}
