/*
 * Mutable search menu entry whose strings default to empty and whose param starts as a new
 * SearchMenuParamInfo.
 */
package com.sybero.sybero_toolbox.bean.search

class SearchMenuInfo {
    var id: String = ""
    var functionName: String = ""
    var functionalService: String = ""
    var searchNum: String = ""
    var modelName: String = ""
    var param: SearchMenuParamInfo = SearchMenuParamInfo()
}
