/*
 * Declares a 100 元 秒贴 bill from the 报单 tab, opens its correction screen from the quotes page, and
 * attaches a new photo. The picker reads the photo from the DeviceMedia provider. The bill is
 * retyped as 200 元, and the test checks the order row and the repriced first quote. bill() fills
 * the number, amount and acceptor on both the declaration form and the correction screen, which
 * use the same field ids. The final checks tie two server tables together: the order's ocrUrl must
 * equal the url of the newest bill_ocr_files row.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.SelectBankActivity;
import com.sybero.pbd.ui.business.bill.SelectBillPictureActivity;
import com.sybero.pbd.ui.business.bill.SelectBillPictureShowActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import host.DeviceMedia;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * B-BCL-UPDATE, signed in as 10002: a 秒贴 bill declared from the 报单 tab is corrected from its quotes' page with a new
 * photo (which recognises no text, so the bill's number, amount and acceptor are typed again), and the order holds
 * the corrected bill, whose quotes are priced for its new amount.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BillBCLinkUpdateActivityTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aDeclaredBillIsCorrectedWithANewPhoto() throws Exception {
        SPUtils.saveStringToCache("encryptRandom", "");
        // The token and key are cached before the app starts, so it starts signed in.
        SPUtils.saveStringToCache("ptoken", "pt10002");
        // the device's album, whose storage the user allowed before
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        // The storage permissions are granted before the app starts, so the picker can open the
        // album without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(PrRequestManager::isLogin);
        run.tap(R.id.rb3);
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_bill_yqsl).performClick();
        run.settle();
        run.awaitScreen(BillBCLinkContactActivity.class);
        run.tap(R.id.discounter_row);
        run.awaitScreen(SelectBankActivity.class);
        run.await(() -> run.shown().contains("中国华能集团有限公司"));
        run.tap("中国华能集团有限公司");
        run.awaitScreen(BillBCLinkContactActivity.class);
        run.tap(R.id.confirm);
        BillBCLinkParActivity par = run.awaitScreen(BillBCLinkParActivity.class);
        run.tap(R.id.discount_first_date);
        bill(par, "130000000000000000000000000001", "100");
        run.tap(R.id.confirm);
        BillBCLinkConfirmPriceActivity prices = run.awaitScreen(BillBCLinkConfirmPriceActivity.class);
        TextView billNo = prices.findViewById(R.id.tips_bill_no);
        // billNo is kept from this quotes page and read again after the correction, so the test
        // expects to come back to this same activity instance.
        run.await(() -> "130000000000000000000000000001".contentEquals(billNo.getText()));

        run.tap(R.id.layout_tips_msg);
        BillBCLinkUpdateActivity update = run.awaitScreen(BillBCLinkUpdateActivity.class);
        run.tap(R.id.image_ocr);
        SelectBillPictureActivity picker = run.awaitScreen(SelectBillPictureActivity.class);
        // The picker starts the gallery itself; the test peeks at that intent and answers it with
        // RESULT_OK and the URI of image 1 in the album.
        Intent gallery = shadowOf(run.app).peekNextStartedActivity();
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)));
        run.settle();
        run.tap(R.id.btn_ok);
        run.awaitScreen(SelectBillPictureShowActivity.class);
        run.tap(R.id.btn_go);
        run.awaitScreen(BillBCLinkUpdateActivity.class);
        // the recognition's empty answer clears the bill's number
        run.await(() -> update.findViewById(R.id.type_ok).isShown() && ((TextView) update.findViewById(R.id.bill_no)).length() == 0);
        bill(update, "130000000000000000000000000002", "200");
        run.tap(R.id.confirm);

        run.awaitScreen(BillBCLinkConfirmPriceActivity.class);
        run.await(() -> "130000000000000000000000000002".contentEquals(billNo.getText()));
        // The newest rows of both tables belong to this run's correction.
        JsonArray files = run.server.table("bill_ocr_files");
        JsonArray orders = run.server.table("bc_link_batches");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        // billAmount must now be the corrected 200.
        assertEquals(order.toString(), "200", order.get("billAmount").getAsString());
        assertEquals(order.toString(), files.get(files.size() - 1).getAsJsonObject().get("url").getAsString(),
                order.get("ocrUrl").getAsString());
        // the quotes are priced again for the corrected amount: the first, 工商银行's at 1.62%, pays 200元 less its interest
        long days = ChronoUnit.DAYS.between(LocalDate.parse(order.get("discountDate").getAsString(), DateTimeFormatter.BASIC_ISO_DATE),
                LocalDate.parse(order.get("maturityDate").getAsString(), DateTimeFormatter.BASIC_ISO_DATE));
        // 324 is 162 × 2, which is 1.62% on 200 元 instead of 100. Over days of a 360-day year the
        // interest is 324 × days / 36000. For 180 days that is 1.62, and the amount sought is
        // "198.38 元", with a space before 元 on this page.
        BigDecimal interest = new BigDecimal("324").multiply(BigDecimal.valueOf(days)).divide(BigDecimal.valueOf(36000), 2, RoundingMode.HALF_UP);
        run.await(() -> run.shown().contains(new BigDecimal("200").subtract(interest) + " 元"));
        assertTrue(run.shown(), run.shown().contains("工商银行") && run.shown().contains(new BigDecimal("200").subtract(interest) + " 元"));
    }

    /** Types the bill's number and amount, and picks the acceptor 招商银行 with its bank number. */
    private void bill(Activity form, String number, String amount) throws Exception {
        ((EditText) form.findViewById(R.id.bill_no)).setText(number);
        ((EditText) form.findViewById(R.id.amt)).setText(amount);
        run.tap(R.id.publisher_name);
        BillBCLinkSearchNameActivity search = run.awaitScreen(BillBCLinkSearchNameActivity.class);
        ((EditText) search.findViewById(R.id.search_text)).setText("招商");
        run.await(() -> run.shown().contains("招商银行股份有限公司"));
        ListView names = search.findViewById(R.id.listview);
        // This clicks the first search result, which the await above ensures is listed.
        names.performItemClick(names.getChildAt(0), 0, names.getItemIdAtPosition(0));
        run.settle();
        // The test awaits whichever form class started the search, so the helper serves both
        // screens.
        run.awaitScreen(form.getClass());
        ((EditText) form.findViewById(R.id.publisher_num)).setText("308584000013");
    }
}
