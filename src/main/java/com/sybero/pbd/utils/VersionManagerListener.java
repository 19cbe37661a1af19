/*
 * Callback for VersionManager results, with two sets of methods. By default, onFind, onSuccess,
 * onCancel and onError forward to onVersionFound, onCancelUpdate and onCheckVersionError, so an
 * implementer can override either set. onFind passes isNewer true and onSuccess passes false. The
 * boolean returned by onCheckVersionError is dropped by onError.
 */
package com.sybero.pbd.utils;

/**
 * 版本检查的回调。旧版启动页(ui.activities.LoadingActivity)实现的是下半部分的方法，
 * 上半部分的默认实现把检查结果转给它们
 */
public interface VersionManagerListener {

    /**
     * 发现新版本
     *
     * @param force 是否强制更新
     */
    default void onFind(boolean force) {
        onVersionFound(true, force);
    }

    /**
     * 更新提示框已弹出
     */
    default void onstart() {
    }

    /**
     * 无需更新，或新版本已下载完成
     */
    default void onSuccess() {
        onVersionFound(false, false);
    }

    /**
     * 用户放弃更新
     *
     * @param serverCode 服务器上的版本号
     * @param type       1：不再提示此版本（可选更新），0：强制更新被拒绝
     */
    default void onCancel(int serverCode, int type) {
        onCancelUpdate();
    }

    /**
     * 检查或下载失败
     */
    default void onError() {
        onCheckVersionError();
    }

    default void onVersionFound(boolean isNewer, boolean forceUpdate) {
    }

    default boolean onCheckVersionError() {
        return false;
    }

    default void onCancelUpdate() {
    }

    default void onUpdateError() {
    }

    default void onAsyncDownloadStart() {
    }
}
