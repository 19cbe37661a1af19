/*
 * Returns the name of the current process by matching its own pid against the running app
 * processes that ActivityManager reports.
 */
package com.sybero.pbd.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * 当前进程信息
 */
public class ProcessUtil {

    /**
     * 当前进程名，取不到时返回空串
     */
    public static String getCurrentProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    // The first entry whose pid equals this process's pid decides the result, and
                    // its name is returned as it stands.
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        }
        // Reached when the service is unavailable, the process list is null, or no entry matches.
        return "";
    }
}
