package com.sybero.pbd.ui.examination;

import android.widget.EditText;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.classroom.ClassRoomMainActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The exam home's lists (the classroom's 智能刷题, user 10001 signed in by token): a type's papers, the ranking, a search;
 * its pages are left by their title's back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ExamListsFromStartTest {

    private AppRun run;

    @Before
    public void onTheExamHome() throws Exception {
        SPUtils.saveStringToCache("ptoken", "pt10001");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && SPUtils.isContainsKey("duty"));
        run.await(() -> run.shown().contains("讲堂"));
        run.tap("讲堂");
        run.awaitScreen(ClassRoomMainActivity.class);
        run.await(() -> run.shown().contains("智能刷题"));
        run.tap("智能刷题");
        run.awaitScreen(ExamHomeActivity.class);
        run.await(() -> run.shown().contains("同业业务综合练习") && run.shown().contains("陈一"));
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** An exam type lists its own papers only. */
    @Test
    public void aTypeListsItsPapers() throws Exception {
        run.tap("票据");
        run.awaitScreen(ExamListActivity.class);
        run.await(() -> run.shown().contains("票据基础知识测试"));
        assertFalse(run.shown(), run.shown().contains("同业业务综合练习"));
    }

    /** 排行's 更多 lists the answerers with their institutions and counts. */
    @Test
    public void theRankingListsTheAnswerers() throws Exception {
        run.tap(R.id.more_ranking_tv);
        run.awaitScreen(ExamGodActivity.class);
        run.await(() -> run.shown().contains("示例银行"));
        assertTrue(run.shown(), run.shown().contains("陈一") && run.shown().contains("答题数:19"));
    }

    /** A search lists the papers whose names hold the words. */
    @Test
    public void aSearchListsTheMatchingPapers() throws Exception {
        // the bar is the only way in: it shows, of some size
        assertTrue(run.current().findViewById(R.id.search_ll).isShown() && run.current().findViewById(R.id.search_ll).getHeight() > 0);
        run.tap(R.id.search_ll);
        run.awaitScreen(ExamSearchActivity.class);
        ((EditText) run.current().findViewById(R.id.search_edit)).setText("票据");
        run.tap(R.id.search);
        run.awaitScreen(ExamSearchResultActivity.class);
        run.await(() -> run.shown().contains("题目数量:20题"));
        assertTrue(run.shown(), run.shown().contains("票据基础知识测试"));
        assertFalse(run.shown(), run.shown().contains("同业业务综合练习"));
    }

    /** The search, its results, the ranking and 我的试卷 are each left by their title's back. */
    @Test
    public void itsPagesAreLeftByTheirBack() throws Exception {
        run.tap(R.id.search_ll);
        run.awaitScreen(ExamSearchActivity.class);
        ((EditText) run.current().findViewById(R.id.search_edit)).setText("票据");
        run.tap(R.id.search);
        run.awaitScreen(ExamSearchResultActivity.class);
        run.tap(R.id.back);
        run.awaitScreen(ExamSearchActivity.class);
        run.tap(R.id.back);
        run.awaitScreen(ExamHomeActivity.class);
        run.tap(R.id.more_ranking_tv);
        run.awaitScreen(ExamGodActivity.class);
        run.tap(R.id.back);
        run.awaitScreen(ExamHomeActivity.class);
        run.tap(R.id.more_my_exam_tv);
        run.awaitScreen(ExamRoomActivity.class);
        run.tap(R.id.back);
        run.awaitScreen(ExamHomeActivity.class);
    }
}
