/*
 * Checks that CommonEmptyFragment pages shown through CommonSlidePageAdapter in a ViewPager get a
 * view and register on the EventBus while attached, and unregister once removed. The test builds
 * one empty page per title and hosts the pager as the activity's content. It idles the main looper
 * so the adapter's fragment transactions run before anything is asserted.
 */
package com.sybero.pbd_common.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.weight.adapter.CommonSlidePageAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class CommonEmptyFragmentTest {

    @Test
    public void theTermTabsOfTheHallArePlaceholderPages() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // as the bill hall builds one empty page per term
        ArrayList<String> terms = new ArrayList<>(Arrays.asList("全部", "1个月以内", "1-3个月"));
        List<Fragment> pages = new ArrayList<>();
        for (int i = 0; i < terms.size(); i++) pages.add(new CommonEmptyFragment());
        ViewPager pager = new ViewPager(activity);
        // The pager needs an id because the adapter's fragment manager attaches pages to a
        // container by its id.
        pager.setId(android.R.id.tabcontent);
        activity.setContentView(pager);
        pager.setAdapter(new CommonSlidePageAdapter(activity.getSupportFragmentManager(), pages, terms));
        // The adapter's fragment transactions are not committed synchronously; without idling, the
        // pages would have no views yet.
        ShadowLooper.idleMainLooper();

        // Titles come from the list in order, so index 2 is the third term.
        assertEquals("1-3个月", pager.getAdapter().getPageTitle(2).toString());
        assertTrue(pages.get(0).getView() != null);
        assertTrue(EventBus.getDefault().isRegistered(pages.get(0)));
        // commitNow removes the page synchronously, so the check on the next line already sees the
        // page taken down.
        activity.getSupportFragmentManager().beginTransaction().remove(pages.get(0)).commitNow();
        assertFalse(EventBus.getDefault().isRegistered(pages.get(0)));
    }
}
