/*
 * Wraps a value with its load status. The companion factories set message only for errors, while
 * data may be null in every state.
 */
package com.sybero.pbd_common.http

data class Resource<T>(
        val status: Status,
        val data: T?,
        val message: String?
) {

    companion object {

        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(msg: String, data: T?): Resource<T> {
            return Resource(Status.ERROR, data, msg)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
}
