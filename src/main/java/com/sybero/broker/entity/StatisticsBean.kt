package com.sybero.broker.entity

/**
 * The "- -" defaults are what is shown until real figures arrive; countDateType is var and starts
 * at "1".
 */
data class StatisticsBean(
    val totalAmount: String = "- -", //交易金额
    val abandonAmount: String = "- -", //废票金额
    val estimatedCommission: String = "- -",//预估可获得佣金
    var countDateType: String = "1" //时间类型： /1:本期预估 / 2:本月累计/3:本年
)
