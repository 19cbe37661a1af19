/*
 * A d subclass typed to com.mobile.auth.d.b. Its constructor hands config to d and also keeps it
 * in f with its concrete type, which the static accessor exposes. Both overloads of a are native.
 */
package com.mobile.auth.e;

import android.content.Context;

import java.util.List;

public class a_2 extends d<com.mobile.auth.d.b> {
    private com.mobile.auth.a.b f;

    static com.mobile.auth.a.b access$15500(a_2 task) {
        return task.f;
    }

    @Override
    protected native void a(List<com.mobile.auth.d.b> list);

    public native void a(long currentCount, long totalCount, int flag);

    public a_2(Context context, com.mobile.auth.a.b config, c<com.mobile.auth.d.b> callback, com.mobile.auth.c.b executor) {
        super(context, callback, config, executor);
        this.f = config;
    }

    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-online-release_alijtca_plus");
    }
}
