/*
 * Shows an order screen for an online course: it loads the course price, the user's flower balance
 * and usable coupons, works out what is left to pay, and submits the order. initView sends three
 * requests. Each reply reaches onEventMainThread, which routes it by request code to a parser and
 * doubles mLoadState, so the loading dialog closes and updateUi runs only once all three counted
 * replies are in. updateUi reads the shared price, coupon and flower fields and enables submit
 * only when nothing remains to pay. A confirmed submit posts the order and, on success, hands over
 * to OnlineClassSuccessActivity.
 */
package com.sybero.pbd.ui.classroom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.local.MyCouponCardBean;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.widget.view.ConsumerVoucherPopupWindows;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineClassOrderActivity extends BaseActivity {

    /**
     * Pattern for the order time, stamped once in initView in the device's default locale.
     */
    private static final String ORDER_TIME_FORMAT = "yyyy.MM.dd HH:mm";
    @BindView(R.id.txt_order_time)
    TextView txtOrderTime;
    @BindView(R.id.txt_class_name)
    TextView txtClassName;
    @BindView(R.id.txt_teachers)
    TextView txtTeachers;
    @BindView(R.id.txt_cost_score)
    TextView txtCostScore;
    @BindView(R.id.txt_discounts)
    TextView txtDiscounts;
    @BindView(R.id.tv_vip_discounts)
    TextView tvVipDiscounts;
    @BindView(R.id.layout_discount)
    LinearLayout layoutDiscount;
    @BindView(R.id.layout_score_less_warning)
    TextView layoutScoreLessWarning;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.txt_coupon_score_title)
    TextView txtCouponScoreTitle;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_coupon_count)
    TextView tvCouponCount;
    @BindView(R.id.ll_coupon_btn)
    LinearLayout llCouponBtn;
    @BindView(R.id.txt_flower_score)
    TextView txtFlowerScore;
    @BindView(R.id.cb_flower_switch)
    ImageView cbFlowerSwitch;
    @BindView(R.id.txt_flower_left)
    TextView txtFlowerLeft;
    @BindView(R.id.tv_real_score)
    TextView tvRealScore;
    /**
     * Read from the launching intent; courseId goes into the course, coupon and submit requests,
     * courseClassifyId only into the coupon request.
     */
    private String courseId, courseClassifyId;
    /**
     * Amount the flowers can take off the price, set by the flower response and 0 until then.
     */
    private int flowerPrice;
    /**
     * Price before coupon and flowers, from the course response's exchangeCost; 0 until that
     * arrives.
     */
    private int mCostScore;
    /**
     * Coupons parsed from the coupon response; null before it arrives.
     */
    private ArrayList<MyCouponCardBean> mCouponList;
    /**
     * Coupon picked in the popup, or null for none; decides couponsPay and couponId in
     * submitOrder.
     */
    private MyCouponCardBean mSelectedCouponBean;
    /**
     * Built on the first coupon click and reused afterwards.
     */
    private ConsumerVoucherPopupWindows mCvpw;
    private Dialog mLoadingDialog;
    @BindString(R.string.classroom_base_need_login)
    String urlLoadUserScorePath;
    @BindString(R.string.classroom_base_write_url)
    String urlSubmitPath;
    /**
     * Full URL for the flower and coupon requests, set in getDiscountInfo before either is sent.
     */
    private String urlRead;


    @BindString(R.string.loading_message)
    String loadingMessage;
    @BindString(R.string.submit_message)
    String submitMessage;

    /**
     * The two extra keys must match the ones initDate reads.
     */
    public static void openActivity(Context context, String courseId, String courseClassifyId) {
        Intent intent = new Intent(context, OnlineClassOrderActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("courseClassifyId", courseClassifyId);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_online_class_order;
    }

    @Override
    protected void initDate() {
        courseId = getIntent().getStringExtra("courseId");
        courseClassifyId = getIntent().getStringExtra("courseClassifyId");
    }

    @Override
    protected void initView() {
        // The order time is the moment the screen opens, not the moment the order is sent.
        txtOrderTime.setText(new SimpleDateFormat(ORDER_TIME_FORMAT, Locale.getDefault()).format(new Date()));
        // The coupon row stays disabled until a coupon list with at least one entry arrives.
        disableCouponBtn();
        // Flowers are applied by default; the switch's selected state is the only record of this
        // choice and feeds both updateUi and flowerPay.
        cbFlowerSwitch.setSelected(true);
        // Only the course request opens the loading dialog; it is hidden once mLoadState reaches
        // 8.
        loadCourseInfo();
        getDiscountInfo();
    }


    // Doubled on each load response; reaches 8 once course, flower and coupon data have arrived
    private int mLoadState = 1;

    @OnClick(R.id.iv_back)
    public void onBackClicked(View view) {
        finish();
    }

    @OnClick(R.id.btn_submit)
    public void onBtnSubmitClicked(View view) {
        // Asks for confirmation first; only the positive button sends the order, and both buttons
        // report the click to the analytics helper.
        DialogUtils.showMDialog(R.string.reminder,
                R.string.dialog_online_course_order,
                R.string.cancel,
                R.string.submit,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }
                ,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        submitOrder();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }
        );
    }

    @OnClick(R.id.ll_coupon_btn)
    public void onLlCouponBtnClick(View view) {

        // The popup gets its data once, so it shows whatever mCouponList held at the first click.
        if (mCvpw == null) {
            mCvpw = new ConsumerVoucherPopupWindows(this);
            mCvpw.setConsumerVoucherSelect(new ConsumerVoucherPopupWindows.ConsumerVoucherSelect() {
                @Override
                public void onItemClick(MyCouponCardBean data) {
                    // Picking the same coupon again, or picking none twice, changes nothing.
                    if (mSelectedCouponBean == data) {//重复选中
                        return;
                    }
                    // A null choice clears the coupon: the count label returns and the discount
                    // label hides.
                    if (data == null) {
                        tvDiscountPrice.setVisibility(View.GONE);
                        tvCouponCount.setVisibility(View.VISIBLE);
                    } else {
                        tvDiscountPrice.setVisibility(View.VISIBLE);
                        tvCouponCount.setVisibility(View.GONE);
                    }
                    mSelectedCouponBean = data;
                    updateUi();
                }
            });
            mCvpw.setData(mCouponList);
        }
        mCvpw.showAtLocation(btnSubmit, Gravity.BOTTOM, 0, 0);
    }

    @OnClick(R.id.ll_flower_btn)
    public void onLlFlowerBtnClick(View view) {
        // Toggles the flower deduction and recomputes the amount due.
        cbFlowerSwitch.setSelected(!cbFlowerSwitch.isSelected());
        updateUi();
    }

    private void loadCourseInfo() {
        // The reply comes back with code 11021 and is parsed by loadCourseResponse.
        showLoading(loadingMessage);
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "loadOnlyOnlineCourseInfoAndDiscount");
        params.put("courseId", courseId);
        setURLForRequest(RootApplication.getBaseUrl() + urlLoadUserScorePath, params, 11021);
    }


    public void getDiscountInfo() {
        // Uses the same path resource as the course request.
        urlRead = RootApplication.getBaseUrl() + getString(R.string.classroom_base_need_login);
        getDiscountInfoforFlower();
        getDiscountInfoforConsumption();
    }

    public void getDiscountInfoforFlower() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "loadFlowerAction");
        // The reply comes back as 1200015 and is parsed by loadScoreResponseForFlower.
        RequestManager.setStringRequest(urlRead, RequestMethod.POST, params, 1200015, new CommonCallBack());
    }

    public void getDiscountInfoforConsumption() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "loadCouponListAction");
        params.put("courseId", courseId);
        params.put("classificationCode", courseClassifyId);
        params.put("courseType", "xswk");
        // The reply comes back as 1200016 and is parsed by loadScoreResponseForCoupon.
        RequestManager.setStringRequest(urlRead, RequestMethod.POST, params, 1200016, new CommonCallBack());
    }

    private void submitOrder() {
        showLoading(submitMessage);
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "saveOnLineCourseOrder");
        params.put("courseId", courseId);
        // The flower and coupon flags carry the same choices that updateUi last priced.
        params.put("flowerPay", cbFlowerSwitch.isSelected() ? "1" : "0");
        if (mSelectedCouponBean == null) {
            params.put("couponsPay", "0");
        } else {
            params.put("couponsPay", "1");
            params.put("couponId", mSelectedCouponBean.getCouponId());
        }
        // The reply arrives as 11014. It is not counted in mLoadState, so the dialog is hidden for
        // it only because mLoadState already stands at 8 after loading.
        setURLForRequest(RootApplication.getBaseUrl() + urlSubmitPath, params, 11014);
    }


    private void showLoading(String msg) {
        // The dialog is built once with the first message; later calls only show the existing
        // dialog and do not pass their message to it.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogManager.createLoadingDialog(this, msg);
        }
        // If the dialog is already showing there is nothing to do, so several requests share one
        // dialog.
        if (mLoadingDialog.isShowing()) {
            return;
        }
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.show();
    }

    private void hideDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onEventMainThread(CommonHttpEvent response) {
        // Each counted reply doubles the state, whether it succeeded or failed: 1 becomes 2, then
        // 4, then 8 after the course, flower and coupon replies.
        if (response.getWhat() == 11021
                || response.getWhat() == 11022
                || response.getWhat() == 1200015 || response.getWhat() == 1200016) {
            mLoadState = mLoadState << 1;
        }
        if (mLoadState == 8) {
            hideDialog();
        }
        // A failed reply (stateCode other than 2, or responseCode -1) is not parsed. If it was the
        // last reply awaited, the price is still computed from what did arrive.
        if (response.getStateCode() != 2 || response.getResponseCode() == -1) {
            if (mLoadState == 8) {
                updateUi();
            }
            return;
        }
        String jsonText = response.getjObj();

        // Malformed JSON is only logged, and the screen keeps its previous values.
        try {
            JSONObject jsonObject = new JSONObject(jsonText);
            switch (response.getWhat()) {
                case 11021:
                    loadCourseResponse(jsonObject);
                    break;
                case 11014:
                    submitResponse(jsonObject);
                    break;
                case 1200015:
                    loadScoreResponseForFlower(jsonObject);
                    break;
                case 1200016:
                    loadScoreResponseForCoupon(jsonObject);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void loadCourseResponse(JSONObject jsonObject) {
        // Without a data object, the labels and mCostScore stay untouched.
        JSONObject object = jsonObject.optJSONObject("data");
        if (object == null) {
            return;
        }
        txtClassName.setText(object.optString("fullName"));
        txtTeachers.setText(object.optString("mainTeacher"));
        // The old price is only displayed; exchangeCost is the amount used in every calculation.
        txtCostScore.setText(getSpannableString(object.optInt("oldExchangeCost")));
        mCostScore = object.optInt("exchangeCost");
        int discountPrice = object.optInt("discountPoint");
        // The discount row appears only for a positive discountPoint.
        if (discountPrice > 0) {
            layoutDiscount.setVisibility(View.VISIBLE);
            tvVipDiscounts.setText(object.optString("discountType"));
            txtDiscounts.setText(getSpannableString(discountPrice));
        } else {
            layoutDiscount.setVisibility(View.GONE);
        }
        // Recomputes only after all three loads, since updateUi needs the price, the flower amount
        // and the coupon state together.
        if (mLoadState == 8) {
            updateUi();
        }
    }

    private void loadScoreResponseForFlower(JSONObject jsonObject) {
        JSONObject object = jsonObject.optJSONObject("data");
        // Expects a data object holding four flower counts and flowerPrice; the counts are only
        // displayed.
        int yueji = object.optInt("flowerCountForYueJi");
        int meigui = object.optInt("flowerCountForMeiGui");
        int mudan = object.optInt("flowerCountForMuDan");
        int gesang = object.optInt("flowerCountForGeSang");
        flowerPrice = object.optInt("flowerPrice");
        txtFlowerLeft.setText(getString(R.string.online_course_left_follow, yueji, meigui, mudan, gesang));
        if (mLoadState == 8) {
            updateUi();
        }
    }


    private void loadScoreResponseForCoupon(JSONObject jsonObject) {
        String dataStr = jsonObject.optString("data");
        // Gson turns the data text into the coupon list; an empty or missing list disables the
        // coupon row.
        mCouponList = gson.fromJson(dataStr, new TypeToken<ArrayList<MyCouponCardBean>>() {
        }.getType());
        if (mCouponList != null && mCouponList.size() > 0) {
            llCouponBtn.setEnabled(true);
            tvCouponCount.setEnabled(true);
            tvCouponCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.class_coupon_has_icon, 0, 0, 0);
            // For example, 3 coupons show as 3个可用.
            tvCouponCount.setText(String.format("%d个可用", mCouponList.size()));
        } else {
            disableCouponBtn();
        }
        if (mLoadState == 8) {
            updateUi();
        }
    }


    /**
     * Works out the amount due from mCostScore, taking off the coupon first and then the flowers.
     * Example: price 100, coupon way "1" of 30 leaves 70; flowers with flowerPrice 50 then show 50
     * and leave 20, so the warning shows and submit is disabled.
     */
    private void updateUi() {
        float realScore = mCostScore;
        if (mSelectedCouponBean != null) {
            float discountPrice = 0;
            try {
                // An unparsable amount counts as 0.
                discountPrice = Float.parseFloat(mSelectedCouponBean.getDeductionAmountForDK());
            } catch (Exception e) {

            }
            // Way "1" takes off the full amount and clamps at 0, but the label still shows the
            // full amount: 30 off a price of 20 shows -¥30 and leaves 0.
            if (TextUtils.equals(mSelectedCouponBean.getDeductionWayForDK(), "1")) {
                realScore = realScore - discountPrice;
                realScore = realScore < 0 ? 0 : realScore;
            } else if (TextUtils.equals(mSelectedCouponBean.getDeductionWayForDK(), "2")) {
                // Way "2" first caps the discount at the price: 120 against 100 becomes 100, so
                // the label shows -¥100 and 0 remains.
                discountPrice = realScore < discountPrice ? (realScore) : discountPrice;
                realScore = realScore < discountPrice ? 0 : (realScore - discountPrice);
            } else {
                // Unknown deduction way: nothing is deducted
                discountPrice = 0;
            }
            // Rounds half up to whole yuan, so 29.5 shows -¥30.
            tvDiscountPrice.setText(String.format("-¥%d", (int) (discountPrice + 0.5F)));
        }
        if (cbFlowerSwitch.isSelected()) {
            // Flowers cover at most flowerPrice, or only what is left if that is less: 20 left
            // with flowerPrice 50 shows 20 and leaves 0.
            if (realScore < flowerPrice) {
                txtFlowerScore.setText(getSpannableString(realScore));
                realScore = 0;
            } else {
                txtFlowerScore.setText(getSpannableString(flowerPrice));
                realScore -= flowerPrice;
            }
        } else {
            txtFlowerScore.setText(getSpannableString(0));
        }

        tvRealScore.setText(getSpannableString(realScore, 18, 13));
        // Submit is allowed only when coupon and flowers bring the amount to 0; any remainder
        // shows the shortage warning.
        if (realScore > 0) {
            layoutScoreLessWarning.setVisibility(View.VISIBLE);
            btnSubmit.setEnabled(false);
        } else {
            layoutScoreLessWarning.setVisibility(View.GONE);
            btnSubmit.setEnabled(true);
        }
    }


    /**
     * Used by initView and by an empty coupon reply: greys out the row, removes the icon and shows
     * the no-coupon text.
     */
    private void disableCouponBtn() {
        llCouponBtn.setEnabled(false);
        tvCouponCount.setEnabled(false);
        tvCouponCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tvCouponCount.setText("暂无消费券");
    }

    /**
     * Sizes of 16 and 12 dp, used by every amount label except the total.
     */
    private SpannableString getSpannableString(float score) {
        return getSpannableString(score, 16, 12);
    }

    // The last three characters get the smaller text size
    private SpannableString getSpannableString(float score, int largeSize, int smallSize) {
        // Rounds half up, so 12.5 becomes 13. The formatted text needs at least three characters,
        // or setSpan receives a negative index.
        int rounded = (int) (score + 0.5F);
        String txt = getString(R.string.class_room_online_score, rounded);
        SpannableString ss = new SpannableString(txt);
        int length = ss.length();
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(largeSize, true);
        ss.setSpan(span, 0, length - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span = new AbsoluteSizeSpan(smallSize, true);
        ss.setSpan(span, length - 3, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    private void submitResponse(JSONObject jsonObject) {
        // A false or missing success shows the server's errorMsg, or a default message when that
        // is empty.
        String errorMsg = jsonObject.optString("errorMsg");
        boolean success = jsonObject.optBoolean("success");
        if (!success) {
            ToastUtils.getInstance().showMessage(TextUtils.isEmpty(errorMsg) ? "订单提交失败" : errorMsg);
            return;
        }
        JSONObject result = jsonObject.optJSONObject("data");
        // The new order id and the course id go to the success screen, and this screen closes so
        // back does not return to a submitted order.
        String orderId = result.optString("id");
        Intent intent = new Intent(this, OnlineClassSuccessActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("courseId", courseId);
        startActivity(intent);
        finish();
    }
}
