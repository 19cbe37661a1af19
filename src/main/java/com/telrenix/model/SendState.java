package com.telrenix.model;

/**
 * 发送状态值
 */

public interface SendState {
    /**
     * 发送失败
     */
    int SEND_FAILED = 0;

    /**
     * 正在发送
     */
    int SENDING = 1;

    /**
     * 发送成功
     */
    int SEND_SUCCESS = 2;
}
