package com.sybero.pbd.ui.classroom;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.AppBackend;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A public course's sign-up for two attendees with an invoice (user 10001, on a phone's screen): its 发票内容 and the
 * attendee's 职务 are picked, its 纳税人识别号 left to its editor: there the phone icon shows the number, 发票信息 shows the
 * sign-up's invoice and its 完善 saves the 纳税人识别号, and 学员信息's 完善 names the second attendee and submits both.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class OpenClassInvoiceEditorFromStartTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void anInvoiceSignUpForTwoIsCompletedInItsEditor() throws Exception {
        openCourse();
        run.tap("+");
        run.tap("+");
        run.tap(R.id.tv_sign_up);
        run.awaitScreen(OpenClassActivity.class);
        run.await(() -> run.shown().contains("上海示例银行"));
        ((EditText) shown(R.id.name_two)).setText("张三");
        tapShown(R.id.position_line);
        pop("中层管理人员");
        run.tap("需要发票");
        run.tap("普通发票");
        ((EditText) shown(R.id.invoice_title)).setText("上海示例银行");
        tapShown(R.id.invoice_context_line);
        pop("会议费");
        run.tap("现场领取");
        tapShown(R.id.next_step);
        // the flowers, ticked from the start, take their 38 off the 400
        run.await(() -> shown(R.id.submit) != null && run.shown().contains("362.00元"));
        tapShown(R.id.submit);
        run.awaitScreen(OpenClassSuccessActivity.class);
        assertEquals("1", signUp().get("invoiceContent").getAsString());
        assertEquals("中层管理人员", signUp().getAsJsonArray("courseParticipatorInfo").get(0).getAsJsonObject().get("participatorPost").getAsString());

        run.tap("完善信息");
        run.awaitScreen(OpenClassEditorActivity.class);
        run.await(() -> "票据业务实务".contentEquals(((TextView) run.current().findViewById(R.id.class_name)).getText()));
        tapShown(R.id.tel_icon);
        assertEquals("000-00000000", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.call_phone)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        run.settle();

        run.tap("发票信息");
        // the page shows the sign-up's invoice once it has come, its pictures answered with it; its 纳税人识别号 is to be completed
        run.await(() -> "上海示例银行".contentEquals(((TextView) run.current().findViewById(R.id.bill_name_one)).getText()));
        assertEquals(0, signUp().getAsJsonArray("invoiceImgFiles").size());
        assertEquals(1, ((ViewPager) run.current().findViewById(R.id.loan_viewpager)).getCurrentItem());
        tapShown(R.id.consummate_text);
        run.tap("需要发票");
        ((EditText) shown(R.id.tax_two)).setText("913100001");
        tapShown(R.id.save);
        run.await(() -> "913100001".equals(signUp().get("taxNumber").getAsString()));
        // the page keeps the saved number once the answer has come
        run.await(() -> "913100001".contentEquals(((TextView) run.current().findViewById(R.id.tax_one)).getText()));
        assertEquals("1", signUp().get("invoiceContent").getAsString());

        run.tap("学员信息");
        assertEquals(2, ((ViewPager) run.current().findViewById(R.id.loan_viewpager)).getCurrentItem());
        tapShown(R.id.consummate_text);
        RecyclerView rows = (RecyclerView) shown(R.id.people_rec);
        View second = rows.getLayoutManager().findViewByPosition(1);
        ((EditText) second.findViewById(R.id.name_two)).setText("李四");
        ((EditText) second.findViewById(R.id.phone_two)).setText("13800000002");
        ((EditText) second.findViewById(R.id.email_two)).setText("ls@company.example");
        second.findViewById(R.id.position_line).performClick();
        run.settle();
        pop("基层员工");
        ((EditText) rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.phone_two)).setText("13800000001");
        ((EditText) rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.email_two)).setText("zs@company.example");
        tapShown(R.id.submit);
        run.await(() -> signUp().getAsJsonArray("courseParticipatorInfo").size() == 2
                && "李四".equals(signUp().getAsJsonArray("courseParticipatorInfo").get(1).getAsJsonObject().get("participantName").getAsString()));
        assertEquals("基层员工", signUp().getAsJsonArray("courseParticipatorInfo").get(1).getAsJsonObject().get("participatorPost").getAsString());
        assertEquals("913100001", signUp().get("taxNumber").getAsString());
    }

    @Test
    public void aSecondAttendeeIsAddedFoldedAndRemoved() throws Exception {
        openCourse();
        run.tap("+");
        run.tap(R.id.tv_sign_up);
        run.awaitScreen(OpenClassActivity.class);
        run.await(() -> run.shown().contains("参培人员1"));
        tapShown(R.id.add_people);
        RecyclerView rows = (RecyclerView) shown(R.id.people_rec);
        assertEquals(2, rows.getChildCount());
        // each row shows one of its two headers: 删除 and 收起 while open, 展开 when folded
        assertEquals("参培人员1\n删除\n收起", header(rows, 0));
        assertEquals("参培人员2\n删除\n收起", header(rows, 1));
        tap(rows, 1, R.id.people_hide);
        assertEquals("参培人员2\n展开", header(rows, 1));
        assertNull(shown(rows.getLayoutManager().findViewByPosition(1), R.id.name_two));
        tap(rows, 1, R.id.people_show);
        assertNotNull(shown(rows.getLayoutManager().findViewByPosition(1), R.id.name_two));
        tap(rows, 1, R.id.people_delete);
        assertEquals(1, rows.getChildCount());
        assertEquals("1人", ((TextView) shown(R.id.peole_num)).getText().toString());
    }

    /** A name typed in the second attendee's row, which is then folded and unfolded, goes out with the sign-up. */
    @Test
    public void aFoldedAttendeeKeepsItsName() throws Exception {
        openCourse();
        run.tap("+");
        run.tap("+");
        run.tap(R.id.tv_sign_up);
        run.awaitScreen(OpenClassActivity.class);
        run.await(() -> run.shown().contains("参培人员2"));
        RecyclerView rows = (RecyclerView) shown(R.id.people_rec);
        ((EditText) rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.name_two)).setText("张三");
        ((EditText) rows.getLayoutManager().findViewByPosition(1).findViewById(R.id.name_two)).setText("李四");
        tap(rows, 1, R.id.people_hide);
        tap(rows, 1, R.id.people_show);
        tapShown(R.id.next_step);
        // the flowers, ticked from the start, take their 38 off the 400
        run.await(() -> shown(R.id.submit) != null && run.shown().contains("362.00元"));
        tapShown(R.id.submit);
        run.awaitScreen(OpenClassSuccessActivity.class);
        assertEquals("李四", signUp().getAsJsonArray("courseParticipatorInfo").get(1).getAsJsonObject().get("participantName").getAsString());
    }

    /**
     * The sign-up's 确认订单 as 10001: the flowers (worth 38) and the points (2500, 25 元) ticked take 38 and 25 off the
     * 400 of two attendees, the user's 公开课 voucher 50 more; submitted without it, they are all spent, which the next
     * sign-up's page and 家园 show; 10002's page offers her own flowers and no voucher.
     */
    @Test
    public void theFlowersAndPointsTickedPayTheSignUp() throws Exception {
        openCourse();
        run.tap("+");
        run.tap("+");
        confirm();
        run.await(() -> run.shown().contains("剩余积分:2500积分") && run.shown().contains("1个可用") && run.shown().contains("362.00元"));
        assertTrue(shown(R.id.flower_check).isSelected());
        run.tap(R.id.jifen_check);
        run.await(() -> AppBackend.waiting() == 0 && run.shown().contains("337.00元"));
        assertTrue(shown(R.id.jifen_check).isSelected());
        assertTrue(run.shown(), run.shown().contains("花朵抵扣:38元") && run.shown().contains("积分抵扣:25元") && run.shown().contains("-63.00元"));
        run.tap(R.id.user_coupon_line);
        View voucher = find(shadowOf(run.app).getLatestPopupWindow().getContentView(), "50");
        while (!(voucher.getParent() instanceof RecyclerView)) voucher = (View) voucher.getParent();
        voucher.performClick();
        run.settle();
        run.await(() -> AppBackend.waiting() == 0 && run.shown().contains("287.00元"));
        assertTrue(run.shown(), run.shown().contains("-￥50") && run.shown().contains("-113.00元"));
        run.tap(R.id.user_coupon_line);
        shadowOf(run.app).getLatestPopupWindow().getContentView().findViewById(R.id.top_selected_text).performClick();
        run.settle();
        run.await(() -> AppBackend.waiting() == 0 && run.shown().contains("337.00元"));
        tapShown(R.id.submit);
        run.awaitScreen(OpenClassSuccessActivity.class);
        assertEquals("38 25", signUp().get("flowerCount").getAsString() + " " + signUp().get("pointCount").getAsString());

        // the next sign-up's page offers no flowers and no points, and 家园 holds no flower
        run.current().finish();
        run.settle();
        run.awaitScreen(ClassRoomOpenDetailActivity.class);
        confirm();
        run.await(() -> run.shown().contains("(月季0朵、玫瑰0朵、牡丹0朵、格桑0朵)") && run.shown().contains("剩余积分:0积分"));
        while (!(run.current() instanceof MainMenuActivity)) {
            run.current().finish();
            run.settle();
        }
        run.tap(R.id.rb5);
        run.await(() -> AppBackend.waiting() == 0 && run.shown().contains("花朵"));
        assertEquals("0", ((TextView) run.current().findViewById(R.id.huaduo_tv)).getText().toString());

        run.signInAs("13900139000");
        toCourse();
        run.tap("+");
        confirm();
        run.await(() -> run.shown().contains("(月季3朵、玫瑰0朵、牡丹0朵、格桑1朵)") && run.shown().contains("暂无消费券"));
    }

    /** The course's sign-up for the attendees that its count asks for, named, on to its 确认订单. */
    private void confirm() throws Exception {
        run.tap(R.id.tv_sign_up);
        run.awaitScreen(OpenClassActivity.class);
        run.await(() -> run.shown().contains("参培人员1"));
        RecyclerView rows = (RecyclerView) shown(R.id.people_rec);
        for (int i = 0; i < rows.getChildCount(); i++) ((EditText) rows.getLayoutManager().findViewByPosition(i).findViewById(R.id.name_two)).setText("学员" + i);
        tapShown(R.id.next_step);
        run.await(() -> shown(R.id.submit) != null && AppBackend.waiting() == 0);
    }

    /** The shown texts of the header of that attendee's row. */
    private String header(RecyclerView rows, int n) {
        View row = rows.getLayoutManager().findViewByPosition(n);
        View open = shown(row, R.id.people_line_one), folded = shown(row, R.id.people_line_two);
        assertTrue("row " + n + " shows one header", (open == null) != (folded == null));
        View line = open != null ? open : folded;
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) line).getChildCount(); i++) {
            View v = ((ViewGroup) line).getChildAt(i);
            if (v.isShown() && v.getWidth() > 0) out.append(out.length() > 0 ? "\n" : "").append(((TextView) v).getText());
        }
        return out.toString();
    }

    /** Taps the control of that id in that attendee's row, shown and of some size. */
    private void tap(RecyclerView rows, int n, int id) throws Exception {
        View v = shown(rows.getLayoutManager().findViewByPosition(n), id);
        assertNotNull("no " + run.app.getResources().getResourceEntryName(id) + " shows in row " + n, v);
        v.performClick();
        run.settle();
    }

    /** Signed in, 公开课 -> 票据业务实务, once its detail is in (its answer shows 报名). */
    private void openCourse() throws Exception {
        SPUtils.saveStringToCache("ptoken", "pt10001");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && SPUtils.isContainsKey("duty"));
        toCourse();
    }

    /** 公开课 -> 票据业务实务 from the main menu. */
    private void toCourse() throws Exception {
        run.tap(R.id.rb5);
        run.tap("公开课");
        run.awaitScreen(ClassRoomOneClassListActivity.class);
        run.await(() -> run.shown().contains("票据业务实务"));
        run.tap("票据业务实务");
        run.awaitScreen(ClassRoomOpenDetailActivity.class);
        run.await(() -> ReflectionHelpers.getField(run.current(), "jsonObjectDetail") != null);
    }

    /** The sign-up that the test made, as the backend keeps it. */
    private JsonObject signUp() {
        return run.server.table("classroom_signup").get(1).getAsJsonObject();
    }

    /** Taps the view of that id as a user can: shown and of some size. */
    private void tapShown(int id) throws Exception {
        View v = shown(id);
        assertNotNull("no view " + run.app.getResources().getResourceEntryName(id) + " shows with some size", v);
        v.performClick();
        run.settle();
    }

    /** The view of that id that shows with some size (the editor's pages share ids). */
    private View shown(int id) {
        return shown(run.current().getWindow().getDecorView(), id);
    }

    private void pop(String text) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        View v = find(dialog.getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        run.settle();
    }

    private static View shown(View v, int id) {
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0) return null;
        if (v.getId() == id) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
