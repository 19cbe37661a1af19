package com.sybero.sybero_toolbox.api.dto

/**
 * 同业信息请求DTO
 */
data class InterBankRequestDTO(
    val keyWord: String? = null,
    val areaName: String? = null,
    val bankCode: String? = null,
    val pageSize: Int = 20
)
