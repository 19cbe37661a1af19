package com.sybero.sybero_http;

/**
 * 功能：网络请求状态吗
 */

public interface HttpCode {
    /**
     * These are connection states stored in BaseHttpEvent.stateCode, not HTTP status codes.
     */
    int NETWORK_FAILED = 0; // 网络失败
    int CONNECT_FAILED = 1; // 服务器连接失败（连接超时）
    /**
     * Only means a reply arrived; the body may still report failure.
     */
    int CONNECT_SUCCESS = 2;// 连接完成后更具不同的返回状态吗区分不同的身份
}
