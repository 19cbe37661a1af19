/*
 * Holds each mode's status filter labels, read by position in realRequest.
 */
@file:JvmName("BrokerMainBusinessFragmentKt")

package com.sybero.broker.ui.fragment

val DIRECT_PURCHASE_ARRAY = arrayOf("全部", "待撮合", "交易中", "已交易", "放弃")

val AGILE_PURCHASE_ARRAY = arrayOf("全部", "报价查看", "准备提票", "已交易", "放弃")
