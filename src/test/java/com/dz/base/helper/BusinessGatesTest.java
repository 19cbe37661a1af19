/*
 * Tests for two gate helpers: the prompt to complete a profile and the login check. Before each
 * test, setUp initialises AppUtils and ARouter with the test application and builds a fresh
 * activity. The profile test checks both cases. With no cached profile type the prompt appears,
 * and with "perfectType" cached as "1" it does not.
 */
package com.dz.base.helper;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.R;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class BusinessGatesTest {

    private Activity activity;

    @Before
    public void setUp() {
        AppUtils.init(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void aUserWithoutACompletedProfileIsAskedToRegisterAsEnterpriseOrInstitution() {
        // true means the prompt was shown, since no profile type is cached at this point.
        assertTrue(DeclareHelper.showCompleteDetail(activity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("企业", ((TextView) dialog.findViewById(R.id.mdialog_left_tab)).getText().toString());
        assertEquals("机构", ((TextView) dialog.findViewById(R.id.mdialog_right_tab)).getText().toString());
        // Picking either kind of registration closes the prompt.
        dialog.findViewById(R.id.mdialog_left_tab).performClick();
        assertFalse(dialog.isShowing());

        // Clears the shadow's record, so the null check below sees only dialogs from the second
        // call.
        ShadowDialog.reset();
        SPUtils.saveStringToCache("perfectType", "1");
        assertFalse(DeclareHelper.showCompleteDetail(activity));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theLoginGatePassesOnlyALoggedInUser() {
        // isLoginAndLogin returns whatever the login flag on PrRequestManager says.
        PrRequestManager.setLogin(false);
        assertFalse(LoginHelper.isLoginAndLogin());
        PrRequestManager.setLogin(true);
        assertTrue(LoginHelper.isLoginAndLogin());
        // After removeUserCache, isLogin reads false.
        LoginHelper.removeUserCache(false);
        assertFalse(LoginHelper.isLogin());
    }
}
