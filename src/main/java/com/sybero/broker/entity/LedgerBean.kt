package com.sybero.broker.entity

/**
 * Description: 台账列表数据
 */
data class LedgerBean(
    val discounterId: String,   //贴现人id
    val discounterName: String, //贴现人
    val num: String,    //业务笔数
    val totalAmount: String,    //总金额
    val estimatedCommission: String    //预估佣金
)
