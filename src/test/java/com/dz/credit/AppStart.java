package com.dz.credit;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dz.base.helper.LoadIndustryHelper;
import com.sybero.app_router.RouteTables;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** What the program's start does that outlives one test's application in the JVM. */
public final class AppStart {

    private AppStart() {
    }

    /**
     * RouteTables, then ARouter.init. ARouter keeps the first application of the JVM, while each test has its own,
     * so it is pointed at this test's one, and looks its interceptor service up again in case a test before
     * registered no tables.
     */
    public static void routes(Application app) throws Exception {
        RouteTables.register();
        ARouter.init(app);
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        Method init = router.getDeclaredMethod("init", Application.class);
        init.setAccessible(true);
        init.invoke(null, app);
        Method afterInit = router.getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
    }

    /** The industry loader keeps the application of its first caller: a later test gets its own. */
    public static void forgetIndustries() throws Exception {
        Field helper = LoadIndustryHelper.class.getDeclaredField("mHelper");
        helper.setAccessible(true);
        helper.set(null, null);
    }
}
