/*
 * Tests adding and editing delivery addresses, reached from the personal info page. fill() drives
 * the add form. It types a name, a fixed phone, a detail line and the given zip. It picks a city
 * by scanning the city list's rows for one whose text reads that city, then returns and taps the
 * save control. The first test checks that an address with an empty zip is refused with a toast
 * and adds no server row, then saves once a zip is typed. The second edits a saved address's
 * detail and checks that the city part stays. shows() searches a view tree for a TextView with
 * exactly the given text.
 */
package com.sybero.pbd.ui.main.mine.userinfo;

import android.view.View;
import android.widget.EditText;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.mine.SignedIn;
import com.sybero.pbd_common.ui.select_loc.PBDSelectCityActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** 我的 → 个人信息 → 收货地址: adding addresses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class AddressListActivityTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Leaves the caller on whatever follows the save tap: the list after a successful save, or the
     * same form with a toast after a refusal.
     */
    private void fill(String name, String zip) throws Exception {
        run.tap(R.id.iv_add);
        run.awaitScreen(AddressDetailActivity.class);
        ((EditText) run.current().findViewById(R.id.edt_name)).setText(name);
        ((EditText) run.current().findViewById(R.id.edt_phone)).setText("13912345678");
        ((EditText) run.current().findViewById(R.id.edt_detail_address)).setText("人民路1号");
        ((EditText) run.current().findViewById(R.id.tv_code)).setText(zip);
        run.tap(R.id.tv_local);
        run.awaitScreen(PBDSelectCityActivity.class);
        // The city list fills asynchronously, so the city's text must appear before the adapter's
        // rows are built.
        run.await(() -> run.shown().contains("上海市"));
        // the row of the city list that shows it
        android.widget.ListView list = run.current().findViewById(com.sybero.pbd_common.R.id.city_list);
        // Each row is built off-screen with getView, so a match is found even if the row is not
        // scrolled into view; if no row shows the city, nothing is clicked.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (shows(row, "上海市")) {
                // The position is passed as the row id as well.
                list.performItemClick(row, i, i);
                break;
            }
        }
        run.settle();
        run.awaitScreen(AddressDetailActivity.class);
        // The save tap: on success it returns to the list, on a refusal it stays on the form.
        run.tap(R.id.tv_choose_website);
    }

    @Test
    public void anAddressNeedsItsZip() throws Exception {
        run = SignedIn.start();
        run.tap(R.id.photo_iv);
        run.awaitScreen(UserPersonalInfoActivity.class);
        run.tap(R.id.btn_address);
        run.awaitScreen(AddressListActivity.class);
        fill("张三", "200001");
        run.awaitScreen(AddressListActivity.class);
        // The first save is counted on the server's user_addresses table, not only on the screen.
        run.await(() -> run.server.table("user_addresses").size() == 1);
        fill("李四", "");
        // An empty zip is refused before anything is sent: the toast appears and the server table
        // still holds one row.
        assertEquals("请填写邮政编码", ShadowToast.getTextOfLatestToast());
        assertEquals(1, run.server.table("user_addresses").size());
        ((EditText) run.current().findViewById(R.id.tv_code)).setText("200002");
        run.tap(R.id.tv_choose_website);
        run.awaitScreen(AddressListActivity.class);
        run.await(() -> run.shown().contains("李四"));
        assertEquals(2, run.server.table("user_addresses").size());
    }

    @Test
    public void anEditedAddressKeepsItsCity() throws Exception {
        run = SignedIn.start();
        run.tap(R.id.photo_iv);
        run.awaitScreen(UserPersonalInfoActivity.class);
        run.tap(R.id.btn_address);
        run.awaitScreen(AddressListActivity.class);
        fill("张三", "200001");
        run.awaitScreen(AddressListActivity.class);
        // The list row joins city and detail, so picking 上海市 with 人民路1号 reads 上海市人民路1号.
        run.await(() -> run.shown().contains("上海市人民路1号"));
        androidx.recyclerview.widget.RecyclerView rows = run.current().findViewById(R.id.recyle_view);
        // The first row is the address just added, which opens the detail form for editing.
        rows.getChildAt(0).performClick();
        run.settle();
        run.awaitScreen(AddressDetailActivity.class);
        ((EditText) run.current().findViewById(R.id.edt_detail_address)).setText("人民路2号");
        run.tap(R.id.tv_choose_website);
        run.awaitScreen(AddressListActivity.class);
        // Only the detail was changed, so the city part 上海市 surviving the save is what the test
        // checks.
        run.await(() -> run.shown().contains("上海市人民路2号"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    private static boolean shows(View v, String text) {
        // An exact match through contentEquals, which also compares a styled CharSequence: a text
        // of 上海市区 would not match 上海市.
        if (v instanceof android.widget.TextView) return text.contentEquals(((android.widget.TextView) v).getText());
        // Searches children depth-first and stops at the first match; a view that is neither a
        // TextView nor a group never matches.
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
