/*
 * Carries one token string from the one-key login flow to its listener; the value can be replaced
 * with setToken.
 */
package com.sybero.pbd.entity.event;

/**
 * 一键登录授权页返回的登录令牌（clickToken）
 */
public class LoginOneKeyTokenEvent {
    private String token;

    public LoginOneKeyTokenEvent(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
