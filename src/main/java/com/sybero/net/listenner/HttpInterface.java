/*
 * Lifecycle callbacks for one HTTP request: onBefore at the start, inProgress while it runs, then
 * either a JSON success tagged with the request id or an error code.
 */
package com.sybero.net.listenner;

import org.json.JSONObject;

public interface HttpInterface {


    /**
     * 请求开始
     */
    void onBefore();

    /**
     * 请求结束，请求成功
     */
    void onJsonObjectResponse(int requestId, JSONObject jo);


    /**
     * 请求中
     */
    void inProgress(float progress, long total);

    /**
     * 请求结束，请求失败
     */
    void onErrorResponse(int errResponse);



}
