/*
 * Reads the signed-in user's profile fields from the SPUtils key-value cache. Each field has two
 * getters: a no-argument form that passes RootApplication.currActivity as the context, and a form
 * that takes an explicit Context and does the actual read. String getters return an empty string
 * when the key is absent, and the two boolean getters count only a stored "1" as true. A lazily
 * created shared instance serves these getters, while the static cleanUserCache removes a fixed
 * set of keys and then clears PermissionHelper's state.
 */
package com.sybero.pbd_common.utils;

import android.content.Context;

import com.sybero.pbd_common.UserInfoConstants;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;

public class UserInfoUtil {
    /**
     * Filled on the first getInstance call and returned on every call after that.
     */
    public static UserInfoUtil instance;

    public static UserInfoUtil getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from each creating their own instance.
        if (instance == null) {
            synchronized (UserInfoUtil.class) {
                if (instance == null) {
                    instance = new UserInfoUtil();
                }
            }
        }
        return instance;
    }

    /////////////////////////////////////////////////////////////////////
    ///////////////////// 用户信息 /////////////////////
    /////////////////////////////////////////////////////////////////////

    /**
     * 获取userName
     *
     * @return userName
     */
    public String getUserName() {
        // Uses whatever activity RootApplication currently records as the context; every other
        // no-argument getter below follows the same pattern.
        return getUserName(RootApplication.currActivity);
    }

    public String getUserName(Context con) {
        return SPUtils.readStringFromCache(con, UserInfoConstants.USER_NAME, "");
    }

    public String getUserRealName() {
        return getUserRealName(RootApplication.currActivity);
    }

    /**
     * 获取用户真实姓名
     */
    public String getUserRealName(Context context) {
        return SPUtils.readStringFromCache(context, UserInfoConstants.USER_REAL_NAME, "");
    }

    public String getUserHeadImg() {
        return getUserHeadImg(RootApplication.currActivity);
    }

    /**
     * 获取用户头像
     */
    public String getUserHeadImg(Context context) {
        return SPUtils.readStringFromCache(context, UserInfoConstants.USER_HEAD_IMAGE, "");
    }

    public String getUserID() {
        return getUserID(RootApplication.currActivity);
    }

    /**
     * 获取userId
     *
     * @return userId
     */
    public String getUserID(Context context) {
        return SPUtils.readStringFromCache(context, UserInfoConstants.USER_ID, "");
    }

    public String getMobile() {
        return getMobile(RootApplication.currActivity);
    }

    /**
     * 获取手机号
     *
     * @return 手机号
     */
    public String getMobile(Context con) {
        return SPUtils.readStringFromCache(con, UserInfoConstants.USER_MOBILE, "");
    }

    public boolean getUserPerfectType() {
        return getUserPerfectType(RootApplication.currActivity);
    }

    /**
     * 获取账号是否激活
     */
    public boolean getUserPerfectType(Context con) {
        // The default is "0", so a missing key gives false, and only a stored "1" gives true; "0"
        // or "2" both give false.
        return "1".equals(SPUtils.readStringFromCache(con, UserInfoConstants.USER_PERFECT_TYPE, "0"));
    }

    public String getUserOrdId() {
        return getUserOrdId(RootApplication.currActivity);
    }

    /**
     * 获取用户orgId
     *
     * @return orgId
     */
    public String getUserOrdId(Context con) {
        return SPUtils.readStringFromCache(con, UserInfoConstants.USER_ORD_ID, "");
    }

    public String getUserOrgName() {
        return getUserOrgName(RootApplication.currActivity);
    }

    /**
     * 获取用户orgName
     *
     * @return orgName
     */
    public String getUserOrgName(Context con) {
        return SPUtils.readStringFromCache(con, UserInfoConstants.USER_ORD_NAME, "");

    }

    public String getUserType() {
        return getUserType(RootApplication.currActivity);
    }

    /**
     * 获取用户type
     *
     * @return userType
     */
    public String getUserType(Context con) {
        return SPUtils.readStringFromCache(con, UserInfoConstants.USER_TYPE, "");
    }

    public boolean getAccountStatus() {
        return getAccountStatus(RootApplication.currActivity);
    }

    /**
     * 获取账号状态
     */
    public boolean getAccountStatus(Context context) {
        // The default is "", so a missing key gives false; as with the activation flag, only a
        // stored "1" counts.
        return "1".equals(SPUtils.readStringFromCache(context, UserInfoConstants.FORMAL_ACCOUNT_STATUS, ""));
    }

    /**
     * 清除用户缓存
     */
    @Deprecated
    public static void cleanUserCache(boolean cleanMobile) {
        // The mobile number is kept unless asked for: cleanUserCache(false) leaves "mobile" in
        // place and still clears every key below.
        if (cleanMobile) {
            SPUtils.cleanCacheKey("mobile");
        }
        // Only the activation key is named through UserInfoConstants; the rest are literal
        // strings, so they remove what the getters read only where those constants hold the same
        // strings.
        SPUtils.cleanCacheKey("userName");
        SPUtils.cleanCacheKey("ptoken");
        SPUtils.cleanCacheKey("password");
        SPUtils.cleanCacheKey("userRealName");
        SPUtils.cleanCacheKey("accountStatus");
        SPUtils.cleanCacheKey("userId");
        SPUtils.cleanCacheKey("enterpriseName");
        SPUtils.cleanCacheKey("enterpriseId");
        SPUtils.cleanCacheKey("userType");
        SPUtils.cleanCacheKey("orgId");
        SPUtils.cleanCacheKey("orgName");
        SPUtils.cleanCacheKey("orgCode");
        SPUtils.cleanCacheKey("orgType");
        SPUtils.cleanCacheKey(UserInfoConstants.USER_PERFECT_TYPE);
        SPUtils.cleanCacheKey("encryptRandom");
        SPUtils.cleanCacheKey("headImage");
        SPUtils.cleanCacheKey("isVip");
        SPUtils.cleanCacheKey("formalAccountStatus");

        // Permission data is cleared last, after every cached key is gone.
        PermissionHelper.cleanBean();
    }


}
