/*
 * The states a Resource can carry: success, error, or still loading.
 */
package com.sybero.pbd_common.http

enum class Status {
    /**
     * 成功
     */
    SUCCESS,
    /**
     * 失败
     */
    ERROR,
    /**
     * 加载中
     */
    LOADING
}
