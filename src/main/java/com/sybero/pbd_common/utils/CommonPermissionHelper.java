/*
 * Each getter returns a new PermissionDialogBean holding a title, the reason shown before asking
 * and a message for after a refusal. Every refusal message is the permission's name followed by
 * DENIED_SUFFIX, so editing that constant changes all five at once.
 */
package com.sybero.pbd_common.utils;

import com.sybero.sybero_utils.util.permission.PermissionDialogBean;

/**
 * The explanations shown before and after asking for each kind of permission.
 */
public class CommonPermissionHelper {

    /**
     * This is the shared tail of every refusal message; each getter puts only the permission name
     * in front of it.
     */
    private static final String DENIED_SUFFIX = "权限已被拒绝，请前往系统设置中开启。";

    public static PermissionDialogBean getSDPermission() {
        return new PermissionDialogBean("存储权限申请",
                "需要获取存储权限，用于保存和读取图片、文件。",
                "存储" + DENIED_SUFFIX);
    }

    public static PermissionDialogBean getCameraPermission() {
        return new PermissionDialogBean("相机权限申请",
                "需要获取相机权限，用于拍照和扫描二维码。",
                "相机" + DENIED_SUFFIX);
    }

    public static PermissionDialogBean getGPSPermission() {
        return new PermissionDialogBean("定位权限申请",
                "需要获取定位权限，用于展示您所在城市的信息。",
                "定位" + DENIED_SUFFIX);
    }

    public static PermissionDialogBean getAddressPermission() {
        return new PermissionDialogBean("通讯录权限申请",
                "需要获取通讯录权限，用于选择联系人。",
                "通讯录" + DENIED_SUFFIX);
    }

    public static PermissionDialogBean getCallPermission() {
        return new PermissionDialogBean("电话权限申请",
                "需要获取拨打电话权限，用于联系客服。",
                "电话" + DENIED_SUFFIX);
    }
}
