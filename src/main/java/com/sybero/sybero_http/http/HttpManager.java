/*
 * Static entry points that turn a path-like method string and a parameter map into a reflective
 * call on an API service class. Each overload takes the last '/'-separated segment of methodName
 * and cuts it at the first '.', so "user/login.do" calls login. It then fills a fresh ApiMethods
 * with the params, any interceptors, headers or timeouts, and either a tag plus Handler or a
 * callback listener, and starts the request with doHttp. The overloads taking Object-valued maps
 * first run checkMap to reject null keys and replace null values.
 */
package com.sybero.sybero_http.http;

import android.os.Handler;

import com.sybero.sybero_http.listenner.OnRequestCallBackLisenner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.RequestBody;

/**
 *  Description :http网络请求管理类
 **/

public class HttpManager{

    /**
     * 执行网络器
     *
     * @param clf        ApiService子类
     * @param methodName 调用方法名（方法参数均为Object）
     * @param params     参数
     * @param tag        请求标识
     * @param netHandler 自定义Handler
     * @param <K>        ApiService
     */
    public static <K> void doHttp(Class<K> clf, String methodName, HashMap<String, Object> params, int tag, Handler netHandler) {
        if (methodName == null) {
            throw new RuntimeException(" doHttp methodName is not allowed null!!!!!!!!!!!!!!!!");
        }
        // checkMap runs before the map is handed on, so the service receives empty strings instead
        // of null values.
        checkMap(params);

        // String.split drops trailing empty strings, so "user/login/" still yields "login" as the
        // last segment.
        String[] names = methodName.split("/");
        String name = names[names.length-1];
        if (name==null){
            return;
        }
        // A last segment without a '.' is the method name as it stands.
        int index = name.indexOf(".");

        // For example, "api/getInfo.json" gives name "getInfo.json" and index 7, so method is
        // "getInfo".
        String method = index < 0 ? name : name.substring(0,index);

        ApiMethods apiMethods = ApiMethods.createMethodFactory()
                .setMethodName(method);
        // A null map leaves the params unset, so doHttp looks up a method with no parameters;
        // otherwise the whole map is the single argument.
        if (params!=null){
            apiMethods.setParams(params);
        }
        // Only the tag and Handler are set here; no callback listener is attached.
        apiMethods.setTag(tag)
                .boundHandler(netHandler)
                .doHttp(clf);
    }

    /**
     * 执行网络器
     *
     * @param clf        ApiService子类
     * @param methodName 调用方法名（方法参数均为Object）
     * @param params     参数
     * @param tag        请求标识
     * @param netHandler 自定义Handler
     * @param <K>        ApiService
     */
    public static <K> void doHttp(Class<K> clf,
                                  String methodName,
                                  HashMap<String, Object> params,
                                  List<Interceptor> mInterceptors,
                                  int tag, Handler netHandler) {
        // Same steps as the first overload, with per-request interceptors added.
        if (methodName == null) {
            throw new RuntimeException(clf.getName()+">>>> doHttp url is not allowed null!!!!!!!!!!!!!!!!");
        }
        checkMap(params);

        String[] names = methodName.split("/");
        String name = names[names.length-1];
        if (name==null){
            return;
        }
        int index = name.indexOf(".");

        String method = index < 0 ? name : name.substring(0,index);

        ApiMethods apiMethods = ApiMethods.createMethodFactory()
                .setMethodName(method);
        if (params!=null){
            apiMethods.setParams(params);
        }
        // mInterceptors must not be null, since size() is called on it; addInterceptor skips any
        // null elements inside it.
        for (int i = 0;i<mInterceptors.size();i++){
            apiMethods.addInterceptor(mInterceptors.get(i));
        }
        apiMethods.setTag(tag)
                .boundHandler(netHandler)
                .doHttp(clf);
    }

    /**
     * @param clf        ApiService子类
     * @param methodName 调用方法名（方法参数均为Object）
     * @param params     参数
     * @param callBack   请求回调
     * @param <K>        ApiService
     */
    public static <K> void doHttp(Class<K> clf,
                                  String methodName,
                                  HashMap<String, Object> params,
                                  List<Interceptor> mInterceptors,
                                  OnRequestCallBackLisenner callBack) {
        // Callback form of the interceptor overload: the listener is set, and the tag and Handler
        // keep their defaults of 0 and null.
        if (methodName == null) {
            throw new RuntimeException(clf.getName()+">>>> doHttp url is not allowed null!!!!!!!!!!!!!!!!");
        }
        checkMap(params);
        String[] names = methodName.split("/");
        String name = names[names.length-1];
        if (name==null){
            return;
        }
        int index = name.indexOf(".");
        String method = index < 0 ? name : name.substring(0,index);

        ApiMethods apiMethods = ApiMethods.createMethodFactory()
                .setMethodName(method);
        if (params!=null){
            apiMethods.setParams(params);
        }
        for (int i = 0;i<mInterceptors.size();i++){
            apiMethods.addInterceptor(mInterceptors.get(i));
        }
        apiMethods.setOnRequestCallBackLisenner(callBack)
                .doHttp(clf);
    }

    /**
     * 执行网络器
     *
     * @param clf        ApiService子类
     * @param methodName 调用方法名（方法参数均为Object）
     * @param params     参数
     * @param tag        请求标识
     * @param netHandler 自定义Handler
     * @param <K>        ApiService
     */
    public static <K> void doHttpFile(Class<K> clf, String methodName, HashMap<String, RequestBody> params, int tag, Handler netHandler) {
        // In this file variant the values are RequestBody objects, and checkMap is not applied
        // because it accepts only HashMap<String,Object>. The map is the single argument, so the
        // service method's declared parameter type must equal the map's runtime class.
        if (methodName == null) {
            throw new RuntimeException(" doHttp methodName is not allowed null!!!!!!!!!!!!!!!!");
        }
        String[] names = methodName.split("/");
        String name = names[names.length-1];
        if (name==null){
            return;
        }
        int index = name.indexOf(".");
        String method = index < 0 ? name : name.substring(0,index);
        ApiMethods apiMethods = ApiMethods.createMethodFactory()
                .setMethodName(method);
        if (params!=null){
            apiMethods.setParams(params);
        }
        apiMethods.setTag(tag)
                .boundHandler(netHandler)
                .doHttp(clf);
    }

    /**
     * 执行网络器
     *
     * @param clf        ApiService子类
     * @param methodName 调用方法名（方法参数均为Object）
     * @param headers     请求头
     * @param params     参数
     * @param tag        请求标识
     * @param netHandler 自定义Handler
     * @param <K>        ApiService
     */
    public static <K> void doHttpHasHeader(Class<K> clf, String methodName, List<Map<String,Object>> headers, HashMap<String, Object> params, int tag, Handler netHandler) {
        // Like the first overload, with extra request headers; each list element is a map of
        // header entries, appended after any added earlier.
        if (methodName == null) {
            throw new RuntimeException(clf.getName()+">>>>> doHttp url is not allowed null!!!!!!!!!!!!!!!!");
        }
        checkMap(params);
        String[] names = methodName.split("/");
        String name = names[names.length-1];
        if (name==null){
            return;
        }
        int index = name.indexOf(".");
        String method = index < 0 ? name : name.substring(0,index);
        ApiMethods apiMethods = ApiMethods.createMethodFactory()
                .setMethodName(method);
        if (params!=null){
            apiMethods.setParams(params);
        }
        // addHeaders ignores a null headers list, so the call then behaves like the first
        // overload.
        apiMethods.setTag(tag)
                .addHeaders(headers)
                .boundHandler(netHandler)
                .doHttp(clf);
    }

    /**
     * @param clf        ApiService子类
     * @param methodName 调用方法名（方法参数均为Object）
     * @param params     参数
     * @param callBack   请求回调
     * @param <K>        ApiService
     */
    public static <K> void doHttp(Class<K> clf, String methodName, HashMap<String, Object> params, OnRequestCallBackLisenner callBack) {
        // Unlike the overloads above, this one rejects an empty methodName as well as a null one.
        if (methodName == null || (methodName!=null&&methodName.length()<=0)) {
            throw new RuntimeException(clf.getName()+">>>>>>> doHttp methodName is not allowed null!!!!!!!!!!!!!!!!");
        }
        checkMap(params);
        String[] names = methodName.split("/");
        String name = names[names.length-1];
        if (name==null){
            return;
        }
        String method;
        // The contains check followed by indexOf gives the same result as the index < 0 test used
        // elsewhere: the text before the first '.', or the whole segment.
        if (name.contains("."))
        {
            int index = name.indexOf(".");
            method = name.substring(0,index);
        }
        else{
            method = name;
        }
        ApiMethods apiMethods = ApiMethods.createMethodFactory()
                .setMethodName(method);
        if (params!=null){
            apiMethods.setParams(params);
        }
        apiMethods.setOnRequestCallBackLisenner(callBack)
                .doHttp(clf);
    }

    /**
     * @param clf        ApiService子类
     * @param methodName 调用方法名（方法参数均为Object）
     * @param params     参数
     * @param callBack   请求回调
     * @param <K>        ApiService
     */
    public static <K,T> void doHttp(Class<K> clf, String methodName, T params, OnRequestCallBackLisenner callBack) {
        // params may be any object here, and checkMap is not run on it.
        if (methodName == null || (methodName!=null&&methodName.length()<=0)) {
            throw new RuntimeException(clf.getName()+">>>>>>> doHttp methodName is not allowed null!!!!!!!!!!!!!!!!");
        }
        String[] names = methodName.split("/");
        String name = names[names.length-1];
        if (name==null){
            return;
        }
        String method;
        if (name.contains("."))
        {
            int index = name.indexOf(".");
            method = name.substring(0,index);
        }
        else{
            method = name;
        }
        ApiMethods apiMethods = ApiMethods.createMethodFactory()
                .setMethodName(method);
        // setParams is called even when params is null. The generic value is wrapped as one
        // varargs element, so null gives a one-element array holding null rather than no
        // arguments.
        apiMethods.setParams(params);
        apiMethods.setOnRequestCallBackLisenner(callBack)
                .doHttp(clf);
    }

    /**
     * @param clf            ApiService子类
     * @param methodName     调用方法名（方法参数均为Object）
     * @param params         参数
     * @param connect_time_out 链接超时时间
     * @param read_time_out    读取超时时间
     * @param callBack       请求回调
     * @param <K>            ApiService
     */
    public static <K> void doHttp(Class<K> clf, String methodName, HashMap<String, Object> params, int connect_time_out, int read_time_out, OnRequestCallBackLisenner callBack) {
        // Sets per-request connect and read timeouts that replace the 10*1000 defaults in
        // ApiMethods, and the one-argument ApiMethods.doHttp passes them to BaseHttp.
        if (methodName == null || (methodName!=null&&methodName.length()<=0)) {
            throw new RuntimeException(clf.getName()+">>>>>>> doHttp methodName is not allowed null!!!!!!!!!!!!!!!!");
        }
        checkMap(params);
        String[] names = methodName.split("/");
        String name = names[names.length-1];
        if (name==null){
            return;
        }
        int index = name.indexOf(".");
        String method = index < 0 ? name : name.substring(0,index);
        ApiMethods apiMethods = ApiMethods.createMethodFactory()
                .setMethodName(method);
        apiMethods.setRead_time_out(read_time_out);
        apiMethods.setConnect_time_out(connect_time_out);
        if (params!=null){
            apiMethods.setParams(params);
        }
        apiMethods.setOnRequestCallBackLisenner(callBack)
                .doHttp(clf);
    }

    /**
     * @param clf        ApiService子类
     * @param methodName 调用方法名（方法参数均为Object）
     * @param params     参数
     * @param callBack   请求回调
     * @param <K>        ApiService
     */
    public static <K> void doHttpFile(Class<K> clf, String methodName, HashMap<String, RequestBody> params, OnRequestCallBackLisenner callBack) {
        // Callback form of the first doHttpFile: it handles the RequestBody map the same way
        // without checkMap, sets the listener and leaves the Handler unset.
        if (methodName == null) {
            throw new RuntimeException(" doHttp methodName is not allowed null!!!!!!!!!!!!!!!!");
        }
        String[] names = methodName.split("/");
        String name = names[names.length-1];
        if (name==null){
            return;
        }
        int index = name.indexOf(".");
        String method = index < 0 ? name : name.substring(0,index);
        ApiMethods apiMethods = ApiMethods.createMethodFactory()
                .setMethodName(method);
        if (params!=null){
            apiMethods.setParams(params);
        }
        apiMethods.setOnRequestCallBackLisenner(callBack)
                .doHttp(clf);
    }

    /**
     * @param clf        ApiService子类
     * @param methodName 调用方法名（方法参数均为Object）
     * @param params     参数
     * @param callBack   请求回调
     * @param <K>        ApiService
     */
    public static <K> void doHttpFile(Class<K> clf, String methodName, HashMap<String, RequestBody> params, OnRequestCallBackLisenner callBack,long time_out) {
        // Routes to ApiMethods.doHttp(clf, time_out), which gives time_out to getBaseService and
        // does not apply the stored connect and read timeouts.
        if (methodName == null) {
            throw new RuntimeException(" doHttp methodName is not allowed null!!!!!!!!!!!!!!!!");
        }
        String[] names = methodName.split("/");
        String name = names[names.length-1];
        if (name==null){
            return;
        }
        int index = name.indexOf(".");
        String method = index < 0 ? name : name.substring(0,index);
        ApiMethods apiMethods = ApiMethods.createMethodFactory()
                .setMethodName(method);
        if (params!=null){
            apiMethods.setParams(params);
        }
        apiMethods.setOnRequestCallBackLisenner(callBack)
                .doHttp(clf,time_out);
    }

    /**
     * @param clf            ApiService子类
     * @param methodName     调用方法名（方法参数均为Object）
     * @param params         参数
     * @param connect_time_out 链接超时时间
     * @param read_time_out    读取超时时间
     * @param callBack       请求回调
     * @param <K>            ApiService
     */
    public static <K> void doHttpFile(Class<K> clf, String methodName, HashMap<String, RequestBody> params, int connect_time_out, int read_time_out, OnRequestCallBackLisenner callBack) {
        // Unlike the time_out variant, this one sets separate connect and read timeouts and uses
        // the one-argument doHttp, which applies them.
        if (methodName == null) {
            throw new RuntimeException(" doHttp methodName is not allowed null!!!!!!!!!!!!!!!!");
        }
        String[] names = methodName.split("/");
        String name = names[names.length-1];
        if (name==null){
            return;
        }
        int index = name.indexOf(".");
        String method = index < 0 ? name : name.substring(0,index);
        ApiMethods apiMethods = ApiMethods.createMethodFactory()
                .setMethodName(method);
        apiMethods.setConnect_time_out(connect_time_out);
        apiMethods.setRead_time_out(read_time_out);
        if (params!=null){
            apiMethods.setParams(params);
        }
        apiMethods.setOnRequestCallBackLisenner(callBack)
                .doHttp(clf);
    }

    public static void checkMap( HashMap<String,Object> params){
        // A null map is accepted as is. A null key aborts with IllegalArgumentException, and
        // entries visited before it may already have had their null values replaced.
        if (params == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            String key = entry.getKey();
            if (key == null) {
                throw new IllegalArgumentException("Query map contained null key.");
            }
            Object value = entry.getValue();
            if (value == null) { // 空值替换为空字符串
                // Replacing the value of a key that is already present is not a structural change
                // to a HashMap, so this put during entrySet iteration does not trigger
                // ConcurrentModificationException.
                params.put(key, "");
                continue;
            }
        }
    }
}
