/*
 * Builds a Retrofit service on an OkHttp client configured with the caller's timeouts, a logging
 * interceptor at level NONE, a cache-control rewrite interceptor, a shared header interceptor,
 * global interceptors from HttpContent and per-instance interceptors. The rewrite interceptor is
 * installed as both an application and a network interceptor. The disk cache sits in a "cache"
 * folder under the cache directory of HttpContent.context, and the base URL also comes from
 * HttpContent, so HttpContent.init must run before getBaseService. Offline requests are forced to
 * the cache, and their responses are marked usable for up to two days stale. The class also offers
 * a connectivity check and result-code constants.
 */
package com.sybero.net.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sybero.net.interceptor.RequestInterceptor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each getBaseService call builds a new OkHttpClient and Retrofit service; only requestInterceptor
 * and the disk cache are shared across instances.
 */
public class BaseHttp {
    /**
     * Static, so headers added through any instance go to one interceptor that every client built
     * afterwards uses.
     */
    private static RequestInterceptor requestInterceptor = new RequestInterceptor();
    private static Cache sharedCache;

    /**
     * Synchronized lazy creation: the first caller's directory is used, and later directories are
     * ignored. The size is 100 * 1024 * 1024 = 104,857,600 bytes.
     */
    private static synchronized Cache getSharedCache(File dir) {
        if (sharedCache == null) {
            sharedCache = new Cache(dir, 100 * 1024 * 1024);
        }
        return sharedCache;
    }
    private int read_time_out = 10000;
    private int connect_time_out = 10000;
    private List<Interceptor> interceptors = new ArrayList<>();
    /**
     * 60 * 60 * 24 * 2 = 172,800 seconds, which is two days of allowed staleness.
     */
    private static final long CACHE_STALE_SEC = 60 * 60 * 24 * 2;
    public static final int HTTP_REQUEST_SUCCESS = 1000001;
    public static final int HTTP_REQUEST_FAILURE = 1000002;

    public static final int HTTP_REQUEST_ERROR_PROCEL_EXCEPTION = 101;
    public static final int HTTP_REQUEST_ERROR_RESULE_DATE_NULL = 102;

    public void setRead_time_out(int read_time_out) {
        this.read_time_out = read_time_out;
    }

    public void setConnect_time_out(int connect_time_out) {
        this.connect_time_out = connect_time_out;
    }

    /**
     * Reads HttpContent.context for the cache directory, so it must already be set.
     */
    public <K> K getBaseService(Class<K> name) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        //Log信息拦截器，不打印日志
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        //缓存

        //设置缓存路径
        File httpCacheDirectory = new File(HttpContent.context.getCacheDir(), "cache");
        //设置缓存 100M
        Cache cache = getSharedCache(httpCacheDirectory);


        OkHttpClient.Builder client = new OkHttpClient.Builder()

                .readTimeout(read_time_out, TimeUnit.MILLISECONDS)
                .connectTimeout(connect_time_out, TimeUnit.MILLISECONDS);


        // Application interceptors run in the order they are added: logging, cache rewrite, shared
        // headers, global ones, then per-instance ones. The network copy of the rewrite
        // interceptor runs only when a request actually goes to the network.
        client.addInterceptor(logging)
                .addInterceptor(mRewriteCacheControlInterceptor)
                .addNetworkInterceptor(mRewriteCacheControlInterceptor)
                .addInterceptor(requestInterceptor);

        List<Interceptor> list = HttpContent.getBaseInterceptors();
        if (list != null) {
            for (Interceptor temp : list) {
                client.addInterceptor(temp);
            }
        }


        //添加缓存
        client.cache(cache);
        //添加本页面的拦截器
        for (int i = interceptors.size() - 1; i >= 0; i--) {
            client.addInterceptor(interceptors.get(i));
        }
        Retrofit retrofit = new Retrofit.Builder()
                .client(client.build())
                .baseUrl(HttpContent.getBaseUrl())

                .addConverterFactory(GsonConverterFactory.create())//为retrofit配置json转换工场
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        K k = retrofit.create(name);
        return k;
    }

    /**
     * Changes the static shared interceptor, so the header affects every client, not only this
     * instance.
     */
    public BaseHttp addHeader(String key, String value) {
        requestInterceptor.addHeader(key, value);
        return this;
    }

    public BaseHttp addHeaders(List<Map<String, Object>> headers) {
        requestInterceptor.addHeaders(headers);
        return this;
    }

    public BaseHttp addInterceptor(Interceptor inter) {
        if (inter != null) {
            interceptors.add(inter);
        }
        return this;
    }

    private final Interceptor mRewriteCacheControlInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            //请求数据

            String cacheControl = request.cacheControl().toString();
            String header = cacheControl;
            if (!isNetConnected(HttpContent.context)) {
                // Offline, every request is forced to the cache.
                CacheControl cache = CacheControl.FORCE_CACHE;

                request = request.newBuilder()
                        .cacheControl(cache)
                        .build();
            }
            Response originalResponse = chain.proceed(request);
            // Connectivity is checked again after proceed because it may have changed during the
            // call; the header chosen here decides how the cache stores the response.
            if (isNetConnected(HttpContent.context)) {

                return originalResponse.newBuilder()
                        .header("Cache-Control", header)
                        .removeHeader("Pragma")
                        .build();
            } else {
                return originalResponse.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + CACHE_STALE_SEC)
                        .removeHeader("Pragma")
                        .build();
            }
        }
    };

    /**
     * 提供给静态方法的方法，检测网络是否链接
     *
     * @param context
     * @return
     */
    public static boolean isNetConnected(Context context) {
        // Returns false when the connectivity service is unavailable or there is no active,
        // connected network; the query needs the ACCESS_NETWORK_STATE permission.
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            //判断网络：有线，无线，WiFi网络

            if (networkInfo != null && networkInfo.isConnected() && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }
}
