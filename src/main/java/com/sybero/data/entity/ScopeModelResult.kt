/*
 * Holds F2, F4 and F9 as nullable strings, each defaulting to null.
 */
package com.sybero.data.entity

data class ScopeModelResult (
        var F2:String?=null,
        var F4:String?=null,
        var F9:String?=null
)
