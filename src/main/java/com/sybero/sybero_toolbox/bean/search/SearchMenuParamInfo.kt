/*
 * Search menu parameters: a target string plus a Gson JsonObject argument, both empty by default.
 */
package com.sybero.sybero_toolbox.bean.search

import com.google.gson.JsonObject

class SearchMenuParamInfo {
    var target: String = ""
    var argument: JsonObject = JsonObject()
}
