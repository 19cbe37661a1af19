package com.sybero.pbd.entity;

/**
 * 报单面板的一项业务
 */
public class BusinessBean {
}
