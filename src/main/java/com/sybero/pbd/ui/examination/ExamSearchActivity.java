/*
 * Shows an exam search screen with two rows of tappable tags: the user's past searches, read from
 * and written back to a local cache as a JSON string list, and popular paper names loaded once
 * from the server. initDate loads the history and computes the URL, spacing and hot list that
 * initView then uses to build both tag rows and send the hot-names request. Typing a query or
 * tapping a tag goes through the search click: the text is added to the front of the history and
 * the result screen is started for a result. The result screen can hand back a new query text,
 * which is put back into the edit box.
 */
package com.sybero.pbd.ui.examination;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.view.XCFlowLayout;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExamSearchActivity extends BaseActivity {

    /**
     * Request code for the result screen; onActivityResult only acts on a result that carries this
     * code.
     */
    public static final int GO_SEARCH_RESULT = 1;
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.clear_history)
    TextView clearHistory;
    @BindView(R.id.layout_history)
    XCFlowLayout layoutHistory;
    @BindView(R.id.layout_hot)
    XCFlowLayout layoutHot;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.layout_no_history)
    TextView layoutNoHistory;
    @BindView(R.id.layout_no_hot)
    TextView layoutNoHot;
    /**
     * Newest search first; stored as JSON under the cache key "exam_search_history" and never null
     * once getHistoryList has run.
     */
    List<String> historyList;
    /**
     * Only grows: each successful hot-names response appends to it, and initHotLayout redraws from
     * the whole list.
     */
    List<String> hotList;
    /**
     * One margin object is handed to every tag added to both rows, so changing it after initView
     * would change the margins of all tags.
     */
    private ViewGroup.MarginLayoutParams lp;
    private int dp5;
    private String url;


    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
        hotList = new ArrayList<>();
        getHistoryList();
        dp5 = DensityUtils.dp2px(this, 5);
        url = RootApplication.getBaseUrl() + getString(R.string.url_exam_home_poster_query);
    }

    /**
     * Gson returns null when nothing was cached, so the null check below swaps in an empty list
     * that later searches can add to.
     */
    private void getHistoryList() {
        String string = SPUtils.readStringFromCache("exam_search_history");
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        historyList = gson.fromJson(string, type);
        if (null == historyList) {
            historyList = new ArrayList<>();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // A 5dp margin on every side, so two neighbouring tags sit 10dp apart.
        lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = dp5;
        lp.rightMargin = dp5;
        lp.topMargin = dp5;
        lp.bottomMargin = dp5;
        // Both rows are drawn before any response arrives, so the hot row first shows its empty
        // placeholder and is redrawn once names come back.
        initHistoryLayout();
        initHotLayout();
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Asks for the first page of up to 20 popular paper names.
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "loadHotPaperName");
        params.put("pageIndex", "0");
        params.put("pageSize", "20");
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 9999, new CommonCallBack() {
            @Override
            public void onResponse(int what, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // org.json turns a boolean true into the string "true", so both a boolean and
                    // a string flag pass this check.
                    if (!"true".equals(object.optString("success"))) {//code错误
                        String string = RequestManager.getHttpErrorMsg(object);
                        ToastUtils.getInstance().showMessage(string);
                        return;
                    }
                    JSONArray array = object.optJSONArray("data");
                    // An empty or missing array leaves the placeholder that initView already
                    // showed.
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject o = array.optJSONObject(i);
                            // A name that is missing comes back from optString as an empty string
                            // and is passed with "--" as the fallback.
                            hotList.add(CommonUtils.formatNull(o.optString("name"), "--"));
                        }
                        initHotLayout();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            }

            @Override
            public void onError(int what, Exception exception) {
                super.onError(what, exception);
                String httpErrorMsg = RequestManager.getHttpErrorMsg(exception);
                ToastUtils.getInstance().showMessage(httpErrorMsg);
            }
        });
    }

    private void initHotLayout() {
        // Clearing first is what lets this be called a second time without repeating tags.
        layoutHot.removeAllViews();
        if (hotList == null || hotList.size() == 0) {
            layoutHot.setVisibility(View.GONE);
            layoutNoHot.setVisibility(View.VISIBLE);
            return;
        }
        layoutHot.setVisibility(View.VISIBLE);
        layoutNoHot.setVisibility(View.GONE);
        for (int i = 0; i < hotList.size(); i++) {
            TextView textView = new TextView(this);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            initItem(hotList.get(i), textView);
            layoutHot.addView(textView, lp);
        }
    }

    /**
     * Called again after each change to historyList. INVISIBLE rather than GONE keeps the clear
     * button's space in the layout while there is no history.
     */
    private void initHistoryLayout() {
        layoutHistory.removeAllViews();
        if (historyList == null || historyList.size() == 0) {
            layoutHistory.setVisibility(View.GONE);
            layoutNoHistory.setVisibility(View.VISIBLE);
            clearHistory.setVisibility(View.INVISIBLE);
            return;
        }
        layoutHistory.setVisibility(View.VISIBLE);
        layoutNoHistory.setVisibility(View.GONE);
        clearHistory.setVisibility(View.VISIBLE);
        for (int i = 0; i < historyList.size(); i++) {
            TextView textView = new TextView(this);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            initItem(historyList.get(i), textView);
            layoutHistory.addView(textView, lp);
        }
    }


    /**
     * Styles one tag and makes tapping it run a full search for its text.
     */
    private void initItem(final String text, TextView textView) {
        textView.setText(text);
        // If dp2px gives 15 for 5dp, the padding is 30 left and right and 15 top and bottom.
        textView.setPadding(dp5 * 2, dp5, dp5 * 2, dp5);
        textView.setTextSize(12);
        textView.setTextColor(Color.parseColor("#545f7d"));
        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_exam_search_bg));
        textView.setTextColor(Color.BLACK);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.setText(text);
                searchEdit.setSelection(text.length());
                // Goes through the same search click handler as the button, so a tapped tag is
                // also checked against the history and opens the result screen.
                search.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_exam_search;
    }


    @OnClick({R.id.clear, R.id.search, R.id.clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear:
                searchEdit.setText("");
                break;
            case R.id.clear_history:
                if (historyList != null && historyList.size() > 0) {
                    historyList.clear();
                    // Stores an empty JSON array, so the next getHistoryList reads an empty list
                    // rather than null.
                    SPUtils.saveStringToCache("exam_search_history", new Gson().toJson(historyList));
                    initHistoryLayout();
                }
                break;
            case R.id.search:
                // Only an empty box stops the search; text made of spaces still goes on.
                if (searchEdit.getText().length() == 0) return;
                // The match is exact and a repeat is not moved: with history ["b", "a"], searching
                // "c" gives ["c", "b", "a"], while searching "a" leaves the order as it is.
                if (!historyList.contains(searchEdit.getText().toString())) {
                    historyList.add(0, searchEdit.getText().toString());
                    SPUtils.saveStringToCache("exam_search_history", new Gson().toJson(historyList));
                    initHistoryLayout();
                }
                Intent intent = new Intent(this, ExamSearchResultActivity.class);
                intent.putExtra("searchText", searchEdit.getText().toString());
                // The result screen finishing with RESULT_OK and a "searchText" extra is handled
                // in onActivityResult below.
                startActivityForResult(intent, GO_SEARCH_RESULT);
                break;
            default:
                break;
        }
    }

    public void goBack(View view) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Finishing the result screen without setting a result gives null data here, so the box
        // keeps its text.
        if (data == null) {
            return;
        }
        if (requestCode == GO_SEARCH_RESULT && resultCode == RESULT_OK) {
            String text = data.getStringExtra("searchText");
            // The result screen's clear button returns an empty text, which empties this box.
            searchEdit.setText(CommonUtils.formatNull(text));
        }
    }
}
