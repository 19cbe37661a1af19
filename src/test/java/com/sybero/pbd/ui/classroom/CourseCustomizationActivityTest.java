package com.sybero.pbd.ui.classroom;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.AppBackend;
import com.sybero.sybero_utils.util.SPUtils;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Customized courses (user 10001, signed in by token): from a 定制课 detail, a course picked from the list goes in
 * the cart, the organiser's form follows and the confirmed order, with the form's WeChat contact, reaches the success page; an earlier order's
 * detail opens from 我的课程; another user's form, without an order, holds that user's company.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseCustomizationActivityTest {

    private AppRun run;

    @Before
    public void signedIn() throws Exception {
        SPUtils.saveStringToCache("ptoken", "pt10001");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // signed in, and the user's details (profile, duty, permissions), which the answer after the sign-in's brings
        run.await(() -> LoginStateUtil.isLogin() && SPUtils.isContainsKey("duty"));
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aCourseFromTheListIsOrderedThroughTheThreeSteps() throws Exception {
        run.tap(R.id.rb5);
        run.tap("定制课");
        run.awaitScreen(ClassRoomOneClassListActivity.class);
        run.await(() -> run.shown().contains("票据风控内训"));
        run.tap("票据风控内训");
        run.awaitScreen(ClassRoomCloseDetailActivity.class);
        // its sign-up reads the course's detail, which an answer brings
        Field detail = ClassRoomCloseDetailActivity.class.getDeclaredField("jsonObjectDetail");
        detail.setAccessible(true);
        run.await(() -> {
            try {
                return detail.get(run.current()) != null;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        run.tap(R.id.tv_sign_up);
        run.awaitScreen(CourseCustomizationActivity.class);
        // the course type wheel: 全部
        run.await(() -> run.server.requests().contains("/classroom/mobile/needLogin.htm"));
        // the wheel opens once the course types have come (before that, a tap asks for them again)
        run.await(() -> {
            shown(R.id.course_custonization_line_one).performClick();
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the courses of the type, whose first row is laid out with its add button
        run.await(() -> find(run.current().getWindow().getDecorView(), "票据风控内训") != null
                && ((View) find(run.current().getWindow().getDecorView(), "票据风控内训").getParent()).findViewById(R.id.add) != null);
        View row = (View) find(run.current().getWindow().getDecorView(), "票据风控内训").getParent();
        row.findViewById(R.id.add).performClick();
        run.settle();
        run.tap("下一步");
        // the organiser's form, with the place of the user's last order
        run.await(() -> shown(R.id.teaching_place) != null && ((EditText) shown(R.id.teaching_place)).length() > 0);
        assertEquals("d301", ((CourseCustomizationActivity) run.current()).getHasClassData().getData().get(0).getId());

        type(R.id.teaching_object, "票据业务条线");
        type(R.id.teaching_time, "2027年3月");
        type(R.id.teaching_name, "票据风控培训");
        type(R.id.bank_contact, "王芳");
        type(R.id.contact_phone, "13800138000");
        type(R.id.contact_weixin, "wangfang2027");
        type(R.id.people_number, "3");
        run.tap("+");
        run.tap("下一步");
        // the confirm page: the user's own flowers (of the garden, worth 38) and points with the amounts, then the vouchers
        run.await(() -> run.shown().contains("(月季5朵、玫瑰4朵、牡丹2朵、格桑1朵)") && run.shown().contains("剩余积分:2500积分")
                && run.shown().contains("1个可用"));
        // the voucher row's voucher, the flowers and the points take 100, 38 and 25 off the 5000
        run.tap(R.id.user_coupon_line);
        View voucher = find(shadowOf(run.app).getLatestPopupWindow().getContentView(), "100");
        while (!(voucher.getParent() instanceof RecyclerView)) voucher = (View) voucher.getParent();
        voucher.performClick();
        run.settle();
        run.tap(R.id.flower_check);
        run.tap(R.id.jifen_check);
        assertTrue(run.shown(), run.shown().contains("-￥100") && run.shown().contains("花朵抵扣:38元")
                && run.shown().contains("积分抵扣:25元") && run.shown().contains("-163元") && run.shown().contains("4837元"));
        int orders = run.server.table("classroom_custom_order").size();
        run.tap("下一步");
        run.awaitScreen(CourseCustomizationSuccessActivity.class);
        JsonObject order = run.server.table("classroom_custom_order").get(orders).getAsJsonObject();
        assertEquals("d301", order.get("courseIds").getAsString());
        assertEquals("票据风控培训", order.get("projectName").getAsString());
        assertEquals("4", order.get("teachingNum").getAsString());
        assertEquals("wangfang2027", order.has("contactWeChat") ? order.get("contactWeChat").getAsString() : null);
        // what the flowers and points paid has left the user's garden and points
        JsonObject garden = run.server.table("shop_garden_info").get(0).getAsJsonObject();
        assertEquals("10001 0 0", garden.get("userId").getAsString() + " " + garden.get("flowerCount").getAsString() + " " + garden.get("flowerPrice").getAsString());
        assertEquals("0", run.server.table("classroom_points").get(0).getAsJsonObject().get("totalPoint").getAsString());

        // 查看订单: the new order's detail shows as its 课程费用 the amount that the order sent
        run.tap(R.id.look_order);
        run.awaitScreen(ClassRoomMainActivity.class);
        run.await(() -> run.shown().contains("票据风控培训"));
        run.tap("票据风控培训");
        run.awaitScreen(CourseCustomizationDetailActivity.class);
        String fee = " " + order.get("orderMoney").getAsString() + "元";
        run.await(() -> run.shown().contains(fee));
        assertTrue(run.shown(), run.shown().contains(fee));
    }

    /**
     * 讲堂's 定制 -> 定制需求: the 填写需求 of a user who has ordered none (10002) holds the user's own company, and no place;
     * its 确认订单 offers her own flowers and none of another user's vouchers.
     */
    @Test
    public void theFormOfAUserWithoutOrdersHoldsItsOwnCompany() throws Exception {
        run.signInAs("13900139000");
        run.tap(R.id.rb1);
        run.await(() -> run.shown().contains("讲堂"));
        run.tap("讲堂");
        run.awaitScreen(ClassRoomMainActivity.class);
        run.tap(R.id.tv_class_bottom_add);
        CourseCustomizationActivity custom = run.awaitScreen(CourseCustomizationActivity.class);
        run.tap(R.id.custom_img);
        run.await(() -> custom.isCanAction() && AppBackend.waiting() == 0);
        type(R.id.custom_requirement_desc, "票据风控内训");
        run.tap(R.id.next_step_base);
        // the form, once filled in from the answer of the user's last order
        run.await(() -> custom.isCanAction() && shown(R.id.company_name) != null);
        assertEquals("江南制造有限公司", ((EditText) shown(R.id.company_name)).getText().toString());
        assertEquals("", ((EditText) shown(R.id.teaching_place)).getText().toString());

        type(R.id.teaching_object, "票据业务条线");
        type(R.id.teaching_time, "2027年3月");
        type(R.id.teaching_name, "票据风控培训");
        type(R.id.teaching_place, "南京");
        type(R.id.day_value, "2");
        type(R.id.bank_contact, "王芳");
        type(R.id.contact_phone, "13900139000");
        type(R.id.people_number, "3");
        run.tap("下一步");
        run.await(() -> run.shown().contains("(月季3朵、玫瑰0朵、牡丹0朵、格桑1朵)") && run.shown().contains("暂无消费券"));
    }

    /** On the organiser's form, a cleared attendee count counts up from none: + gives 1. */
    @Test
    public void aClearedAttendeeCountCountsUpFromNone() throws Exception {
        run.tap(R.id.rb1);
        run.await(() -> run.shown().contains("讲堂"));
        run.tap("讲堂");
        run.awaitScreen(ClassRoomMainActivity.class);
        run.tap(R.id.tv_class_bottom_add);
        CourseCustomizationActivity custom = run.awaitScreen(CourseCustomizationActivity.class);
        run.tap(R.id.custom_img);
        run.await(() -> custom.isCanAction() && AppBackend.waiting() == 0);
        type(R.id.custom_requirement_desc, "票据风控内训");
        run.tap(R.id.next_step_base);
        run.await(() -> custom.isCanAction() && shown(R.id.people_number) != null);
        type(R.id.people_number, "");
        run.tap("+");
        assertEquals("1", ((EditText) shown(R.id.people_number)).getText().toString());
    }

    /** The cart icon's first tap opens the cart of the courses added. */
    @Test
    public void theCartOpensOnTheFirstTap() throws Exception {
        run.tap(R.id.rb5);
        run.tap("定制课");
        run.awaitScreen(ClassRoomOneClassListActivity.class);
        run.await(() -> run.shown().contains("票据风控内训"));
        run.tap("票据风控内训");
        run.awaitScreen(ClassRoomCloseDetailActivity.class);
        run.await(() -> ReflectionHelpers.getField(run.current(), "jsonObjectDetail") != null);
        run.tap(R.id.tv_sign_up);
        run.awaitScreen(CourseCustomizationActivity.class);
        assertNull(shown(R.id.has_add_class_view));
        run.tap(R.id.shopping_cart);
        assertNotNull(shown(R.id.has_add_class_view));
    }

    @Test
    public void anEarlierOrdersDetailOpensFromMyCourses() throws Exception {
        run.tap(R.id.rb1);
        run.await(() -> run.shown().contains("讲堂"));
        run.tap("讲堂");
        run.awaitScreen(ClassRoomMainActivity.class);
        run.tap(R.id.tv_class_bottom_my);
        run.tap("定制课");
        run.await(() -> run.shown().contains("票据风控内训"));
        run.tap("票据风控内训");
        run.awaitScreen(CourseCustomizationDetailActivity.class);
        run.await(() -> run.shown().contains("票据风控内训"));
        assertTrue(run.shown(), run.shown().contains("票据风控内训"));
        assertEquals("o1", run.current().getIntent().getStringExtra("id"));
    }

    private void type(int id, String text) {
        ((EditText) shown(id)).setText(text);
    }

    /** The shown view of that id (the steps' pages share ids). */
    private View shown(int id) {
        return shown(run.current().getWindow().getDecorView(), id);
    }

    private static View shown(View v, int id) {
        if (!v.isShown()) return null;
        if (v.getId() == id) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    private static View find(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
