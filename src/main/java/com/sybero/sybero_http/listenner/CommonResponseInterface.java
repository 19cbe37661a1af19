/*
 * A callback pair: onSuccess gets the value and onFailed gets a message.
 */
package com.sybero.sybero_http.listenner;

/**
 * Title:CommonResponseInterface
 * <p>
 * Description:http返回信息的通用接口
 * <p>
 */

public interface CommonResponseInterface<T> {


    void onSuccess(T t);


    void onFailed(String message);

}
