/*
 * Opens the classroom home from the home page's 讲堂 and waits for the 定制课 tab before each test; the
 * user is signed out unless a test signs in. Most checks tap a category's tab through category,
 * take the view of the ViewPager's current fragment, and look for courses in texts, which joins
 * that page's visible texts one per line, so only shown courses count. The waits for
 * AppBackend.waiting() to reach zero keep a page from being read or tapped while its requests are
 * still due. Other tests follow 中央课堂, 更多, the free section, the search results and the downloads
 * page to their own screens.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.downloaddb.bean.ClassNameBean;
import com.sybero.pbd.downloaddb.bean.VideoDownLoadBean;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.widget.adapters.ClassRoomFragmentViewPagerAdapter;
import com.sybero.pbd_common.AppBackend;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The classroom home from the home page's 讲堂: its category tabs side by side, each category's page listing its own courses,
 * the 银行 section's 更多 and a category's 查看更多, 中央课堂's lists and category bar, the free courses' full list, a search's counts per course kind, and the downloads page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ClassRoomMainActivityTest {

    private AppRun run;

    @Before
    public void classroom() throws Exception {
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> run.shown().contains("讲堂"));
        run.tap("讲堂");
        run.awaitScreen(ClassRoomMainActivity.class);
        run.await(() -> run.shown().contains("定制课"));
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theCategoryTabsStandSideBySideAndCentralClassroomListsEachKind() throws Exception {
        // The tab list is reached from the 定制课 label: the label's parent is the tab, and the tab's
        // parent is the RecyclerView.
        RecyclerView tabs = (RecyclerView) ((View) find("定制课").getParent()).getParent();
        // Side by side means the second tab starts right of the list's left edge and the fourth
        // ends within the list's width; tabs stacked in a column would each start at 0.
        assertTrue(tabs.getChildAt(1).getLeft() > 0 && tabs.getChildAt(3).getRight() <= tabs.getWidth());

        run.tap("中央课堂");
        run.awaitScreen(ClassRoomCenterActivity.class);
        run.await(() -> run.shown().contains("票据业务实务") && run.shown().contains("同业业务合规") && run.shown().contains("同业存单入门"));
    }

    @Test
    public void eachCategoryListsItsOwnCourses() throws Exception {
        View online = category("线上微课");
        run.await(() -> texts(online).contains("同业存单入门"));
        // All requests are answered before the switch to rb_public, so a late answer cannot
        // replace the list after the click.
        run.await(() -> AppBackend.waiting() == 0);
        online.findViewById(R.id.rb_public).performClick();
        run.settle();
        // The \n报名\n match needs a whole line that reads 报名, and the other category's course must
        // not be listed.
        assertTrue(texts(online), texts(online).contains("承兑汇票交易实务") && texts(online).contains("\n报名\n") && !texts(online).contains("票据业务实务"));

        View open = category("公开课");
        run.await(() -> AppBackend.waiting() == 0);
        // Before the switch, the 公开课 page does not list the online category's micro-course.
        assertFalse(texts(open), texts(open).contains("同业存单入门"));
        open.findViewById(R.id.rb_public).performClick();
        run.settle();
        assertTrue(texts(open), texts(open).contains("票据业务实务") && texts(open).contains("\n报名\n") && !texts(open).contains("同业存单入门"));
    }

    @Test
    public void theBankSectionsMoreTurnsToItsCategoryAndCustomCoursesHaveNone() throws Exception {
        run.await(() -> run.shown().contains("银行承兑汇票风险管理"));
        run.tap(R.id.tv_bank_more);
        ViewPager pages = run.current().findViewById(R.id.all_fragment_viewpager);
        // The current page's catalogName argument shows that 更多 turned the pager to the 银行
        // category.
        assertEquals("银行", ((ClassRoomFragmentViewPagerAdapter) pages.getAdapter()).getFragment(pages.getCurrentItem()).getArguments().getString("catalogName"));
        View bank = ((ClassRoomFragmentViewPagerAdapter) pages.getAdapter()).getFragment(pages.getCurrentItem()).getView();
        run.await(() -> AppBackend.waiting() == 0);
        bank.findViewById(R.id.rb_public).performClick();
        run.settle();
        // The trailing newline makes the course's name a whole line rather than part of a longer
        // text.
        assertTrue(texts(bank), texts(bank).contains("银行承兑汇票风险管理\n"));

        View custom = category("定制课");
        run.await(() -> AppBackend.waiting() == 0);
        // The 定制课 category has no courses, so its page shows the empty-list text.
        assertTrue(texts(custom), texts(custom).contains("暂无课程"));
    }

    @Test
    public void aCategorysMoreListsTheCoursesItsPageLists() throws Exception {
        // Each pair is a category and the public course that its page lists.
        for (String[] c : new String[][]{{"公开课", "票据业务实务"}, {"线上微课", "承兑汇票交易实务"}}) {
            View page = category(c[0]);
            run.await(() -> AppBackend.waiting() == 0);
            View[] found = new View[1];
            // collect keeps the first TextView under rv_two that reads 票据; its nearest clickable
            // ancestor is the tab that is tapped.
            collect(page.findViewById(R.id.rv_two), "票据", found);
            View tab = found[0];
            while (!tab.isClickable()) tab = (View) tab.getParent();
            tab.performClick();
            run.await(() -> AppBackend.waiting() == 0);
            // tv_more is tapped only after that tab's requests are answered, so the more list
            // follows the chosen tab.
            page.findViewById(R.id.tv_more).performClick();
            run.awaitScreen(ClassRoomMoreDetailListActivity.class);
            // the category's public course, as its page lists it
            run.await(() -> run.shown().contains(c[1]));
            assertTrue(run.shown(), run.shown().contains(c[1] + "\n") && run.shown().contains("\n报名\n"));
            // Finishing the more list brings back the main screen, where the next category's tab
            // is found.
            run.current().finish();
            run.settle();
            run.awaitScreen(ClassRoomMainActivity.class);
        }
    }

    @Test
    public void theOpenCoursesPageOpensOnItsMicroCourses() throws Exception {
        View open = category("公开课");
        // its first tab, 线上微课, lists the micro-courses filed under 公开课
        run.await(() -> texts(open).contains("商业汇票基础"));
        // A checked rb_online shows that the page opened on its first tab.
        assertTrue(((android.widget.RadioButton) open.findViewById(R.id.rb_online)).isChecked());
        assertTrue(texts(open), texts(open).contains("商业汇票基础") && !texts(open).contains("票据业务实务"));
    }

    @Test
    public void centralClassroomsCategoryBarPicksACategory() throws Exception {
        run.tap("中央课堂");
        run.awaitScreen(ClassRoomCenterActivity.class);
        run.await(() -> run.shown().contains("票据业务实务"));
        // the bar's label, which a user taps
        run.tap("公开课-全部");
        // The bar's category list is the rv_left of the latest popup window.
        RecyclerView categories = shadowOf(run.app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_left);
        // Position 1 is awaited because the popup's list is bound after the popup shows.
        run.await(() -> categories.findViewHolderForAdapterPosition(1) != null);
        TextView name = categories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name);
        // Position 1 must be 票据, which the click below then selects.
        assertEquals("票据", name.getText().toString());
        name.performClick();
        run.settle();
        run.await(() -> run.shown().contains("票据-全部"));
        // its public courses, as the category pages file them: 银行承兑汇票风险管理 stands under 银行
        run.await(() -> AppBackend.waiting() == 0 && run.shown().contains("票据业务实务"));
        // That course is filed under 银行, so the 票据 filter leaves it out.
        assertFalse(run.shown(), run.shown().contains("银行承兑汇票风险管理"));
    }

    @Test
    public void theFreeCoursesMoreListsThem() throws Exception {
        // the free section shows once its courses are answered
        run.await(() -> run.shown().contains("限时免费"));
        run.tap(R.id.tv_free_more);
        run.awaitScreen(ClassRoomMoreDetailListActivity.class);
        run.await(() -> run.shown().contains("贴现利率计算") && run.shown().contains("讲师：张老师"));
        assertTrue(run.shown(), run.shown().contains("讲师：张老师"));
    }

    @Test
    public void aSearchCountsEachKindOfCourse() throws Exception {
        run.tap(R.id.cv_search);
        run.awaitScreen(ClassRoomSearchActivity.class);
        ((EditText) run.current().findViewById(R.id.discount_search)).setText("贴现");
        run.tap(R.id.tv_search);
        run.awaitScreen(ClassRoomSearchResultActivity.class);
        // each kind's count comes with its own answer; the micro-course is one that the lists show
        run.await(() -> run.shown().contains("微课(1)") && run.shown().contains("公开课(0)") && run.shown().contains("贴现利率计算"));
        assertTrue(run.shown(), run.shown().contains("公开课(0)") && run.shown().contains("贴现利率计算"));
    }

    @Test
    public void aPublicCourseFoundShowsItsStateOnItsButton() throws Exception {
        run.tap(R.id.cv_search);
        run.awaitScreen(ClassRoomSearchActivity.class);
        ((EditText) run.current().findViewById(R.id.discount_search)).setText("票据");
        run.tap(R.id.tv_search);
        run.awaitScreen(ClassRoomSearchResultActivity.class);
        run.await(() -> run.shown().contains("公开课(1)"));
        run.tap("公开课(1)");
        run.await(() -> run.shown().contains("票据业务实务"));
        // The found course's button reads 报名, and no line reads 100.
        assertTrue(run.shown(), run.shown().contains("\n报名\n") && !run.shown().contains("\n100\n"));
    }

    @Test
    public void theDownloadButtonOpensTheDownloads() throws Exception {
        // 下载 stands on 我的课程's title bar, which a signed-in user opens
        run.stop();
        // The token is cached before the restart, so the new run starts signed in.
        SPUtils.saveStringToCache("ptoken", "pt10001");
        // The setup runs again on a new AppRun, which tearDown then stops.
        classroom();
        run.await(LoginStateUtil::isLogin);
        run.tap(R.id.tv_class_bottom_my);
        run.tap(R.id.btn_offline_download);
        run.awaitScreen(OnlineClassDownloadActivity.class);
        assertTrue(run.shown(), run.shown().contains("已下载0B"));
        // a ware whose course has no downloaded record closes its player, and the downloads show again
        ClassNameBean gone = new ClassNameBean();
        gone.setClassId("c0");
        VideoDownLoadBean ware = new VideoDownLoadBean();
        ware.setVideoId("v0");
        ((OnlineClassDownloadActivity) run.current()).onItemClick(gone, ware);
        run.settle();
        // After the item click the downloads screen is the current one again.
        run.awaitScreen(OnlineClassDownloadActivity.class);
    }

    private View find(String text) {
        // The one-element array lets the recursive collect hand back its first match.
        View[] found = new View[1];
        collect(run.current().getWindow().getDecorView(), text, found);
        return found[0];
    }

    /** Taps the category's tab; the category's page. */
    private View category(String name) throws Exception {
        View[] found = new View[1];
        collect(run.current().findViewById(R.id.rv_titles), name, found);
        View tab = found[0];
        while (!tab.isClickable()) tab = (View) tab.getParent();
        tab.performClick();
        run.settle();
        ViewPager pages = run.current().findViewById(R.id.all_fragment_viewpager);
        // The page returned is the view of the fragment the pager now shows, which the tab click
        // selected.
        return ((ClassRoomFragmentViewPagerAdapter) pages.getAdapter()).getFragment(pages.getCurrentItem()).getView();
    }

    /** The visible texts within the view, one per line. */
    private static String texts(View v) {
        // An invisible view adds nothing, for itself or its children, so hidden courses never
        // match.
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder out = new StringBuilder();
        // Empty TextViews add no line, so \n报名\n matches only a line holding exactly that text.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append('\n');
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            out.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    private static void collect(View v, String text, View[] found) {
        // Once a match is set the rest of the tree is skipped, so the first match in depth-first
        // order is kept.
        if (found[0] != null) return;
        // Unlike texts, collect does not check visibility, so a hidden view can match.
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) found[0] = v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            collect(((android.view.ViewGroup) v).getChildAt(i), text, found);
        }
    }
}
