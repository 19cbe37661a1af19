/*
 * Carries the current, title and size strings for a banner request, all empty by default.
 */
package com.sybero.sybero_activity.bean.Request

@Suppress("PropertyName")
class CultureBannerRequestBean {
    var current: String = ""
    var title: String = ""
    var size: String = ""
}
