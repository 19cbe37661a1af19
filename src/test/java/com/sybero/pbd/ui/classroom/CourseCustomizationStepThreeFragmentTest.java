package com.sybero.pbd.ui.classroom;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;

/** A customized course ordered to its end (user 10001, signed in by token): the course, the needs, then the order. */
@RunWith(RobolectricTestRunner.class)
public class CourseCustomizationStepThreeFragmentTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theConfirmedOrderIsStoredWithItsCourseAndAmount() throws Exception {
        PrRequestManager.setLogin(false);
        SPUtils.saveStringToCache("ptoken", "pt10001");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(LoginStateUtil::isLogin);
        run.tap(R.id.rb5);
        run.tap("定制课");
        run.awaitScreen(ClassRoomOneClassListActivity.class);
        run.await(() -> run.shown().contains("票据风控内训"));
        long asked = run.server.requests().size();
        run.tap("票据风控内训");
        run.awaitScreen(ClassRoomCloseDetailActivity.class);
        run.await(() -> run.server.requests().size() > asked);
        run.tap(R.id.tv_sign_up);
        run.awaitScreen(CourseCustomizationActivity.class);
        run.await(() -> {
            shown(R.id.course_custonization_line_one).performClick();
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.await(() -> run.shown().contains("同业业务合规"));
        shown(R.id.add).performClick();
        run.settle();
        shown(R.id.next_step).performClick();
        run.await(() -> shown(R.id.company_name) != null && ((EditText) shown(R.id.company_name)).length() > 0);
        ((EditText) shown(R.id.teaching_object)).setText("票据业务条线");
        ((EditText) shown(R.id.teaching_time)).setText("2027年3月");
        ((EditText) shown(R.id.teaching_name)).setText("票据风控培训");
        ((EditText) shown(R.id.bank_contact)).setText("王芳");
        ((EditText) shown(R.id.contact_phone)).setText("13800138000");
        shown(R.id.next_step).performClick();
        // the amounts of the order's courses, then the vouchers
        run.await(() -> run.shown().contains("5000元\n0元\n5000元") && run.shown().contains("暂无消费券"));
        shown(R.id.next_step).performClick();
        run.awaitScreen(CourseCustomizationSuccessActivity.class);

        JsonObject order = run.server.table("classroom_custom_order").get(run.server.table("classroom_custom_order").size() - 1).getAsJsonObject();
        assertEquals("d301", order.get("courseIds").getAsString());
        assertEquals("5000", order.get("needPay").getAsString());
        assertEquals("票据风控培训", order.get("projectName").getAsString());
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
}
