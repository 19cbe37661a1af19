package com.sybero.pbd.entity.local;

/**
 * 公开课报名提交的信息
 */
public class OpenClassSubmitBean {
}
