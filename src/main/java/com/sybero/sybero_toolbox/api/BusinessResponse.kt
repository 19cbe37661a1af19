/*
 * Generic server reply wrapper: a success flag, a numeric code and a typed payload.
 */
package com.sybero.sybero_toolbox.api

data class BusinessResponse<T>(
    val success: Boolean,
    val code: Int,
    val data: T
)
