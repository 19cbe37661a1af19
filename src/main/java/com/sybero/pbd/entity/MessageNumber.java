/*
 * Wraps a single unread-message count in an object; the count is set in the constructor and can be
 * changed afterwards.
 */
package com.sybero.pbd.entity;

/**
 * 未读消息数变化
 */
public class MessageNumber {
    private int number;

    public MessageNumber(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
