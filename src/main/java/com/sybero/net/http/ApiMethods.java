/*
 * A chained builder collects the name of a Retrofit service method, its arguments, timeouts,
 * headers, per-request interceptors, a Handler, an integer tag and a callback. doHttp builds a
 * BaseHttp client from these settings, finds the named method on the generated service by
 * reflection and subscribes to the Observable it returns. That work runs on the io scheduler, and
 * results are delivered on the Android main thread through a MyObserver that carries the handler,
 * callback and tag. Reflection failures become Observable.error, so the same observer reports
 * them. The two timeout setters return void and cannot be chained.
 */
package com.sybero.net.http;

import android.os.Handler;

import com.sybero.net.listenner.OnRequestCallBackLisenner;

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

public class ApiMethods {

    private String methodName;
    private Object[] objParams;
    private Handler netHandler;
    private int tag;
    private List<Interceptor> mInterceptors = new ArrayList<>();
    private OnRequestCallBackLisenner onRequestCallBackLisenner;
    /**
     * Each element maps a header name to a value. doHttp hands the list to BaseHttp.addHeaders,
     * which passes it to the RequestInterceptor that every BaseHttp shares.
     */
    private List<Map<String, Object>> headers = new ArrayList<>();
    /**
     * Both timeouts are in milliseconds, with a default of 10 seconds, and doHttp copies them into
     * the BaseHttp it creates.
     */
    private int read_time_out = 10000;
    private int connect_time_out = 10000;

    //设置读取超时时间
    public void setRead_time_out(int read_time_out) {
        this.read_time_out = read_time_out;
    }

    //设置连接超时时间
    public void setConnect_time_out(int connect_time_out) {
        this.connect_time_out = connect_time_out;
    }

    //次方法用于生成本对象
    public static ApiMethods createMethodFactory() {
        return new ApiMethods();
    }

    public ApiMethods setMethodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    //设置请求参数的值
    public ApiMethods setParams(Object... objParams) {
        this.objParams = objParams;
        return this;
    }

    //对请求设置tag，再回调中回传
    public ApiMethods setTag(int tag) {
        this.tag = tag;
        return this;
    }

    //绑定线程，此线程里的结果会同步到绑定线程中回调
    public ApiMethods boundHandler(Handler netHandler) {
        this.netHandler = netHandler;
        return this;
    }

    //此请求设置一个新的拦截器
    public ApiMethods addInterceptor(Interceptor interceptor) {
        // A null interceptor is ignored, and the builder is returned unchanged.
        if (interceptor == null)
            return this;
        mInterceptors.add(interceptor);
        return this;
    }


    //设置请求回调
    public ApiMethods setOnRequestCallBackLisenner(OnRequestCallBackLisenner onRequestCallBackLisenner) {
        this.onRequestCallBackLisenner = onRequestCallBackLisenner;
        return this;
    }

    /**
     * A null key or value is ignored; each header is kept as a one-entry map in the order it was added.
     */
    public ApiMethods addHeader(String key, String value) {
        if (key != null && value != null) {
            Map<String, Object> tag = new HashMap<>();
            tag.put(key, value);
            headers.add(tag);
        }
        return this;
    }

    /**
     * Elements of a non-null list are appended after any headers already added; a null list is
     * ignored.
     */
    public ApiMethods addHeaders(List<Map<String, Object>> headerTag) {
        if (headerTag != null)
            headers.addAll(headerTag);
        return this;
    }

    public void ApiSubscribe(Observable observable, Observer observer) {
        // unsubscribeOn(io) makes disposing of the upstream work also run on an io thread instead
        // of the main thread.
        observable
                .subscribeOn(Schedulers.io())//Schedulers.io() 代表io操作的线程, 通常用于网络,读写文件等io密集型的操作
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//Android 特有的类，表示在UI线程进行操作。
                .subscribe(observer);
    }

    //此函数用于向服务器发起请求，通过反射调用service中名为methodName的方法
    public <K> void doHttp(Class<K> name) {
        // Parameter types come from the runtime classes of the arguments, so the service method
        // must declare exactly those classes. For example, a declared Map parameter does not match
        // a HashMap argument, and an int parameter does not match Integer. With no parameters set,
        // objUrl stays null, which getMethod treats as an empty type list.
        Class[] objUrl = null;
        if (objParams != null) {
            objUrl = new Class[objParams.length];
            for (int i = 0; i < objParams.length; i++) {
                if (objParams[i] == null)
                    objUrl[i] = null;
                else
                    objUrl[i] = objParams[i].getClass();
            }
        }

        try {

            BaseHttp httpBase = new BaseHttp();

            httpBase.setRead_time_out(read_time_out);
            httpBase.setConnect_time_out(connect_time_out);

            httpBase.addHeaders(headers);

            // Interceptors are passed on in the order they were added; BaseHttp installs them in
            // reverse.
            for (int i = 0; i < mInterceptors.size(); i++) {
                httpBase.addInterceptor(mInterceptors.get(i));
            }
            K service = httpBase.getBaseService(name);
            // The method is looked up on the runtime class of the Retrofit proxy, which implements
            // the service interface and so exposes its public methods.
            Method method = service.getClass().getMethod(methodName, objUrl);
            // The service method must return an RxJava Observable, otherwise this cast throws.
            Observable otable = (Observable) method.invoke(service, objParams);
            ApiSubscribe(otable, new MyObserver<>(netHandler, onRequestCallBackLisenner, tag));
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            ApiSubscribe(Observable.error(e), new MyObserver<>(netHandler, onRequestCallBackLisenner, tag));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            ApiSubscribe(Observable.error(e), new MyObserver<>(netHandler, onRequestCallBackLisenner, tag));
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            // The wrapper is unwrapped, so the observer receives the exception thrown by the
            // service method itself.
            ApiSubscribe(Observable.error(e.getTargetException()), new MyObserver<>(netHandler, onRequestCallBackLisenner, tag));
        }

    }


}
