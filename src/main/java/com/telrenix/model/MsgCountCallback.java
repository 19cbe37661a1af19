/*
 * Receives a string type and an integer count on each event.
 */
package com.telrenix.model;

/**
 * 消息计数回调
 */

public interface  MsgCountCallback {
    void  onEvent(String type, int count);
}
