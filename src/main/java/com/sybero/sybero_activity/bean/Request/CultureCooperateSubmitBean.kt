/*
 * Holds the form fields that doCooperateSubmit sends to the cooperate path, each an empty string
 * by default.
 */
package com.sybero.sybero_activity.bean.Request

class CultureCooperateSubmitBean {
    var activityId: String = ""
    var activityTitle: String = ""
    var userName: String = ""
    var userEmail: String = ""
    var userPhone: String = ""
    var context: String = ""

}
