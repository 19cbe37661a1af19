/*
 * Static holder that lazily creates one ClassNameManager, one VideoDownLoadManager and one
 * DownLoadManager and caches each. init should run first so they share the stored application
 * context. If it has not run, each getter falls back to AppUtils.getApplicationContext() before
 * building its manager. After the first call, a getter keeps returning the same instance.
 */
package com.sybero.pbd.downloaddb;

import android.content.Context;

import com.sybero.pbd.downloaddb.manager.ClassNameManager;
import com.sybero.pbd.downloaddb.manager.DownLoadManager;
import com.sybero.pbd.downloaddb.manager.VideoDownLoadManager;
import com.sybero.sybero_utils.util.AppUtils;

public class DaoUtils {
    /**
     * Created on the first getClassNameManagerInstance call and reused afterwards.
     */
    private static ClassNameManager classNameManager;
    /**
     * 上下文
     */
    public static Context context;

    /**
     * 视频下载数据交互接口
     */
    private static VideoDownLoadManager videoDownLoadManager;

    /**
     * 下载数据交互接口
     */
    private static DownLoadManager downLoadManager;
    /**
     * 上下文初始化
     */
    public static void init(Context context) {
        // Keeps the application context rather than the one passed in, so an Activity given here
        // is not held by this static field.
        DaoUtils.context = context.getApplicationContext();
    }


    /**
     * 获取ClassNameManager实例，首次调用时创建
     */
    public static ClassNameManager getClassNameManagerInstance() {
        if (classNameManager == null) {
            // Fallback for when init was never called.
            if (context == null) {
                context = AppUtils.getApplicationContext();
            }
            // Later calls return this instance, even if init later sets a different context.
            classNameManager = new ClassNameManager(context);
        }
        return classNameManager;
    }

    /**
     * 获取视频下载信息数据操作
     */
    public static VideoDownLoadManager getVideoDownLoadManagerInstance(){
        if(videoDownLoadManager == null){
            if (context == null) {
                context = AppUtils.getApplicationContext();
            }
            // Built once with whatever context is set at that moment.
            videoDownLoadManager = new VideoDownLoadManager(context);
        }
        return videoDownLoadManager;
    }


    /**
     * 获取下载信息数据操作
     */
    public static DownLoadManager getDownLoadManagerInstance(){
        if(downLoadManager == null){
            if (context == null) {
                context = AppUtils.getApplicationContext();
            }
            // Cached like the other managers; later calls skip construction.
            downLoadManager = new DownLoadManager(context);
        }
        return downLoadManager;
    }

}
