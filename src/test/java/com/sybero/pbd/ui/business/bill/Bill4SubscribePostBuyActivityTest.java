/*
 * Subscribes to a buy offer from the bill hall as company user 10002. Before the app starts, the
 * token and random are cached, an album provider is registered and storage permissions are
 * granted. The test opens the offer's form and answers the picker's gallery intent with an image
 * URI. After upload it waits for the photo's tag, submits count and amount, and confirms. It then
 * checks the stored row against the offer and the photo.
 */
package com.sybero.pbd.ui.business.bill;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.view.BillCommonDeclareConfirmDialog;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import host.DeviceMedia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * B-SUB-POSTBUY from a buy row of the bill hall (卖出), signed in as 10002 (a company): the offer's terms fill the
 * form, the bill's photo is picked and uploaded, and the subscription with its count and amount ends on the success page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class Bill4SubscribePostBuyActivityTest {

    /**
     * This field is assigned inside the test, and tearDown stops it.
     */
    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aBuyOfferIsSubscribedWithTheBillsPhoto() throws Exception {
        // the random of an earlier login by code, which a submission needs
        SPUtils.saveStringToCache("encryptRandom", "");
        // The cached token makes the app start as the returning company user 10002.
        SPUtils.saveStringToCache("ptoken", "pt10002");
        // the device's album, whose storage the user allowed before
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        // The permissions are granted before start, so the photo flow finds them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // All four conditions are checked in one await, so the tap on 直贴厅 waits until every one
        // has become true.
        run.await(() -> run.shown().contains("直贴厅") && CommonUserTypeUtil.isCompany() && PrRequestManager.isLogin()
                && PermissionHelper.getUserPermission().isEbaSaleBuy());
        run.tap("直贴厅");
        run.awaitScreen(BillMainActivity.class);
        run.await(() -> run.shown().contains("中国工商银行股份有限公司") && run.shown().contains("卖出"));
        run.tap("卖出");
        Bill4SubscribePostBuyActivity form = run.awaitScreen(Bill4SubscribePostBuyActivity.class);
        run.await(() -> run.shown().contains("银票") && run.shown().contains("1.85"));

        run.tap(R.id.image_ocr);
        SelectBillPictureActivity picker = run.awaitScreen(SelectBillPictureActivity.class);
        // peekNextStartedActivity reads the gallery intent the picker launched without removing
        // it, and receiveResult answers it with the chosen image.
        Intent gallery = shadowOf(run.app).peekNextStartedActivity();
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)));
        run.settle();
        run.tap(R.id.btn_ok);
        run.awaitScreen(SelectBillPictureShowActivity.class);
        run.tap(R.id.btn_go);
        run.awaitScreen(Bill4SubscribePostBuyActivity.class);
        View photo = form.findViewById(R.id.bill_ocr);
        // The photo's tag is set once the upload answers. It must later equal the ocrUrl stored
        // with the subscription.
        run.await(() -> photo.getTag() != null);

        ((EditText) form.findViewById(R.id.bill_count)).setText("1");
        ((EditText) form.findViewById(R.id.amt)).setText("100");
        run.tap(R.id.submit);
        // The await checks the dialog's class, so only the declaration confirmation dialog lets
        // the test go on.
        run.await(() -> ShadowDialog.getLatestDialog() instanceof BillCommonDeclareConfirmDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        run.settle();
        run.awaitScreen(SubscribeSuccessActivity.class);
        // The subscription is stored in the sale declaration table, and the newest row is last.
        JsonArray declared = run.server.table("bill_post_sale_declare");
        JsonObject row = declared.get(declared.size() - 1).getAsJsonObject();
        // dealToId ties the subscription to the offer tapped in the hall, and the drawee bank
        // comes from that offer, not from typing.
        assertEquals(row.toString(), "p1", row.get("dealToId").getAsString());
        assertEquals(row.toString(), "100", row.get("sum").getAsString());
        assertEquals(row.toString(), "中国工商银行股份有限公司", row.get("draweeBank").getAsString());
        assertEquals(row.toString(), photo.getTag(), row.get("ocrUrl").getAsString());
    }
}
