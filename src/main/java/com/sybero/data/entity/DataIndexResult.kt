/*
 * Carries one index reading; every field is a nullable string defaulting to null.
 */
package com.sybero.data.entity

data class DataIndexResult(
        var indexName: String? = null,
        var date: String? = null,
        var indexValue: String? = null,
        var indexFloat:String? =null,
        var flag: String? = null
)
