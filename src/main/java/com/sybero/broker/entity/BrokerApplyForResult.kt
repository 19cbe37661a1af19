package com.sybero.broker.entity

/**
 * 经纪人入驻申请
 */
data class BrokerApplyForResult(
    val declarationAccount: String? = null,
    val declarationStatus: String? = null,
    val orgName: String? = null,
    val reviewPassDate: String? = null,
    val reviewerId: String? = null,
    val reviewerName: String? = null,
    val reviewerRemarks: String? = null,
)
