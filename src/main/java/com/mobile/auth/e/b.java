/*
 * A d subclass typed to com.mobile.auth.d.c. It keeps its own config in f and a
 * com.mobile.auth.c.c ticker reference in g, both readable through static accessors; all behaviour
 * is native.
 */
package com.mobile.auth.e;

import android.content.Context;

import java.util.List;

public class b extends d<com.mobile.auth.d.c> {
    /**
     * Starts at 1. It is volatile, so a write from one thread is visible to reads on other
     * threads.
     */
    private volatile int h = 1;
    private com.mobile.auth.a.c f;
    private com.mobile.auth.c.c g;

    static com.mobile.auth.a.c access$15500(b task) {
        return task.f;
    }

    static com.mobile.auth.c.c access$18300(b task) {
        return task.g;
    }

    public b(Context context, com.mobile.auth.a.c config, c<com.mobile.auth.d.c> callback, com.mobile.auth.c.b executor) {
        super(context, callback, config, executor);
        this.f = config;
    }

    @Override
    protected native void a(List<com.mobile.auth.d.c> list);

    public native void a(int state);

    private native void g();

    public native void a();

    public native void b();

    public native void c();

    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-online-release_alijtca_plus");
    }
}
