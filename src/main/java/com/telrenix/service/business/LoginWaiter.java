/*
 * Static facade for account login: every method forwards straight to the matching LoginWorker call
 * with the same arguments, so the current user, its id, name, phone, icon, login, logout and
 * profile updates all come from state kept by LoginWorker. Only logout adds anything of its own, a
 * debug log line before delegating. Nothing is posted to another thread here, so each call runs on
 * the caller's thread.
 */
package com.telrenix.service.business;

import android.content.Context;
import android.util.Log;

import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.service.worker.LoginWorker;

/**
 * 账号登录业务
 */
public class LoginWaiter {
    private final static String TAG = LogUtils.makeLogTag(LoginWaiter.class);

    public static void setupUser(IMUserInfo userInfo){
        LoginWorker.setupUser(userInfo);
    }

    public static IMUserInfo getUser(){
        return LoginWorker.getUser();
    }

    public static String getUserId(){
        return LoginWorker.getUserId();
    }
    public static String getUserName(){
        return LoginWorker.getUserName();
    }
    public static String getUserPhoneNum(){
        return LoginWorker.getUserPhoneNum();
    }
    public static String getUserIconUrl(){
        return LoginWorker.getUserIconUrl();
    }

    public static void login(Context application){
        LoginWorker.login(application);
    }
    public static void logout(){
        Log.d("登出","logout");
        LoginWorker.logout();
    }
    public static void updateMyUserInfoFlow(Context application, IMUserInfo userInfo){
        LoginWorker.updateMyUserInfoFlow(application,userInfo);
    }

}
