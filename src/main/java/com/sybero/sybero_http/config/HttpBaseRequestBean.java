/*
 * Pairs a list of integer codes with an HttpBaseRequestInterface listener; the class itself only
 * stores them.
 */
package com.sybero.sybero_http.config;

import java.util.ArrayList;

/**
 * @decription: 发送静态的拦截命令
 **/
public class HttpBaseRequestBean {

    private ArrayList<Integer> InterceptCode;

    private HttpBaseRequestInterface httpInterface;

    public ArrayList<Integer> getInterceptCode() {
        // Created on first read, including after setInterceptCode(null), so this getter never
        // returns null.
        if (InterceptCode == null) {
            InterceptCode = new ArrayList<>();
        }
        return InterceptCode;
    }

    public void setInterceptCode(ArrayList<Integer> interceptCode) {
        InterceptCode = interceptCode;
    }

    public HttpBaseRequestInterface getHttpInterface() {
        return httpInterface;
    }

    public void setHttpInterface(HttpBaseRequestInterface httpInterface) {
        this.httpInterface = httpInterface;
    }
}
