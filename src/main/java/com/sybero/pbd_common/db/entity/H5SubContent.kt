package com.sybero.pbd_common.db.entity

/**
 * JSON shape read from redirectTargetContent for the two H5 redirect types.
 */
data class H5SubContent(
    val targetTitle: String? = null,
    val targetUrl: String? = null
)
