/*
 * Shows the detail screen for one presale order. initDate reads the order number from the intent,
 * getPresellDetail requests the order, and getJson fills the views from the reply and styles them
 * by the order's status. For status 2 with a positive countdown, a one-second timer rewrites the
 * bottom button as the seconds run down and reloads the detail when it ends. The detailBean and
 * orderStatus values set in getJson decide what the two clickable views do, and onDestroy cancels
 * any timer still running.
 */
package sybero.sybero_shop.ui.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.app_router.RootApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.ShopPresellSubListBean;
import sybero.sybero_shop.utils.TimeUtils;

public class ShopPresellDetailActivity extends BaseShopActivity implements View.OnClickListener {


    /**
     * Each view field is filled by ShopPresellDetailActivity_ViewBinding, which looks the view up
     * by its resource id and casts it to the field's type.
     */
    @BindView(3566)
    NestedScrollView nestedScrollView;
    @BindView(3944)
    TextView titleName;
    @BindView(3084)
    TextView back;

    @BindView(4031)
    TextView tvPresellStatus;
    @BindView(4025)
    TextView tvOrderDate;
    @BindView(4026)
    TextView tvOrderId;
    @BindView(3483)
    RelativeLayout llPresellGoodStatus;
    @BindView(3697)
    RelativeLayout rlGoodPresellDetail;
    @BindView(4039)
    TextView tvSelfSupportFlag;
    @BindView(4045)
    TextView tvSupplier;
    @BindView(3696)
    RelativeLayout rlGoodBrand;
    @BindView(3414)
    ImageView ivPreview;
    @BindView(4020)
    TextView tvName;
    @BindView(4005)
    TextView tvEarnest;
    @BindView(3997)
    TextView tvCount;
    @BindView(4008)
    TextView tvFinalpayStart;
    @BindView(4006)
    TextView tvFinalpayEnd;
    @BindView(3473)
    LinearLayout llGoodFinalpay;
    @BindView(3986)
    TextView tvBottomBtnBase;
    /**
     * Order number taken from the launching intent; it is sent with every detail request.
     */
    private String mOrderNo;
    ShopPresellSubListBean detailBean;
    /**
     * Created only in status 2 when the countdown is positive, so it stays null for other orders.
     */
    private CountDownTimer timerPresell;
    /**
     * Seconds left to pay, parsed from the server reply; the timer lowers it by one on each tick.
     */
    long timeRePresell = 0;
    /**
     * Last status received, kept so onClick can decide whether to open the goods detail.
     */
    int orderStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_shop_presell_detail;
    }

    @Override
    protected void initDate() {
        // Null when the intent has no "orderNo" extra; that null is then put into the request map
        // as is.
        mOrderNo = getIntent().getStringExtra("orderNo");
    }

    /**
     * 计时器 支付尾款
     */
    private void initCounterPresell() {
        // The field holds seconds, so 90 becomes 90000 ms here, giving one tick per second for 90
        // seconds.
        long mMillisInFuture = timeRePresell * 1000;
        timerPresell = new CountDownTimer(mMillisInFuture, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The count drops by one per tick instead of using millisUntilFinished, so the
                // label follows the server's whole-second value (90, 89, 88, ...).
                timeRePresell -= 1;
                TimeUtils.getPresellDetailTimeReShow(timeRePresell, tvBottomBtnBase, "前往支付尾款   剩余");
            }

            @Override
            public void onFinish() {
                // Reloading fetches the status after the deadline, and a reply still in status 2
                // with a positive countdown starts a new timer.
                getPresellDetail();
            }
        };
    }

    @Override
    protected void initView() {
        titleName.setText(R.string.my_shop_presell);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Reports the tap to the analytics helper after the screen is closed.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // First load of the order; the views stay empty until getJson handles the reply.
        getPresellDetail();
    }

    @Override
    protected void setListener() {
        // Both views route to onClick below, which checks the view id and orderStatus.
        tvBottomBtnBase.setOnClickListener(this);
        rlGoodPresellDetail.setOnClickListener(this);
    }


    public void getPresellDetail() {
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_query_login);
        Map<String, String> presellDetailMap = new HashMap<>();
        // The action name tells the server which operation to run; the shared query URL serves
        // several actions.
        presellDetailMap.put("action", "loadOrderDetailForAdvanceSaleByIdAction");
        presellDetailMap.put("orderNo", mOrderNo);
        // The id 0 passed here is the one getJson checks to recognise this reply.
        getBaseJsonByURL(url, presellDetailMap, 0, true);
    }


    @Override
    public void getJson(JSONObject json, int id) {
        // Replies with any other id are ignored.
        if (id == 0) {
            String data = json.optString("data");
            // Only the "data" field of the reply is parsed into the bean; the other fields are
            // read through its getters.
            detailBean = gson.fromJson(data, ShopPresellSubListBean.class);
            tvOrderDate.setText(getString(R.string.shop_my_presell_detail_order_time, detailBean.getCreateTime()));
            tvOrderId.setText(getString(R.string.shop_my_presell_detail_order_id, detailBean.getOrderNo()));
            tvSupplier.setText(detailBean.getSupplierBriefName());
            ImageLoader.getInstance().displayImage(detailBean.getImageUrl(), ivPreview);
            tvName.setText(detailBean.getGoodsName());
            // The formatted deposit text goes through Html.fromHtml, so markup in the string
            // resource shows as styled text.
            tvEarnest.setText(Html.fromHtml(String.format(getString(R.string.shop_my_presell_earnest), detailBean.getFrontMoney())));
            tvFinalpayStart.setText(detailBean.getTailMoneyBeginTime());
            tvFinalpayEnd.setText(detailBean.getTailMoneyEndTime());
            orderStatus = detailBean.getAdvanceSaleStatus();
            // The status is also stored in orderStatus so later clicks use the same value.
            setTvColor(orderStatus, tvPresellStatus, tvBottomBtnBase);
        }
    }

    /**
     * 设置状态颜色
     *
     * @param orderStatus 状态
     */
    public void setTvColor(int orderStatus, TextView tvStatus, TextView tvBottomBtnBase) {
        // Statuses outside 1 to 5 fall through and leave the label and button unchanged, and cases
        // 3 and 5 share one color.
        switch (orderStatus) {
            case 1:
                tvStatus.setText("定金已支付");
                tvStatus.setTextColor(Color.parseColor("#FF6B6C"));
                tvBottomBtnBase.setBackgroundColor(Color.parseColor("#FF6C6C"));
                tvBottomBtnBase.setText(this.getString(R.string.shop_presell_details_haspay_earnest));
                break;
            case 2:
                tvStatus.setText("支付尾款");
                tvStatus.setTextColor(Color.parseColor("#FD5C74"));
                tvBottomBtnBase.setBackgroundColor(Color.parseColor("#FD5C74"));
                String timePresell = detailBean.getPaymentCountdown();
                // An empty countdown skips the timer, and a zero or negative value also leaves the
                // button text unchanged.
                if (!"".equals(timePresell)) {
                    timeRePresell = Long.parseLong(timePresell);
                    if (timeRePresell > 0) {
                        // Shows the remaining time at once instead of waiting one second for the
                        // first tick.
                        TimeUtils.getPresellDetailTimeReShow(timeRePresell, tvBottomBtnBase, "前往支付尾款   剩余");
                        initCounterPresell();
                        timerPresell.start();
                    }
                }
                break;
            case 3:
                tvStatus.setText("尾款支付中");
                tvStatus.setTextColor(Color.parseColor("#999999"));
                tvBottomBtnBase.setBackgroundColor(Color.parseColor("#999999"));
                tvBottomBtnBase.setText(R.string.shop_presell_details_waiting_finalpay);
                break;
            case 4:
                tvStatus.setText("预定成功");
                tvStatus.setTextColor(Color.parseColor("#FC5179"));
                tvBottomBtnBase.setBackgroundColor(Color.parseColor("#FC5179"));
                tvBottomBtnBase.setText(R.string.shop_presell_details_pay_all);
                break;
            case 5:
                tvStatus.setText("已失效");
                tvStatus.setTextColor(Color.parseColor("#999999"));
                tvBottomBtnBase.setBackgroundColor(Color.parseColor("#999999"));
                tvBottomBtnBase.setText(R.string.shop_presell_details_lose_efficacy);
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null unless status 2 started a timer; cancelling stops onTick from touching views after
        // the screen is destroyed.
        if (timerPresell != null) {
            timerPresell.cancel();
        }
    }


    @Override
    public void onClick(View view) {
        int i = view.getId();
        // The bottom button acts only in status 2, while the goods row opens the goods detail in
        // any status except 5. Both paths close this screen after starting the goods detail.
        if (i == R.id.tv_bottom_btn_base) {
            if (orderStatus == 2) {
                //跳转商品详情
                Intent intent = new Intent(this, ShopGoodsDetialsActivity.class);
                intent.putExtra("goodsId", detailBean.getGoodsId());
                startActivity(intent);
                finish();
            }

        } else if (i == R.id.rl_good_presell_detail) {
            if (orderStatus != 5) {
                //跳转商品详情
                Intent intent = new Intent(this, ShopGoodsDetialsActivity.class);
                intent.putExtra("goodsId", detailBean.getGoodsId());
                startActivity(intent);
                finish();
            }

        }
        // Every click, handled or not, is reported to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }
}
