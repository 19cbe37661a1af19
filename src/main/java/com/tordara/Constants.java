/*
 * Shares two ints: a connect timeout of 5 * 1000 = 5000 and a retry count of one.
 */
package com.tordara;

public interface Constants {

    int CONNECT_TIME_OUT = 5 * 1000;
    int RETRY_COUNT = 1;
}
