/*
 * Describes one request for callers: the URL, string parameters, an integer request code, an
 * opaque carried object, the listener to notify, and a toast flag that defaults to true.
 */
package com.sybero.net.eneity;

import com.sybero.net.listenner.HttpListener;

import java.util.HashMap;

public class RequestBean {


    private boolean showToast=true;
    private HttpListener httpListener;
    /**
     * 请求的连接
     */
    private String url;
    /**
     * 请求的参数
     */
    private HashMap<String,String> hasmap;

    /**
     * Defaults to 0 until setRequestCode is called.
     */
    private int requestCode;

    /**
     * Carried along untouched; nothing in this class reads or changes it.
     */
    private Object carryData;

    public boolean isShowToast() {
        return showToast;
    }

    public void setShowToast(boolean showToast) {
        this.showToast = showToast;
    }

    public HttpListener getHttpListener() {
        return httpListener;
    }

    public void setHttpListener(HttpListener httpListener) {
        this.httpListener = httpListener;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The map is created lazily, so callers can put parameters without a null check. After
     * setHasmap(null), the next call creates and keeps a fresh empty map.
     */
    public HashMap<String, String> getHasmap() {
        if(hasmap==null)
            hasmap=new HashMap<>();
        return hasmap;
    }

    public void setHasmap(HashMap<String, String> hasmap) {
        this.hasmap = hasmap;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }


    public Object getCarryData() {
        return carryData;
    }

    public void setCarryData(Object carryData) {
        this.carryData = carryData;
    }
}
