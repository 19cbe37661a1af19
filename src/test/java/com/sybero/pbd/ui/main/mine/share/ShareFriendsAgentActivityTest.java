/*
 * Tests of the invitation page, reached from the signed-in start screen by its 邀请 text. Both tests
 * first wait until the cached recommendCode holds the expected code, because the page shows that
 * code. The first checks the title, then waits for both the copy-writing request and the code
 * text. The second grants write-storage and installs the media provider before starting. It then
 * opens the QR-code screen from the share grid's fourth entry, opens and cancels the "···" panel,
 * and saves the picture. Last, it checks the toast and the media store's rows.
 */
package com.sybero.pbd.ui.main.mine.share;

import android.Manifest;
import android.database.Cursor;
import android.provider.MediaStore;
import android.widget.GridView;

import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.mine.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import host.DeviceMedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我的 → 邀请: the invitation page opens under its title. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ShareFriendsAgentActivityTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theInvitationPageOpens() throws Exception {
        run = SignedIn.start();
        // 家园's user info keeps the user's invitation code
        run.await(() -> "R10001".equals(SPUtils.readStringFromCache("recommendCode")));
        run.tap("邀请");
        run.awaitScreen(ShareFriendsAgentActivity.class);
        // shown() doubles as the failure message, so a failing check prints the whole screen text.
        assertTrue(run.shown(), run.shown().contains("邀请好友"));
        // the page's copy loads, and its content (the invitation code) shows
        run.await(() -> run.server.requests().contains("/share/mobile/activityCopyWriting.htm") && run.shown().contains("您的邀请码"));
        assertTrue(run.shown(), run.shown().contains("您的邀请码：R10001"));
    }

    @Test
    public void theQrCodePageSavesItsPicture() throws Exception {
        // Permission and provider are set before the app starts, so the save runs without a
        // request and its insert reaches DeviceMedia.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        run = SignedIn.start();
        run.await(() -> "R10001".equals(SPUtils.readStringFromCache("recommendCode")));
        run.tap("邀请");
        run.awaitScreen(ShareFriendsAgentActivity.class);
        // the share grid's last entry, 二维码
        GridView grid = run.current().findViewById(R.id.gridview);
        // More than three children guarantees that index 3 exists.
        run.await(() -> grid.getChildCount() > 3);
        // performItemClick with view, position and id goes through the grid's item-click listener,
        // which a click on the child view alone does not.
        grid.performItemClick(grid.getChildAt(3), 3, grid.getItemIdAtPosition(3));
        run.settle();
        run.awaitScreen(ShareFriendsAgentQRCodeActivity.class);
        // The save entry is absent, which shows the panel is not open yet when the QR-code screen
        // first appears.
        assertTrue(run.shown(), run.shown().contains("R10001") && !run.shown().contains("保存到相册"));
        // the panel's 取消 closes it
        run.tap("···");
        run.tap("取消");
        // After 取消 the save entry is gone again, so the panel closed without saving.
        assertTrue(run.shown(), !run.shown().contains("保存到相册"));
        run.tap("···");
        run.tap("保存到相册");
        // the saved picture is the code's frame, drawn as it shows, and the album holds it after its photo
        assertTrue(run.shown(), run.shown().contains("R10001") && !run.shown().contains("保存到相册"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        try (Cursor album = run.app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            // Two rows are the album's count after the save; the query gives no sort order, and
            // the last row's file is checked to have been written with some bytes.
            assertEquals(2, album.getCount());
            album.moveToLast();
            assertTrue(new File(album.getString(0)).length() > 0);
        }
    }
}
