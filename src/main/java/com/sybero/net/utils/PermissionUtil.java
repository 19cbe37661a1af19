/*
 * Helpers for Android runtime permissions. Below API 23 (Marshmallow) permissions are granted at
 * install time, so these methods treat every permission as held and never ask for any.
 */
package com.sybero.net.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

    /**
     * 判断是否已经拥有某权限
     */
    public static boolean hasPermission(Context context, String permission) {
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Compared against PERMISSION_GRANTED, so any other result counts as not held.
        return context.checkSelfPermission(permission) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 请求权限
     */
    public static void requestPermissions(Activity activity, String[] permissions, int reqCode) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The outcome arrives later in the activity's onRequestPermissionsResult with reqCode;
            // below API 23 nothing is sent and no callback follows.
            activity.requestPermissions(permissions, reqCode);
        }
    }

    /**
     * 筛选出未授予过的权限
     */
    public static String[] getDeniedPermissions(Context context, String[] permissions) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> deniedPermissions = new ArrayList<>();
            // Example: asking about a camera and a storage permission when only the camera one is
            // granted leaves a one-element array holding the storage permission.
            for (String permission : permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permission);
                }
            }

            // An empty result is not returned as an array; the method falls through to null
            // instead.
            if (deniedPermissions.size() > 0) {
                String[] temp = new String[deniedPermissions.size()];
                deniedPermissions.toArray(temp);
                return temp;
            }
        }
        // Null means either that every permission is granted or that the device is below API 23;
        // callers must check for null before using the result.
        return null;
    }

}
