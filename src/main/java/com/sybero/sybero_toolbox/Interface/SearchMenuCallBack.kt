/*
 * Callback interface with one method that passes back a string result.
 */
package com.sybero.sybero_toolbox.Interface

/**
 * 完成搜索
 */
interface SearchMenuCallBack {
    fun onResult(msg: String)
}
