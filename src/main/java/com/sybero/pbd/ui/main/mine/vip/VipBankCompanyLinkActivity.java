/*
 * Shows a contact page whose layout depends on whether the user is a bank user, and turns part of
 * a string resource into a tappable phone number. initView picks the visible layout, cuts the
 * number out of the string into mPhoneNum, and attaches a clickable span. Both the span and the
 * title_call button dial mPhoneNum with its dashes removed, so initView must run before either
 * click is handled.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class VipBankCompanyLinkActivity extends BaseActivity {

    @BindView(R.id.title_call)
    TextView titleCall;
    @BindView(R.id.link_bank_layout)
    LinearLayout linkBankLayout;
    @BindView(R.id.link_other_layout)
    LinearLayout linkOtherLayout;
    @BindView(R.id.tv_contact)
    TextView tvContact;

    private String mPhoneNum;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_vip_bank_company_link;
    }

    @Override
    protected void initView() {
        super.initView();

        // Bank users see only linkBankLayout; everyone else sees the call button in the title and
        // linkOtherLayout instead.
        if (CommonUserTypeUtil.isBank()) {
            linkBankLayout.setVisibility(View.VISIBLE);
            titleCall.setVisibility(View.GONE);
            linkOtherLayout.setVisibility(View.GONE);
        } else {
            linkBankLayout.setVisibility(View.GONE);
            titleCall.setVisibility(View.VISIBLE);
            linkOtherLayout.setVisibility(View.VISIBLE);
        }

        String phoneNumMsg = getString(R.string.vip_bank_company_link_tel_msg);
        // Takes the characters at indexes 5 through 16, twelve in all. The span below styles the
        // same range, so the string resource must keep the number at exactly that position.
        mPhoneNum = phoneNumMsg.substring(5, 17);

        SpannableString ss = new SpannableString(phoneNumMsg);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding without calling super sets the link color and drops the default
                // underline.
                ds.setColor(0xFF4B60DC);
            }

            @Override
            public void onClick(View v) {
                // Dashes are stripped so only the digits reach the dialer; the tap is also
                // reported to the analytics helper.
                PhoneUtils.call(mPhoneNum.replaceAll("-", ""));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, 5, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContact.setText(ss);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        tvContact.setMovementMethod(new LinkMovementMethod());
    }

    @OnClick({R.id.back, R.id.title, R.id.title_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.title:
                break;
            case R.id.title_call:
                // Dials the same number as the span, so the title button and the inline link
                // behave alike.
                PhoneUtils.call(mPhoneNum.replaceAll("-", ""));
                break;
        }
    }
}
