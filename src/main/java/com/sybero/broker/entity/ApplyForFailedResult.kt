package com.sybero.broker.entity

/**
 * 经纪人申请失败结果详情
 */
data class ApplyForFailedResult(
    val annualBrokerageVolume: String? = null,
    val assetSize: String? = null,
    val contactInformation: String? = null,
    val contactName: String? = null,
    val declarationAccount: String? = null,
    val declarationDate: String? = null,
    val declarationStatus: String? = null,
    val employeeNumber: String? = null,
    val estimateBankNum: String? = null,
    val estimateCompanyNum: String? = null,
    val id: String? = null,
    val legalPersonInformation: String? = null,
    val legalPersonName: String? = null,
    val mainBusiness: String? = null,
    val orgId: String? = null,
    val orgName: String? = null,
    val orgType: String? = null,
    val reviewPassDate: String? = null,
    val reviewerId: String? = null,
    val reviewerName: String? = null,
    val reviewerRemarks: String? = null,
    val submitPerson: String? = null,
)
