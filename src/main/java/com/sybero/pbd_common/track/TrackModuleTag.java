/*
 * Module tag strings that TrackHelper uses as keys in its module switch map and sorts into the
 * dataCenter, lectureRoom and default upload arrays.
 */
package com.sybero.pbd_common.track;

public interface TrackModuleTag {

    /**
     * 默认模块
     */
    String MODULE_DEFAULT_YINGQISULIAN_CAOZUOSHILI = "maidian_yinqisulian_caozuoshili";

    /**
     * 票据行情
     */
    String MODULE_DATACENTER_PIAOJU = "maidian_datacenter_piaoju";

    /**
     * 数据中心
     */
    String MODULE_DATACENTER_SHUJU = "maidian_datacenter_shuju";


    /**
     * 小讲堂
     */
    String MODULE_CLASSROOM = "maidian_xiaojiangtang";
}
