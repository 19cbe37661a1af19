package com.sybero.net;

/**
 * Status codes are small values from -1 to 7, while request codes start at 90001, so the two
 * ranges never overlap.
 */
public interface RequestCode {
    int NETWORK_FAILED = 0;//网络失败

    int NETWORK_UNKOWN = -1;//本地网络未开启

    int TIME_OUT = 1;//超时

    int CONNECT_SUCCESS = 2;//连接成功

    int LOGIN_FAILE = 3;//登陆失败

    int SERVER_ERROR = 4;//服务器异常

    int NEED_LOGIN = 5;//需要你先登陆

    int NEED_CHECK_ID_CARD = 6;//需要验证身份证号登陆

    int AUTO_LOGIN_ERROR_PASSWORD = 7;//自动登录密码错误 需重新登陆。

    int ON_REFRESH = 90001;//下拉刷新

    int ON_LOAD_MORE = 90002;//上滑下载

    int GET_IMG = 90003;

    int SUBMIT_DATA = 90004;

    int GET_MENU = 90005;

    int GET_INFO = 90006;

}
