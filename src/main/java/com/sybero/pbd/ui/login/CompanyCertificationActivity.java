/*
 * Offers a choice of certification routes and closes itself once one of them reports success. The
 * tv_personal_certif text, the back button and the two go_to buttons all route through
 * onViewClick. Each forward screen is started with the same request code, so onActivityResult
 * finishes this screen whenever any of the three returns RESULT_OK. initView styles the tail of
 * the personal-certification text as a link.
 */
package com.sybero.pbd.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CompanyCertificationActivity extends BaseActivity {
    @BindView(R.id.tv_personal_certif)
    TextView tvPersonalCertif;

    /**
     * 个人认证请求码
     */
    public static final int PERSON_CERTIF_CODE = 0x01;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_company_certif;
    }

    @Override
    protected void initView() {
        super.initView();


        // The span covers the last six characters. For a 20-character string it runs from index 14
        // to 20. The string must hold at least six characters, or the start index goes negative
        // and setSpan throws.
        SpannableStringBuilder builder = new SpannableStringBuilder(getResources().getString(R.string.personal_certif_info));
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // This handler only records the click for analytics.
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.actionsheet_blue));
                ds.setUnderlineText(true);

            }
        }, builder.length() - 6, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod paints a pressed span with the highlight color, and transparent hides
        // that flash.
        tvPersonalCertif.setHighlightColor(Color.TRANSPARENT);
        tvPersonalCertif.setText(builder);
        // Without a LinkMovementMethod the ClickableSpan receives no clicks.
        tvPersonalCertif.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @OnClick({R.id.tv_personal_certif, R.id.back, R.id.go_to_qy, R.id.go_to_jg})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_personal_certif:
                Intent intent = new Intent(CompanyCertificationActivity.this, PersonalCertificationActivity.class);
                startActivityForResult(intent, PERSON_CERTIF_CODE);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.go_to_qy:
                startActivityForResult(new Intent(this, RegisterActivityQY.class), PERSON_CERTIF_CODE);
                break;
            case R.id.go_to_jg:
                startActivityForResult(new Intent(this, RegisterActivityJG.class), PERSON_CERTIF_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both values must match, so a cancelled child screen leaves this one open.
        if (resultCode == RESULT_OK && requestCode == PERSON_CERTIF_CODE) {
            finish();
        }
    }
}
