/*
 * Shows the user's flower counts and values, a badge of unclaimed flowers and an optional shop
 * button, and launches the give, buy, exchange and record screens. Each resume, and each
 * PrWebDialogDismissEvent, sends requests tagged 0 and 1 through getBaseJsonByURL, and getJson
 * dispatches on that tag. Tag 0 fills bean, mMineFlowerInfo and the give list mGFIList. Tag 1 asks
 * for tag 2 and then reads the badge and redirect data just as tag 2 does. The click handlers pass
 * these fields to the next screen, so that screen sees whatever the latest tag 0 response held.
 * Items 1 to 4 line up with the YueJi, MeiGui, MuDan and GeSang getters throughout.
 */
package sybero.sybero_shop.ui.shop_garden;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dz.base.helper.ARouterHelper;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.sybero_utils.entity.event.PrWebDialogDismissEvent;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.bean.GardenBean;
import sybero.sybero_shop.entity.bean.GardenExchangeBean;
import sybero.sybero_shop.entity.bean.GardenGoToUrlBean;
import sybero.sybero_shop.entity.event.ShopMainCHangeEvent;
import sybero.sybero_shop.entity.local.AllMineFlowerInfo;
import sybero.sybero_shop.entity.local.GiveFlowerInfo;
import sybero.sybero_shop.entity.local.MineFlowerInfo;
import sybero.sybero_shop.ui.shop.BaseShopActivity;
import sybero.sybero_shop.ui.shop.ShopOrderDetailActivity;
import sybero.sybero_shop.ui.shop.ShopPresellDetailActivity;

/**
 * 我的花园页面
 */
public class GardenMainActivity extends BaseShopActivity implements View.OnClickListener {
    @BindView(R2.id.back)
    TextView back;
    @BindView(R2.id.can_pay)
    TextView can_pay;

    @BindView(R2.id.item_1_number)
    TextView item_1_number;
    @BindView(R2.id.item_1_money)
    TextView item_1_money;
    @BindView(R2.id.item_1_give)
    TextView item_1_give;
    @BindView(R2.id.item_1_buy)
    TextView item_1_buy;

    @BindView(R2.id.item_2_number)
    TextView item_2_number;
    @BindView(R2.id.item_2_money)
    TextView item_2_money;
    @BindView(R2.id.item_2_give)
    TextView item_2_give;
    @BindView(R2.id.item_2_buy)
    TextView item_2_buy;

    @BindView(R2.id.item_3_number)
    TextView item_3_number;
    @BindView(R2.id.item_3_money)
    TextView item_3_money;
    @BindView(R2.id.item_3_give)
    TextView item_3_give;
    @BindView(R2.id.item_3_buy)
    TextView item_3_buy;

    @BindView(R2.id.item_4_number)
    TextView item_4_number;
    @BindView(R2.id.item_4_money)
    TextView item_4_money;
    @BindView(R2.id.item_4_give)
    TextView item_4_give;
    @BindView(R2.id.item_4_buy)
    TextView item_4_buy;
    @BindView(R2.id.exchange_overage)
    TextView exchange_overage;

    @BindView(R2.id.tv_flow_record)
    TextView tv_flow_record;

    @BindView(R2.id.get_hua)
    TextView get_hua;
    @BindView(R2.id.number_get)
    TextView number_get;
    @BindView(R2.id.go_shopping)
    TextView go_shopping;

    boolean isShow1, isShow2, isShow3;
    GardenGoToUrlBean mGardenGoToUrlBean;
    GardenBean mGardenBean;

    /**
     * Routes a detail entry by type. 8004 and 8005 open an order screen: the presale detail if the
     * business number contains "DJ", the normal order detail otherwise. 8009 opens ClassRoomMain,
     * where sub-type 110 maps to order_type 1, 111 to 3 and 112 to 2. Any other type or sub-type
     * does nothing. equals and contains are called on the getters' results, so these must not be
     * null.
     */
    public void goDetialInfo(GardenExchangeBean geb) {
        if (geb.getDetailType().equals("8004") || geb.getDetailType().equals("8005")) {
            Intent i = new Intent();
            if (geb.getBusinessNumber().contains("DJ")) {
                i.setClass(GardenMainActivity.this, ShopPresellDetailActivity.class);
            } else {
                i.setClass(GardenMainActivity.this, ShopOrderDetailActivity.class);
            }
            i.putExtra("orderNo", geb.getBusinessNumber());
            startActivity(i);
        } else if (geb.getDetailType().equals("8009")) {
            if (geb.getDetailSubType().equals("110")) {
                ARouter.getInstance().build(ArouterGoUtils.ClassRoomMain)
                        .withString("orderNo", geb.getBusinessNumber()).withString("from", "1")
                        .withInt("order_type", 1)
                        .navigation();
            } else if(geb.getDetailSubType().equals("111")){
                ARouter.getInstance().build(ArouterGoUtils.ClassRoomMain)
                        .withString("orderNo", geb.getBusinessNumber()).withString("from", "1")
                        .withInt("order_type", 3)
                        .navigation();
            }else if(geb.getDetailSubType().equals("112")){
                ARouter.getInstance().build(ArouterGoUtils.ClassRoomMain)
                        .withString("orderNo", geb.getBusinessNumber()).withString("from", "1")
                        .withInt("order_type", 2)
                        .navigation();
            }
        }
    }

    /**
     * Placeholder values shown until a tag 0 response overwrites them in getJson.
     */
    String flower_detial = "0月季(0元)、0牡丹(0元)、0玫瑰(0元)、0格桑花(0元)";
    String flower_money = "0";
    String flower_number = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_garden_main;
    }

    @Override
    protected void initDate() {
        isGardenActivity = true;
        setCanImm(true);
        TAG = LogUtils.makeLogTag(GardenMainActivity.class);
    }


    @Override
    protected void initView() {
        go_shopping.setVisibility(View.GONE);
        back.setOnClickListener(this);
        get_hua.setOnClickListener(this);
        go_shopping.setOnClickListener(this);
        item_1_buy.setOnClickListener(this);
        item_1_give.setOnClickListener(this);
        item_2_buy.setOnClickListener(this);
        item_2_give.setOnClickListener(this);
        item_3_buy.setOnClickListener(this);
        item_3_give.setOnClickListener(this);
        item_4_buy.setOnClickListener(this);
        item_4_give.setOnClickListener(this);
        exchange_overage.setOnClickListener(this);

        // The span covers characters 2 to 6 of the layout text (end index 7 is exclusive), so that
        // text must be at least 7 characters long or setSpan throws.
        SpannableString spanText = new SpannableString(tv_flow_record.getText());//获取需要显示的文本
        spanText.setSpan(new ClickableSpan() {
            // Replacing updateDrawState without calling super drops ClickableSpan's default link
            // colour and underline, which is why a separate UnderlineSpan is added over the same
            // range below.
            public void updateDrawState(TextPaint ds) {//可以针对显示的文本设置不同的样式

                // Fixed ARGB colour for the clickable part of the text.
                ds.setColor(-1284256);

            }

            // Tapping the span opens the record screen with the current mGFIList, just as goRecord
            // does elsewhere.
            public void onClick(View widget) {//设置  显示文本的 点击事件
                goRecord();
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        }, 2, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置下划线
        spanText.setSpan(new UnderlineSpan(), 2, 7, 0);

        tv_flow_record.setText(spanText);
        tv_flow_record.setMovementMethod(new LinkMovementMethod());//此处理程序必须配置，否则不能响应点击事件

    }

    @Override
    protected void setListener() {
    }

    /**
     * The three loaders below share one endpoint and differ only in the action value. The last
     * argument is the tag that getJson switches on: 0 here, 1 and 2 below.
     */
    public void getMineFlowerInfo() {
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_garden_info);
        Map<String, String> map = new HashMap<String, String>();
        map.put("action", "loadMyFlowerInfo");
        getBaseJsonByURL(url, map, 0, true);
    }

    public void getGardenInfo() {
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_garden_info);
        Map<String, String> map = new HashMap<String, String>();
        map.put("action", "loadMyFlowerGarden");
        getBaseJsonByURL(url, map, 1, true);
    }

    public void getGardenInfoData() {
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_garden_info);
        Map<String, String> map = new HashMap<String, String>();
        map.put("action", "loadMyFlowerDataAction");
        getBaseJsonByURL(url, map, 2, true);
    }

    /**
     * Sends the action with an empty record id and flowerType "0", tagged 3; getJson has no case
     * for 3, so only super.getJson handles that response.
     */
    public void getFlowerInfo() {
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_get_flower);
        Map<String, String> map = new HashMap<String, String>();
        map.put("action", "loadUnReceiveFlower");
        map.put("receiveFlowerRecordId", "");
        map.put("flowerType", "0");
        getBaseJsonByURL(url, map, 3, true);
    }

    @Override
    public void getJson(JSONObject jo, int type) {
        super.getJson(jo, type);
        switch (type) {
            case 0:
                // Parses the whole response with the inherited gson; a missing or null data object
                // leaves every field and view unchanged.
                AllMineFlowerInfo mAllMineFlowerInfo = gson.fromJson(jo.toString(), AllMineFlowerInfo.class);
                if (mAllMineFlowerInfo != null) {
                    if (mAllMineFlowerInfo.getData() != null) {
                        bean = mAllMineFlowerInfo.getData();
                        // bean and mMineFlowerInfo now point to the same object, so goGive and
                        // goExchange both see this response.
                        mMineFlowerInfo = bean;
                        can_pay.setText(bean.getFlowerPrice() + "元");
                        flower_money = bean.getFlowerPrice();
                        flower_number = bean.getFlowerCount();
                        item_1_number.setText(bean.getFlowerCountForYueJi() + "朵");
                        item_1_money.setText(bean.getFlowerPirceForYueJi());

                        item_2_number.setText(bean.getFlowerCountForMeiGui() + "朵");
                        item_2_money.setText(bean.getFlowerPriceForMeiGui());

                        item_3_number.setText(bean.getFlowerCountForMuDan() + "朵");
                        item_3_money.setText(bean.getFlowerPirceForMuDan());

                        item_4_number.setText(bean.getFlowerCountForGeSang() + "朵");
                        item_4_money.setText(bean.getFlowerPriceForGeSang());
                        flower_detial = bean.getFlowerCountForYueJi() + "月季(" + bean.getFlowerPirceForYueJi() + "元)、" +
                                bean.getFlowerCountForMeiGui() + "玫瑰(" + bean.getFlowerPriceForMeiGui() + "元)、" +
                                bean.getFlowerCountForMuDan() + "牡丹(" + bean.getFlowerPirceForMuDan() + "元)、" +
                                bean.getFlowerCountForGeSang() + "格桑(" + bean.getFlowerPriceForGeSang() + "元)";
                        GiveFlowerInfo tGiveFlowerInfo = new GiveFlowerInfo();

                        // The list is rebuilt from scratch on each response, keeping only flowers
                        // whose count string is not "0", in item order 1 to 4. Example: counts
                        // "3", "0", "2", "0" give two entries, with items "1" and "3".
                        mGFIList.clear();
                        if (!bean.getFlowerCountForYueJi().equals("0")) {
                            tGiveFlowerInfo.setFlowerId(R.drawable.ic_shop_garden_yj);
                            tGiveFlowerInfo.setFlowername("月季");
                            tGiveFlowerInfo.setFlowernum(bean.getFlowerCountForYueJi());
                            tGiveFlowerInfo.setItem("1");
                            mGFIList.add(tGiveFlowerInfo);
                        }
                        if (!bean.getFlowerCountForMeiGui().equals("0")) {
                            tGiveFlowerInfo = new GiveFlowerInfo();
                            tGiveFlowerInfo.setFlowerId(R.drawable.ic_shop_garden_mg);
                            tGiveFlowerInfo.setFlowername("玫瑰");
                            tGiveFlowerInfo.setFlowernum(bean.getFlowerCountForMeiGui());
                            tGiveFlowerInfo.setItem("2");
                            mGFIList.add(tGiveFlowerInfo);
                        }
                        if (!bean.getFlowerCountForMuDan().equals("0")) {
                            tGiveFlowerInfo = new GiveFlowerInfo();
                            tGiveFlowerInfo.setFlowerId(R.drawable.ic_shop_garden_md);
                            tGiveFlowerInfo.setFlowername("牡丹");
                            tGiveFlowerInfo.setFlowernum(bean.getFlowerCountForMuDan());
                            tGiveFlowerInfo.setItem("3");
                            mGFIList.add(tGiveFlowerInfo);
                        }
                        if (!bean.getFlowerCountForGeSang().equals("0")) {
                            tGiveFlowerInfo = new GiveFlowerInfo();
                            tGiveFlowerInfo.setFlowerId(R.drawable.ic_shop_garden_gs);
                            tGiveFlowerInfo.setFlowername("格桑");
                            tGiveFlowerInfo.setFlowernum(bean.getFlowerCountForGeSang());
                            tGiveFlowerInfo.setItem("4");
                            mGFIList.add(tGiveFlowerInfo);
                        }
                    }
                }
                break;
            case 1:
                getGardenInfoData();
                // falls through to update the garden info
            case 2:
                try {
                    // optString yields "" when the key is missing. getJSONObject throws when data,
                    // myFlower or redirectInfo is missing; the catch below then skips both the
                    // button and the badge update.
                    String number = jo.getJSONObject("data").getJSONObject("myFlower").optString("unclaimedFlowerCount");
                    JSONObject jos = jo.getJSONObject("data").getJSONObject("redirectInfo");
                    if (jos != null) {
                        mGardenGoToUrlBean = null;
                        mGardenGoToUrlBean = gson.fromJson(jos.toString(), GardenGoToUrlBean.class);
                        // The shop button is shown with the server's text only when the
                        // destination URL is longer than 10 characters; a null or shorter URL
                        // hides it.
                        if (mGardenGoToUrlBean.getDestPageUrl() != null && mGardenGoToUrlBean.getDestPageUrl().length() > 10) {
                            go_shopping.setVisibility(View.VISIBLE);
                            go_shopping.setText("" + mGardenGoToUrlBean.getButtonText());
                        } else {
                            go_shopping.setVisibility(View.GONE);
                        }
                    }
                    // A count that isImage not a valid integer leaves the badge exactly as it was.
                    if (CheckUtils.isInteger(number)) {
                        int mnumber = Integer.parseInt(number);
                        // The badge is shown for a positive count and hidden when the count
                        // drops to 0.
                        if (mnumber > 0) {
                            number_get.setText("" + mnumber);
                            number_get.setVisibility(View.VISIBLE);
                        } else {
                            number_get.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        // Both requests are sent on every resume, so coming back from a give or buy screen
        // refreshes the counts. Tag 1's response triggers tag 2, so each resume leads to three
        // requests.
        getMineFlowerInfo();
        getGardenInfo();
        super.onResume();
    }

    /**
     * Stays null until the first tag 0 response arrives; goGive ignores taps until then.
     */
    MineFlowerInfo bean;
    List<GiveFlowerInfo> mGFIList = new ArrayList<>();
    /**
     * Starts as an empty instance, so goExchange can open before any response and then passes
     * empty info.
     */
    private MineFlowerInfo mMineFlowerInfo = new MineFlowerInfo();

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.go_shopping) {
            //去商城购花
            ARouterHelper.goShopMainActivity();
            // Posted after the shop navigation call, so any subscriber gets the 0 argument once
            // the shop screen has been requested.
            EventBus.getDefault().post(new ShopMainCHangeEvent(0));
        } else if (v.getId() == R.id.get_hua) {
            Intent i = new Intent(GardenMainActivity.this, GardenGetActivity.class);
            startActivity(i);
        } else if (v.getId() == R.id.item_1_give) {//月季
            goGive(1);
        } else if (v.getId() == R.id.item_2_give) {//玫瑰
            goGive(2);
        } else if (v.getId() == R.id.item_3_give) {//牡丹
            goGive(3);
        } else if (v.getId() == R.id.item_4_give) {//格桑
            goGive(4);
        } else if (v.getId() == R.id.item_1_buy) {//月季
            goBuy(1);
        } else if (v.getId() == R.id.item_2_buy) {//玫瑰
            goBuy(2);
        } else if (v.getId() == R.id.item_3_buy) {//牡丹
            goBuy(3);
        } else if (v.getId() == R.id.item_4_buy) {//格桑
            goBuy(4);
        } else if (v.getId() == R.id.exchange_overage) {//兑换剩余 求余 金额明细
            goExchange();
        }
        // Runs for every click, after whichever branch was taken, including ids that matched no
        // branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * flowerid must be 1 to 4. Any other value leaves mingxi at 0, which shows the toast and opens
     * nothing.
     */
    public void goGive(int flowerid) {
        if (bean == null) {
            return;
        }
        Intent intent = new Intent(GardenMainActivity.this, GardenGiveActivity.class);
        intent.putExtra("type", flowerid);
        // parseInt throws NumberFormatException if the count string is not a decimal integer.
        // Example: flowerid 2 with a MeiGui count of "5" puts maxnumber 5.
        int mingxi = 0;
        if (flowerid == 1) {
            mingxi = Integer.parseInt(bean.getFlowerCountForYueJi());
        } else if (flowerid == 2) {
            mingxi = Integer.parseInt(bean.getFlowerCountForMeiGui());
        } else if (flowerid == 3) {
            mingxi = Integer.parseInt(bean.getFlowerCountForMuDan());
        } else if (flowerid == 4) {
            mingxi = Integer.parseInt(bean.getFlowerCountForGeSang());
        }
        intent.putExtra("maxnumber", mingxi);
        // A zero count shows a toast and returns before startActivity, so the intent with its
        // maxnumber extra is dropped.
        if (mingxi == 0) {
            ToastUtils.getInstance().showMessage(GardenMainActivity.this, "暂无该花朵");
            return;
        }
        // Passes the list instance that getJson rebuilds; each GiveFlowerInfo must be Serializable
        // for the extra to be written when the activity starts.
        intent.putExtra("list", (Serializable) mGFIList);
        startActivity(intent);
    }

    /**
     * Needs no loaded data: only the item number is passed, so buying works even before the first
     * response.
     */
    public void goBuy(int flowerid) {
        Intent intent = new Intent(GardenMainActivity.this, GardenBuyActivity.class);
        intent.putExtra("type", flowerid);
        startActivity(intent);

    }

    public void goExchange() {
        Intent intent = new Intent(GardenMainActivity.this, ExchangeOverActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("mMineFlowerInfo", mMineFlowerInfo);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * The type extra is always 1 here, with the same give list that goGive passes.
     */
    public void goRecord() {
        Intent intent = new Intent(GardenMainActivity.this, GardenRecordActivity.class);
        intent.putExtra("list", (Serializable) mGFIList);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * Runs on the main thread because it starts the same refresh as onResume, whose responses
     * update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PrWebDialogDismissEvent event) {
        getMineFlowerInfo();
        getGardenInfo();
    }
}
