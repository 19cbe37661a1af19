/*
 * Robolectric tests for two filter controls. PopupWindowUtil.showPopupWindowSpinnerNew opens a
 * list popup on an anchor, and the shadow application's getLatestPopupWindow reaches that popup.
 * FilterBarAdapter pairs option names with values under a key. The tests click list items by
 * position and check what reaches the listeners, along with the resulting header, filter value and
 * popup state.
 */
package com.dz.base.utils;

import android.app.Activity;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dz.base.R;
import com.dz.base.adapter.FilterBarAdapter;
import com.sybero.app_router.RootApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class FilterPopupsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> picks = new ArrayList<>();

    @Test
    public void aSpinnerReportsThePickedEntryAndAClosedOneTheCurrentEntry() {
        TextView anchor = new TextView(activity);
        activity.setContentView(anchor);
        String[] terms = {"全部", "1个月以内", "1-3个月", "3个月以上"};
        // as a hall's filter button opens it
        PopupWindowUtil.showPopupWindowSpinnerNew(activity, "期限", anchor, terms, 1, (position, text) -> picks.add(position + " " + text));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("期限", anchor.getText().toString());

        ListView list = popup.getContentView().findViewById(R.id.list_view);
        assertEquals(4, list.getAdapter().getCount());
        // Picking entry 2 closes the popup and reports its position and text.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        assertFalse(popup.isShowing());
        // A pick is reported once and is not reported again when the popup closes.
        assertEquals(Arrays.asList("2 1-3个月"), picks);

        // closed without a pick, as by a touch outside it
        PopupWindowUtil.showPopupWindowSpinnerNew(activity, "期限", anchor, terms, 1, (position, text) -> picks.add(position + " " + text));
        // Closing without a pick reports the current entry, index 1 here.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        assertEquals(Arrays.asList("2 1-3个月", "1 1个月以内"), picks);
    }

    @Test
    public void aFilterBarSlotChangesItsValueOnlyForAnotherOption() {
        // Names and values are parallel lists, so option 2 maps to "2". The last argument, 0, is
        // the option selected at the start.
        FilterBarAdapter slot = new FilterBarAdapter(activity, "dateType", null, null,
                new ArrayList<>(Arrays.asList("近一周", "近一月", "近一年")), new ArrayList<>(Arrays.asList("0", "1", "2")), 0);
        slot.addOnItemSelectedListener(item -> picks.add(item.getName()));
        // The popup view must be built before getPopView can return it.
        slot.initPopView();
        ListView list = slot.getPopView().findViewById(R.id.content_list);

        // Clicking the option already selected reports nothing.
        list.performItemClick(null, 0, 0);
        assertEquals(0, picks.size());
        // The clicked view is null, so the adapter's item handling works from the position alone.
        list.performItemClick(null, 2, 2);
        assertEquals(Arrays.asList("近一年"), picks);
        // The filter map holds the chosen option's value under "dateType", and the header takes
        // its name.
        assertEquals("2", slot.getFilterValue().get("dateType"));
        assertEquals("近一年", slot.getHeader());
    }
}
