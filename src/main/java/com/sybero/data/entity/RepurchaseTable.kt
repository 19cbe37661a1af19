/*
 * Pairs a rate with a term; both are required non-null strings.
 */
package com.sybero.data.entity

data class RepurchaseTable(
        var rate: String,
        var term: String
)
