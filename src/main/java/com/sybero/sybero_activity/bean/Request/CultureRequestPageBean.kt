/*
 * Holds the paging values, current and size, that the project and review list requests send.
 */
package com.sybero.sybero_activity.bean.Request

class CultureRequestPageBean {
    var current: String = ""
    var size: String = ""
}
