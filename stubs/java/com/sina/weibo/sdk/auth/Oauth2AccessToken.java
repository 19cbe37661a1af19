// Stand-in for the Sina Weibo SDK 4.x (com.sina.weibo.sdk.auth.Oauth2AccessToken).
package com.sina.weibo.sdk.auth;

import android.text.TextUtils;

/**
 * An access token with its expiry time (milliseconds since the epoch).
 */
public class Oauth2AccessToken {

    private String uid = "";
    private String token = "";
    private String refreshToken = "";
    private long expiresTime;

    public Oauth2AccessToken(String uid, String token, String refreshToken, long expiresTime) {
        this.uid = uid;
        this.token = token;
        this.refreshToken = refreshToken;
        this.expiresTime = expiresTime;
    }

    /**
     * A token is valid while it is set and not yet expired.
     */
    public boolean isSessionValid() {
        return !TextUtils.isEmpty(token) && expiresTime > System.currentTimeMillis();
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getExpiresTime() {
        return expiresTime;
    }
}
