/*
 * Static registry for the two running services, a ProtoBufService and an ImDownLoadService, so
 * helpers anywhere can reach their handlers and thread pool without holding a reference. The
 * setters must run before the handler accessors. Until then the field is null and the accessor
 * throws NullPointerException.
 */
package com.telrenix.service;

import android.os.Handler;

import java.util.concurrent.ThreadPoolExecutor;

public class ProtoBufServiceProxy {
    private static ImDownLoadService downLoadService;
    private static ProtoBufService service;

    public static ImDownLoadService getDownLoadService() {
        return downLoadService;
    }

    public static void setDownLoadService(ImDownLoadService downLoadService) {
        ProtoBufServiceProxy.downLoadService = downLoadService;
    }

    public static ProtoBufService getService() {
        return service;
    }

    public static void setService(ProtoBufService service) {
        ProtoBufServiceProxy.service = service;
    }

    public static Handler getWorkerHandler() {
        return service.getWorkerHandler();
    }
    public static Handler getDownWorkerHandler() {
        return downLoadService.getWorkerHandler();
    }
    public static ThreadPoolExecutor getDownPoolWorkerHandler() {
        return downLoadService.getWorkerPoolHandler();
    }
    /**
     * The main handler comes from the ProtoBufService, not the download service, so both download
     * helpers depend on setService as well as setDownLoadService.
     */
    public static Handler getMainHandler() {
        return service.getMainHandler();
    }
}
