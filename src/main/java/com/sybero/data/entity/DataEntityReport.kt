/*
 * Holds one record of six mutable nullable strings, all defaulting to null.
 */
package com.sybero.data.entity

data class DataEntityReport(
        var id: String? = null,
        var title: String? = null,
        var summary: String? = null,
        var source: String? = null,
        var pubTime: String? = null,
        var audioUrl: String? = null
)
