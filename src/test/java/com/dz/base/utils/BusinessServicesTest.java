/*
 * Robolectric tests for two services that load data from a local BackendServer, started through
 * AppBackend before each test and stopped after it. The holiday calendar test waits for the
 * download callback and then checks calNextWorkingDayDirectly on several dates. The industry test
 * loads the list and reads it back as a sticky EventBus event.
 */
package com.dz.base.utils;

import android.content.Context;

import com.dz.base.bean.FactoringIndustryBean;
import com.dz.base.helper.LoadIndustryHelper;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.AppBackend;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class BusinessServicesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> results = new ArrayList<>();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppBackend.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Takes a one-based month and turns it into GregorianCalendar's zero-based month, then formats
     * the result as yyyyMMdd for plain string checks.
     */
    private String nextWorkingDay(int year, int month, int day) {
        Calendar next = BusinessCalendarUtils.calNextWorkingDayDirectly("1", new GregorianCalendar(year, month - 1, day));
        return new SimpleDateFormat("yyyyMMdd").format(next.getTime());
    }

    @Test
    public void theHolidayCalendarMovesADateToTheNextWorkingDay() throws Exception {
        // The callback records either the number of months received or "error".
        BusinessCalendarUtils.getHolidayPlusDayCalendar(context, true, new BusinessCalendarUtils.IPlusDayCalendarCallBack() {
            @Override
            public void onPlusDayCalendarDataPrepared(JSONArray plusData) {
                results.add("months " + plusData.length());
            }

            @Override
            public boolean onError() {
                results.add("error");
                return true;
            }
        });
        // Waits until either callback method has fired.
        AppBackend.await(() -> !results.isEmpty());

        // last, this and next year's months
        assertEquals("months 36", results.get(0));
        // New Year's holiday and the weekend, up to the Sunday made a working day
        assertEquals("20260104", nextWorkingDay(2026, 1, 1));
        // A weekend date moves on to the Monday after it.
        assertEquals("20260112", nextWorkingDay(2026, 1, 10));
        assertEquals("20260219", nextWorkingDay(2026, 2, 14));
        // A date that is already a working day comes back unchanged.
        assertEquals("20260228", nextWorkingDay(2026, 2, 28));
    }

    @Test
    public void theIndustryListIsPublishedForTheFactoringForms() throws Exception {
        LoadIndustryHelper.getInstance(context).loadIndustryData();
        // EventBus keeps a sticky event after posting it, so getStickyEvent can read it without
        // any subscriber.
        AppBackend.await(() -> EventBus.getDefault().getStickyEvent(FactoringIndustryBean.class) != null);

        List<FactoringIndustryBean.FactoringProfessionBean> industries = EventBus.getDefault().getStickyEvent(FactoringIndustryBean.class).getData();
        // The test expects three industries, in the server's order.
        assertEquals(3, industries.size());
        assertEquals("制造业", industries.get(0).getProfessionName());
        // Clears the data the helper loaded.
        LoadIndustryHelper.getInstance(context).removeData();
    }
}
