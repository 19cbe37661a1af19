/*
 * Holds a response with status fields and a list of Data1 entries, empty until assigned; toString
 * prints every field.
 */
package com.sybero.data.entity

class StatisticsChartBean {
    var code: Int = 0
    var message: String = ""
    var responseCode: String = ""
    var success: String = ""

    var data: List<Data1> = emptyList()

    override fun toString(): String {
        return "StatisticsChartBean(code=$code, data=$data, message='$message', responseCode='$responseCode', success='$success')"
    }


}
