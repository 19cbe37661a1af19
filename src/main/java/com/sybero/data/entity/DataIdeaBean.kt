/*
 * Holds a response with status fields and a list of Data2 entries in data.
 */
package com.sybero.data.entity

class DataIdeaBean {
    var code: Int = 0
    var message: String = ""
    var responseCode: String = ""
    var success: String = ""

    var data: List<Data2> = emptyList()

    /**
     * Prints data between code and message, not in declaration order.
     */
    override fun toString(): String {
        return "DataIdeaBean(code=$code, data=$data, message='$message', responseCode='$responseCode', success='$success')"
    }


}
