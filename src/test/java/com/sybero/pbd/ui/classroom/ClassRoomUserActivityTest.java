/*
 * Signs in user 10001 from a cached token and goes to the 服务 tab's menu search. It searches for
 * 我的课程 and opens the first result. It checks that the user's course shows on
 * ClassRoomUserActivity, then opens the offline download page from there.
 */
package com.sybero.pbd.ui.classroom;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_toolbox.ui.search.SearchMainMenuResultActivity;
import com.sybero.sybero_toolbox.ui.search.SearchMenuActivity;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** 我的课程 (user 10001, signed in by token), found by the 服务 tab's search: the user's classroom and its downloads. */
@RunWith(RobolectricTestRunner.class)
public class ClassRoomUserActivityTest {

    /**
     * Created in the test and stopped by tearDown.
     */
    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theSearchedMenuOpensMyCoursesAndTheirDownloads() throws Exception {
        SPUtils.saveStringToCache("ptoken", "pt10001");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // signed in, and the user's details (profile, duty, permissions), which the answer after the sign-in's brings
        run.await(() -> LoginStateUtil.isLogin() && SPUtils.isContainsKey("duty"));
        run.tap(R.id.rb4);
        run.tap(R.id.org_more_tv);
        run.awaitScreen(SearchMenuActivity.class);
        EditText key = run.current().findViewById(R.id.search_key);
        key.setText("我的课程");
        // Fires the search as the keyboard's search key would, since only typing the text starts
        // nothing.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Lets the search's queued work run so the results screen can open.
        run.settle();
        run.awaitScreen(SearchMainMenuResultActivity.class);
        RecyclerView results = run.current().findViewById(R.id.search_recycler);
        // The first row must be laid out, and the results' text in place, before it can be
        // clicked.
        run.await(() -> results.findViewHolderForAdapterPosition(0) != null && run.shown().contains("我的课程\n搜索\n我的课程"));
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        run.settle();
        run.awaitScreen(ClassRoomUserActivity.class);
        run.await(() -> run.shown().contains("银行承兑汇票风险管理"));
        // run.shown() is passed as the failure message, so a failure prints the screen's text.
        assertTrue(run.shown(), run.shown().contains("银行承兑汇票风险管理"));

        run.tap(R.id.btn_offline_download);
        // The download button opens OnlineClassDownloadActivity.
        run.awaitScreen(OnlineClassDownloadActivity.class);
    }
}
