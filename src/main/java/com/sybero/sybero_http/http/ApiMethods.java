/*
 * Collects the settings for one request through chained setters, then runs it by reflection.
 * doHttp builds a BaseHttp from the stored timeouts, headers and interceptors and gets an
 * implementation of the service class from it. It finds the method named by setMethodName whose
 * parameter types equal the runtime classes of the setParams values, invokes it, and subscribes
 * the returned Observable through a MyObserver built from the handler, callback and tag.
 * Reflection failures go to the same kind of observer as an error Observable, so callers get
 * results and failures through one path.
 */
package com.sybero.sybero_http.http;

import android.os.Handler;

import com.sybero.sybero_http.listenner.OnRequestCallBackLisenner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

/**
 *  Description :网络请求方法
 **/
public class ApiMethods {
    /**
     * Each field is per instance, and createMethodFactory returns a new object, so interceptors,
     * headers and settings never carry over from one request to another.
     */
    private List<Interceptor> mInterceptors = new ArrayList<>();
    private List<Map<String,Object>> headers = new ArrayList<>();
    /**
     * Both timeouts start at 10*1000 = 10000, and only the one-argument doHttp passes them to
     * BaseHttp.
     */
    private int read_time_out = 10*1000;
    private int connect_time_out = 10*1000;

    public void setRead_time_out(int read_time_out) {
        this.read_time_out = read_time_out;
    }

    public void setConnect_time_out(int connect_time_out) {
        this.connect_time_out = connect_time_out;
    }

    /**
     * 方法名
     */
    private String methodName;
    /**
     * 请求参数
     */
    private Object[] objParams;

    /**
     * 自定义Handle
     */
    private Handler netHandler;
    /**
     * 请求标识
     */
    private int tag;

    private OnRequestCallBackLisenner onRequestCallBackLisenner;

    public static ApiMethods createMethodFactory() {
        return new ApiMethods();
    }

    public ApiMethods setMethodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    /**
     * Because this is varargs, a single map argument becomes a one-element array, so the target
     * service method must take exactly one parameter.
     */
    public ApiMethods setParams(Object... objParams) {
        this.objParams = objParams;
        return this;
    }

    public ApiMethods setTag(int tag) {
        this.tag = tag;
        return this;
    }

    /**
     * 绑定Handler
     */
    public ApiMethods boundHandler(Handler netHandler) {
        // The handler, callback and tag are not used until doHttp, where each is handed to a new
        // MyObserver.
        this.netHandler = netHandler;
        return this;
    }

    public ApiMethods addInterceptor(Interceptor interceptor) {
        // A null interceptor is skipped rather than added, so the loops in doHttp never pass null
        // to BaseHttp.
        if (interceptor==null){
            return this;
        }
        mInterceptors.add(interceptor);
        return this;
    }

    public ApiMethods setOnRequestCallBackLisenner(OnRequestCallBackLisenner onRequestCallBackLisenner) {
        this.onRequestCallBackLisenner = onRequestCallBackLisenner;
        return this;
    }

    /**
     * A null key or value is dropped silently. Each header becomes its own
     * one-entry map, so the same key added twice stays as two separate entries.
     */
    public ApiMethods addHeader(String key,String vaule){
        if (key!=null && vaule!=null){
            Map<String,Object> map = new HashMap<>();
            map.put(key,vaule);
            headers.add(map);
        }
        return this;
    }

    public ApiMethods addHeaders(List<Map<String,Object>> headers){
        // The given entries are appended after any added by addHeader; a null list changes
        // nothing.
        if (headers!=null){
            this.headers.addAll(headers);
        }
        return this;
    }

    /**
     * 设置线程
     */
    public void ApiSubscribe(Observable observable, Observer observer) {
        // subscribeOn and unsubscribeOn keep the request work and its disposal on the io
        // scheduler, while observeOn delivers every observer callback on the Android main thread.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 执行请求
     *
     * @param clf ApiService子类 通过反射执行方法参数
     */
    @SuppressWarnings("unchecked")
    public <K> void doHttp(Class<K> clf) {
        // Builds the lookup signature from each argument's runtime class; for a single HashMap
        // argument it is {HashMap.class}. With no params set, the array stays null, and getMethod
        // treats that as a no-argument signature.
        Class[] parameterType = null;
        if (objParams != null) {
            parameterType = new Class[objParams.length];
            for (int i = 0; i < objParams.length; i++) {
                //说明当前参数为空，无法判断参数类型
                if (objParams[i] == null) {
                    parameterType[i] = null;
                } else
                    //保存当前参数的类型
                    parameterType[i] = objParams[i].getClass();
            }
        }
        try {
            BaseHttp retrofit = new BaseHttp();
            retrofit.setRead_time_out(read_time_out);
            retrofit.setConnect_time_out(connect_time_out);
            retrofit.addHeaders(headers);
            // addInterceptor returns a BaseHttp, and keeping the returned instance lets the next
            // call and getBaseService see every interceptor added.
            for (int i = 0;i<mInterceptors.size();i++){
                retrofit = retrofit.addInterceptor(mInterceptors.get(i));
            }

            K apiService = retrofit.getBaseService(clf);
            // getMethod matches parameter types by exact class, not by assignability, so a service
            // method declared with Map is not found for a HashMap argument and
            // NoSuchMethodException follows.
            Method method;
            //通过方法名和参数确定唯一方法
            method = apiService.getClass().getMethod(methodName, parameterType);
            // objParams becomes the argument array, and the invoked method must return an
            // Observable for the cast that follows.
            Object mObj = method.invoke(apiService, objParams);
            ApiSubscribe((Observable) mObj, new MyObserver(netHandler,onRequestCallBackLisenner,tag));
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            // Wrapping the exception in Observable.error sends it through the same schedulers, so
            // the observer's error path runs on the main thread like any other failure.
            ApiSubscribe(Observable.error(e), new MyObserver(netHandler,onRequestCallBackLisenner,tag));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            ApiSubscribe(Observable.error(e), new MyObserver(netHandler,onRequestCallBackLisenner,tag));
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            // getTargetException unwraps the reflection wrapper, so the observer sees the
            // exception that the service method itself threw.
            ApiSubscribe(Observable.error(e.getTargetException()), new MyObserver(netHandler,onRequestCallBackLisenner,tag));
        }
    }

    /**
     * 执行请求
     *
     * @param clf ApiService子类 通过反射执行方法参数
     */
    @SuppressWarnings("unchecked")
    public <K> void doHttp(Class<K> clf,long timeout) {
        // Same flow as the one-argument doHttp, except that the stored read and connect timeouts
        // are not set on BaseHttp; the single timeout value goes to getBaseService instead.
        Class[] parameterType = null;
        if (objParams != null) {
            parameterType = new Class[objParams.length];
            for (int i = 0; i < objParams.length; i++) {
                //说明当前参数为空，无法判断参数类型
                if (objParams[i] == null) {
                    parameterType[i] = null;
                } else
                    //保存当前参数的类型
                    parameterType[i] = objParams[i].getClass();
            }
        }
        try {
            BaseHttp retrofit = new BaseHttp();
            retrofit.addHeaders(headers);
            for (int i = 0;i<mInterceptors.size();i++){
                retrofit = retrofit.addInterceptor(mInterceptors.get(i));
            }

            K apiService = retrofit.getBaseService(clf,timeout);
            Method method;
            //通过方法名和参数确定唯一方法
            method = apiService.getClass().getMethod(methodName, parameterType);
            Object mObj = method.invoke(apiService, objParams);
            ApiSubscribe((Observable) mObj, new MyObserver(netHandler,onRequestCallBackLisenner,tag));
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            ApiSubscribe(Observable.error(e), new MyObserver(netHandler,onRequestCallBackLisenner,tag));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            ApiSubscribe(Observable.error(e), new MyObserver(netHandler,onRequestCallBackLisenner,tag));
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            ApiSubscribe(Observable.error(e.getTargetException()), new MyObserver(netHandler,onRequestCallBackLisenner,tag));
        }
    }

}
