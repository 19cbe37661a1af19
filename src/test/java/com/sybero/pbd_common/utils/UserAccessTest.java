/*
 * Checks how the user helpers read the login state that a login leaves in SPUtils' cache. logIn
 * writes the login flag and the cached user id, organisation, user types, profile state and menu
 * permissions. The role checks, user info and permission helper are expected to answer from that
 * cache, and cleanUserCache to reset them. The account check is expected to fail without a dialog
 * when logged out, and to show an account-type dialog when the profile is incomplete. It passes
 * once the profile state is "1". setUp records the activity as RootApplication.currActivity, and
 * tearDown clears the login flag.
 */
package com.sybero.pbd_common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.R;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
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
public class UserAccessTest {

    private Activity activity;

    @Before
    public void setUp() {
        AppUtils.init(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        RootApplication.currActivity = activity;
    }

    @After
    public void tearDown() {
        // Resetting the flag keeps PrRequestManager's login state from carrying into the next
        // test, whatever order the tests run in.
        PrRequestManager.setLogin(false);
    }

    /** What a login leaves in the cache. */
    private void logIn(String userType, String perfectType) {
        PrRequestManager.setLogin(true);
        SPUtils.saveStringToCache("userId", "U1001");
        SPUtils.saveStringToCache("orgName", "北海银行");
        // The user type holds a comma-separated list. With "1,3" the test expects the bank and
        // agent checks to be true and the company check to be false.
        SPUtils.saveStringToCache("userType", userType);
        SPUtils.saveStringToCache("perfectType", perfectType);
        // The menu entry is JSON, and the permission helper is expected to read its bbaTradelobby
        // flag.
        SPUtils.saveStringToCache("menu", "{\"bbaTradelobby\":true}");
    }

    @Test
    public void theRolesAndPermissionsOfTheUserComeFromTheCacheUntilLogout() {
        logIn("1,3", "1");
        assertTrue(CommonUserTypeUtil.isBank());
        assertTrue(CommonUserTypeUtil.isAgent());
        assertFalse(CommonUserTypeUtil.isCompany());
        assertEquals("北海银行", UserInfoUtil.getInstance().getUserOrgName());
        assertTrue(PermissionHelper.getUserPermission().isBbaTradelobby());

        // With false passed, the cached id is expected to become an empty string rather than null,
        // and the role and permission checks to turn false.
        UserInfoUtil.cleanUserCache(false);
        assertEquals("", UserInfoUtil.getInstance().getUserID());
        assertFalse(CommonUserTypeUtil.isBank());
        assertFalse(PermissionHelper.getUserPermission().isBbaTradelobby());
    }

    @Test
    public void onlyALoggedInUserWithACompletedProfilePassesTheAccountCheck() {
        // When logged out, the check fails and getLatestDialog returning null shows that no dialog
        // was opened.
        assertFalse(VerifyUtils.verifyAccount(activity));
        assertNull(ShadowDialog.getLatestDialog());

        // User type "2" with profile state "0" is the incomplete case: the check fails and shows a
        // dialog instead.
        logIn("2", "0");
        assertFalse(VerifyUtils.verifyAccount(activity));
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice.isShowing());
        assertEquals("选择账户类别", ((TextView) choice.findViewById(R.id.mdialog_title)).getText().toString());

        // Only the profile state changes here, so the pass on the next line depends on it alone.
        SPUtils.saveStringToCache("perfectType", "1");
        assertTrue(VerifyUtils.verifyAccount(activity));
    }
}
