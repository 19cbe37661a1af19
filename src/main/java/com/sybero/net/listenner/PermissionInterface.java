/*
 * Describes one runtime permission request: the permissions to ask for, its request code, and what
 * to run once they are granted or denied.
 */
package com.sybero.net.listenner;

public interface PermissionInterface {


    /**
     * 返回运行时需要申请的权限
     */
    String[] getPermissions();


    /**
     * 运行时权限处理申请成功执行的方法
     */
    void requestPermissionsSuccess();


    /**
     * 运行时权限处理拒绝后执行的方法(申请失败执行)
     * 在此方法中处理放弃使用该权限后的操作
     */
    void requestPermissionsFail();


    /**
     * 返回运行时权限的请求码
     */
    int getPermissionsRequestCode();
}
