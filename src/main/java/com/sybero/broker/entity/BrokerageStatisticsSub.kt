/*
 * Describes one settled commission entry, with every value kept as text.
 */
package com.sybero.broker.entity

/**
 * Every field is nullable and defaults to null.
 */
data class BrokerageStatisticsSub(
        //已结算汇总月份
        var brokerageMonth: String? = null,
        //已结算预计佣金
        var estimateBrokerage: String? = null,
        //已结算签发金额
        var settlementAmount: String? = null,
        //已结算结算日期
        var settlementDate: String? = null
)
