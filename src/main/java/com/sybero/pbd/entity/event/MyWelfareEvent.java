/*
 * Carries one public int type, given at construction and still writable afterwards.
 */
package com.sybero.pbd.entity.event;

public class MyWelfareEvent {
    public int type;//切换到那个Fragment  0:未使用 1：可使用

    public MyWelfareEvent(int type) {
        this.type = type;
    }
}
