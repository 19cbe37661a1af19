package com.sybero.pbd.listeners;

/**
 * 票据OCR相机和拍摄需要的接口
 */
public interface BillOcrCommonListener {
    /**
     * Callbacks for the bill OCR camera screen; none of them carry data.
     */
    void updateOcr();//更新票据

    void closeImage();//关闭图片

    void updateAgain();//重新拍照

    void goPicture();//进入标准图片拍摄场景
}
