/*
 * Shows the membership application form, with the organisation name and applicant from the cache
 * and today's date. It forwards the member type and yearly price from the launching intent to
 * VipInfoConfirmActivity. A renewal (isXuFei) shows a notice and a direct submit button; otherwise
 * the user must select agree before next step lets them continue. The screen finishes when it
 * receives a VipEvent with action 1, which VipAliPayActivity posts after a cancelled order or a
 * confirmed payment.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.event.VipEvent;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipApplyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Defaults until afterInit reads the intent: type 1 and a price of 9999.
     */
    int type = 1;
    int yearPayMoney = 9999;
    String yearPayMoneyType = "";
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.org)
    TextView org;
    @BindView(R.id.back)
    TextView mBack;
    @BindView(R.id.agree)
    TextView mAgree;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.text_bottom)
    TextView text_bottom;
    @BindView(R.id.next_step)
    TextView next;
    boolean isXuFei;//是否是续费过来的

    /**
     * Mirrors the selected state of the agree view; only next_step checks it.
     */
    private boolean canGoNext = false;

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void afterInit() {
        super.afterInit();
        mTitle.setText("会员申请书");
        org.setText(SPUtils.readStringFromCache("orgName"));
        name.setText(SPUtils.readStringFromCache("userRealName"));

        //当前时间
        date.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        // Same defaults as the field initialisers, so a missing extra leaves type 1 and price
        // 9999.
        type = getIntent().getIntExtra("type", 1);
        isXuFei = getBooleanExtra("isXuFei", false);
        yearPayMoney = getIntent().getIntExtra("yearPayMoney", 9999);
        // getStringExtra returns null when the extra is absent, so this can become null and is
        // forwarded as is.
        yearPayMoneyType = getIntent().getStringExtra("yearPayMoneyType");
        String text = "";
        // Types 2 and 3 have their own labels; any other value is shown as the first level.
        String name = type == 2 ? "二级会员" : type == 3 ? "三级会员" : "一级会员";
        if (isXuFei) {
            // Built as HTML so Html.fromHtml renders the member label in colour.
            text = "贵单位的<font color=\"#cba563\">" + name + "</font>服务未到期，点击同意代表您仍选择该类会员服务";
            text_bottom.setText(Html.fromHtml(text));
            text_bottom.setVisibility(View.VISIBLE);
            next.setVisibility(View.GONE);
            mAgree.setVisibility(View.GONE);
            mSubmit.setVisibility(View.VISIBLE);
        } else {
            text_bottom.setVisibility(View.GONE);
            next.setVisibility(View.VISIBLE);
            mAgree.setVisibility(View.VISIBLE);
            mSubmit.setVisibility(View.GONE);
        }
    }

    @Override
    @OnClick({R.id.back, R.id.agree, R.id.submit, R.id.next_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.agree:
                // Each tap flips agree: the first tap selects it and allows next step, the second
                // clears it again.
                mAgree.setSelected(!mAgree.isSelected());
                canGoNext = mAgree.isSelected();
                break;
            // The renewal path goes straight to confirmation; agree is hidden in that mode and
            // canGoNext is not consulted.
            case R.id.submit:
                Intent intent3 = new Intent(VipApplyActivity.this, VipInfoConfirmActivity.class);
                intent3.putExtra("type", type);
                intent3.putExtra("yearPayMoney", yearPayMoney);
                intent3.putExtra("yearPayMoneyType", yearPayMoneyType);
                startActivity(intent3);
                break;
            case R.id.next_step:
                if (canGoNext) {
                    Intent intent = new Intent(VipApplyActivity.this, VipInfoConfirmActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("yearPayMoney", yearPayMoney);
                    intent.putExtra("yearPayMoneyType", yearPayMoneyType);
                    startActivity(intent);
                } else {
                    ToastUtils.getInstance().showMessage("您需要“同意”才能申请该会员");
                }
                break;
        }
        // Every click, including back, is reported to the analytics helper after it is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_vip_apply;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VipEvent event) {
        // Any event with action 1 closes this form, so it does not linger behind the order flow
        // once the order is cancelled or paid.
        if (event.getAction() == 1) {
            finish();
        }
    }
}
