/*
 * Opens the city picker the way a routed caller does and checks the result it hands back. The test
 * initializes the utilities and registers routes, then navigates by route path from a bare
 * activity with a request code. It takes the intent that the navigation started and builds the
 * picker from it, so the picker sees the same extras. Tapping a list row must finish the picker
 * with RESULT_OK and the row's code and name as result extras.
 */
package com.sybero.pbd_common.ui.select_loc;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dz.credit.AppStart;
import com.sybero.pbd_common.R;
import com.sybero.sybero_utils.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PBDSelectCityActivityTest {

    @Test
    public void anAddressTakesTheCityPickedFromTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        // Done before navigation, which has to resolve the route path to an activity.
        AppStart.routes(app);
        // as the address form opens it: type 3, request code CITY (2)
        Activity address = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/common/selectCity").withInt("type", 3).navigation(address, 2);
        // Navigating with a request code starts the activity for a result, so the intent is read
        // from the for-result queue and not from the plain started queue.
        Intent intent = shadowOf(address).getNextStartedActivityForResult().intent;
        PBDSelectCityActivity picker = Robolectric.buildActivity(PBDSelectCityActivity.class, intent).setup().get();

        // Type 3 in the intent is expected to select this title string.
        assertEquals(app.getString(R.string.common_choose_register_place), ((TextView) picker.findViewById(R.id.title)).getText().toString());
        ListView list = picker.findViewById(R.id.city_list);
        // the header row, then the cities by pinyin: 北京, 成都, 广州...
        assertEquals(1 + 7, list.getAdapter().getCount());
        // Position 3 counts the header row as 0, so it selects the third city in the sorted list,
        // the one the result assertions name.
        list.performItemClick(list.getAdapter().getView(3, null, list), 3, 3);

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("440100", shadowOf(picker).getResultIntent().getStringExtra("position"));
        assertEquals("广州", shadowOf(picker).getResultIntent().getStringExtra("name"));
    }
}
