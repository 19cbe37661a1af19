package com.sybero.app_router;

import java.lang.reflect.Method;

/**
 * Hands ARouter the route tables that arouter-compiler writes, before ARouter.init. It does what the
 * arouter-register build plugin does on a device build: there, the plugin adds these register calls
 * to LogisticsCenter, so ARouter does not have to scan the dex files for them.
 */
public class RouteTables {

    private static final String[] TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app",
    };

    public static void register() {
        try {
            Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
                    .getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : TABLES) {
                // arouter-compiler writes a table only when there is something to put in it (no
                // @Interceptor, no interceptor table); register would log through ARouter's logger,
                // which is only set by ARouter.init
                try {
                    Class.forName(table);
                } catch (ClassNotFoundException e) {
                    continue;
                }
                register.invoke(null, table);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
