/*
 * Shows one shop product's detail page and handles buying it. A detail request (type 0) fills the
 * page and then starts a price and stock request (type 1) for the current style choice, while
 * add-to-cart (type 2) and collect (type 3) replies come back through the same getJson switch.
 * Goods type 1 picks styles by index into up to two style groups, held in type_1 and type_2. Goods
 * type 2 picks sale attributes whose SKU id sets are intersected until one SKU is left, then
 * reloads the page with that SKU as goodsId. The style popup is created once and reports its
 * clicks through the OnClick listener, which shares goodsId, bean, the selections and the
 * isCanClick throttle with the request code.
 */
package sybero.sybero_shop.ui.shop;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.bean.AllShopGoodsDetialInfoBean;
import sybero.sybero_shop.entity.bean.AllShopUnitMoneyBean;
import sybero.sybero_shop.entity.bean.ShopGoodsImageBean;
import sybero.sybero_shop.entity.bean.ShopGoodsJSDecBean;
import sybero.sybero_shop.entity.bean.ShopJDGoodsStyleBean;
import sybero.sybero_shop.entity.event.CommonHttpEvent;
import sybero.sybero_shop.entity.event.ShopCarEvent;
import sybero.sybero_shop.entity.event.ShopLoginEvent;
import sybero.sybero_shop.entity.event.ShopMainCHangeEvent;
import sybero.sybero_shop.entity.local.BannerEntities;
import sybero.sybero_shop.listern.ImageCycleViewListener;
import sybero.sybero_shop.utils.StringUtils;
import sybero.sybero_shop.utils.TimeUtils;
import sybero.sybero_shop.weight.dialog.ShopGoodsParamPopupWindow;
import sybero.sybero_shop.weight.dialog.ShopGoodsStylePopupWindow;
import sybero.sybero_shop.weight.view.HomeLinelayout;

/**
 * The request type number passed to getBaseJsonByURL comes back as the switch key in getJson: 0
 * for the detail load, 1 for the style price, 2 for add-to-cart and 3 for collect, so a new
 * request needs a new number and a matching case.
 */
public class ShopGoodsDetialsActivity extends BaseShopActivity implements View.OnClickListener {

    /**
     * Top banner that cycles the goods images in infoList. Its cycling is started in onResume and
     * stopped in onPause and onDestroy.
     */
    @BindView(R2.id.home_linelayout)
    HomeLinelayout homeLinelayout;
    @BindView(R2.id.detial_back)
    ImageView detial_back;
    @BindView(R2.id.detial_car)
    ImageView detial_car;
    /**
     * Full-screen image viewer inside mShowImgRL. It is fed infoList when a banner image is
     * tapped, or infoList2 when an image in the description web page is tapped.
     */
    @BindView(R2.id.home_linelayout2)
    HomeLinelayout homeLinelayout2;
    @BindView(R2.id.go_pay)
    TextView mGopay;
    @BindView(R2.id.go_pay2)
    TextView mGopay2;
    /**
     * Full-screen image layer. Every place that changes its visibility also sets isShowImgRL,
     * which onBackPressed reads to close this layer before leaving the page.
     */
    @BindView(R2.id.show_web_img)
    RelativeLayout mShowImgRL;

    @BindView(R2.id.good_remainTime)
    TextView mRemainTime;
    @BindView(R2.id.good_remainTime_rush)
    TextView mRemainTimeRush;
    @BindView(R2.id.add_car)
    TextView add_car;
    @BindView(R2.id.good_name)
    TextView mGoodName;
    @BindView(R2.id.good_info)
    TextView mGoodInfo;
    @BindView(R2.id.good_price_new)
    TextView mMoney;
    @BindView(R2.id.good_price_rush)
    TextView mMoney2;
    @BindView(R2.id.good_price_ago)
    TextView mMoneyAgo;
    @BindView(R2.id.goods_money_name)
    TextView goods_money_name;
    @BindView(R2.id.goods_promotion_name)
    TextView goods_promotion_name;
    @BindView(R2.id.buyNumber)
    TextView mBuyNum;
    @BindView(R2.id.buyNumberNeed)
    TextView mBuyNumNeed;

    @BindView(R2.id.choose_type)
    RelativeLayout rlChooseType;
    @BindView(R2.id.rl_param)
    LinearLayout rlParam;
    @BindView(R2.id.promotion_rush_shop_reminder)
    RelativeLayout rlRushShopReminder;
    @BindView(R2.id.promotion_preselling_reminder)
    RelativeLayout rlPresellReminder;

    @BindView(R2.id.ll_preselling)
    LinearLayout llPreselling;
    @BindView(R2.id.tv_presell_base)
    TextView tvPresellBase;

    @BindView(R2.id.preselling_earnest)
    TextView presellingEarnest;
    @BindView(R2.id.tv_preselling_timer)
    TextView presellingTimer;
    @BindView(R2.id.tv_shop_presell_end_reminder)
    TextView presellEndReminder;
    @BindView(R2.id.tv_shop_presell_end_reminder_presell)
    TextView presellEndReminderPresell;
    @BindView(R2.id.shop_presell_good_price_old)
    TextView presellOldPrice;
    @BindView(R2.id.shop_presell_good_price_new)
    TextView presellCost;

    /**
     * Dim mask shown while either popup is open. Only the popups' dismiss listeners hide it again.
     */
    @BindView(R2.id.has_img)
    ImageView masking;

    @BindView(R2.id.webview)
    WebView webview;
    @BindView(R2.id.img_collect_status)
    TextView imgCollectStatus;
    /**
     * Group-buying progress bar. setProgressShow sets it together with the label row pg_msg_ll,
     * whose left padding moves the percent text along the bar.
     */
    @BindView(R2.id.progress_bar_moeny)
    ProgressBar pg1;
    @BindView(R2.id.pg_text_ll)
    LinearLayout pg_msg_ll;
    @BindView(R2.id.pg_text)
    TextView pg_msg;
    @BindView(R2.id.goods_money_group_buy)
    LinearLayout llGoodsMoney;
    @BindView(R2.id.shop_detail_bottom_default)
    LinearLayout llBtmDefault;

    //有秒杀/有预售 动态隐藏
    @BindView(R2.id.bottom_buy_go_2)
    LinearLayout submit_ll_2;
    @BindView(R2.id.bottom_buy_go_1)
    LinearLayout submit_ll_1;

    /**
     * Used only once, in initDate, to read the display width.
     */
    WindowManager wm;
    /**
     * Display width in pixels, read once in initDate. setProgressShow uses it to place the percent
     * label.
     */
    int width;
    boolean isShowImgRL = false;//标识图片详情是否显示
    /**
     * Banner images built from the goods image list in initData.
     */
    private ArrayList<BannerEntities> infoList = new ArrayList<>();
    /**
     * Seconds left for the half-price countdown. The timer's onTick decrements this field by one
     * each second instead of reading millisUntilFinished, so the shown text follows the field.
     */
    long timeRe = 0;
    /**
     * Seconds left for the rush (flash sale) countdown, decremented on each tick of timerRush.
     */
    long timeReRush = 0;
    /**
     * Seconds left for the presell countdown, decremented on each tick of timerPresell.
     */
    long timeRePresell = 0;
    /**
     * Promotion type string from the server. It is set only when isPromotion is not "1", so it can
     * stay null; the checks outside setUrlNumberZeroDatas use "5".equals(promotionType), which
     * reads null as not presell.
     */
    String promotionType;
    boolean isPromotionMoney = false;//是否为促销价
    /**
     * Click handler for the top banner: opens the full-screen viewer on infoList.
     */
    private ImageCycleViewListener mAdCycleViewListener;
    /**
     * Click handler for the full-screen viewer: any tap closes it.
     */
    private ImageCycleViewListener mAdCycleViewListener2;
    /**
     * Style and quantity popup, created lazily on the first showPopupW and reused after that. Its
     * clicks come back through OnClick.
     */
    ShopGoodsStylePopupWindow mPopupWindow;
    /**
     * Parameter list popup, created lazily on the first showParamPopupW with the bean current at
     * that moment.
     */
    ShopGoodsParamPopupWindow mParamPWindow;
    //0全部按钮显示 1立即购买 2加入购物车
    private int mpopWtype = 0;
    /**
     * Images taken from the description HTML, in the same order as their alert numbers. An image
     * at index i posts alert(i + 1110), which maps back to viewer position i + 1.
     */
    private ArrayList<BannerEntities> infoList2 = new ArrayList<>();
    /**
     * Used both as the intent extra key for the incoming id and as the request parameter name, so
     * both must keep the same spelling.
     */
    String goodsIdStr = "goodsId";
    /**
     * SKU id currently shown. For goods type 2 it is replaced when the style choice resolves to a
     * different SKU, and then the page is reloaded with it.
     */
    String goodsId = "";
    String goodsStyles = "";
    /**
     * 用于改变style同时获取失败再改回来
     */
    String mOldGoodsId = "";
    /**
     * Snapshot of the data taken before a type-2 style change; it is also refreshed on every
     * type-2 detail load.
     */
    AllShopGoodsDetialInfoBean mOldBean = new AllShopGoodsDetialInfoBean();
    /**
     * 商品类型
     */
    int goodsType = 1;
    @BindView(R2.id.carry_out_time)
    LinearLayout mProgressLL;

    /**
     * Latest parsed detail response, null until the first reply. The style popup is built with
     * this object and later refreshed through refreshInfo or refreshStyle.
     */
    AllShopGoodsDetialInfoBean bean;
    /**
     * Full HTML page for the WebView, built by setHtmlInfo from the description body.
     */
    String customHtml = "";
    boolean isCanClick = true;//全局变量 防止快速点击且仅用于改变style的点击处理
    /**
     * Index of the chosen entry in the first style group's style array; -1 means nothing chosen.
     * getGoodUnitMoney and the submit handler stop while a non-empty group still has -1.
     */
    int type_1 = -1;
    /**
     * Index of the chosen entry in the second style group's style array; -1 means nothing chosen.
     */
    int type_2 = -1;
    /**
     * Half-price countdown timer, rebuilt by initCounter. timerClick only resets isCanClick when
     * it finishes.
     */
    private CountDownTimer timer;
    private CountDownTimer timerPresell;
    private CountDownTimer timerClick;
    private CountDownTimer timerRush;
    /**
     * Stock value kept as the server's string. It is passed unchanged, together with
     * limitQuantity, to the popup.
     */
    String stockQuantity;
    /**
     * 商品可购买上限
     */
    long limitQuantity;
    /**
     * 商品收藏状态：0表示未收藏，1表示已收藏
     */
    int isCollectStatus;
    /**
     * 预售状态：0进行中,1已取消,2已结束,3待付尾款,4已完成（预约转正式订单）,5未开始
     */
    String advanceSaleStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_shop_goods_detial;
    }

    @Override
    protected void initDate() {
        setCanImm(true);
        // The incoming id seeds both the current id and the fallback id, so if the first load
        // fails, onAddressError reloads the same id.
        mOldGoodsId = goodsId = getIntent().getStringExtra(goodsIdStr);
        wm = this.getWindowManager();
        width = wm.getDefaultDisplay().getWidth();
        // First detail load with the loading indicator flag on. Everything else on the page is
        // filled from its reply in getJson.
        getGoodDetialInfo();
    }

    @Override
    protected void onResume() {
        // Restarts both image cycles when the page comes back. This pairs with pushImageCycle in
        // onPause.
        homeLinelayout.startImageCycle();
        homeLinelayout2.startImageCycle();
        super.onResume();
    }

    /**
     * Builds, but does not start, the half-price countdown and the click-lock timer from the
     * current timeRe. Each call replaces both fields, so any caller that keeps an older timer must
     * save it first.
     */
    private void initCounter() {
        // timeRe is in seconds, so it is turned into milliseconds, with one tick per second.
        long time = timeRe * 1000;
        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeRe--;
                TimeUtils.getTimeReShow(timeRe, mRemainTime);
            }

            @Override
            public void onFinish() {
                mRemainTime.setText("已结束");
            }
        };
        // The click lock lasts timeRe × 1.2 seconds and ticks every 400 ms with no tick work; only
        // onFinish matters. For example, timeRe 5 gives a 6000 ms lock before isCanClick turns
        // true again.
        long time2 = timeRe * 1200;
        timerClick = new CountDownTimer(time2, 400) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                isCanClick = true;
            }
        };
    }

    /**
     * Rebuilds the rush countdown from timeReRush. The caller cancels the old timer first and
     * starts the new one.
     */
    private void initCounterRush() {
        long time = timeReRush * 1000;
        timerRush = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeReRush--;
                TimeUtils.getDefaultCountTime(timeReRush, mRemainTimeRush, "距结束 ");
            }

            @Override
            public void onFinish() {
                // When the rush time runs out, the whole rush reminder bar is hidden rather than
                // showing a zero time.
                rlRushShopReminder.setVisibility(View.GONE);
            }
        };
    }

    /**
     * Rebuilds the presell countdown from timeRePresell. The caller cancels any previous instance
     * and starts this one.
     */
    private void initCounterPresell() {
        long time = timeRePresell * 1000;
        timerPresell = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeRePresell--;
                TimeUtils.getPresellTimeReShow(timeRePresell, presellEndReminder);
            }

            @Override
            public void onFinish() {
                // After the presell time is up, the bar is hidden and the detail is requested
                // again, so the next reply decides the new presell status and buttons.
                rlPresellReminder.setVisibility(View.GONE);
                //预售结束后重新获取商品详情
                getGoodDetialInfo();
            }
        };
    }

    /**
     * Shows group-buying progress as an integer percent and moves the label by left padding
     * proportional to progress. Example with width 1080, current 3 and allMoney 10: 10/3 is 3,
     * which is above 2, so progress is 30, the padding is 1080*3/10*11/12-10 = 287 and the text is
     * "30%".
     */
    public void setProgressShow(int current, int allMoney) {
        // A zero target or a zero count both show an empty bar and no text, which also keeps the
        // divisions below from dividing by zero.
        if (allMoney == 0 || current == 0) {
            pg1.setProgress(0);
            pg_msg_ll.setPadding(-6, 0, 5, 0);
            pg_msg.setText("");
        } else {
            // A count at or above the target is held at 100%, with the label at 11/12 of the width
            // minus 90 px.
            if (current >= allMoney) {
                pg1.setProgress(100);
                pg_msg_ll.setPadding((width) * 11 / 12 - 90, 0, 5, 0);
            } else {
                // Integer division: a ratio of 2 or less means at least half is reached, so the
                // label moves 90 px left instead of 10. For example, current 6 and allMoney 10
                // give 10/6 = 1, so the 90 px shift is used.
                if (allMoney / current <= 2) {
                    pg1.setProgress(current * 100 / allMoney);
                    pg_msg_ll.setPadding(width * current / allMoney * 11 / 12 - 90, 0, 5, 0);
                } else {
                    pg1.setProgress(current * 100 / allMoney);
                    pg_msg_ll.setPadding(width * current / allMoney * 11 / 12 - 10, 0, 5, 0);
                }
            }
            // Same clamp as the bar: the text never goes above 100%.
            if (current >= allMoney)
                pg_msg.setText("100%");
            else
                pg_msg.setText((current * 100 / allMoney) + "%");
        }
        // timer must already exist, since initView calls initCounter first. It is built anew here
        // to count down timeRe as set by the caller; the click timer stays as it was.
        TimeUtils.getTimeReShow(timeRe, mRemainTime);
        timer.cancel();
        CountDownTimer clickTimer = timerClick;
        initCounter();
        timerClick = clickTimer;
        timer.start();


    }

    @Override
    protected void initView() {
        // Must run before any data arrives, because setProgressShow cancels timer and the popup's
        // submit handler starts timerClick; both would be null without it.
        initCounter();
        // Strikes through the old price text shown for promotional goods.
        mMoneyAgo.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // JavaScript is needed because the description images report taps through an alert call
        // added by setHtmlInfo.
        webview.getSettings().setJavaScriptEnabled(true);// 可用JS
        // Alerts whose message is a number of at least 1110 are image taps from setHtmlInfo, so
        // they open the viewer instead of a dialog. For example, alert(1112) comes from image
        // index 2 and opens the viewer at position 3.
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                if (CheckUtils.isNumber(message) && Integer.parseInt(message) >= 1110) {
                    mShowImgRL.setVisibility(View.VISIBLE);
                    isShowImgRL = true;
                    int position = (Integer.parseInt(message) - 1110) + 1;
                    homeLinelayout2.setImageResources(infoList2, mAdCycleViewListener2, true, position);
                    // With one image there is nothing to cycle, so the viewer's cycling is
                    // stopped.
                    if (infoList2.size() == 1)
                        homeLinelayout2.pushImageCycle();
                    // Cancels the JavaScript alert and returns true, so the WebView shows no
                    // dialog for these taps.
                    result.cancel();
                    return true;
                } else
                    return super.onJsAlert(view, url, message, result);
            }
        });
        // Clears the WebView cache, so the description is not served from cache.
        webview.clearCache(true);
        mShowImgRL.setOnClickListener(this);
        rlChooseType.setOnClickListener(this);
        mGopay.setOnClickListener(this);
        mGopay2.setOnClickListener(this);
        detial_back.setOnClickListener(this);
        add_car.setOnClickListener(this);
        detial_car.setOnClickListener(this);
        imgCollectStatus.setOnClickListener(this);
        rlParam.setOnClickListener(this);
        presellingEarnest.setOnClickListener(this);
        tvPresellBase.setOnClickListener(this);
    }

    /**
     * Default reload, passing true as the isShow flag; the silent revert in onAddressError passes
     * false instead.
     */
    public void getGoodDetialInfo() {
        getGoodDetialInfo(true);
    }

    /**
     * Detail request, type 0. The reply fills bean and the whole page in getJson and
     * setUrlNumberZeroDatas.
     */
    public void getGoodDetialInfo(boolean isShow) {
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_good_detial);
        Map<String, String> map = new HashMap<>();
        map.put("action", "loadGoodsDetail");
        map.put(goodsIdStr, goodsId);
        getBaseJsonByURL(url, map, 0, isShow);
    }

    /**
     * Asks for the price, limit and stock of the current choice as request type 1. For goods type
     * 2 the goods id alone names the SKU; goods type 1 adds one style id per style group.
     */
    public void getGoodUnitMoney() {
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_good_detial);
        Map<String, String> map = new HashMap<>();
        map.put("action", "loadGoodsPriceByStyle");
        map.put(goodsIdStr, goodsId);
        // If a style group with entries has no selection yet, the method returns without sending
        // anything, so the popup keeps its last price until a choice is made.
        if (goodsType == 1) {
            // The else belongs to the inner if, so styleId1 is added only when type_1 is 0 or
            // more.
            if (bean != null && bean.getData().getGoodsStyleList() != null && bean.getData().getGoodsStyleList().size() > 0
                    && bean.getData().getGoodsStyleList().get(0).getStyleArray() != null && bean.getData().getGoodsStyleList().get(0).getStyleArray().size() > 0)
                if (type_1 < 0) return;
                else
                    map.put("styleId1", bean.getData().getGoodsStyleList().get(0).getStyleArray().get(type_1).getStyleId());
            // The second group is checked only when a second style group exists with entries. The
            // same early return applies while type_2 is -1.
            if (bean != null && bean.getData().getGoodsStyleList() != null && bean.getData().getGoodsStyleList().size() > 1 && bean.getData().getGoodsStyleList().get(1).getStyleArray() != null && bean.getData().getGoodsStyleList().get(1).getStyleArray().size() > 0)
                if (type_2 < 0) return;
                else
                    map.put("styleId2", bean.getData().getGoodsStyleList().get(1).getStyleArray().get(type_2).getStyleId());
        }
        getBaseJsonByURL(url, map, 1, false);
    }

    /**
     * 收藏商品请求
     */
    private void clickCollectGoods() {
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_collect_goods);
        Map<String, String> map = new HashMap<>();
        // Without a loaded bean no action parameter is set, and the request carries only the goods
        // id.
        if (bean != null) {
            if (isCollectStatus == 0) {
                isCollectStatus = 1;
                imgCollectStatus.setSelected(true);
                map.put("action", "saveUserGoodsCollectionAction");
            } else {
                isCollectStatus = 0;
                imgCollectStatus.setSelected(false);
                map.put("action", "deleteUserGoodsCollectionAction");
            }
        }
        map.put(goodsIdStr, goodsId);
        getBaseJsonByURL(url, map, 3, false);
    }

    /**
     * Turns the description into a WebView page. Each image reference in the body is swapped for
     * an img tag whose onclick alerts its index plus 1110, and the same images go into infoList2
     * in the same order for the full-screen viewer.
     */
    public void setHtmlInfo(ShopGoodsJSDecBean shopGoodsJSDecBean) {
        String desc = shopGoodsJSDecBean.getBody();
        if (goodsType == 2)
            customHtml = desc;
        infoList2.clear();
        for (int i = 0; i < shopGoodsJSDecBean.getImgs().size(); i++) {
            BannerEntities bannerEntities = new BannerEntities();
            bannerEntities.setUrl(shopGoodsJSDecBean.getImgs().get(i).getSrc());
            infoList2.add(bannerEntities);
            // replaceAll replaces every match of the reference in the body, not just the first
            // one.
            desc = desc.replaceAll(shopGoodsJSDecBean.getImgs().get(i).getRef(), "  <img src=\"" + shopGoodsJSDecBean.getImgs().get(i).getSrc() + "\" "
                    + "style=\"CURSOR: hand\" onclick='alert(" + (i + 1110) + ")'>");
        }
        // The style block limits images to the WebView width and keeps their aspect ratio.
        customHtml = "<html><style>  \n" +
                "    \n" +
                "img{  \n" +
                " max-width:100%;  \n" +
                " height:auto;  \n" +
                "}  \n" +
                "    \n" +
                "</style>  <body><font color='black'>" + desc + "</font></body></html>";
    }

    /**
     * 整理生成新的BEAN
     *
     * @param bean
     */
    public void setNewBeanInfo(AllShopGoodsDetialInfoBean bean) {
        // For goods type 2, marks in each sale attribute group the entry whose SKU list contains
        // the current goods id. That group's skuIds is narrowed to that entry's list, and then
        // which entries can be picked is worked out again.
        if (bean != null) {
            // The goods id is a string while SKU ids are longs, so each SKU id is turned into text
            // before comparing.
            String mId = bean.getData().getGoodsInfo().getId();
            for (int m = 0; m < bean.getData().getJdGoodStyle().size(); m++) {
                for (int j = 0; j < bean.getData().getJdGoodStyle().get(m).getSaleAttrList().size(); j++) {
                    for (int n = 0; n < bean.getData().getJdGoodStyle().get(m).getSaleAttrList().get(j).getSkuIds().length; n++) {
                        if (mId.equals("" + bean.getData().getJdGoodStyle().get(m).getSaleAttrList().get(j).getSkuIds()[n])) {
                            // If several entries in one group contain the id, the last match wins,
                            // because the loop does not stop at the first.
                            bean.getData().getJdGoodStyle().get(m).setChooseNumber(j);
                            bean.getData().getJdGoodStyle().get(m).setSkuIds(bean.getData().getJdGoodStyle().get(m).getSaleAttrList().get(j).getSkuIds());
                        }
                    }
                }
            }
            setStyleShowColor(bean);
        }
    }

    /**
     * 优化更改原始BEAN 使其pupWindow显示效果达到预期
     *
     * @param bean
     */
    public void setStyleShowColor(AllShopGoodsDetialInfoBean bean) {

        // For every entry of every group, works out two flags from the groups' current skuIds.
        // canChoose is set when at least one of the entry's SKUs appears in every other group.
        // canBeGray is set when some SKU is missing from some other group, so both flags can end
        // true.
        for (int m = 0; m < bean.getData().getJdGoodStyle().size(); m++) {
            for (int j = 0; j < bean.getData().getJdGoodStyle().get(m).getSaleAttrList().size(); j++) {
                // Both flags are cleared first, so a later call never keeps a result from an
                // earlier selection.
                bean.getData().getJdGoodStyle().get(m).getSaleAttrList().get(j).setCanBeGray(false);
                bean.getData().getJdGoodStyle().get(m).getSaleAttrList().get(j).setCanChoose(false);
                long[] nums = bean.getData().getJdGoodStyle().get(m).getSaleAttrList().get(j).getSkuIds();
                for (int n = 0; n < nums.length; n++) {
                    //该sku对应的是不是可以被选择
                    boolean isHaveAllStyle = true;
                    // Checks each SKU of the entry against every group's current SKU list. The
                    // group's own list is also scanned, but a miss there is ignored because of the
                    // m != k test.
                    for (int k = 0; k < bean.getData().getJdGoodStyle().size(); k++) {
                        long[] styles = bean.getData().getJdGoodStyle().get(k).getSkuIds();
                        boolean isHaveOneStyle = false;
                        // A group with a null or empty SKU list, such as one whose choice OnClick
                        // cleared, puts no limit on the other groups.
                        if (styles == null || styles.length == 0)
                            isHaveOneStyle = true;
                        else
                            for (int s = 0; s < styles.length; s++) {
                                if (nums[n] == styles[s])
                                    isHaveOneStyle = true;
                            }
                        //是否有另外项存在这个对应SKU 如果全部存在则可被点击
                        if (!isHaveOneStyle && m != k) {
                            bean.getData().getJdGoodStyle().get(m).getSaleAttrList().get(j).setCanBeGray(true);
                            isHaveAllStyle = false;
                        }
                    }
                    // Example: an entry with SKUs [11,12] while another group holds [12,13]. SKU
                    // 11 sets canBeGray, then SKU 12 passes every group, so canChoose is set and
                    // the loop stops.
                    if (isHaveAllStyle) {
                        bean.getData().getJdGoodStyle().get(m).getSaleAttrList().get(j).setCanChoose(true);
                        break;
                    }
                }
            }
        }
    }


    /**
     * Sorts replies by the request type number given to getBaseJsonByURL.
     */
    @Override
    public void getJson(JSONObject json, int type) {
        super.getJson(json, type);
        switch (type) {
            case 0:
                bean = gson.fromJson(json.toString(), AllShopGoodsDetialInfoBean.class);
                if (bean != null && bean.getData() != null) {
                    // goodsType is read from each detail reply, and it decides every later type-1
                    // or type-2 branch on this page.
                    goodsType = bean.getData().getGoodsInfo().getGoodsType();

                    // For type 2 each successful load is saved as the last good data.
                    if (goodsType == 2)
                        mOldBean.setData(bean.getData());
                    if (bean.getData().getGoodsImageList() != null && bean.getData().getGoodsImageList().size() > 0) {
                        initData(bean.getData().getGoodsImageList());
                    }
                    // Must run before the price request below, because it sets isPromotionMoney,
                    // limitQuantity and stockQuantity, which the type 1 reply reads.
                    setUrlNumberZeroDatas();
                    getGoodUnitMoney();
                } else {
                    // An empty reply disables both buying buttons, so nothing can be bought
                    // without loaded data.
                    add_car.setEnabled(false);
                    mGopay.setEnabled(false);
                }
                break;
            case 1:
                AllShopUnitMoneyBean unitBean = gson.fromJson(json.toString(), AllShopUnitMoneyBean.class);
                if (unitBean != null && unitBean.getData() != null) {
                    // The style-specific limit and stock overwrite the values taken from the
                    // detail reply and are pushed to the popup if it exists.
                    limitQuantity = unitBean.getData().getLimitQuantity();
                    stockQuantity = unitBean.getData().getStockQuantity();
                    if (mPopupWindow != null) {
                        mPopupWindow.setLimitQuantity(limitQuantity, stockQuantity);
                    }
                    // Promoted goods show the promotion price in the popup, others the normal
                    // price. A value that is not a number leaves the popup price as it was.
                    if (isPromotionMoney) {
                        if (CheckUtils.isNumber(unitBean.getData().getPromotionPriceValue())) {
                            double price = Double.parseDouble(unitBean.getData().getPromotionPriceValue());
                            if (mPopupWindow != null)
                                mPopupWindow.setmMoney(price);
                        }
                    } else {
                        if (CheckUtils.isNumber(unitBean.getData().getPriceValue())) {
                            double price = Double.parseDouble(unitBean.getData().getPriceValue());
                            if (mPopupWindow != null)
                                mPopupWindow.setmMoney(price);
                        }
                    }
                }
                break;
            case 2:
                ToastUtils.getInstance().showMessage(this, "添加购物车成功");
                // Broadcasts a ShopCarEvent on the default EventBus after a successful
                // add-to-cart.
                EventBus.getDefault().post(new ShopCarEvent(16144));
                break;
            case 3:
                // isCollectStatus was already flipped in clickCollectGoods, so here it only
                // confirms the new state into bean and picks the toast.
                if (isCollectStatus == 1) {
                    bean.getData().setUserCollectionStatus(1);
                    ToastUtils.getInstance().showMessage(this, getString(R.string.shop_goods_detail_aty_toast_collect_success));
                } else {
                    bean.getData().setUserCollectionStatus(0);
                    ToastUtils.getInstance().showMessage(this, getString(R.string.shop_goods_detail_aty_toast_collect_cancel));
                }
                break;
        }
    }

    /**
     * Fills every detail widget from bean after a type 0 reply. It chooses the price display, the
     * promotion bar, the presell bar, the countdowns and the bottom buttons by isPromotion,
     * promotionType and advanceSaleStatus.
     */
    private void setUrlNumberZeroDatas() {
        // The JD style data is marked with the current SKU and re-scored before the popup, if
        // already open, redraws from the same bean.
        if (bean.getData().getJdGoodStyle() != null) {
            setNewBeanInfo(bean);
            if (mPopupWindow != null)
                mPopupWindow.refreshInfo(bean);
        }

        if (bean.getData().getGoodsInfo() != null) {
            setHtmlInfo(bean.getData().getGoodsInfo().getGoodsDesc());

            // Collect state is taken from the server on every load, overwriting any local toggle.
            isCollectStatus = bean.getData().getUserCollectionStatus();
            if (isCollectStatus == 0)
                imgCollectStatus.setSelected(false);
            else
                imgCollectStatus.setSelected(true);

            // Goods type 1 counts the normal style groups, type 2 the sale attribute groups. A
            // count of zero hides the style row.
            int styleCount;
            if (goodsType == 1)
                styleCount = bean.getData().getGoodsStyleList().size();
            else
                styleCount = bean.getData().getJdGoodStyle().size();
            if (styleCount == 0)
                rlChooseType.setVisibility(View.GONE);
            else {
                // Cleared before adding group names, so a reload does not append to the old label.
                goodsStyles = "";
                rlChooseType.setVisibility(View.VISIBLE);
                for (int x = 0; x < styleCount; x++) {
                    if (goodsType == 1)
                        goodsStyles = goodsStyles + "  " + bean.getData().getGoodsStyleList().get(x).getStyleSortName();
                    else
                        goodsStyles = goodsStyles + "  " + bean.getData().getJdGoodStyle().get(x).getSaleName();
                }
                tvChooseType.setText(goodsStyles);
            }
            //参数
            int paramCount = bean.getData().getGoodsParameterList().size() > 4 ? 4 : bean.getData().getGoodsParameterList().size();
            // At most four parameter labels are joined; the next line appends "..." when there are
            // more. For example, six parameters show the first four labels followed by "...".
            String goodsParam = "";
            for (int i = 0; i < paramCount; i++) {
                goodsParam += "  " + bean.getData().getGoodsParameterList().get(i).getGoodsParamLabel();
            }
            tvParam.setText(bean.getData().getGoodsParameterList().size() > 4 ? goodsParam + "..." : goodsParam);

            // Limit and stock from the detail are used until the type 1 reply refines them.
            limitQuantity = bean.getData().getGoodsInfo().getLimitQuantity();
            stockQuantity = bean.getData().getGoodsInfo().getStockQuantity();

            // Type 1 loads the HTML directly, while type 2 uses loadDataWithBaseURL with no base
            // URL.
            if (goodsType == 1) {
                webview.loadData(customHtml, "text/html; charset=utf-8", "UTF-8");
            } else {
                webview.loadDataWithBaseURL(null, customHtml, "text/html", "utf-8", null);
            }

            //秒杀或其他标签
            if (bean.getData().getGoodsInfo().getPromotionName() != null && !bean.getData().getGoodsInfo().getPromotionName().equals("")) {
                // Puts the promotion name before the goods name as a colored tag.
                SpannableStringBuilder style = new SpannableStringBuilder();
                String text2 = "  " + bean.getData().getGoodsInfo().getPromotionName() + "    ";
                String text = bean.getData().getGoodsInfo().getGoodsName();
                // text2 is the name plus six spaces, and the span covers the two leading spaces,
                // the name and two trailing spaces. For example, a two-character name gives text2
                // length 8 and a span from 0 to 6.
                int spanEnd = bean.getData().getGoodsInfo().getPromotionName().length() + 4;

                style.append(text2);
                style.append("" + text);
                //ForegroundColor 字体颜色，BackgroundColor背景颜色，TextSize字体大小
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, spanEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // The tag text size is 13 sp, turned into pixels for AbsoluteSizeSpan.
                style.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(this, 13)), 0, spanEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                style.setSpan(new BackgroundColorSpan(Color.parseColor("#EFCC09")), 0, spanEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                mGoodName.setText(style);
            } else
                mGoodName.setText((bean.getData().getGoodsInfo().getGoodsName()));

            // The group progress row is hidden by default; only the half-price branch shows it
            // again.
            mProgressLL.setVisibility(View.GONE);
            // The subtitle row is shown only for a non-empty title, and hidden otherwise.
            if (!"".equals(bean.getData().getGoodsInfo().getGoodsTitle()) && bean.getData().getGoodsInfo().getGoodsTitle() != null) {
                mGoodInfo.setVisibility(View.VISIBLE);
                mGoodInfo.setText(bean.getData().getGoodsInfo().getGoodsTitle());
            } else
                mGoodInfo.setVisibility(View.GONE);
            // When isPromotion is "1", the plain minimum price is shown with no old price, no
            // countdown and the default bottom bar, and the popup uses the normal price.
            if (bean.getData().getGoodsInfo().getIsPromotion().equals("1")) {
                isPromotionMoney = false;
                setMoney(bean.getData().getGoodsInfo().getMinMoneyValue());
                mGoodInfo.setTextColor(Color.parseColor("#cccccc"));
                mMoney.setVisibility(View.VISIBLE);
                submit_ll_1.setVisibility(View.VISIBLE);
                submit_ll_2.setVisibility(View.GONE);
                mMoneyAgo.setVisibility(View.GONE);
                rlRushShopReminder.setVisibility(View.GONE);
                llBtmDefault.setVisibility(View.VISIBLE);
            } else {
                // Every other value takes the promotion path: the popup uses the promotion price,
                // and the normal minimum price is shown struck through as the old price.
                isPromotionMoney = true;
                promotionType = bean.getData().getGoodsInfo().getPromotionType();
                mMoney.setVisibility(View.VISIBLE);
                submit_ll_1.setVisibility(View.VISIBLE);
                submit_ll_2.setVisibility(View.GONE);
                mMoneyAgo.setVisibility(View.VISIBLE);
                mMoneyAgo.setText("¥" + bean.getData().getGoodsInfo().getMinMoneyValue());
                // Presell replaces the normal price block and bottom bar with the presell
                // reminder, the presell price and an old price.
                if (promotionType.equals("5")) {
                    llGoodsMoney.setVisibility(View.GONE);
                    llBtmDefault.setVisibility(View.GONE);
                    rlPresellReminder.setVisibility(View.VISIBLE);
                    mGoodInfo.setTextColor(Color.parseColor("#efa234"));
                    presellCost.setText("¥" + bean.getData().getGoodsInfo().getMinAdvanceSale());
                    presellOldPrice.setText("¥" + bean.getData().getGoodsInfo().getMinMoneyValue());
                    presellOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    // Presell remaining seconds are parsed without a number check, unlike the
                    // half-price branch.
                    timeRePresell = Long.parseLong(bean.getData().getGoodsInfo().getAdvanceSaleRemainSecond());
                    advanceSaleStatus = bean.getData().getGoodsInfo().getAdvanceSaleStatus();//0进行中,1已取消,2已结束,3待付尾款,4已完成（预约转正式订单）,5未开始
                    // The countdown runs only while time is left and the advance sale stage is
                    // "0"; otherwise the other reminder text is shown in its place.
                    if (timeRePresell > 0 && "0".equals(bean.getData().getGoodsInfo().getAdvanceSaleStage())) {
                        presellEndReminder.setVisibility(View.VISIBLE);
                        presellEndReminderPresell.setVisibility(View.GONE);
                        TimeUtils.getPresellTimeReShow(timeRePresell, presellEndReminder);
                        // Cancels any running presell timer before building a new one, so only one
                        // countdown updates the text.
                        if (timerPresell != null)
                            timerPresell.cancel();
                        initCounterPresell();
                        timerPresell.start();
                    } else {
                        presellEndReminder.setVisibility(View.GONE);
                        presellEndReminderPresell.setVisibility(View.VISIBLE);
                    }
                    // 已登录且预售不是未开始状态
                    if (PrRequestManager.isLogin() && !"5".equals(advanceSaleStatus)) {
                        // Status "0" shows the earnest button and the date the final payment
                        // starts, and hides the style row.
                        if ("0".equals(advanceSaleStatus)) {
                            rlChooseType.setVisibility(View.GONE);
                            tvPresellBase.setVisibility(View.GONE);
                            llPreselling.setVisibility(View.VISIBLE);
                            presellingTimer.setText(Html.fromHtml(getString(R.string.shop_goods_details_presell_timer, bean.getData().getGoodsInfo().getTailMoneyBeginTime())));
                            presellingEarnest.setText(Html.fromHtml(getString(R.string.shop_goods_details_presell_earnest, StringUtils.getPriceText(this, bean.getData().getGoodsInfo().getFrontMoney()))));
                        } else {
                            tvPresellBase.setVisibility(View.VISIBLE);
                            llPreselling.setVisibility(View.GONE);
                            if ("3".equals(advanceSaleStatus)) {
                                // For status "3" the style row comes back only for goods type 1
                                // that has styles, because type-2 final payment skips the popup in
                                // onClick.
                                rlChooseType.setVisibility(styleCount == 0 || goodsType == 2 ? View.GONE : View.VISIBLE);
                                tvPresellBase.setBackgroundColor(Color.parseColor("#FD5C74"));
                                tvPresellBase.setText(R.string.shop_goods_details_finalpaying);
                            } else {
                                rlChooseType.setVisibility(View.GONE);
                                // Status "1", "4" and "2" each get their own color and text; any
                                // other status leaves the button as it was.
                                if ("1".equals(advanceSaleStatus)) {
                                    tvPresellBase.setBackgroundColor(Color.parseColor("#FF6C6C"));
                                    tvPresellBase.setTextSize(15);
                                    tvPresellBase.setText(Html.fromHtml(String.format(getString(R.string.shop_goods_details_preselled))));
                                } else if ("4".equals(advanceSaleStatus)) {
                                    tvPresellBase.setBackgroundColor(Color.parseColor("#FC5179"));
                                    tvPresellBase.setText(R.string.shop_goods_details_finalpayed);
                                } else if ("2".equals(advanceSaleStatus)) {
                                    tvPresellBase.setBackgroundColor(Color.parseColor("#999999"));
                                    tvPresellBase.setText(Html.fromHtml(getString(R.string.shop_goods_details_no_takepart, bean.getData().getGoodsInfo().getAdvanceSaleEndTime())));
                                }
                            }
                        }
                    } else {
                        // A user who is not logged in, or a presell that has not started yet, gets
                        // a single login prompt instead of the presell buttons.
                        rlChooseType.setVisibility(View.GONE);
                        tvPresellBase.setVisibility(View.VISIBLE);
                        llPreselling.setVisibility(View.GONE);
                        tvPresellBase.setBackgroundColor(Color.parseColor("#FD8DA0"));
                        tvPresellBase.setText("请登录后进行购买");
                    }
                } else {
                    // Promotions other than presell restore the normal price block and bottom bar
                    // that a presell load may have hidden.
                    rlPresellReminder.setVisibility(View.GONE);
                    tvPresellBase.setVisibility(View.GONE);
                    llPreselling.setVisibility(View.GONE);
                    llGoodsMoney.setVisibility(View.VISIBLE);
                    llBtmDefault.setVisibility(View.VISIBLE);

                    //————————————————拼团START————————————————//
                    if (styleCount == 0)
                        rlChooseType.setVisibility(View.GONE);
                    else
                        rlChooseType.setVisibility(View.VISIBLE);

                    // Group buy, half-price, full-reduction and rush each set the promotion
                    // minimum price. Any other type value leaves the price text as it was.
                    if (promotionType.equals("1")) {//团购
                        mGoodInfo.setTextColor(Color.parseColor("#efa234"));
                        setMoney(bean.getData().getGoodsInfo().getMinPromotionMoney());
                        rlRushShopReminder.setVisibility(View.GONE);
                    } else if (bean.getData().getGoodsInfo().getPromotionType().equals("2")) {//半价购
                        mGoodInfo.setTextColor(Color.parseColor("#cccccc"));
                        setMoney(bean.getData().getGoodsInfo().getMinPromotionMoney());
                        mProgressLL.setVisibility(View.VISIBLE);
                        // The remaining seconds are read only when numeric; otherwise timeRe keeps
                        // its previous value.
                        if (CheckUtils.isNumber(bean.getData().getGoodsInfo().getRemainSecond()))
                            timeRe = Long.parseLong(bean.getData().getGoodsInfo().getRemainSecond());
                        if (CheckUtils.isNumber(bean.getData().getGoodsInfo().getGroupBuyingNum()) && CheckUtils.isNumber(bean.getData().getGoodsInfo().getNeedGroupBuyingNum())) {
                            mBuyNum.setText(bean.getData().getGoodsInfo().getGroupBuyingNum());
                            mBuyNumNeed.setText("/" + bean.getData().getGoodsInfo().getNeedGroupBuyingNum());
                            // The counts are drawn only when both are numbers. setProgressShow
                            // also restarts the half-price countdown from timeRe.
                            setProgressShow(Integer.parseInt(bean.getData().getGoodsInfo().getGroupBuyingNum()), Integer.parseInt(bean.getData().getGoodsInfo().getNeedGroupBuyingNum()));
                        }
                        rlRushShopReminder.setVisibility(View.GONE);
                    } else if (promotionType.equals("4")) {//满减
                        mGoodInfo.setTextColor(Color.parseColor("#efa234"));
                        setMoney(bean.getData().getGoodsInfo().getMinPromotionMoney());
                        rlRushShopReminder.setVisibility(View.GONE);
                    } else if (promotionType.equals("3")) {//秒杀
                        mGoodInfo.setTextColor(Color.parseColor("#efa234"));
                        setMoney(bean.getData().getGoodsInfo().getMinPromotionMoney());
                        // Rush remaining seconds are parsed without a number check.
                        timeReRush = Long.parseLong(bean.getData().getGoodsInfo().getRemainSecond());
                        // A positive time shows the bar, draws the time once at once, then
                        // replaces any running rush timer with a fresh one.
                        if (timeReRush > 0) {
                            rlRushShopReminder.setVisibility(View.VISIBLE);
                            TimeUtils.getDefaultCountTime(timeReRush, mRemainTimeRush, "距结束 ");
                            if (timerRush != null)
                                timerRush.cancel();
                            initCounterRush();
                            timerRush.start();
                        } else
                            rlRushShopReminder.setVisibility(View.GONE);
                    }
                    //————————————————拼团END————————————————//
                }
            }
        }
    }


    /**
     * Stops both image cycles while the page is not in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        homeLinelayout.pushImageCycle();
        homeLinelayout2.pushImageCycle();
    }

    /**
     * Stops both image cycles and cancels the presell timer when the page is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        homeLinelayout.pushImageCycle();
        homeLinelayout2.pushImageCycle();
        if (timerPresell != null) {
            timerPresell.cancel();
        }
    }

    @Override
    protected void setListener() {
        // Both listeners load images through the shared ImageLoader instance; they differ only in
        // what a tap does.
        mAdCycleViewListener = new ImageCycleViewListener<BannerEntities>() {

            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                ImageLoader.getInstance().displayImage(imageURL, imageView);
            }

            @Override
            public void onImageClick(BannerEntities info, int position, View imageView) {
                // Opens the viewer on the banner list. As in the WebView path, a single image is
                // not cycled.
                homeLinelayout2.setImageResources(infoList, mAdCycleViewListener2, true);
                if (infoList.size() == 1)
                    homeLinelayout2.pushImageCycle();
                mShowImgRL.setVisibility(View.VISIBLE);
                isShowImgRL = true;
            }
        };
        mAdCycleViewListener2 = new ImageCycleViewListener<BannerEntities>() {

            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                ImageLoader.getInstance().displayImage(imageURL, imageView);
            }

            @Override
            public void onImageClick(BannerEntities info, int position, View imageView) {
                mShowImgRL.setVisibility(View.GONE);
                isShowImgRL = false;
            }
        };
    }

    //初始化数据
    private void initData(ArrayList<ShopGoodsImageBean> imgList) {
        // The image URL field depends on goods type: type 1 reads getFilePath and type 2 reads
        // getPath. A null list leaves the banner empty.
        infoList.clear();
        if (imgList != null) {
            for (int i = 0; i < imgList.size(); i++) {
                BannerEntities bannerEntities = new BannerEntities();
                if (goodsType == 1)
                    bannerEntities.setUrl(imgList.get(i).getFilePath());
                else
                    bannerEntities.setUrl(imgList.get(i).getPath());
                infoList.add(bannerEntities);
            }
        }
        // A single banner image is set and then its cycling is stopped.
        homeLinelayout.setImageResources(infoList, mAdCycleViewListener);
        if (infoList.size() == 1)
            homeLinelayout.pushImageCycle();
    }

    /**
     * A null price clears the text instead of showing the currency sign alone.
     */
    public void setMoney(String money) {
        if (money == null) {
            mMoney.setText("");
        } else {
            mMoney.setText("¥" + money);
        }
    }

    /**
     * Rebuilds the type-1 style label from the names of the chosen entries. When two groups exist,
     * both must be chosen; with one group only type_1 is needed. Otherwise the label stays as it
     * was.
     */
    private void backResetStyles() {
        if (bean != null && bean.getData().getGoodsStyleList() != null && bean.getData().getGoodsStyleList().size() > 0) {
            if (type_1 >= 0 && type_2 >= 0 && bean.getData().getGoodsStyleList().size() > 1) {
                goodsStyles = "  " + bean.getData().getGoodsStyleList().get(0).getStyleArray().get(type_1).getStyleName() + "  " + bean.getData().getGoodsStyleList().get(1).getStyleArray().get(type_2).getStyleName();
                tvChooseType.setText(goodsStyles);
            } else if (type_1 >= 0 && bean.getData().getGoodsStyleList().size() == 1) {
                goodsStyles = "  " + bean.getData().getGoodsStyleList().get(0).getStyleArray().get(type_1).getStyleName();
                tvChooseType.setText(goodsStyles);
            }
        }
    }

    /**
     * On an error reply with code 200 for a detail load, goodsId is set back to the last good id
     * and the detail is reloaded without the loading indicator. This undoes a type-2 style change
     * whose SKU failed to load.
     */
    @Override
    public void onAddressError(CommonHttpEvent event) {
        int code = event.getResponseCode();
        int type = event.getWhat();
        if (200 == code) {
            if (type == 0) {
                goodsId = mOldGoodsId;
                getGoodDetialInfo(false);
            }
        }
    }

    /**
     * 循环获取到ID拿到参数去验证
     */
    public long getNewId() {
        // Finds the SKU shared by every group. It walks group 0's ids from last to first, sets any
        // id missing from some other group to -1, then returns the last one left, or -1. For
        // example, groups [5,7] and [7,9] mark 5 and return 7.
        long nums[] = bean.getData().getJdGoodStyle().get(0).getSkuIds();
        for (int i = nums.length - 1; i > -1; i--) {
            for (int m = 1; m < bean.getData().getJdGoodStyle().size(); m++) {
                boolean haveId = false;
                for (int n = 0; n < bean.getData().getJdGoodStyle().get(m).getSkuIds().length; n++) {
                    if (nums[i] == bean.getData().getJdGoodStyle().get(m).getSkuIds()[n])
                        haveId = true;
                }
                if (!haveId)
                    nums[i] = -1;
            }
        }
        for (int i = nums.length - 1; i > -1; i--) {
            if (nums[i] != -1)
                return nums[i];
        }
        return -1;
    }

    //商品参数
    @BindView(R2.id.choose_param_shop)
    TextView tvParam;
    //规格
    @BindView(R2.id.choose_type_shop)
    TextView tvChooseType;

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // A tap on the full-screen layer closes it and clears isShowImgRL.
        if (id == R.id.show_web_img) {
            mShowImgRL.setVisibility(View.GONE);
            isShowImgRL = false;
        } else if (id == R.id.detial_car) {
            if (!PrRequestManager.isLogin()) {
                ArouterGoUtils.goLogin();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Posts the tab-change event first, then opens the main menu with isCarShop set and
            // closes this page.
            EventBus.getDefault().post(new ShopMainCHangeEvent(3));
            Intent i = new Intent(ShopGoodsDetialsActivity.this, ShopMainMenuActivity.class);
            i.putExtra("isCarShop", true);
            startActivity(i);
            finish();
        } else if (id == R.id.detial_back) {
            finish();
        } else if (id == R.id.choose_type) {
            // For a presell promotion, the style popup opens in buy-now mode; otherwise it shows
            // all buttons.
            if (isPromotionMoney && "5".equals(promotionType))
                mpopWtype = 1;
            else
                mpopWtype = 0;
            showPopupW();
        } else if (id == R.id.rl_param) {
            showParamPopupW();
        } else if (id == R.id.go_pay || id == R.id.go_pay2) {
            if (!PrRequestManager.isLogin()) {
                ArouterGoUtils.goLogin();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            mpopWtype = 1;
            showPopupW();
        } else if (id == R.id.add_car) {
            if (!PrRequestManager.isLogin()) {
                ArouterGoUtils.goLogin();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            mpopWtype = 2;
            showPopupW();
        } else if (id == R.id.img_collect_status) {
            if (!PrRequestManager.isLogin()) {
                ArouterGoUtils.goLogin();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            clickCollectGoods();
        } else if (id == R.id.preselling_earnest) {
            // Opens the presell order page with the goods id and goods type, and closes this page.
            Intent i = new Intent(ShopGoodsDetialsActivity.this, ShopPresellGoodsOrderActivity.class);
            i.putExtra("goodsId", goodsId);
            i.putExtra("goodsType", goodsType);
            startActivity(i);
            finish();
        } else if (id == R.id.tv_presell_base) {
            if (!PrRequestManager.isLogin()) {
                ArouterGoUtils.goLogin();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Status "3" goes to final payment: type 1 picks a style in the popup first, while
            // type 2 opens the order page with a quantity of 1. Status "4" opens the existing
            // order by its shop order number.
            switch (advanceSaleStatus) {
                case "3":
                    if (goodsType == 1) {
                        mpopWtype = 1;
                        showPopupW();
                    } else {
                        Intent i = new Intent(ShopGoodsDetialsActivity.this, ShopOrderByCarActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString(goodsIdStr, goodsId);
                        bundle.putInt("buyNumber", 1);
                        i.putExtras(bundle);
                        startActivity(i);
                        finish();
                    }
                    break;
                case "4":
                    Intent i = new Intent(ShopGoodsDetialsActivity.this, ShopOrderDetailActivity.class);
                    i.putExtra("orderNo", bean.getData().getGoodsInfo().getShopOrderNo());
                    startActivity(i);
                    finish();
                    break;
                default:
                    break;
            }
        }
        // Reports the click to analytics for every path that reaches the end of the method.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //0全部按钮显示 1立即购买逻辑 2加入购物车逻辑
    public void showPopupW() {
        // The mask is shown even when bean is not loaded yet, and in that case no popup opens to
        // hide it again.
        masking.setVisibility(View.VISIBLE);
        if (bean != null && bean.getData() != null) {
            // Built once with the bean of the first call. Type 1 also gets the current style
            // indices, and its price is asked for right after it is built.
            if (mPopupWindow == null) {
                if (goodsType == 1)
                    mPopupWindow = new ShopGoodsStylePopupWindow(1, ShopGoodsDetialsActivity.this, OnClick, bean, type_1, type_2);
                else
                    mPopupWindow = new ShopGoodsStylePopupWindow(2, ShopGoodsDetialsActivity.this, OnClick, bean);
                getGoodUnitMoney();
            }
            // Set again on each show. On dismiss, the popup's current price is copied to the page
            // price.
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    masking.setVisibility(View.GONE);
                    setMoney(mPopupWindow.getMoney());
                }
            });
            // Anchored at the bottom of the window through the style row view.
            mPopupWindow.showAtLocation((View) findViewById(R.id.choose_type), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // Limit, stock and button mode are pushed after every show, because they can change
            // between shows.
            mPopupWindow.setLimitQuantity(limitQuantity, stockQuantity);
            mPopupWindow.setSubmitBtnStyle(mpopWtype);
            // Presell goods turn off the popup's setPresellIsAddNum option.
            if ("5".equals(promotionType)) {
                mPopupWindow.setPresellIsAddNum(false);
            }
        }
    }

    public void showParamPopupW() {
        // Same pattern as showPopupW: mask on, popup built once with the bean of that time, mask
        // off on dismiss.
        masking.setVisibility(View.VISIBLE);
        if (bean != null && bean.getData() != null) {
            if (mParamPWindow == null) {
                mParamPWindow = new ShopGoodsParamPopupWindow(ShopGoodsDetialsActivity.this, bean);
            }
            mParamPWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    masking.setVisibility(View.GONE);
                }
            });
            mParamPWindow.showAtLocation((View) findViewById(R.id.choose_type), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the full-screen image layer, and only leaves the page when that layer
        // is hidden.
        if (isShowImgRL) {
            mShowImgRL.setVisibility(View.GONE);
            isShowImgRL = false;
        } else super.onBackPressed();

    }

    /**
     * Receives every click from inside the popups: the close button, the three submit buttons, and
     * the style entries, whose view ids encode the group and entry.
     */
    private View.OnClickListener OnClick = new View.OnClickListener() {
        public void onClick(View v) {
            int id = v.getId();
            // Close dismisses both popups, puts the type-1 style label back from the current
            // indices, and copies the popup price to the page.
            if (id == R.id.img_close) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    if (goodsType == 1)
                        backResetStyles();
                }
                if (mParamPWindow != null) {
                    mParamPWindow.dismiss();
                }
                setMoney(mPopupWindow.getMoney());
            } else if (id == R.id.submit || id == R.id.go_pay_pw
                    || id == R.id.add_car_pw) {
                // A purchase limit of zero stops any submit with the over-limit toast.
                if (0L == limitQuantity) {
                    ToastUtils.getInstance().showMessage(getString(R.string.shop_goods_detail_aty_over_limit));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                boolean canNext = true;
                //点击间隔
                if (!isCanClick) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Locks further submits until timerClick finishes. A tap during the lock is
                // dropped without a message.
                isCanClick = false;
                timerClick.start();
                // Every non-empty style group must have a choice: type 1 checks type_1 and type_2,
                // and type 2 checks that no group has a choice number of -1.
                if (goodsType == 1) {
                    if (bean != null && bean.getData().getGoodsStyleList() != null && bean.getData().getGoodsStyleList().size() > 0
                            && bean.getData().getGoodsStyleList().get(0).getStyleArray() != null && bean.getData().getGoodsStyleList().get(0).getStyleArray().size() > 0)
                        if (type_1 < 0) canNext = false;
                    if (bean != null && bean.getData().getGoodsStyleList() != null && bean.getData().getGoodsStyleList().size() > 1 && bean.getData().getGoodsStyleList().get(1).getStyleArray() != null && bean.getData().getGoodsStyleList().get(1).getStyleArray().size() > 0)
                        if (type_2 < 0) canNext = false;
                } else {
                    for (int i = 0; i < bean.getData().getJdGoodStyle().size(); i++)
                        if (bean.getData().getJdGoodStyle().get(i).getChooseNumber() == -1)
                            canNext = false;
                }

                if (!canNext)
                    ToastUtils.getInstance().showMessage(ShopGoodsDetialsActivity.this, "请选择商品类别");
                else {
                    // The popup is closed and its price shown before the login check, so a user
                    // who is not logged in also loses the popup.
                    setMoney(mPopupWindow.getMoney());
                    mPopupWindow.dismiss();
                    if (!PrRequestManager.isLogin()) {
                        ArouterGoUtils.goLogin();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // && binds tighter than ||, so this means buy-now mode, or all-buttons mode
                    // with the popup's buy button tapped.
                    if (mpopWtype == 0 && id == R.id.go_pay_pw
                            || mpopWtype == 1) {
                        Intent i = new Intent(ShopGoodsDetialsActivity.this, ShopOrderByCarActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString(goodsIdStr, goodsId);
                        bundle.putInt("buyNumber", mPopupWindow.getNumber());
                        // A failure while reading the limit is caught and printed, and the order
                        // page still opens without it.
                        try {
                            bundle.putLong("limitQuantity", bean.getData().getGoodsInfo().getLimitQuantity());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The type-1 style ids are added the same way as in getGoodUnitMoney; a
                        // missing choice returns without opening the order page.
                        if (goodsType == 1) {
                            if (bean != null && bean.getData().getGoodsStyleList() != null && bean.getData().getGoodsStyleList().size() > 0
                                    && bean.getData().getGoodsStyleList().get(0).getStyleArray() != null && bean.getData().getGoodsStyleList().get(0).getStyleArray().size() > 0)
                                if (type_1 < 0)
                                    return;
                                else
                                    bundle.putString("style1Id", bean.getData().getGoodsStyleList().get(0).getStyleArray().get(type_1).getStyleId());
                            if (bean != null && bean.getData().getGoodsStyleList() != null && bean.getData().getGoodsStyleList().size() > 1 && bean.getData().getGoodsStyleList().get(1).getStyleArray() != null && bean.getData().getGoodsStyleList().get(1).getStyleArray().size() > 0)
                                if (type_2 < 0)
                                    return;
                                else
                                    bundle.putString("style2Id", bean.getData().getGoodsStyleList().get(1).getStyleArray().get(type_2).getStyleId());
                        }
                        i.putExtras(bundle);
                        startActivity(i);
                        finish();
                    } else if (mpopWtype == 0 && id == R.id.add_car_pw
                            || mpopWtype == 2) {
                        // Add-to-cart request, type 2, with the popup's quantity. Its reply is
                        // handled in case 2 of getJson.
                        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_add_car);
                        Map<String, String> map = new HashMap<>();
                        map.put("action", "addToShoppingCart");
                        map.put(goodsIdStr, goodsId);
                        map.put("buyNumber", mPopupWindow.getNumber() + "");//购买数量
                        // Type 1 always sends both style keys, left empty when a group does not
                        // exist.
                        if (goodsType == 1) {
                            map.put("styleId1", "");
                            map.put("styleId2", "");
                            if (bean != null && bean.getData().getGoodsStyleList() != null && bean.getData().getGoodsStyleList().size() > 0
                                    && bean.getData().getGoodsStyleList().get(0).getStyleArray() != null && bean.getData().getGoodsStyleList().get(0).getStyleArray().size() > 0)
                                if (type_1 < 0)
                                    return;
                                else
                                    map.put("styleId1", bean.getData().getGoodsStyleList().get(0).getStyleArray().get(type_1).getStyleId());
                            if (bean != null && bean.getData().getGoodsStyleList() != null && bean.getData().getGoodsStyleList().size() > 1 && bean.getData().getGoodsStyleList().get(1).getStyleArray() != null && bean.getData().getGoodsStyleList().get(1).getStyleArray().size() > 0)
                                if (type_2 < 0)
                                    return;
                                else
                                    map.put("styleId2", bean.getData().getGoodsStyleList().get(1).getStyleArray().get(type_2).getStyleId());
                        }
                        getBaseJsonByURL(url, map, 2, false);
                    }
                }
            } else {
                //选择规格
                if (goodsType == 1) {
                    // Type-1 entry ids: at 1000 or more with two groups, it is id minus 1000 in
                    // the second group; otherwise it is the index in the first group. For example,
                    // 1002 sets type_2 to 2, and 3 sets type_1 to 3.
                    if (id >= 1000 && bean.getData().getGoodsStyleList().size() > 1)
                        type_2 = id - 1000;
                    else
                        type_1 = id;
                    // The popup, the price request and the style label all follow the new indices.
                    mPopupWindow.setChangeType(type_1, type_2);
                    getGoodUnitMoney();
                    backResetStyles();
                } else {
                    // Type-2 entry ids run from 0 to 1000000.
                    if (id >= 0 && id <= 1000000) {
                        // The id and data are saved before the click-lock check, so onAddressError
                        // can go back to them if the new SKU fails to load.
                        mOldGoodsId = goodsId;
                        mOldBean.setData(bean.getData());
                        if (!isCanClick) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        //id = 规格组下标 * 1000 + 规格项下标
                        int styleIndex = id / 1000;
                        int attrIndex = id % 1000;
                        // Worked example: id 2003 picks entry 3 of group 2.
                        ShopJDGoodsStyleBean chooseStyle = bean.getData().getJdGoodStyle().get(styleIndex);
                        ShopJDGoodsStyleBean.ShopJDSaleAttr chooseAttr = chooseStyle.getSaleAttrList().get(attrIndex);
                        long[] chooseSkuIds = chooseAttr.getSkuIds();
                        // Only an image path longer than 10 characters changes the popup image.
                        if (chooseAttr.getImagePath() != null && chooseAttr.getImagePath().length() > 10)
                            mPopupWindow.setImagePath(chooseAttr.getImagePath());
                        // The group's SKU list is narrowed to the tapped entry even when it is the
                        // entry already chosen. Tapping the same entry again stops here without a
                        // reload.
                        chooseStyle.setSkuIds(chooseAttr.getSkuIds());
                        if (chooseStyle.getChooseNumber() == attrIndex) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        chooseStyle.setChooseNumber(attrIndex);
                        isCanClick = false;
                        timerClick.start();
                        // With a single group, the tapped entry's first SKU becomes the goods id
                        // and the page reloads.
                        if (bean.getData().getJdGoodStyle().size() == 1) {
                            goodsId = "" + bean.getData().getJdGoodStyle().get(0).getSkuIds()[0];
                            getGoodDetialInfo();
                        } else {
                            // With several groups, any other group sharing no SKU with the tapped
                            // entry has its choice and SKU list cleared. Only when every group
                            // still has a choice is the common SKU looked up.
                            boolean isAllChoose = true;
                            for (int m = 0; m < bean.getData().getJdGoodStyle().size(); m++) {
                                if (m != styleIndex) {
                                    boolean haveId = false;
                                    for (int n = 0; n < chooseSkuIds.length; n++) {
                                        for (int k = 0; k < bean.getData().getJdGoodStyle().get(m).getSkuIds().length; k++) {
                                            if (chooseSkuIds[n] == bean.getData().getJdGoodStyle().get(m).getSkuIds()[k])
                                                haveId = true;
                                        }
                                    }
                                    //其他规格组中没有对应SKU则清空其选择
                                    if (!haveId) {
                                        // The empty array set here is what setStyleShowColor
                                        // treats as no limit from this group.
                                        bean.getData().getJdGoodStyle().get(m).setChooseNumber(-1);
                                        bean.getData().getJdGoodStyle().get(m).setSkuIds(new long[0]);
                                        isAllChoose = false;
                                    }
                                    if (bean.getData().getJdGoodStyle().get(m).getChooseNumber() == -1)
                                        isAllChoose = false;
                                }
                            }
                            // When a shared SKU is found, it becomes the goods id and the page
                            // reloads; -1 leaves everything unchanged.
                            if (isAllChoose) {
                                if (getNewId() != -1) {
                                    goodsId = "" + getNewId();
                                    getGoodDetialInfo();
                                }
                            } else {
                                // When the choice is incomplete, the flags are computed again and
                                // the popup redraws from the changed bean without a server call.
                                setStyleShowColor(bean);
                                mPopupWindow.refreshStyle(bean);
                            }
                        }
                    }
                    // The page price follows the popup's price after any type-2 style tap.
                    setMoney(mPopupWindow.getMoney());
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * A login event reloads the detail, so that the parts that depend on login, such as the
     * presell buttons and the collect state, are drawn again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShopLoginEvent event) {
        getGoodDetialInfo();
    }
}
