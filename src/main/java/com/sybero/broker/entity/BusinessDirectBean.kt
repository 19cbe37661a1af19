/*
 * Carries one bill-discount business record, holding bill details, transaction status and paging
 * values in a single object.
 */
package com.sybero.broker.entity

/**
 * Fields are non-null and have no defaults, so every value must be supplied; only businessType can
 * be reassigned.
 */
data class BusinessDirectBean(
        val amount: String,//汇票面额
        val batchId: String,
        val billType: String,//汇票类型 1电票  2 纸票
        val competitor: String,
        val days: String,
        val declareBankName: String,
        val draweeBank: String,//付款行
        val id: String,
        val maturityDate: String,//到期日
        val pageIndex: Int,
        val pageSize: Int,
        val rate: String,
        val submitTime: String,
        val transactionStatus: String,
        val transactionStatusCode: String,
        val commission: String,//签发佣金
        val discountBankName: String,
        val discountDate: String,
        var businessType: String//贴现类型
)
