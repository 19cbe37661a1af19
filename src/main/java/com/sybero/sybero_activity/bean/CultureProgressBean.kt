package com.sybero.sybero_activity.bean

/**
 * This is not a data class, so equality is by identity.
 */
class CultureProgressBean {
    var activityId: String = ""//	String	活动Id
    var time: String = ""//	String	进展时间
    var content: String = ""//	String	活动进展
}
