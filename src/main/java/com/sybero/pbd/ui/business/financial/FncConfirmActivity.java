/*
 * Shows a read-only confirmation of one request using values passed in the launching intent.
 * initDate copies the extras into fields, falling back to defaults when an extra is absent.
 * initView writes them into the text views, so it depends on initDate having run first. The money
 * heading's unit depends on the business type. Both buttons simply close the screen.
 */
package com.sybero.pbd.ui.business.financial;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FncConfirmActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bank)
    TextView bank;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.limit)
    TextView limit;
    @BindView(R.id.rate)
    TextView rate;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.money_title)
    TextView moneyTitle;

    String applyId, moneyValue, org, rateValue, dateValue, contactName, contactPhone, limitValue;
    /**
     * Month-day pattern used only to build the default date.
     */
    private SimpleDateFormat format = new SimpleDateFormat("MM-dd");
    private String discussId;
    private String buyId;
    private String applyNo;
    private boolean isDeclare;
    private String myState;
    private String oppState;
    private String businessType;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_fnc_confirm;
    }

    @Override
    protected void initDate() {
        super.initDate();
        applyId = getStringExtra("applyId", "");
        buyId = getStringExtra("buyId", "");
        discussId = getStringExtra("discussId", "");
        applyNo = getStringExtra("applyNo", "");
        moneyValue = getStringExtra("money", "0");
        limitValue = getStringExtra("limit", "0");
        rateValue = getStringExtra("rate", "0");
        // With no date extra, today's month and day are shown.
        dateValue = getStringExtra("date", format.format(new Date()));
        isDeclare = getBooleanExtra("isDeclare", false);
        myState = getStringExtra("myState", "");
        oppState = getStringExtra("oppState", "");
        contactName = getStringExtra("contactName", "");
        contactPhone = getStringExtra("contactPhone", "");
        // Missing type defaults to the one value that selects the larger money unit.
        businessType = getStringExtra("businessType", "同业理财");
        org = getStringExtra("org", "");
    }

    @Override
    protected void initView() {
        super.initView();
        bank.setText(org);
        // The heading joins three formatted strings: application number, contact name and contact
        // phone.
        String h1 = String.format(getString(R.string.fnc_confirm), applyNo);
        String h2 = String.format(getString(R.string.fnc_confirm2), contactName);
        String h3 = String.format(getString(R.string.fnc_confirm3), contactPhone);
        title.setText(h1 + h2 + h3);
        money.setText(moneyValue);
        limit.setText(limitValue);
        rate.setText(rateValue);
        date.setText(dateValue);
        //判断业务类型
        switch (businessType) {
            case "同业理财":
                moneyTitle.setText("金额(亿)");
                break;
            default:
                moneyTitle.setText("金额(万)");
                break;
        }
    }

    @OnClick({R.id.back, R.id.agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.agree:
                finish();
                break;
        }
    }
}
