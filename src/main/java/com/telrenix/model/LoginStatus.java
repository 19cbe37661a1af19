package com.telrenix.model;

// 登陆状态枚举值
public enum LoginStatus {
    /**
     * States run from not logged in, through connecting and logging in, to logged in.
     */
    UNLOGIN,// 未登录
    CONNECTING,// 连接服务器
    LOGINING,// 登录中
    LOGINED;// 已登录
}
