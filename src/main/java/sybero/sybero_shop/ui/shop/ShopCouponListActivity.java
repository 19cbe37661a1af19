/*
 * Lets the user pick one coupon, or none, for an order and hands the choice back to the calling
 * screen as an activity result. initDate parses the "userCouponList" JSON array and reads the
 * amount and the current coupon id, and initView builds a ShopCouponAdapter from them.
 * chooseCoupon packs the result and closes the screen. The "do not use" row calls chooseCoupon
 * with null, and leaving by the back arrow finishes without setting a result.
 */
package sybero.sybero_shop.ui.shop;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sybero.sybero_utils.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.weight.adapter.ShopCouponAdapter;

public class ShopCouponListActivity extends   BaseShopActivity implements View.OnClickListener{

    @BindView(R2.id.recyle_view)
    RecyclerView mRecyleView;
    private ShopCouponAdapter mAdapter;
    String userCoupon,couponId;
    /**
     * Stays null when the extra fails to parse, which makes initView skip the adapter.
     */
    JSONArray userCouponList;
    double money;
    @BindView(R2.id.choose_use_or_not_img)
    ImageView mImageShow;
    @BindView(R2.id.choose_use_or_not_rl)
    RelativeLayout mChooseRL;


    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_shop_coupon_list;
    }

    @Override
    protected void initDate() {
        TAG = LogUtils.makeLogTag(ShopCouponListActivity.class);
        userCoupon = getIntent().getStringExtra("userCouponList");
        try {
            userCouponList = new JSONArray(userCoupon);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Defaults to 0 when the caller sent no amount.
        money = getIntent().getDoubleExtra("money",0);
        couponId = getIntent().getStringExtra("couponId");

        // An id counts as chosen only when it is non-null, non-empty and not the text "null", so
        // "null" shows the same no-coupon indicator as a missing id; mImageShow must already be
        // bound when initDate runs.
        if(couponId!=null&&!couponId.equals("")&&!couponId.equals("null")){
            mImageShow.setImageResource(R.drawable.ic_shop_not_use_coupon_no);
        }else{
            mImageShow.setImageResource(R.drawable.ic_shop_not_use_coupon_yes);
        }
    }
    @Override
    protected void initView() {
        setupActionBar();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyleView.setLayoutManager(layoutManager);
        // Without a parsed list the recycler gets no adapter and stays empty.
        if(userCouponList!=null) {
             // The adapter receives this activity, the amount and the current coupon id along with
             // the list.
             mAdapter= new ShopCouponAdapter(this,money,couponId,userCouponList);
            mRecyleView.setAdapter(mAdapter);
        }
    }

    @Override
    protected void setListener() {
        mChooseRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseCoupon(null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // No id is acted on here; the click is only reported to analytics.
        v.getId();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Null means no coupon: the result carries isUserCoupon=false and no amount or id. Otherwise
     * it carries isUserCoupon=true plus the object's discountAmount and couponId, where org.json
     * gives NaN and an empty string for missing keys. Both cases use RESULT_OK, so the caller must
     * read isUserCoupon to tell them apart.
     */
    public void chooseCoupon(JSONObject object){
        Intent intent = new Intent();
        if(object==null){
            intent.putExtra("isUserCoupon",false);
            mImageShow.setImageResource(R.drawable.ic_shop_not_use_coupon_yes);
        }else{
            intent.putExtra("isUserCoupon",true);
            mImageShow.setImageResource(R.drawable.ic_shop_not_use_coupon_no);
            intent.putExtra("discountAmount",object.optDouble("discountAmount"));
            intent.putExtra("couponId",object.optString("couponId"));
        }
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setupActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("使用优惠券");
        toolbar.setNavigationIcon(R.drawable.ic_shop_ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {//添加左侧返回键的方法
            @Override
            public void onClick(View v) {
                // Finishing without setResult leaves the caller with a cancelled result.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
