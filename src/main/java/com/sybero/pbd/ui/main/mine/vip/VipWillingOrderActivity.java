/*
 * Shows an order-intention form for either a database product or a software product, prefills name
 * and phone from cached user data, and sends the entered details to the server. initDate reads the
 * product bean from the launching intent. initView then uses whichever bean is non-null to set the
 * product name, the price, the years row and which submit button is visible. Both submit buttons
 * run validateData and then postSubmit, which tags the request 15011 for a database product or
 * 15012 for software, and onEventMainThread matches those codes on the response.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Setter;
import butterknife.ViewCollections;

import com.dz.base.utils.HttpEventUtils;
import com.dz.base.view.NoEmojiEditText;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.vip.VipDataProductLeafBean;
import com.sybero.pbd.entity.vip.VipSoftwareProductBean;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.widget.text.CenterAlignImageSpan;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 提交意向单、填写信息页
 */
public class VipWillingOrderActivity extends BaseActivity {

    /**
     * Upper limit enforced by afterEtYearsTextChanged; the lower limit of 1 is written inline
     * there.
     */
    private static final int MAX_BUY_YEARS = 10;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_vip_discount)
    TextView tvVipDiscount;
    @BindView(R.id.ll_vip_flag)
    LinearLayout llVipFlag;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.et_username)
    NoEmojiEditText etUsername;
    @BindView(R.id.et_mobile_phone)
    EditText etMobilePhone;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_real_price)
    TextView tvRealPrice;
    @BindView(R.id.tv_minus)
    TextView tvMinus;
    @BindView(R.id.et_years)
    EditText etYears;
    @BindView(R.id.tv_plus)
    TextView tvPlus;
    @BindView(R.id.ll_years)
    LinearLayout llYears;
    @BindView(R.id.ll_data_product_submit)
    LinearLayout llDataProductSubmit;
    @BindView(R.id.et_referrer)
    EditText etReferrer;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.tv_contact_desc)
    TextView tvContactDesc;
    @BindView(R.id.tv_software_submit)
    TextView tvSoftwareSubmit;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_data_submit)
    TextView tvDataSubmit;


    /**
     * initDate sets at most one of these two beans, chosen by the runtime type of the "data"
     * extra; the rest of the class branches on which one is non-null, and if neither is,
     * postSubmit sends nothing.
     */
    private VipDataProductLeafBean mDataProductBean;
    private VipSoftwareProductBean mSoftwareProductBean;
    /**
     * Selects which discountPrice field of the software bean is shown; it is 0 when the extra is
     * absent, as it is for database launches.
     */
    private int vipType;

    /**
     * 数据库产品跳转，会回调结果
     */
    public static void openUiForResult(Activity activity, VipDataProductLeafBean dataProductBean, int requestCode) {
        Intent intent = new Intent(activity, VipWillingOrderActivity.class);
        intent.putExtra("data", dataProductBean);

        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 软件产品跳转
     */
    public static void openOrderUi(Context activity, VipSoftwareProductBean data, int vipType) {
        Intent intent = new Intent(activity, VipWillingOrderActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("vipType", vipType);

        activity.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_vip_willing_order;
    }

    @Override
    protected void initDate() {
        Intent intent = getIntent();
        if (intent != null) {
            // Both launchers store their bean under the same key, so the bean's class, not the
            // key, tells the two flows apart.
            Parcelable parcelableData = intent.getParcelableExtra("data");
            if (parcelableData instanceof VipDataProductLeafBean) {
                mDataProductBean = (VipDataProductLeafBean) parcelableData;
            } else if (parcelableData instanceof VipSoftwareProductBean) {
                mSoftwareProductBean = (VipSoftwareProductBean) parcelableData;
            }
            vipType = intent.getIntExtra("vipType", 0);

        }
    }

    @Override
    protected void initView() {

        // VIP status is checked first, so the banner appears only for non-VIP users who are
        // company or bank users.
        if (CommonUserTypeUtil.isVip()) {
            llVipFlag.setVisibility(View.GONE);
        } else if (CommonUserTypeUtil.isCompany() || CommonUserTypeUtil.isBank()) {
            llVipFlag.setVisibility(View.VISIBLE);
        } else {
            llVipFlag.setVisibility(View.GONE);
        }

        etUsername.setText(SPUtils.readStringFromCache("userRealName"));
        etMobilePhone.setText(SPUtils.readStringFromCache("mobile"));

        if (mDataProductBean != null) {
            String tempName = mDataProductBean.dataCategoryName;
            // dataType 1 or 2 appends a suffix to the category name; any other value shows the
            // name unchanged.
            if (mDataProductBean.dataType == 1) {
                tempName = tempName + "查看";
            } else if (mDataProductBean.dataType == 2) {
                tempName = tempName + "导出";
            }
            tvProductName.setText(tempName);
            // isVip "0" shows originalPrice; any other value, including null, shows dataTypeVal,
            // which is also the per-year price that setTotalPrice multiplies.
            if (TextUtils.equals(mDataProductBean.isVip, "0")) {
                tvRealPrice.setText(String.format("%d元/年", mDataProductBean.originalPrice));
                initVipPriceText();
            } else {
                tvRealPrice.setText(String.format("%d元/年", mDataProductBean.dataTypeVal));
            }

        } else if (mSoftwareProductBean != null) {
            tvProductName.setText(mSoftwareProductBean.productName);
            // vipType 0 and 1 both show discountPrice1; a value above 3 leaves the price text
            // unset.
            if (vipType == 0) {
                tvRealPrice.setText(String.format("%d元", mSoftwareProductBean.discountPrice1));
            } else if (vipType == 1) {
                tvRealPrice.setText(String.format("%d元", mSoftwareProductBean.discountPrice1));
            } else if (vipType == 2) {
                tvRealPrice.setText(String.format("%d元", mSoftwareProductBean.discountPrice2));
            } else if (vipType == 3) {
                tvRealPrice.setText(String.format("%d元", mSoftwareProductBean.discountPrice3));
            }
        }
        // Starts at the minimum of one year; software orders keep this value because their years
        // row is hidden, and postSubmit still sends it as num.
        etYears.setText("1");

        String contactDesc = getString(R.string.vip_willing_order_contact_desc, "012-3456-7890");
        SpannableString ss = new SpannableString(contactDesc);
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(this, R.drawable.ic_vip_willing_order_reminder);
        // The image span covers the first character of the formatted string, drawing the reminder
        // icon in its place.
        ss.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // indexPhone + 13 below ends the span exactly after the number, since "012-3456-7890" is
        // 13 characters long.
        final int indexPhone = contactDesc.indexOf("012-3456-7890");
        ClickableSpan phoneSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Only the colour is set and super is not called, so the link is drawn without the
                // default underline.
                ds.setColor(0xff4b60dc);
            }

            @Override
            public void onClick(View widget) {
                // Dashes are stripped before dialling, so the digits 01234567890 are passed.
                PhoneUtils.call("012-3456-7890".replaceAll("-", ""));
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };
        ss.setSpan(phoneSpan, indexPhone, indexPhone + 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContactDesc.setText(ss);
        // Without a movement method the ClickableSpan would not receive taps.
        tvContactDesc.setMovementMethod(new LinkMovementMethod());

        // 年数和新提交按钮仅数据库产品显示，旧提交按钮相反
        ViewCollections.set(new View[]{llYears, llDataProductSubmit, tvSoftwareSubmit},  new Setter<View, Boolean>() {
            @Override
            public void set(View view, Boolean value, int index) {
                // Index 2 is tvSoftwareSubmit, so reordering the array changes which view gets the
                // inverted visibility.
                if (index == 2) {
                    view.setVisibility(value?View.GONE:View.VISIBLE);
                } else {
                    view.setVisibility(value?View.VISIBLE:View.GONE);
                }
            }
        },mDataProductBean != null);
    }

    @OnClick(R.id.iv_back)
    public void onIvBackClicked() {
        finish();
    }

    @OnClick(R.id.ll_vip_flag)
    public void onLlVipFlagClicked() {
        startActivity(new Intent(this,VipMain2Activity.class));
    }

    @OnClick(R.id.tv_minus)
    public void onTvMinusClicked() {
        // Going below 1 is not checked here: writing "0" fires the years watcher, which resets the
        // field to "1". Empty or non-numeric text makes parseInt throw, and the click then does
        // nothing.
        String years = etYears.getText().toString();
        try {
            int yearsInt = Integer.parseInt(years);
            yearsInt--;
            etYears.setText(String.valueOf(yearsInt));

        } catch (Exception e) {

        }
    }

    /**
     * Runs after every edit, including the setText calls from the plus and minus buttons and from
     * this method itself.
     */
    @OnTextChanged(value = R.id.et_years, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterEtYearsTextChanged(Editable s) {
        // 最小购买 1 年， 最大购买 10 年
        try {
            // An empty field, such as after deleting every digit, makes parseInt throw; the catch
            // leaves the text and the total as they are, and validateData later rejects the empty
            // value for database products. The catch also swallows anything setTotalPrice throws.
            int yearsInt = Integer.parseInt(s.toString());
            if (yearsInt < 1) {
                // Resetting the text re-enters this method with "1", which then reaches
                // setTotalPrice; setSelection keeps the cursor after the new text.
                etYears.setText("1");
                etYears.setSelection(etYears.length());
            } else if (yearsInt > MAX_BUY_YEARS) {
                ToastUtils.getInstance().showMessage("可购买最长年限10年");
                etYears.setText(String.valueOf(MAX_BUY_YEARS));
                etYears.setSelection(etYears.length());
            } else {
                setTotalPrice(yearsInt);
            }
        } catch (Exception e) {

        }

    }

    @OnClick(R.id.tv_plus)
    public void onTvPlusClicked() {
        // Going above MAX_BUY_YEARS is handled by the years watcher, which shows a toast and
        // writes back 10.
        String years = etYears.getText().toString();
        try {
            int yearsInt = Integer.parseInt(years);
            yearsInt++;
            etYears.setText(String.valueOf(yearsInt));
        } catch (Exception e) {

        }
    }

    @OnClick(R.id.tv_software_submit)
    public void onTvSoftwareSubmitClicked() {
        if (validateData()) {
            postSubmit();
        }
    }

    @OnClick(R.id.tv_data_submit)
    public void onTvDataSubmitClicked() {
        // Both submit buttons share the same validation and request; postSubmit picks the request
        // code from the loaded bean.
        if (validateData()) {
            postSubmit();
        }
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // 数据库跳转
        if (event.getWhat() == 15011) {
            // 15011 is the code postSubmit uses for database products; on a non-success response
            // nothing further happens here and the form stays open.
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                showSuccessDialog();
            }
        } else if (event.getWhat() == 15012) {
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                // 15012 is the software request; on success the order list replaces this screen
                // and receives canGoBack false.
                Intent intent = new Intent(this,VipSoftwareOrderListActivity.class);
                intent.putExtra("canGoBack",false);
                startActivity(intent);
                finish();
            }
        }
    }

    private void initVipPriceText() {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xfff34f29);
        bg.setCornerRadius(DensityUtils.dp2px(this, 2.0F));
    }

    private void setTotalPrice(int year) {
        // Multiplies the year count by dataTypeVal as a float and shows two decimals, so 3 years
        // at 1200 gives "合计：¥ 3600.00". It dereferences mDataProductBean, so it only produces a
        // total for database products.
        SpannableString ss = new SpannableString(String.format("合计：¥ %.2f", (float) year * mDataProductBean.dataTypeVal));
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(18, true);
        // Index 4 is the space after "¥", so the 18dp size covers that space and the amount, while
        // the label keeps the view's own size.
        ss.setSpan(sizeSpan, 4, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTotalPrice.setText(ss);
    }

    private boolean validateData() {
        // Checks run in order: name, empty phone, phone format, then empty years for data
        // products. The first failure focuses that field and stops. Name and phone hints double
        // as their error toasts.
        if (TextUtils.isEmpty(etUsername.getText())) {
            etUsername.requestFocus();
            ToastUtils.getInstance().showMessage(etUsername.getHint().toString());
            return false;
        }

        if (TextUtils.isEmpty(etMobilePhone.getText())) {
            etMobilePhone.requestFocus();
            ToastUtils.getInstance().showMessage(etMobilePhone.getHint().toString());
            return false;
        }

        if (!CheckUtils.isMobileNO(etMobilePhone.getText().toString())) {
            etMobilePhone.requestFocus();
            etMobilePhone.setSelection(etMobilePhone.length());
            ToastUtils.getInstance().showMessage(R.string.err_declare_mobile_match);
            return false;
        }

        // The years check applies only to database products, the only flow where the years row is
        // visible.
        if (mDataProductBean != null && TextUtils.isEmpty(etYears.getText())) {
            etYears.requestFocus();
            ToastUtils.getInstance().showMessage("请输入购买年限");
            return false;
        }

        return true;
    }

    private void postSubmit() {

        // Both product kinds post to the same endpoint; only varityNo and the request code differ.
        String url = RootApplication.getBaseUrl()+ getString(R.string.url_vip_submit_willing_order);

        Map<String, String> params = new HashMap<>();
        // userName comes from the cached account, while concatName is the contact name typed on
        // the form, which initView prefilled from the cached real name.
        params.put("userName", SPUtils.readStringFromCache("userName"));
        params.put("concatName", etUsername.getText().toString());
        params.put("mobile", etMobilePhone.getText().toString());
        params.put("num", etYears.getText().toString());
        params.put("recommenderName", etReferrer.getText().toString());
        params.put("remark", etRemarks.getText().toString());

        if (mDataProductBean != null) {
            params.put("varityNo", mDataProductBean.varityNo);
            // This request code must match the one onEventMainThread checks, or the response goes
            // unhandled.
            setURLForRequest(url,params,15011);
        } else if (mSoftwareProductBean != null){
            params.put("varityNo", mSoftwareProductBean.productNo);
            setURLForRequest(url,params,15012);
        }
    }

    private void showSuccessDialog() {
        // The listeners are passed in order: the first finishes without setting a result, and the
        // second sets RESULT_OK before finishing, so a launcher that used openUiForResult sees
        // success.
        DialogUtils.showMDialog("NULL",
                "意向单已提交成功，客服人员会尽快与您联系！",
                1,
                "继续添加",
                "关闭",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        VipWillingOrderActivity.this.finish();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // 返回上个 activity 并回传结果
                        setResult(RESULT_OK);
                        // setResult runs before finish so that the result is delivered to the
                        // caller.
                        finish();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
    }

}
