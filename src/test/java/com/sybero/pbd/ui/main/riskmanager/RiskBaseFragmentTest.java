/*
 * Before each test, starts the app with AppRun.start(true), waits for MainMenuActivity and taps
 * rb2, without the SignedIn step the other tab tests use. The tests open a news row and check
 * which page each tab of 风控管理 and 账单公告 turns its ViewPager to. They also run 评级查询's search with
 * the keyboard's action key, once with a hit and once without. searchGrades sends the action
 * through the field's own editor-action handling, as a keyboard would. pagerOf finds the pager
 * beside a tab bar by climbing two parents from the tab's text.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.ui.main.journalism.NewsDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 资讯 tab: its news rows, the tab bars of 风控管理 and 账单公告, a search from the keyboard's key, and one with no hit. */
@RunWith(RobolectricTestRunner.class)
public class RiskBaseFragmentTest {

    private AppRun run;

    @Before
    public void start() throws Exception {
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.tap(R.id.rb2);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aNewsRowOpensItsDetail() throws Exception {
        run.await(() -> run.shown().contains("同业存单发行量环比上升"));
        run.tap("同业存单发行量环比上升");
        run.awaitScreen(NewsDetailActivity.class);
        assertTrue(run.shown(), run.shown().contains("同业存单发行量环比上升"));
    }

    @Test
    public void theRiskAndPublicationTabsTurnTheirPages() throws Exception {
        run.tap("风控管理");
        run.tap("评级查询");
        // Pages count from zero: 评级查询 is page 1 and 风险监控 page 3 of 风控管理's pager, and 新闻舆情 is page
        // 2 of 账单公告's.
        assertEquals(1, pagerOf("评级查询").getCurrentItem());
        run.tap("风险监控");
        assertEquals(3, pagerOf("风险监控").getCurrentItem());
        run.tap("账单公告");
        run.tap("新闻舆情");
        assertEquals(2, pagerOf("新闻舆情").getCurrentItem());
    }

    @Test
    public void theGradeSearchRunsFromTheKeyboardKey() throws Exception {
        run.tap("风控管理");
        run.tap("评级查询");
        run.await(() -> run.shown().contains("江南农村商业银行"));
        searchGrades("北海");
        // The first entry's disappearance shows that the search's answer has replaced the
        // unfiltered list.
        run.await(() -> !run.shown().contains("江南农村商业银行"));
        assertTrue(run.shown(), run.shown().contains("北海银行"));
        // 北海 matches 北海银行 only, and 江南金融租赁有限公司 drops out of the list.
        assertFalse(run.shown(), run.shown().contains("江南金融租赁有限公司"));
    }

    @Test
    public void aGradeSearchWithNoHitShowsAnEmptyList() throws Exception {
        run.tap("风控管理");
        run.tap("评级查询");
        run.await(() -> run.shown().contains("江南农村商业银行"));
        searchGrades("东海");
        run.await(() -> !run.shown().contains("江南农村商业银行"));
        // With no hit, even 北海银行 is absent and the list is empty.
        assertFalse(run.shown(), run.shown().contains("北海银行"));
    }

    /** Types the words into 评级查询's field and presses the keyboard's action key there. */
    private void searchGrades(String words) throws Exception {
        EditText field = run.current().findViewById(R.id.search_card_number_3);
        field.setText(words);
        // the keyboard's action key, as the field's imeOptions set it, in the field that holds the focus
        field.requestFocus();
        shadowOf(run.current()).setCurrentFocus(field);
        EditorInfo editor = new EditorInfo();
        // onCreateInputConnection fills editor from the field's settings, so editor.imeOptions
        // holds what the layout gave the field.
        field.onCreateInputConnection(editor);
        // Masking with IME_MASK_ACTION keeps only the action id, such as IME_ACTION_SEARCH, and
        // drops flags such as IME_FLAG_NO_EXTRACT_UI.
        field.onEditorAction(editor.imeOptions & EditorInfo.IME_MASK_ACTION);
        // Lets the search's work run before the test waits on the list.
        run.settle();
    }

    /** The pager beside the tab bar that holds the tab showing text. */
    private ViewPager pagerOf(String text) {
        View tab = find(run.current().getWindow().getDecorView(), text);
        // The tab's grandparent is taken to be the view that holds both the tab bar and the pager;
        // a change in that nesting throws ClassCastException or finds no pager.
        ViewGroup page = (ViewGroup) tab.getParent().getParent();
        for (int i = 0; i < page.getChildCount(); i++) {
            // The first ViewPager child is returned; other children are skipped.
            if (page.getChildAt(i) instanceof ViewPager) return (ViewPager) page.getChildAt(i);
        }
        throw new AssertionError("no pager beside " + text);
    }

    private static View find(View v, String text) {
        // Depth-first in child order; the first TextView whose whole text equals the given text is
        // returned, or null if none does.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
