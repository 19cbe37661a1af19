package com.sybero.pbd.entity.local;

/**
 * 公开课报名订单详情
 */
public class OpenClassGetInfo {
}
