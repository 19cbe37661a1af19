/*
 * Holds int codes as interface fields, so each is implicitly public, static and final; all nine
 * values are distinct, from 0 to 16015.
 */
package sybero.sybero_shop;

public interface HttpCode {
    int SHOP_TYPE_LIST_LIMIT_TIME_KILL = 16015;
    int MAIN = 300;
    // 网络异常
    int NETWORK_FAILED = 0;
    // 请求链接失败
    int CONNECT_FAILED = 1;
    // 请求链接成功
    int CONNECT_SUCCESS = 2;
    // 登录
    int LOGIN_CODE = 201;
    // 自动登录
    int AUTO_LOGIN_CODE = 202;
    // 重新登录
    int RE_LOGIN_CODE = 203;
    // 验证码登录
    int CAPTCHA_LOGIN = 221;
}
