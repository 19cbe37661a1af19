package com.sybero.pbd_common.db.entity

/**
 * JSON shape read from redirectTargetContent for Popup redirects; displayLoadUrl feeds
 * getStatisticsUrl.
 */
data class PopupSubContent(
    val displayLoadUrl: String? = null,
    val subRedirectTargetType: Int = -1,
    val subRedirectTargetTitle: String? = null,
    val subRedirectTargetUrl: String? = null
)
