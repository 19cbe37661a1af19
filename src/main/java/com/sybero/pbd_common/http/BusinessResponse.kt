/*
 * Generic envelope for a business API reply: a success flag, a numeric code and an optional
 * payload.
 */
package com.sybero.pbd_common.http

data class BusinessResponse<T> (
        val success: Boolean,
        val code: Int,
        val data: T?
)
