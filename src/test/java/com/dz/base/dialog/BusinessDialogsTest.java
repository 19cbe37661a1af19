/*
 * Robolectric tests that build dialogs through their public builders and then drive them by view
 * id. Each test shows a dialog and takes it from ShadowDialog.getLatestDialog. It then types text
 * or clicks buttons and checks what the listeners wrote to clicks, along with the dialog's
 * visibility. JUnit creates a new instance for each test, so each test gets its own activity and
 * an empty clicks list.
 */
package com.dz.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.dz.base.R;
import com.dz.base.utils.DialogUtils;
import com.sybero.app_router.RootApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class BusinessDialogsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> clicks = new ArrayList<>();

    @Test
    public void theGiveUpReasonBoxHandsTheTypedReasonToTheSubmitButton() {
        // as the capital process screen asks for the reason of a give-up
        new BusinessAlertDialog.Builder(activity)
                .setSubtitle("尊敬的客户：")
                .setMessage("请简述放弃本次交易的原因")
                .setEditTextDialog("点击输入，留下您的宝贵意见")
                .setBtn1("取消", 0xffdc0818, dialog -> dialog.dismiss())
                .setBtn2("提交", dialog -> clicks.add(dialog.getInputText().toString()))
                .show();
        // getLatestDialog returns the dialog shown most recently, which here is the one just
        // built.
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText reason = dialog.findViewById(R.id.edt_content);
        reason.setText("价格不合适，已与其他机构成交，本次交易放弃，谢谢您的服务与配合！！");

        dialog.findViewById(R.id.tv_btn_2).performClick();
        // the box keeps the first 30 characters, and the button leaves closing to its listener
        assertEquals("价格不合适，已与其他机构成交，本次交易放弃，谢谢您的服务与配", clicks.get(0));
        // The submit listener only records the text, so the dialog stays open until the cancel
        // listener dismisses it.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_btn_1).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aPromptShowsOnlyTheButtonsThatHaveAListener() {
        // The left listener is null, and the test expects that button to be hidden.
        DialogUtils.showMyDialogDetial(activity, "提示", "确认撤销该报价？", "取消", "确定",
                null, (dialog, which) -> clicks.add("right " + which));
        Dialog dialog = ShadowDialog.getLatestDialog();

        assertEquals("确认撤销该报价？", ((TextView) dialog.findViewById(R.id.mydialog_msg)).getText().toString());
        assertEquals(android.view.View.GONE, dialog.findViewById(R.id.mydialog_left_tab).getVisibility());
        // The dialog is not cancelable, so back or an outside touch cannot close it.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.mydialog_right_tab).performClick();
        // The right tab reports BUTTON_NEGATIVE as its which value.
        assertEquals("right " + DialogInterface.BUTTON_NEGATIVE, clicks.get(0));
    }
}
