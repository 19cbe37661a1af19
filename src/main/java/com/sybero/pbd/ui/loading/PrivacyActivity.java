/*
 * Consent screen for the privacy policy that the user must answer before leaving, because the back
 * key is swallowed. The tip text is built from HTML with two links. Their URL spans are replaced
 * by TextViewURLSpan, which opens PrivacyDetailActivity in policy or user-agreement mode. Agreeing
 * saves "privacy_shown", enables analytics collection, returns RESULT_OK and finishes; this works
 * from the screen or from either dialog. Disagreeing opens a tip dialog, and refusing there opens
 * a second dialog whose exit button returns RESULT_CANCELED.
 */
package com.sybero.pbd.ui.loading;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Description : 隐私政策
 */
public class PrivacyActivity extends BaseActivity {
    private final String TAG = LogUtils.makeLogTag(getClass());
    @BindView(R.id.privacy_cn_tip_tv)
    TextView privacy_cn_tip_tv;
    @BindView(R.id.disagree_tv_btn)
    TextView disagree_tv_btn;
    @BindView(R.id.agree_tv_btn)
    TextView agree_tv_btn;
    /**
     * Shared by both dialogs' message text. It opens the detail screen with no extra, which means
     * the privacy policy.
     */
    private ClickableSpan mClickableSpan;
    /**
     * Each dialog is created on first display, reused after that, and dismissed in onDestroy.
     */
    private Dialog mSecondDialog;
    private Dialog mTipDialog;

    @Override
    public void beforeInit() {
        super.beforeInit();
    }

    @Override
    protected void initDate() {
        LogUtils.LOGD(TAG, "initDate");
        super.initDate();
        // The href values are not URLs. They are keys that TextViewURLSpan.onClick compares
        // against.
        String part1 = "如果您同意<a style=\"color:blue;text-decoration:none;\" href='privacy_cn_tip_policy'>" + getString(R.string.privacy_cn_tip_policy) + " </a>";
        String part2 = "和<a style=\"ext-decoration:none;\" href='privacy_cn_tip_user'> " + getString(R.string.privacy_cn_tip_user) + "</a>";
        String part3 = getString(R.string.privacy_cn_tip);
        privacy_cn_tip_tv.setText(Html.fromHtml(part1 + part2 + part3));
        // Without a movement method the link spans would not receive taps.
        privacy_cn_tip_tv.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = privacy_cn_tip_tv.getText();
        int end = text.length();
        // The cast relies on the TextView holding its text as a Spannable, which setting the
        // movement method above ensures.
        Spannable spannable = (Spannable) privacy_cn_tip_tv.getText();
        URLSpan[] spans = spannable.getSpans(0, end, URLSpan.class);
        final SpannableStringBuilder sp = new SpannableStringBuilder(text);
        // Every span is removed, including the URLSpans, so tapping a link no longer tries to open
        // its href as a URL. The positions are still read from the original spannable, so the
        // ranges match.
        sp.clearSpans();
        for (URLSpan span : spans) {
            // Each link keeps its exact start and end but gets a TextViewURLSpan that carries its
            // href key.
            sp.setSpan(new TextViewURLSpan(span.getURL()), spannable.getSpanStart(span), spannable.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        privacy_cn_tip_tv.setText(sp);
        disagree_tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTipDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        agree_tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same consent steps appear in both dialogs' agree buttons, so a change here
                // must be made there as well.
                SPUtils.saveBooleanToConfig("privacy_shown", true);
                SensorsDataAPI.sharedInstance().enableDataCollect();
                setResult(RESULT_OK);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Built here but used only when a dialog is first created, and that can happen only after
        // initDate has run.
        mClickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.text_color_3E8444));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                startActivity(new Intent(PrivacyActivity.this, PrivacyDetailActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };
    }



    /**
     * Colours links without an underline and handles a tap by matching the stored key, not by
     * opening a URL.
     */
    private class TextViewURLSpan extends ClickableSpan {
        private String clickString;

        public TextViewURLSpan(String clickString) {
            this.clickString = clickString;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.text_color_3E8444));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // "privacy_cn_tip_user" passes extra 1, which selects the user agreement.
            // "privacy_cn_tip_policy" passes no extra, so the detail screen falls back to 0. Any
            // other key opens nothing, but the tap is still tracked.
            if(clickString.equals("privacy_cn_tip_user")){
                Intent user = new Intent(PrivacyActivity.this, PrivacyDetailActivity.class);
                user.putExtra("PrivacyOrUserTrial", 1);
                startActivity(user);
            }else if (clickString.equals("privacy_cn_tip_policy")){
                startActivity(new Intent(PrivacyActivity.this, PrivacyDetailActivity.class));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.LOGD(TAG, "onResume");
    }

    @Override
    public void onDestroy() {
        // Dismissing any showing dialog means no dialog window outlives the activity.
        if(mTipDialog!=null&&mTipDialog.isShowing()){
            mTipDialog.dismiss();
        }
        mTipDialog=null;
        if(mSecondDialog!=null&&mSecondDialog.isShowing()){
            mSecondDialog.dismiss();
        }
        mSecondDialog=null;
        super.onDestroy();
    }

    /**
     * 屏蔽返回键
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Consuming the back key means the screen can be left only through one of the
                // buttons.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_privacy;
    }
    private void showTipDialog() {
        //初次的弹窗
        if (mTipDialog == null) {
            // Built once. Later calls skip this block and only show the existing dialog again.
            mTipDialog = DialogManager.showLayoutDialog(this, R.layout.dialog_privacy_tip);
            // Neither back nor an outside touch can close the dialog, so the user must choose a
            // button.
            mTipDialog.setCancelable(false);
            mTipDialog.setCanceledOnTouchOutside(false);
            TextView tvMessage = mTipDialog.findViewById(R.id.message);
            String toast = getString(R.string.privacy_cn_tip_policy);
            SpannableString ss = new SpannableString("您可再次查看" + toast + "全文。");
            // Offset 6 skips the six-character prefix, so the span covers exactly the policy
            // title. For example, a 4-character title gives the range 6 to 10.
            ss.setSpan(mClickableSpan, 6, toast.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
            // A fully transparent highlight means tapping the link leaves no coloured block.
            tvMessage.setHighlightColor(Color.parseColor("#00000000"));
            tvMessage.setText(ss);
            TextView tvLeft = mTipDialog.findViewById(R.id.btn_left);
            TextView tvRight = mTipDialog.findViewById(R.id.btn_right);
            tvLeft.setText("仍然拒绝");
            tvRight.setText("同意");
            // Refusing a second time swaps this dialog for the final one.
            tvLeft.setOnClickListener(v -> {
                showOtherDialog();
                mTipDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            tvRight.setOnClickListener(v -> {
                // Stores consent, turns on analytics collection and returns RESULT_OK.
                SPUtils.saveBooleanToConfig("privacy_shown", true);
                SensorsDataAPI.sharedInstance().enableDataCollect();
                setResult(RESULT_OK);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        mTipDialog.show();
    }
    private void showOtherDialog() {
        //二级弹窗
        if (mSecondDialog == null) {
            // Same message and link as the first dialog, but with exit and continue buttons.
            mSecondDialog = DialogManager.showLayoutDialog(this, R.layout.dialog_privacy_tip_other);
            mSecondDialog.setCancelable(false);
            mSecondDialog.setCanceledOnTouchOutside(false);
            TextView tvMessage = mSecondDialog.findViewById(R.id.message);
            String toast = getString(R.string.privacy_cn_tip_policy);
            SpannableString ss = new SpannableString("您可再次查看" + toast + "全文。");
            ss.setSpan(mClickableSpan, 6, toast.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
            tvMessage.setHighlightColor(Color.parseColor("#00000000"));
            tvMessage.setText(ss);
            TextView tvLeft = mSecondDialog.findViewById(R.id.btn_left);
            TextView tvRight = mSecondDialog.findViewById(R.id.btn_right);
            tvLeft.setText("退出应用");
            tvRight.setText("同意并继续");
            tvLeft.setOnClickListener(v -> {
                // The only explicit RESULT_CANCELED. What follows is left to the caller.
                setResult(RESULT_CANCELED);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            tvRight.setOnClickListener(v -> {
                SPUtils.saveBooleanToConfig("privacy_shown", true);
                SensorsDataAPI.sharedInstance().enableDataCollect();
                setResult(RESULT_OK);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        mSecondDialog.show();
    }
}
