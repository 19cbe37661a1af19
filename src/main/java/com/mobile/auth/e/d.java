/*
 * An abstract base for tasks over items of type T. It holds the context, callback b, config c_3
 * and the single-thread executor a. Its constructor registers the service from
 * com.mobile.auth.e.a.c.a(context) in map d under that service's class. Subclasses supply
 * a(List<T>), and the remaining methods are native.
 */
package com.mobile.auth.e;

import android.content.Context;

import com.mobile.auth.e.a.a;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class d<T extends com.mobile.auth.d.d> {
    /**
     * The map is keyed by Class, so it holds one service per class. A second put for the same
     * class replaces the earlier entry.
     */
    protected Map<Class, a> d = new HashMap<Class, a>();
    protected Context e;
    protected c<T> b;
    private Object h = new Object();
    protected com.mobile.auth.a.a_2<T, ? extends com.mobile.auth.a.a.c<T>> c_3;
    protected com.mobile.auth.c.b a;
    private com.mobile.auth.e.a.b f;
    private boolean g;

    /**
     * Sets g and returns the same value, so a call can sit inside an expression.
     */
    static boolean access$15500(d task, boolean enabled) {
        task.g = enabled;
        return enabled;
    }

    public d(Context context, c<T> callback, com.mobile.auth.a.a_2<T, ? extends com.mobile.auth.a.a.c<T>> config, com.mobile.auth.c.b executor) {
        this.e = context;
        this.b = callback;
        this.c_3 = config;
        this.a = executor;
        com.mobile.auth.e.a.c service = com.mobile.auth.e.a.c.a(context);
        d.put(com.mobile.auth.e.a.c.class, service);
    }

    protected abstract void a(List<T> list);

    public native boolean e();

    public native void a(boolean enabled);

    protected native boolean b(List<T> list);

    public native void d();

    public native void f();

    public native void a(com.mobile.auth.d.a event);

    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-online-release_alijtca_plus");
    }
}
