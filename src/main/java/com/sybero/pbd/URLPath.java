/*
 * Builds API endpoint URLs by appending a path string resource to the base_url resource. Both are
 * read through MainApplication's context on every call, so nothing is cached and the values come
 * only from the app's resources.
 */
package com.sybero.pbd;

import com.sybero.pbd.app.MainApplication;

public class URLPath {


    public static String getRootPath() {
        // Every other getter starts from this value.
        return MainApplication.getContext().getString(R.string.base_url);
    }

    public static String getLoginPath() {
        // The two strings are joined with no separator, so the slash between host and path must be
        // part of one of the resources, for example a base ending in / followed by a path with no
        // leading slash.
        return getRootPath() + MainApplication.getContext().getString(R.string.url_login);
    }

    public static String getLoginCaptchaPath() {
        return getRootPath() + MainApplication.getContext().getString(R.string.url_login_captcha);
    }

    public static String getLoginTokenPath() {
        return getRootPath() + MainApplication.getContext().getString(R.string.url_login_by_token);
    }

    public static String getLoginOneKeyPath() {
        return getRootPath() + MainApplication.getContext().getString(R.string.url_login_one_key);
    }

    public static String getUserDetailPath() {
        return getRootPath() + MainApplication.getContext().getString(R.string.url_user_detail);
    }

    public static String getRegisterPath() {
        return getRootPath() + MainApplication.getContext().getString(R.string.url_register);
    }

    public static String getCheckLocationPath(){
        return getRootPath() + MainApplication.getContext().getString(R.string.url_location_data);

    }
    /**
     * Reads the url_bill_query_version resource and joins it in the same way.
     */
    public static String getAllVersionPath() {
        return getRootPath() + MainApplication.getContext().getString(R.string.url_bill_query_version);
    }





    }
