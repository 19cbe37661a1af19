/*
 * Names the string keys for user profile fields, one key per field.
 */
package com.sybero.pbd_common;

/**
 * The fields are static but not final, so any code can reassign a key at runtime and every later
 * reader sees the new value. They are not inlined into callers.
 */
public class UserInfoConstants {
    //用户信息
    public static String USER_NAME = "userName";//用户名称
    public static String USER_HEAD_IMAGE = "headImage";//用户头像
    public static String USER_MOBILE = "mobile";//用户电话
    public static String USER_ORD_ID = "orgId";//组织ID
    public static String USER_ORD_NAME = "orgName";//组织名称
    public static String USER_PERFECT_TYPE="perfectType";
    public static String USER_ID = "userId";//用户id
    public static String USER_TYPE = "userType";//用户类型
    public static String FORMAL_ACCOUNT_STATUS = "formalAccountStatus";//正式账户认证状态
    public static String USER_REAL_NAME = "userRealName";//真实用户姓名
}
