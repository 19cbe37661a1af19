/*
 * Optional filters default to null; page size defaults to 20.
 */
package com.sybero.sybero_toolbox.api.dto

data class LicenseRequestDTO(
    val orgLevel: String? = null,
    val orgType: String? = null,
    val orgName: String? = null,
    val pageSize: Int = 20
)
