/*
 * Offers two discounts for an order that exclude each other, a voucher balance and a list of
 * coupons, and returns the pick to the caller as an activity result. initDate reads the coupon
 * JSON array, the amount, the earlier choice flags and the voucher figures from the intent, then
 * sets the voucher label and the "do not use" indicator. initView fills the voucher panel and the
 * coupon list. chooseVoucher and chooseCoupon each build a RESULT_OK intent that describes one
 * choice and then finish, so each visit starts again from the extras the caller passes in.
 */
package sybero.sybero_shop.ui.shop;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.weight.adapter.ShopCouponAdapter;

public class ShopCouponListVoucherActivity extends BaseShopActivity implements View.OnClickListener {

    @BindView(R2.id.recyle_view)
    RecyclerView mRecyleView;
    @BindView(R2.id.tv_voucher_money_my)
    TextView tvVoucherMoneyMy;
    @BindView(R2.id.can_use_money_voucher)
    TextView canUseMoneyVoucher;
    @BindView(R2.id.can_use_money_much_voucher)
    TextView canUseMoneyMuchVoucher;
    @BindView(R2.id.can_use_it_now_voucher)
    TextView canUseItNowVoucher;
    @BindView(R2.id.ll_voucher_has)
    LinearLayout llVoucherHas;
    @BindView(R2.id.tv_voucher_empty)
    TextView tvVoucherEmpty;
    @BindView(R2.id.tv_coupon_num)
    TextView tvCouponNum;
    @BindView(R2.id.ll_coupon)
    LinearLayout llCoupon;

    private ShopCouponAdapter mAdapter;
    /**
     * getCouponId keeps the id the caller sent, while couponId is the one the adapter is told is
     * selected; couponId is blank when the voucher was chosen first.
     */
    String userCoupon, couponId, getCouponId;
    /**
     * Voucher figures arrive as text: "0" marks no balance or nothing usable, and other values are
     * parsed with Double.valueOf when the user picks.
     */
    private String userVoucher, currentVoucher;
    /**
     * Usable coupon count as text; it is shown in the header and parsed in chooseVoucher.
     */
    private String canUseCouponNum;
    JSONArray userCouponList;
    double money;
    private boolean isChoosedCoupon;
    private boolean isChoosedVoucher;
    private boolean isFirstUseVoucher;

    @BindView(R2.id.choose_use_or_not_img)
    ImageView mImageShow;
    @BindView(R2.id.choose_use_or_not_rl)
    RelativeLayout mChooseRL;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_shop_coupon_list_yyt;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initDate() {
        TAG = LogUtils.makeLogTag(ShopCouponListVoucherActivity.class);
        userCoupon = getIntent().getStringExtra("userCouponList");
        try {
            userCouponList = new JSONArray(userCoupon);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        money = getIntent().getDoubleExtra("money", 0);
        this.isFirstUseVoucher = getIntent().getBooleanExtra("isFirstUseVoucher", false);
        this.isChoosedCoupon = getIntent().getBooleanExtra("isChoosedCoupon", false);
        this.isChoosedVoucher = getIntent().getBooleanExtra("isChoosedVoucher", false);
        getCouponId = getIntent().getStringExtra("couponId");
        // When the voucher was the earlier pick, the coupon id is blanked so no coupon shows as
        // selected; e.g. isFirstUseVoucher=true with an incoming id "12" gives couponId "" while
        // getCouponId stays "12".
        couponId = isFirstUseVoucher ? "" : getCouponId;
        userVoucher = getIntent().getStringExtra("userVoucher");
        currentVoucher = getIntent().getStringExtra("currentVoucher");
        canUseCouponNum = getIntent().getStringExtra("canUseCouponNum");

        // The voucher label reads 已选择 (selected) or 使用 (use).
        if (isFirstUseVoucher) {
            mImageShow.setImageResource(R.drawable.ic_shop_not_use_coupon_no);
            canUseItNowVoucher.setText("已选择");
        } else {
            canUseItNowVoucher.setText("使用");
            if (!StringUtils.isEmpty(couponId)) {
                mImageShow.setImageResource(R.drawable.ic_shop_not_use_coupon_no);
            } else {
                mImageShow.setImageResource(R.drawable.ic_shop_not_use_coupon_yes);
            }

            //预约券与红包只能使用一种，如果使用了红包，则预约券按钮显示使用而不是已选择
            if (isChoosedCoupon||isChoosedVoucher){
                // With both flags false this block is skipped; with either one true the indicator
                // shows a discount in use, and the label follows isChoosedVoucher alone.
                canUseItNowVoucher.setText(isChoosedVoucher? "已选择":"使用");
                mImageShow.setImageResource(R.drawable.ic_shop_not_use_coupon_no);
            }
        }

    }

    @Override
    protected void initView() {
        setupActionBar();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayout.VERTICAL);
        mRecyleView.setLayoutManager(layoutManager);
        mRecyleView.setNestedScrollingEnabled(false);
        // userVoucher "0" means no balance at all, so the empty text shows and the total reads 0;
        // e.g. userVoucher "50" with currentVoucher "0" still shows the empty text but a total of
        // 50.
        if ("0".equals(userVoucher)) {
            tvVoucherEmpty.setVisibility(View.VISIBLE);
            llVoucherHas.setVisibility(View.GONE);
            tvVoucherEmpty.setText(R.string.shop_coupon_list_yyt_voucher_empty);
            tvVoucherMoneyMy.setText(getString(R.string.shop_coupon_list_yyt_voucher_money, "0"));
        } else {
            if ("0".equals(currentVoucher)) {
                tvVoucherEmpty.setVisibility(View.VISIBLE);
                llVoucherHas.setVisibility(View.GONE);
                tvVoucherEmpty.setText(R.string.shop_coupon_list_yyt_voucher_empty);
            } else {
                // llVoucherHas is visible only in this branch, so chooseVoucher can be reached
                // only when currentVoucher is not "0".
                tvVoucherEmpty.setVisibility(View.GONE);
                llVoucherHas.setVisibility(View.VISIBLE);
                canUseMoneyMuchVoucher.setText(currentVoucher + "元");
                canUseMoneyVoucher.setText(currentVoucher);
            }
            tvVoucherMoneyMy.setText(getString(R.string.shop_coupon_list_yyt_voucher_money, userVoucher));
        }

        // The coupon section appears only for a non-empty array, and mAdapter is assigned only
        // here.
        if (userCouponList != null && userCouponList.length() > 0 && !"".equals(userCouponList.toString())) {
            mAdapter = new ShopCouponAdapter(this, money, couponId, userCouponList);
            mRecyleView.setAdapter(mAdapter);
            llCoupon.setVisibility(View.VISIBLE);
            // The header count is the canUseCouponNum text as sent, not the array length.
            tvCouponNum.setText(getString(R.string.shop_coupon_list_yyt_coupon_num, canUseCouponNum));
        } else {
            llCoupon.setVisibility(View.GONE);
        }
    }

    private void setupActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("使用优惠券");
        toolbar.setNavigationIcon(R.drawable.ic_shop_ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {//添加左侧返回键的方法
            @Override
            public void onClick(View v) {
                // Finishing without setResult gives the caller a cancelled result and no change of
                // choice.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void setListener() {
        mChooseRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null here means no coupon is used.
                chooseCoupon(null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        llVoucherHas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseVoucher();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onClick(View v) {
        v.getId();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Picking the voucher returns isUserVoucher=true, the current voucher amount as discountAmount
     * and an empty couponId, which drops any coupon. currentVoucher must parse as a number here,
     * e.g. "20" gives 20.0.
     */
    public void chooseVoucher() {
        Intent intent = new Intent();
        intent.putExtra("isUserVoucher", true);
        intent.putExtra("isFirstUseVoucher", false);
        mImageShow.setImageResource(R.drawable.ic_shop_not_use_coupon_no);
        intent.putExtra("discountAmount", Double.valueOf(currentVoucher));
        intent.putExtra("couponId", "");
        // When coupons are usable, the selected coupon id is cleared and the list is redrawn
        // before the screen closes.
        if (Double.valueOf(canUseCouponNum) > 0) {
            couponId = "";
            mAdapter.notifyDataSetChanged();
        }
        canUseItNowVoucher.setText("已选择");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Null means neither a coupon nor the voucher; otherwise the coupon's discountAmount and
     * couponId are returned. In both cases isUserVoucher is false, so picking a coupon always
     * drops the voucher.
     */
    public void chooseCoupon(JSONObject object) {

        Intent intent = new Intent();
        if (object == null) {
            intent.putExtra("isUserCoupon", false);
            mImageShow.setImageResource(R.drawable.ic_shop_not_use_coupon_yes);
        } else {
            intent.putExtra("isUserCoupon", true);
            mImageShow.setImageResource(R.drawable.ic_shop_not_use_coupon_no);
            intent.putExtra("discountAmount", object.optDouble("discountAmount"));
            intent.putExtra("couponId", object.optString("couponId"));
        }
        intent.putExtra("isUserVoucher", false);
        intent.putExtra("isFirstUseVoucher", false);

        // The label goes back to 使用 only when the voucher amount is positive, and currentVoucher
        // must be numeric for the check; e.g. "0" skips the reset.
        if (Double.valueOf(currentVoucher) > 0)
            canUseItNowVoucher.setText("使用");
        setResult(RESULT_OK, intent);
        finish();
    }
}
