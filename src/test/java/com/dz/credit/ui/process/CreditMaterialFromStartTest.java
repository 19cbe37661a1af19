/*
 * Follows a signed-in user from 我的业务 into one waiting order's 业务流程. There the first counterparty
 * is accepted and a picture from the album is uploaded for it, and the test checks the stored
 * status and material rows against the fake backend. A DeviceMedia provider and storage
 * permissions are installed before AppRun.start, so the album has a photo to offer. The same
 * rv_rival list is reused across screens, and each step awaits a button being shown before
 * clicking it.
 */
package com.dz.credit.ui.process;

import android.Manifest;
import android.provider.MediaStore;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.credit.R;
import com.dz.credit.ui.CreditUserMainFromStartTest;
import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.business.BusinessNewMenuActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.ui.main.mine.feedback.SelectPictureActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import host.DeviceMedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我的业务 -> 授信 -> 业务流程 of a waiting order: the accepted counterparty's 上传材料 keeps the album's picture with the
 *  relation and moves it on to 已上传, whose 查阅材料 shows the pictures kept; the order is then 对接中. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class CreditMaterialFromStartTest {

    /**
     * Assigned in the test; tearDown stops it only if it was started.
     */
    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    /**
     * Counts the adapter's data rather than laid-out children, so the count does not depend on how
     * many rows fit on screen.
     */
    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void anUploadedPictureIsKeptAndTheCounterpartyMovesOnToUploaded() throws Exception {
        // The cached credentials let AppRun.start(true) sign in on its own.
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        // Registering DeviceMedia under the MediaStore authority lets SelectPictureActivity query
        // a picture, and the granted storage permissions let it read that picture.
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        run.tap(com.sybero.pbd.R.id.rb5);
        run.await(() -> run.shown().contains("授信"));
        run.tap("授信");
        run.awaitScreen(BusinessNewMenuActivity.class);
        // the waiting order's row opens its 业务处理
        run.await(() -> run.shown().contains("2024-03-15"));
        // Tapping the date expands that order's row so its tv_business_process can be tapped.
        run.tap("2024-03-15");
        run.tap(R.id.tv_business_process);
        CreditProcessActivity process = run.awaitScreen(CreditProcessActivity.class);
        RecyclerView rivals = process.findViewById(R.id.rv_rival);
        run.await(() -> rivals.getChildAt(0) != null && rivals.getChildAt(0).findViewById(R.id.tv_accept).isShown());
        rivals.getChildAt(0).findViewById(R.id.tv_accept).performClick();
        // Accepting rebinds the row, and upload is only clicked once it is shown.
        run.await(() -> rivals.getChildAt(0) != null && rivals.getChildAt(0).findViewById(R.id.tv_upload_material).isShown());
        rivals.getChildAt(0).findViewById(R.id.tv_upload_material).performClick();
        run.settle();

        CreditMaterialUploadActivity upload = run.awaitScreen(CreditMaterialUploadActivity.class);
        ((RecyclerView) upload.findViewById(R.id.rv_photos)).getChildAt(0).performClick();
        run.settle();
        SelectPictureActivity album = run.awaitScreen(SelectPictureActivity.class);
        GridView grid = (GridView) album.findViewById(com.sybero.pbd.R.id.grid);
        // Its first cell is the camera, so a count above 1 means the album's photo has loaded.
        run.await(() -> grid.getCount() > 1);
        // after the camera's cell, the album's photo
        grid.performItemClick(null, grid.getCount() - 1, 0);
        album.findViewById(com.sybero.pbd.R.id.btn_ok).performClick();
        run.settle();
        run.awaitScreen(CreditMaterialUploadActivity.class);
        run.tap(R.id.tv_confirm);
        run.awaitScreen(CreditProcessActivity.class);
        run.await(() -> rivals.getChildAt(0) != null && rivals.getChildAt(0).findViewById(R.id.tv_review_material).isShown());

        // Two materials existed before, so the new one is at index 2 and tied to the relation REL1
        // with a URL beginning with http.
        assertEquals("4", run.server.table("credit_rival").get(0).getAsJsonObject().get("applyStatus").getAsString());
        assertEquals(3, run.server.table("credit_material").size());
        JsonObject kept = run.server.table("credit_material").get(2).getAsJsonObject();
        assertEquals("REL1", kept.get("relationId").getAsString());
        assertTrue(kept.toString(), kept.get("materialUrl").getAsString().startsWith("http"));

        // 查阅材料: the two pictures of before and the new one, and the cell that adds more
        rivals.getChildAt(0).findViewById(R.id.tv_review_material).performClick();
        run.settle();
        RecyclerView photos = run.awaitScreen(CreditMaterialUploadActivity.class).findViewById(R.id.rv_photos);
        // Three pictures plus the add cell give four rows.
        run.await(() -> rows(photos) == 4);
        assertEquals(4, rows(photos));

        // the order that 接受 took on has left 报价中 for 对接中, whose 业务处理 opens on its counterparty
        run.current().onBackPressed();
        run.settle();
        run.awaitScreen(CreditProcessActivity.class).onBackPressed();
        run.settle();
        RecyclerView mine = run.awaitScreen(BusinessNewMenuActivity.class).findViewById(R.id.rv_dynamic);
        // The list opens on its default state, from which the accepted order has gone; state 1
        // must then list exactly that one order.
        run.await(() -> rows(mine) == 0);
        CreditUserMainFromStartTest.state(run, 1);
        run.await(() -> rows(mine) == 1 && mine.getChildAt(0) != null);
        // The row's columns are joined by single spaces: the date, the counterparty type and the
        // amount.
        assertEquals("2024-03-15 银行 20", CreditUserMainFromStartTest.columns(mine.getChildAt(0)));
        mine.getChildAt(0).findViewById(R.id.tv_business_process).performClick();
        run.settle();
        RecyclerView again = run.awaitScreen(CreditProcessActivity.class).findViewById(R.id.rv_rival);
        run.await(() -> again.getChildAt(0) != null && again.getChildAt(0).findViewById(R.id.tv_review_material).isShown());
        assertTrue(again.getChildAt(0).findViewById(R.id.tv_review_material).isShown());
    }
}
