/*
 * Integer status codes: 0 to 2 track the connection outcome, and the six-digit codes tag specific
 * requests or results.
 */
package com.telrenix;

public interface HttpCode {
    //网络请求失败
    int NETWORK_FAILED = 0;
    //服务器连接失败
    int CONNECT_FAILED = 1;
    //服务器连接成功
    int CONNECT_SUCCESS = 2;

    int NOTICE_LIST_CODE = 561100;

    int NOTICE_CLEAN_CODE = 561200;

    int NOTICE_CLEAN_POST_CODE = 561201;

    int USER_INFO_CHANGE = 563100;

    int UPLOAD_FILE_IM = 563206;

    int NO_READ_MESSAGE = 567891;

}
