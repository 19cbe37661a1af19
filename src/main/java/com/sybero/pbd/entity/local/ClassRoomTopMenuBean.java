package com.sybero.pbd.entity.local;

/**
 * 讲堂分类入口
 */
public class ClassRoomTopMenuBean {
}
