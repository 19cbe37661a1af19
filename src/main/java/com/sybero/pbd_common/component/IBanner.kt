/*
 * Contract for banner items that expose a possibly absent URL.
 */
package com.sybero.pbd_common.component

interface IBanner {

    fun getUrl(): String?
}
