/*
 * Holds a response with status fields and a single Data object, which starts as a new Data().
 */
package com.sybero.data.entity

class DataStatisticsBean {
    var code: Int = 0
    var data: Data = Data()
    var message: String = ""
    var responseCode: String = ""
    var success: String = ""


    override fun toString(): String {
        return "DataStatisticsBean(code=$code, data=$data, message='$message', responseCode='$responseCode', success='$success')"
    }


}
