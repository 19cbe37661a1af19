/*
 * Checks the shop's personal screens against the local backend: orders, presales, addresses,
 * coupons, favourites, avatar cropping and the older garden screens. Most tests start a screen,
 * wait for its answers, lay it out at phone size and search the joined texts it shows. The record
 * tests reach the older garden's record through its main screen, then call onRefresh directly to
 * check that the swipe indicator stops both after the list's end and when the request fails.
 */
package sybero.sybero_shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.app_router.RootApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import sybero.sybero_shop.ui.shop.ShopCutAvatarActivity;
import sybero.sybero_shop.ui.shop.ShopMyCardActivity;
import sybero.sybero_shop.ui.shop.ShopMyCollectActivity;
import sybero.sybero_shop.ui.shop.ShopOrderListActivity;
import sybero.sybero_shop.ui.shop.ShopPresellListActivity;
import sybero.sybero_shop.ui.shop.address.ShopAddressListActivity;
import sybero.sybero_shop.ui.shop_garden.GardenMainActivity;
import sybero.sybero_shop.ui.shop_garden.GardenRecordActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class ShopMineTest extends ShopBackendTest {

    @Test
    public void myOrdersListEachGoodWithItsState() throws Exception {
        ShopOrderListActivity orders = start(ShopOrderListActivity.class, new Intent());
        awaitAnswers();
        // Each shown text is followed by '|', so matching "text|" checks for a whole text and not
        // part of a longer one.
        String shown = laidOut(orders);
        assertTrue(shown, shown.contains("百花蜂蜜|"));
        assertTrue(shown, shown.contains("待发货|"));
    }

    @Test
    public void myPresalesShowTheDepositAndTheFinalPaymentDue() throws Exception {
        ShopPresellListActivity presales = start(ShopPresellListActivity.class, new Intent());
        awaitAnswers();
        String shown = laidOut(presales);
        assertTrue(shown, shown.contains("新茶礼盒|"));
        assertTrue(shown, shown.contains("请支付尾款|"));
    }

    @Test
    public void removingAnAddressTakesItOffTheList() throws Exception {
        ShopAddressListActivity addresses = start(ShopAddressListActivity.class, new Intent());
        awaitAnswers();
        assertTrue(laidOut(addresses).contains("浙江杭州市西湖区文三路8号|"));

        ((RecyclerView) addresses.findViewById(R.id.recyle_view)).getChildAt(1).performLongClick();
        // The long press on the second row opens a confirmation dialog, and its right tab confirms
        // the removal. The next layout then shows the list without that address but with the
        // other.
        ShadowDialog.getLatestDialog().findViewById(R.id.mydialog_right_tab).performClick();
        awaitAnswers();
        String shown = laidOut(addresses);
        assertFalse(shown, shown.contains("浙江杭州市西湖区文三路8号|"));
        assertTrue(shown, shown.contains("江苏南京市鼓楼区中山路1号|"));
    }

    @Test
    public void myCouponsShowTheirThreshold() throws Exception {
        ShopMyCardActivity cards = start(ShopMyCardActivity.class, new Intent());
        awaitAnswers();
        String shown = laidOut(cards);
        // The threshold text comes from the backend's coupon data.
        assertTrue(shown, shown.contains("满100可使用|"));
    }

    @Test
    public void myFavouritesListTheCollectedGoods() throws Exception {
        ShopMyCollectActivity collect = start(ShopMyCollectActivity.class, new Intent());
        awaitAnswers();
        String shown = laidOut(collect);
        assertTrue(shown, shown.contains("百花蜂蜜|"));
    }

    @Test
    public void aCroppedAvatarIsTheSquareInsideTheFrame() throws Exception {
        // A 300x200 PNG is written to the cache directory so the crop screen can load it from the
        // file URI passed in the bitmap extra.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        Bitmap source = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShopCutAvatarActivity crop = start(ShopCutAvatarActivity.class, new Intent().putExtra("bitmap", Uri.fromFile(picture).toString()));
        View cut = crop.findViewById(R.id.btn_cut);
        // btn_cut stays disabled until the picture has loaded, so the loop repeats awaitAnswers,
        // up to 100 rounds, until it turns on.
        for (int i = 0; i < 100 && !cut.isEnabled(); i++) awaitAnswers();
        assertTrue(cut.isEnabled());
        // Laying the screen out gives the crop frame its size, and the cut is measured against
        // that size.
        laidOut(crop);

        cut.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        View frame = crop.findViewById(R.id.cut_avatar_view);
        // The cropped bitmap is a square 80% of the frame's smaller side. For example, a frame
        // 1000 wide and 1500 high gives 800.
        assertEquals(Math.round(Math.min(frame.getWidth(), frame.getHeight()) * 0.8f), ShopCutAvatarActivity.bitmap.getWidth());
    }

    @Test
    public void theOldGardenShowsMyFlowers() throws Exception {
        // This class has no @Before sign-in, so the garden test signs in itself.
        signIn("pt10001");
        GardenMainActivity garden = start(GardenMainActivity.class, new Intent());
        awaitAnswers();
        String shown = laidOut(garden);
        // The older garden shows the amount the flowers can pay for, then a row per flower of
        // name, count and value.
        assertTrue(shown, shown.contains("花朵可抵用：|38元|"));
        assertTrue(shown, shown.contains("玫瑰|4朵|12|"));
    }

    @Test
    public void theOldGardensRecordStillRefreshesOnceItsEndIsReached() throws Exception {
        GardenRecordActivity record = openOldGardensRecord();
        // the footer's row shows while the two records are all there are
        record.onLoadingMore();
        SwipeRefreshLayout swipe = record.findViewById(R.id.swipe_container);
        // The indicator is turned on by hand so the test can see whether the refresh's answer
        // turns it off.
        swipe.setRefreshing(true);
        record.onRefresh();
        awaitAnswers();
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void theOldGardensRecordEndsItsRefreshWhenTheAnswerFails() throws Exception {
        GardenRecordActivity record = openOldGardensRecord();
        // the connection is lost
        server.stop();
        SwipeRefreshLayout swipe = record.findViewById(R.id.swipe_container);
        swipe.setRefreshing(true);
        // With the server stopped, the refresh's request fails, and the indicator still has to be
        // cleared on that path.
        record.onRefresh();
        awaitAnswers();
        assertFalse(swipe.isRefreshing());
    }

    /** 10001, signed in, on the garden's record (the older screen), its records come. */
    private GardenRecordActivity openOldGardensRecord() throws Exception {
        // The sign-in gives the garden the user whose records the record screen asks for.
        signIn("pt10001");
        GardenMainActivity garden = start(GardenMainActivity.class, new Intent());
        awaitAnswers();
        // goRecord only starts the record screen through an intent, so the test builds that screen
        // from the captured intent.
        garden.goRecord();
        GardenRecordActivity record = start(GardenRecordActivity.class, shadowOf(garden).getNextStartedActivity());
        awaitAnswers();
        return record;
    }
}
