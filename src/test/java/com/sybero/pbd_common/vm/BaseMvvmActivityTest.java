/*
 * Checks that a view model's UI commands reach the activity that owns it, with
 * CommonBaseWebViewActivity as the host. The test takes the activity's mViewModel and calls its
 * loading, toast and finish commands. After each call it idles the main looper before checking,
 * because the effect is expected only once posted work has run. The dialog checked is the one most
 * recently shown, so the cancel call must act on that same instance.
 */
package com.sybero.pbd_common.vm;

import android.app.Dialog;
import android.content.Intent;

import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.ui.web.CommonBaseWebViewActivity;
import com.sybero.sybero_utils.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class BaseMvvmActivityTest {

    @Test
    public void aScreensViewModelDrivesItsLoadingDialogToastsAndClosing() {
        AppUtils.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonBaseWebViewActivity.class)
                .putExtra(CommonBaseWebViewActivity.KEY_URL, "http://127.0.0.1:18080/information-zone/index.html");
        CommonBaseWebViewActivity activity = Robolectric.buildActivity(CommonBaseWebViewActivity.class, intent).setup().get();
        RootApplication.currActivity = activity;
        // mViewModel is read straight from the activity, which this test in the vm package can
        // reach.
        BaseViewModel model = activity.mViewModel;

        model.showLoadingDialog("加载中");
        ShadowLooper.idleMainLooper();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        model.cancelLoadingDialog();
        ShadowLooper.idleMainLooper();
        assertFalse(loading.isShowing());

        model.toast("报价已提交");
        ShadowLooper.idleMainLooper();
        assertEquals("报价已提交", ShadowToast.getTextOfLatestToast());
        // Checked last because finishing the host ends the screen that the earlier steps depend
        // on.
        model.finishUi();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
