/*
 * Shows the publicity details of one bill and lets the user cancel it. initView reads the bill
 * number from the "id" extra, binds the views and starts the query. getJson then dispatches on the
 * request code: 406 fills the text fields and reveals the cancel button, and 405 marks the list
 * for refresh and closes the screen. The cancel button therefore becomes visible only after the
 * query has answered.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONObject;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/ElectronicBillDetailsActivity")
public class ElectronicBillDetailsActivity extends BaseActivity {
    public final static String TAG = LogUtils.makeLogTag(ElectronicBillDetailsActivity.class);
    private LinearLayout warnLine;
    private TextView warnContent;
    private TextView billNO;
    private TextView applyPerson;
    private TextView publicityTime;
    private TextView publicityPerson;
    private TextView publicityContent;
    /**
     * Shared by both requests and overwritten by whichever one was sent last.
     */
    private String url;
    private String cancelUrl;
    /**
     * Stays empty when the intent carries no non-blank "id", and is sent as billNo in both
     * requests.
     */
    private String billNo = "";
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.back)
    TextView mBack;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_electronic_bill_details;
    }

    @Override
    protected void onResume() {
        // Records this screen as the application's current activity before the base class runs its
        // resume steps.
        MainApplication.currActivity = this;
        super.onResume();
    }

    @Override
    protected void initView() {
        if (CommonUtils.isNotBlank(getIntent().getStringExtra("id"))) {
            billNo = getIntent().getStringExtra("id");
        }
        warnLine = (LinearLayout) findViewById(R.id.warn_line);
        warnContent = (TextView) findViewById(R.id.warn_content);
        billNO = (TextView) findViewById(R.id.bill_no);
        applyPerson = (TextView) findViewById(R.id.apply_person);
        publicityTime = (TextView) findViewById(R.id.publicity_time);
        publicityPerson = (TextView) findViewById(R.id.publicity_person);
        publicityContent = (TextView) findViewById(R.id.publicity_content);
        warnContent.setText(billNo + getResources().getString(R.string.warn_str));
        mTitle.setText("警告详情");
        findViewById(R.id.cancle_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelBill();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        getData();
    }

    /**
     * Posts the bill number to the delete-risk-control endpoint under request code 405; the answer
     * arrives in getJson.
     */
    private void cancelBill() {
        url = RootApplication.getBaseUrl() + getString(R.string.url_delete_risk_control);
        Map<String, String> params = new HashMap<String, String>();
        params.put("billNo", billNo);
        setURLForRequest(url, params, 405);
    }

    /**
     * Queries the bill bulletin under request code 406; getJson fills the detail fields from its
     * answer.
     */
    public void getData() {
        url = RootApplication.getBaseUrl() + getString(R.string.url_query_bill_bulletin);
        Map<String, String> params = new HashMap<String, String>();
        params.put("billNo", billNo);
        setURLForRequest(url, params, 406);
    }

    @Override
    public void getJson(int requestCode, JSONObject jsonObject) {
        super.getJson(requestCode, jsonObject);
        switch (requestCode) {
            case 405:
                // The flag is cached before finish so it is already stored by the time the
                // previous screen resumes.
                SPUtils.saveBooleanToCache("isRefresh", true);
                finish();
                break;
            case 406:
                billNO.setText(jsonObject.optString("billnum"));
                applyPerson.setText(jsonObject.optString("party"));
                publicityTime.setText(jsonObject.optString("noticeDate"));
                publicityPerson.setText(jsonObject.optString("publicName"));
                // The label "公示内容" plus two spaces is six characters, but StringFilter trims the
                // whole string, so an empty content shrinks it to the four label characters.
                String string = StringFilter("公示内容  " + jsonObject.optString("content"));
                // Restoring the padded label guarantees at least five characters, because the
                // spans below end at index 5 and setSpan rejects an end past the text length.
                if (string.length() < 5) string = "公示内容  ";
                SpannableStringBuilder builder = new SpannableStringBuilder(string);
                ForegroundColorSpan blackSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_aaaaaa));
                ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.filter_label_color));
                // Index 5 splits the text. For content "abc" the string "公示内容  abc" has length 9,
                // so 0..5 (label and first space) gets color_aaaaaa at 12sp, and 5..9 (second
                // space and content) gets filter_label_color at 16sp.
                builder.setSpan(blackSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(redSpan, 5, string.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                // Sizes are converted from sp to pixels because the one-argument AbsoluteSizeSpan
                // takes pixels.
                int fontSize_12 = DensityUtils.sp2px(this, 12);
                int fontSize_16 = DensityUtils.sp2px(this, 16);
                builder.setSpan(new AbsoluteSizeSpan(fontSize_12), 0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(fontSize_16), 5, string.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


                publicityContent.setText(builder);
                findViewById(R.id.cancle_btn).setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Normalises text by swapping the full-width brackets 【】 for [ ] and the full-width ！ for !,
     * deleting 『 and 』, then trimming surrounding whitespace. For example, "【a】『b』！ " becomes
     * "[a]b!".
     */
    public static String StringFilter(String str) throws PatternSyntaxException {
        str = str.replaceAll("【", "[").replaceAll("】", "]")
                .replaceAll("！", "!");//替换中文标号
        String regEx = "[『』]"; // 清除掉特殊字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
}
