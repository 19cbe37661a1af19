/*
 * Drives the culture-activity screens end to end under Robolectric, against the backend that
 * ScreenTestBase provides. Each test starts a screen, waits for the backend's data to appear, taps
 * through to the next screen, and checks what that screen shows, what the backend received or
 * recorded, or which toast came up. HttpContent is pointed at RootApplication's base URL before
 * any screen starts, so the screens' Retrofit calls reach the same server whose requests and rows
 * the tests read back. Detail screens host a CommonWebViewFragment in R.id.content, read through
 * page and web; texts and tapInList reach into dialogs and lists.
 */
package com.sybero.sybero_activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sybero.app_router.RootApplication;
import com.sybero.deposit.ScreenTestBase;
import com.sybero.pbd_common.ui.web.CommonWebViewFragment;
import com.sybero.sybero_activity.ui.activity.CultureCooperateSubmitActivity;
import com.sybero.sybero_activity.ui.activity.CultureMainMenuActivity;
import com.sybero.sybero_activity.ui.activity.CultureProjectListActivity;
import com.sybero.sybero_activity.ui.activity.CultureReviewDetailActivity;
import com.sybero.sybero_activity.ui.activity.CultureReviewListActivity;
import com.sybero.sybero_activity.view.dialog.CultureProjectProgressDialog;
import com.sybero.sybero_http.http.HttpContent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CultureScreensTest extends ScreenTestBase {

    /**
     * Runs before every test, so the screen that start(...) opens already finds HttpContent set up
     * for its requests.
     */
    @Before
    public void pointRetrofitAtTheBackend() throws Exception {
        // as HttpManagerTools.init does at the program's start
        HttpContent.init(app, RootApplication.getBaseUrl(), null, null, null);
    }

    /** The HTML that the screen's web page shows, once it is there. */
    private String page(Activity screen) throws InterruptedException {
        // The fragment check comes first and && short-circuits, so web(screen) is never called
        // while R.id.content is still empty, where getWebView() would throw a
        // NullPointerException.
        await(() -> ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.content) != null
                && shadowOf(web(screen)).getLastLoadDataWithBaseURL() != null);
        // The data field of the latest loadDataWithBaseURL call is the HTML string itself, not a
        // URL, so callers can search it for page text.
        return shadowOf(web(screen)).getLastLoadDataWithBaseURL().data;
    }

    private static android.webkit.WebView web(Activity screen) {
        // Assumes the fragment under R.id.content is a CommonWebViewFragment; on a screen holding
        // any other fragment the cast throws ClassCastException.
        return ((CommonWebViewFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.content)).getWebView();
    }

    /** The texts of a dialog's views, laid out on a phone-sized window. */
    private static String texts(View root) {
        // Measures at an exact 1080-pixel width with height capped at 1920, then lays out at the
        // measured height, so the dialog's views have real sizes before their text is read; the
        // recursion repeats this for each child at its own origin.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        StringBuilder out = new StringBuilder();
        // Collects depth-first, one text per line: a TextView subclass such as Button or EditText
        // adds its text, and a ViewGroup adds its children's texts in child order.
        if (root instanceof TextView) out.append(((TextView) root).getText()).append('\n');
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.append(texts(((ViewGroup) root).getChildAt(i)));
        return out.toString();
    }

    /**
     * shown(screen) runs first so the list is laid out; findViewHolderForAdapterPosition returns
     * null for a position with no bound row, and the click line then throws a
     * NullPointerException.
     */
    private static void tapInList(Activity screen, int listId, int position, int childId) {
        shown(screen);
        ((RecyclerView) screen.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView.findViewById(childId).performClick();
    }

    @Test
    public void homeListsProjectsAndReviewsAndItsBannerOpensTheProjectAndItsProgress() throws Exception {
        // The main menu needs no extras; awaitShown waits until two project titles and two review
        // titles from the backend are all on screen.
        Activity home = start(CultureMainMenuActivity.class, new Intent());
        awaitShown(home, "非遗手工艺数字化保护", "社区图书角共建", "乡村文化振兴宣讲会", "博物馆数字展陈分享");

        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0).performClick();
        // The click above reaches the first child of the banner's first child; next() returns the
        // screen it opened, which the request check below ties to project p1.
        Activity detail = next();
        assertTrue(page(detail).contains("为传统手工艺建立数字档案"));
        // The detail screen fetches its project from the backend's activity path with the id in
        // the URL.
        assertTrue(server.requests().contains("/info/pfd/activity/p1"));

        tap(detail, R.id.progress);
        // The progress dialog appears asynchronously after the tap, so the test waits until it is
        // the latest dialog before reading it.
        await(() -> ShadowDialog.getLatestDialog() instanceof CultureProjectProgressDialog);
        Dialog progress = ShadowDialog.getLatestDialog();
        String steps = texts(progress.getWindow().getDecorView());
        // Two steps must be listed and 首个社区图书角开放 must not, so the dialog shows only this project's
        // steps; the message argument prints every collected text on failure.
        assertTrue(steps, steps.contains("完成项目立项与方案评审") && steps.contains("首批作品完成数字化采集") && !steps.contains("首个社区图书角开放"));
        // The detail screen's mask is expected to be visible while the progress dialog is showing.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.mask).getVisibility());
    }

    @Test
    public void cooperationIsCheckedAndSentForTheProject() throws Exception {
        // The form gets the project id and title as extras; the id p2 is the one later found in
        // the saved row's activityId.
        Activity form = start(CultureCooperateSubmitActivity.class, new Intent().putExtra("id", "p2").putExtra("title", "社区图书角共建"));
        shown(form);
        // The phone and email fields are reached as the third and fourth children of the name
        // field's parent, so reordering that layout breaks this test.
        ViewGroup fields = (ViewGroup) form.findViewById(R.id.name).getParent();
        // The name is typed with an inner space; the stored row's userName 张敏 has no space.
        type(form, R.id.name, "张 敏");
        ((TextView) fields.getChildAt(2)).setText("23800000031");
        ((TextView) fields.getChildAt(3)).setText("zhangmin@example.com");
        type(form, R.id.content, "提供场地");
        tap(form, R.id.submit);
        // The first submit carries a phone number beginning with 23, which the form rejects with
        // this toast.
        assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());

        ((TextView) fields.getChildAt(2)).setText("13800000031");
        Thread.sleep(1100); // the button takes one tap a second
        tap(form, R.id.submit);
        // lastRow reads the newest row the backend stored in culture_cooperations, so these checks
        // cover what the form actually sent.
        JsonObject row = lastRow("culture_cooperations");
        assertEquals("p2", row.get("activityId").getAsString());
        assertEquals("张敏", row.get("userName").getAsString());
        assertEquals("13800000031", row.get("userPhone").getAsString());
        // The form finishes itself after a successful send; the success toast is read only once it
        // has.
        await(form::isFinishing);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void projectListOpensTheProjectAndTheSubmissionRecords() throws Exception {
        Activity list = start(CultureProjectListActivity.class, new Intent());
        awaitShown(list, "地方戏曲进校园");
        // Row 1 of the project list is 社区图书角共建, whose look button opens the web page checked
        // below.
        tapInList(list, R.id.recycle_view, 1, R.id.look);
        String html = page(next());
        assertTrue(html, html.contains("社区图书角共建") && html.contains("征集图书捐赠"));

        ((ViewGroup) list.findViewById(com.sybero.pbd_common.R.id.fl_menu)).getChildAt(0).performClick();
        // The fl_menu view comes from the pbd_common module's resources, hence its full R name;
        // its first child opens the submission records.
        Activity records = next();
        // Each record is labelled with its project's name; the first belongs to 非遗手工艺数字化保护.
        awaitShown(records, "项目名称：非遗手工艺数字化保护");
        tapInList(records, R.id.recycle_view, 0, R.id.look);
        // awaitShown returns the record screen's text once 张敏 appears, and that same text is
        // checked for the phone and the content.
        String shown = awaitShown(next(), "张敏");
        assertTrue(shown, shown.contains("13800000031") && shown.contains("提供展陈场地与宣传渠道"));
    }

    @Test
    public void reviewsOpenTheirArticleAndAnArticleIsFetchedById() throws Exception {
        Activity list = start(CultureReviewListActivity.class, new Intent());
        awaitShown(list, "博物馆数字展陈分享");
        tapInList(list, R.id.recycle_view, 0, R.id.look);
        // Row 0's article is the one whose page holds 宣讲会介绍了乡村文化资源.
        assertTrue(page(next()).contains("宣讲会介绍了乡村文化资源"));

        // Started directly with only an id extra, the review detail fetches article n2 itself
        // rather than receiving its content from a list.
        Activity byId = start(CultureReviewDetailActivity.class, new Intent().putExtra("id", "n2"));
        assertTrue(page(byId).contains("分享数字展陈在中小博物馆的实践经验"));
    }
}
