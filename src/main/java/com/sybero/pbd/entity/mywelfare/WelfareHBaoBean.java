package com.sybero.pbd.entity.mywelfare;

/**
 * 红包活动
 */
public class WelfareHBaoBean {
}
