/*
 * Holds the network connect timeout, the retry count and a file key.
 */
package com.telrenix;

public interface  Constants {

    //连接超时时间
    int CONNECT_TIME_OUT = 5000;
    //重试次数
    int RETRY_COUNT = 1;

    String FILE = "file";
}
