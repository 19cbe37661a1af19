/*
 * Saves one value to the config store and two to the cache store, then reads them back on a
 * Robolectric application that AppUtils.init has registered before each test. It then checks that
 * cleanCacheDB empties only the cache store.
 */
package com.sybero.sybero_utils.util;

import android.app.Application;

import com.sybero.app_router.RootApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class SPUtilsTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
    }

    @Test
    public void valuesReadBackAndClearingTheCacheKeepsTheConfig() {
        // The third save goes through the overload that takes the application; the other two pass
        // no context.
        SPUtils.saveStringToConfig("phone", "13800000000");
        SPUtils.saveBooleanToCache("isLogin", true);
        SPUtils.saveStringToCache(app, "token", "t1");

        assertEquals("13800000000", SPUtils.readStringFromConfig("phone"));
        assertTrue(SPUtils.readBooleanFromCache("isLogin"));
        assertEquals("t1", SPUtils.readStringFromCache("token"));

        // After the clear, both cache reads fall back to the default they are given (false and
        // "none"). The config value saved at the start still reads back unchanged.
        SPUtils.cleanCacheDB(app);
        assertFalse(SPUtils.readBooleanFromCache("isLogin", false));
        assertEquals("none", SPUtils.readStringFromCache("token", "none"));
        assertEquals("13800000000", SPUtils.readStringFromConfig("phone"));
    }
}
