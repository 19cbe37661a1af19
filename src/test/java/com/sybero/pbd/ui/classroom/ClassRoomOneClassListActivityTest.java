/*
 * Signs in user 10001 from a cached token and goes from the main menu's 家园 tab to the 公开课 list. It
 * then opens the category popup, picks the row at position 1, and checks that the title, the type
 * label and the course all show afterwards.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The 公开课 list from the 家园 tab (user 10001, signed in by token): its category bar picks a category of the menu that the start kept. */
@RunWith(RobolectricTestRunner.class)
public class ClassRoomOneClassListActivityTest {

    /**
     * Set by the test method; tearDown stops it after each test.
     */
    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theCategoryBarPicksACategory() throws Exception {
        // The token is cached before start so that the app signs in with it when it launches.
        SPUtils.saveStringToCache("ptoken", "pt10001");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // The menu can appear before sign-in completes; the cached duty key marks the answer with
        // the user's details.
        run.await(() -> LoginStateUtil.isLogin() && SPUtils.isContainsKey("duty"));
        run.tap(R.id.rb5);
        run.tap("公开课");
        run.awaitScreen(ClassRoomOneClassListActivity.class);
        // The list's first load must be in before the category bar is used.
        run.await(() -> run.shown().contains("票据业务实务"));
        run.tap(R.id.ll_content);
        // The category bar opens a PopupWindow, which Robolectric's shadow of the application
        // records as the latest one.
        PopupWindow popup = shadowOf(run.app).getLatestPopupWindow();
        RecyclerView categories = popup.getContentView().findViewById(R.id.rv_left);
        // The view holder exists only once the popup's list has laid out that row.
        run.await(() -> categories.findViewHolderForAdapterPosition(1) != null);
        TextView name = categories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name);
        assertEquals("票据", name.getText().toString());
        name.performClick();
        run.settle();
        // Picking a category with no subcategory chosen gives the title "category-全部".
        run.await(() -> run.shown().contains("票据-全部"));
        assertEquals(View.VISIBLE, run.current().findViewById(R.id.tv_type).getVisibility());
        run.await(() -> run.shown().contains("票据业务实务"));
    }
}
