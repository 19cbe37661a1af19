/*
 * Shows an exam paper in a web view, with the page picked by a paper id and an action passed in
 * the launching intent. initDate reads both extras and closes the screen at once when the id is
 * missing. Otherwise it builds the page URL from the app base URL and a string resource, loads it
 * into the web view and wires the back arrow. The hardware back key and the back arrow both hand
 * off to the web view's goBackAction.
 */
package com.sybero.pbd.ui.examination;

import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindString;
import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.widget.view.SyberoWebView;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ExamDetailActivity extends BaseActivity implements View.OnClickListener {



    @BindString(R.string.url_exam_answered_detail)
    String urlLoadExamDetail;
    @BindView(R.id.web_view)
    SyberoWebView web_view;
    @BindView(R.id.go_back_iv)
    ImageView go_back_iv;

    private String mId;
    private String mAction;
    private String mUrl;

    public static String ACTION_ANSWER = "answerTestPaper";
    public static String ACTION_DETAIL = "answerTestPaper";


    @Override
    protected int setLayoutId() {
        return R.layout.activity_exam_detail;
    }

    @Override
    protected void initDate() {
        setCanImm(true);
        // An absent extra falls back to "", so a missing id and an empty id both take the early
        // exit below.
        mId = getStringExtra("id", "");
        if (TextUtils.isEmpty(mId)) {
            ToastUtils.getInstance().showMessage("数据错误，请重试");
            // The return matters: finish() only schedules closing, so without it the URL would
            // still be built and loaded.
            finish();
            return;
        }
        mAction = getStringExtra("action", ACTION_ANSWER);
        // Example: id "42" with no action extra gives base + path +
        // "?paperId=42&name=answerTestPaper".
        mUrl = RootApplication.getBaseUrl() + urlLoadExamDetail+"?paperId="+mId+"&name="+mAction;

        // enableSlowWholeDocumentDraw only exists from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT>=21){
            WebView.enableSlowWholeDocumentDraw();
        }

        web_view.init(ExamDetailActivity.this, mUrl);

        initEvent();

    }

    private void initEvent() {
        go_back_iv.setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            web_view.goBackAction();
            // Returning true consumes the back key, so the activity does not finish on its own
            // here.
            return true;
        }
        // Keys other than back are reported as not handled.
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.go_back_iv) {
            web_view.goBackAction();
        }
        // Every click is reported to the analytics helper after it is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
