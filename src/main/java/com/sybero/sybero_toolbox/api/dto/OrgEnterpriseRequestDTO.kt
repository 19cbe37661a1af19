/*
 * Optional filters default to null, except type, which defaults to 0; page size defaults to 20.
 */
package com.sybero.sybero_toolbox.api.dto

data class OrgEnterpriseRequestDTO(
    val type: Int? = 0,
    val year: String? = null,
    val compkind: String? = null,
    val orgName: String? = null,
    val orgType: String? = null,
    val areaName: String? = null,
    val hasFinance: Int? = null,
    val pageSize: Int = 20
)
