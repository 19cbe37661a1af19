/*
 * Holds a path and JSON value for poster actions; dispatch ignores both.
 */
package com.sybero.pbd_common.dispatchers

import com.google.gson.JsonElement

class ConfigurationActionPosterDispatcher(val path : String, val value : JsonElement?) :
    ConfigurationActionDispatcher() {
    // Poster actions perform no navigation.
    override fun dispatch() {
    }
}
