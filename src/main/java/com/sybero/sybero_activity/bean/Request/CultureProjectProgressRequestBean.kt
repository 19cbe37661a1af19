/*
 * Holds one id string, empty by default, for a project progress request.
 */
package com.sybero.sybero_activity.bean.Request

class CultureProjectProgressRequestBean {
    var id: String = ""
}
