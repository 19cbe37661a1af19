package com.sybero.pbd.utils;

/**
 * 版本检查的回调
 */
public interface VersionManagerListener {

    /**
     * 发现新版本
     *
     * @param force 是否强制更新
     */
    void onFind(boolean force);

    /**
     * 更新提示框已弹出
     */
    void onstart();

    /**
     * 无需更新，或新版本已下载完成
     */
    void onSuccess();

    /**
     * 用户放弃更新
     *
     * @param serverCode 服务器上的版本号
     * @param type       1：不再提示此版本（可选更新），0：强制更新被拒绝
     */
    void onCancel(int serverCode, int type);

    /**
     * 检查或下载失败
     */
    void onError();
}
