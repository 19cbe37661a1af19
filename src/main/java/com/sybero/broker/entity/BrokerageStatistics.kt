/*
 * Holds commission totals as text, plus a list of settled entries.
 */
package com.sybero.broker.entity

/**
 * Every field has a default, and the settled list starts empty.
 */
data class BrokerageStatistics(
        //预估佣金-万元
        var estimateBrokerage: String? = null,
        //预估佣金-元
        var estimateBrokerageSum: String? = null,
        //已结算-万元
        var settlementBrokerage: String? = null,
        //已结算明细
        var settlementDetail: ArrayList<BrokerageStatisticsSub> = ArrayList()
)
