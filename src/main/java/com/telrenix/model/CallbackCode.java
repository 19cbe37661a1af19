package com.telrenix.model;

/**
 * 业务回调码
 */

public interface CallbackCode {

    /**
     * [200, "操作成功"]
     */
    int SUCCESS = 200;

    /**
     * [10002, "参数有误"]
     */
    int WRONG_PARAM = 10002;

    /**
     * [10003, "发生异常"]
     */
    int EXCEPTION = 10003;

    /**
     * [10004, "数据操作异常"]
     */
    int DB_FAIL = 10004;

    /**
     * [20000, "操作失败"]
     */
    int FAIL = 20000;

    /**
     * [20001, "账号已经其它IM设备登录"]
     */
    int LOGIN_BY_OTHER = 20001;

    /**
     * [30001, "不允许操作"]
     */
    int NOT_ALLOW_OPERATE = 30001;

    /**
     * [20400, "远程操作失败！"]
     */
    int REMOTE_FAIL = 20400;

    /**
     * [20401, "没有授权"]
     */
    int NEED_AUTH = 20401;

    /**
     * [20402, "连接失败"]
     */
    int CONNECT_FAIL = 20402;

    /**
     * [20403, "连接超时"]
     */
    int CONNECT_TIME_FAIL = 20403;

    /**
     * [40001, "请求参数不匹配！"]
     */
    int REQUEST_PARAMS_ERROR = 40001;

    /**
     * [40002, "服务端数据错误！"]
     */
    int SERVER_DB_ERROR = 40002;

    /**
     * [40003, "输入的数据有敏感字！"]
     */
    int SENSITIVE_ERROR = 40003;

    /**
     * [90000, "刷新操作失败"]
     */
    int REFRESH_FAIL = 90000;

}
