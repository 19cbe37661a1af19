package com.sybero.pbd_common.utils;

import android.app.Activity;
import android.content.Context;

import com.sybero.sybero_utils.util.FileUtils;
import com.sybero.sybero_utils.util.permission.PermissionDialogBean;
import com.sybero.sybero_utils.util.permission.PermissionUtils;

import java.io.File;

/**
 * File helpers that first make sure the needed permission is granted.
 */
public class FileUtil {

    /**
     * Kind of permission asked for; it picks the explanation shown to the user.
     */
    public enum PermissionType {
        SD_STORAGE,
        CAMERA,
        AUDIO,
        CALL_PHONE
    }

    public interface PermissionCallBack {
        /**
         * Every requested permission is granted.
         */
        void allow();

        /**
         * A permission was refused, or the user cancelled the explanation.
         */
        void denied();
    }

    /**
     * Asks for the given permissions, explaining first why they are needed, and reports the
     * outcome to callBack.
     */
    public static void checkPermissions(PermissionType type, Activity activity, final PermissionCallBack callBack, String... permissions) {
        PermissionUtils.requestPermission(activity, getDialogBean(type), new PermissionUtils.OnPermissionBack() {
            @Override
            public void onResult(boolean result) {
                if (result) {
                    callBack.allow();
                } else {
                    callBack.denied();
                }
            }

            @Override
            public void cancelDialog() {
                callBack.denied();
            }

            @Override
            public void comeBack() {
            }
        }, permissions);
    }

    private static PermissionDialogBean getDialogBean(PermissionType type) {
        switch (type) {
            case CAMERA:
                return CommonPermissionHelper.getCameraPermission();
            case AUDIO:
                return new PermissionDialogBean("录音权限申请",
                        "需要获取录音权限，用于发送语音消息。",
                        "录音权限已被拒绝，请前往系统设置中开启。");
            case CALL_PHONE:
                return CommonPermissionHelper.getCallPermission();
            case SD_STORAGE:
            default:
                return CommonPermissionHelper.getSDPermission();
        }
    }

    /**
     * @return the app's folder of that name for card and photo files, created if missing
     */
    public static File getFileLocalCardPath(Context context, String dirName) {
        return FileUtils.getFileLocalCardPath(context, dirName);
    }
}
