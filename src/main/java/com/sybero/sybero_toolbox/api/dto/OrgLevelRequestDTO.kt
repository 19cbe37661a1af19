/*
 * Filters orgName, mainCredit and year default to null; pageSize defaults to 20.
 */
package com.sybero.sybero_toolbox.api.dto

data class OrgLevelRequestDTO(
    val orgName: String? = null,
    val mainCredit: String? = null,
    val year: String? = null,
    val pageSize: Int = 20
)
