/*
 * Drives the app from sign-in to the feedback page, taps the first tile of its picture grid, and
 * checks that storage access is asked for before the picture picker opens. answerSystemDialog runs
 * the whole shared path. It installs a media provider and withholds read-storage, then checks and
 * confirms the app's notice. Finally it hands the chosen answer straight to the permission
 * activity's callback. Each test then checks only the outcome: a grant reaches the picker with one
 * picture, and a refusal stays on the feedback page with a second dialog whose positive button
 * leads to the settings.
 */
package com.sybero.pbd.ui.main.mine.feedback;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.widget.GridView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.mine.SignedIn;
import com.sybero.pbd_common.ui.select_pic.SelectPicActivity;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import host.DeviceMedia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 意见反馈's add tile asks for the storage permission (the app's notice, then the system's dialog) before the album opens. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackPermissionTest {

    /**
     * Assigned inside answerSystemDialog rather than in a setup method, and stopped after each
     * test by tearDown.
     */
    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void grantingOpensTheAlbum() throws Exception {
        answerSystemDialog(PackageManager.PERMISSION_GRANTED);
        run.awaitScreen(SelectPicActivity.class);
        GridView album = run.current().findViewById(R.id.grid);
        // The picker's grid fills after the screen opens, so the test waits for the single child
        // before asserting the count.
        run.await(() -> album.getChildCount() == 1);
        assertEquals(1, album.getChildCount());
    }

    @Test
    public void refusingOpensNoAlbumAndPointsToTheSettings() throws Exception {
        AlertDialog notice = answerSystemDialog(PackageManager.PERMISSION_DENIED);
        // Until the refusal is handled, the latest dialog is still the notice itself, so waiting
        // for a different instance keeps the notice from being read as the settings prompt.
        run.await(() -> ShadowAlertDialog.getLatestAlertDialog() != notice);
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("去设置", settings.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // A refusal must not navigate anywhere: the feedback page is still the foreground
        // activity.
        assertTrue(run.current() instanceof FeedbackActivity);
    }

    /** From the program's start to the feedback page's add tile, through the notice, to the system's dialog answered so. */
    private AlertDialog answerSystemDialog(int result) throws Exception {
        // Registered before the app starts so that the picker's MediaStore queries have a provider
        // to answer them.
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        // Withholding read-storage makes the tap go through the notice and the request instead of
        // opening the picker directly.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        run = SignedIn.start();
        run.tap(R.id.setting_tv);
        run.tap(R.id.btn_suggestions);
        run.awaitScreen(FeedbackActivity.class);
        ((GridView) run.current().findViewById(R.id.gridview)).getChildAt(0).performClick();
        // Lets the click's posted work run, so the notice exists before the latest dialog is read.
        run.settle();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("需要获取存储权限，用于保存和读取图片、文件。", shadowOf(notice).getMessage().toString());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.settle();
        // The library's permission activity is the one that issues the request, so its recorded
        // request is what gets answered.
        PermissionActivity system = run.awaitScreen(PermissionActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(system).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);
        // One result per requested permission, all set to the same answer; with the single
        // permission asserted above this is a one-element array.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        if (result == PackageManager.PERMISSION_GRANTED) {
            // On a grant the shadow application must also hold the permission, so that later
            // permission checks agree with the answer delivered below.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // Delivers the answer directly, in place of a user answering the system dialog.
        system.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        run.settle();
        // Returned so the refusal test can tell a later dialog apart from this notice.
        return notice;
    }
}
