/*
 * Shows the server's exam papers for a query text passed in by the search screen, as a vertical
 * list that loads further pages when its footer scrolls into view. onRefresh requests the first
 * page; when it comes back empty, getRecommend loads a few recent papers with a header row
 * instead. onLoadingMore appends later pages using the page number kept by the adapter. The query
 * box here only closes the screen, and the clear button returns an empty query so the search
 * screen can empty its own box.
 */
package com.sybero.pbd.ui.examination;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.adapters.examination.ExamSearchResultAdapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExamSearchResultActivity extends BaseActivity {
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.search_edit)
    TextView searchEdit;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    /**
     * Holds the rows of the latest response; each handler builds a fresh list before handing it to
     * the adapter.
     */
    private List<ExamRoomFragment.ExamRoomBean> list;
    private String url;
    private ExamSearchResultAdapter adapter;

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
        // The query handed over by the search screen, with "" as the fallback.
        String searchText = getStringExtra("searchText", "");
        searchEdit.setText(searchText);
        list = new ArrayList<>();
        url = RootApplication.getBaseUrl() + getString(R.string.url_exam_room_query);
    }

    @Override
    protected void initView() {
        super.initView();
        initRecycle();
        onRefresh();
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Fallback when a search finds nothing: asks for the first page of up to three recent papers.
     */
    private void getRecommend() {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "loadNewTestPaper");
        params.put("pageIndex", "" + "0");
        params.put("pageSize", "3");
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 9999, new CommonCallBack() {
            @Override
            public void onResponse(int what, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (!"true".equals(object.optString("success"))) {//code错误
                        String string = RequestManager.getHttpErrorMsg(object);
                        ToastUtils.getInstance().showMessage(string);
                        return;
                    }
                    JSONArray array = object.optJSONArray("data");
                    if (array != null && array.length() > 0) {
                        list = new ArrayList<>();
                        ExamRoomFragment.ExamRoomBean bean1 = new ExamRoomFragment.ExamRoomBean();
                        // A bean with only showType set to 1 goes first in the list, so the
                        // adapter receives one more row than the server sent, for example four
                        // rows for three papers.
                        bean1.setShowType(1);
                        list.add(bean1);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject o = array.optJSONObject(i);
                            // The fifth value depends on isAnswer: for "1" it is the formatted
                            // createTime, otherwise the answerTime with "min" added, so "30"
                            // becomes "30min". The ninth value is true here and false in the
                            // search handlers. collection becomes true only when it is above zero,
                            // so a missing value counts as 0 and gives false.
                            ExamRoomFragment.ExamRoomBean bean = new ExamRoomFragment.ExamRoomBean(CommonUtils.formatNull(o.optString("id"), "--"),
                                    CommonUtils.formatNull(o.optString("imgUrl"), "--"),
                                    CommonUtils.formatNull(o.optString("clicks"), "--"),
                                    CommonUtils.formatNull(o.optString("paperName"), "--"),
                                    "1".equals(o.optString("isAnswer")) ? ExamRoomFragment.formatDate(CommonUtils.formatNull(o.optString("createTime"), "--")) : CommonUtils.formatNull(o.optString("answerTime"), "--") + "min",
                                    CommonUtils.formatNull(o.optString("accuracyRate"), "--"),
                                    CommonUtils.formatNull(o.optString("number"), "--"),
                                    o.optInt("collection", 0) > 0,
                                    true,
                                    "1".equals(o.optString("isAnswer")));
                            list.add(bean);
                        }
                        // setData replaces whatever the adapter showed before.
                        adapter.setData(list);
                    } else {
                        // No recommendations either: the list shows empty.
                        adapter.setData(new ArrayList<>());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            }

            @Override
            public void onError(int what, Exception exception) {
                super.onError(what, exception);
            }
        });
    }

    /**
     * Loads page 0 for the text shown in searchEdit and replaces the whole list with it.
     */
    private void onRefresh() {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "loadBoutiquePaperBySearch");
        params.put("searchBoxText", CommonUtils.formatNull(searchEdit.getText()));
        params.put("pageIndex", "" + "0");
        params.put("pageSize", "20");
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 9999, new CommonCallBack() {
            @Override
            public void onResponse(int what, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (!"true".equals(object.optString("success"))) {//code错误
                        String string = RequestManager.getHttpErrorMsg(object);
                        ToastUtils.getInstance().showMessage(string);
                        return;
                    }
                    JSONArray array = object.optJSONArray("data");
                    // A page with rows always replaces the list; an empty or missing array leads
                    // to the recommendation request instead.
                    if (array != null && array.length() > 0) {
                        list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject o = array.optJSONObject(i);
                            ExamRoomFragment.ExamRoomBean bean = new ExamRoomFragment.ExamRoomBean(CommonUtils.formatNull(o.optString("id"), "--"),
                                    CommonUtils.formatNull(o.optString("imgUrl"), "--"),
                                    CommonUtils.formatNull(o.optString("clicks"), "--"),
                                    CommonUtils.formatNull(o.optString("paperName"), "--"),
                                    "1".equals(o.optString("isAnswer")) ? ExamRoomFragment.formatDate(CommonUtils.formatNull(o.optString("createTime"), "--")) : CommonUtils.formatNull(o.optString("answerTime"), "--") + "min",
                                    CommonUtils.formatNull(o.optString("accuracyRate"), "--"),
                                    CommonUtils.formatNull(o.optString("number"), "--"),
                                    o.optInt("collection", 0) > 0, false,
                                    "1".equals(o.optString("isAnswer")));
                            list.add(bean);
                        }
                        adapter.setData(list);
                    } else {
                        // The recommendation response then decides what the list shows: papers
                        // with a header row, or nothing.
                        getRecommend();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            }

            @Override
            public void onError(int what, Exception exception) {
                super.onError(what, exception);
            }
        });
    }


    private void initRecycle() {
        // onScrolled runs on every scroll step, and a new page is requested each time the last
        // visible row is the adapter's footer.
        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore();
                }
            }
        });
        // The adapter starts with the empty list made in initDate; rows arrive through setData and
        // addData.
        adapter = new ExamSearchResultAdapter(list);
        recycleView.setAdapter(adapter);
    }

    private void onLoadingMore() {
        // Unlike onRefresh, the rows that come back are appended with addData rather than
        // replacing the list.
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "loadBoutiquePaperBySearch");
        // The page index comes from the adapter; the query text is the one of onRefresh.
        params.put("searchBoxText", CommonUtils.formatNull(searchEdit.getText()));
        params.put("pageIndex", adapter.getPageNo() + "");
        params.put("pageSize", "20");
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 9999, new CommonCallBack() {
            @Override
            public void onResponse(int what, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (!"true".equals(object.optString("success"))) {//code错误
                        String string = RequestManager.getHttpErrorMsg(object);
                        ToastUtils.getInstance().showMessage(string);
                        return;
                    }
                    JSONArray array = object.optJSONArray("data");
                    if (array != null && array.length() > 0) {
                        list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject o = array.optJSONObject(i);
                            ExamRoomFragment.ExamRoomBean bean = new ExamRoomFragment.ExamRoomBean(CommonUtils.formatNull(o.optString("id"), "--"),
                                    CommonUtils.formatNull(o.optString("imgUrl"), "--"),
                                    CommonUtils.formatNull(o.optString("clicks"), "--"),
                                    CommonUtils.formatNull(o.optString("paperName"), "--"),
                                    "1".equals(o.optString("isAnswer")) ? ExamRoomFragment.formatDate(CommonUtils.formatNull(o.optString("createTime"), "--")) : CommonUtils.formatNull(o.optString("answerTime"), "--") + "min",
                                    CommonUtils.formatNull(o.optString("accuracyRate"), "--"),
                                    CommonUtils.formatNull(o.optString("number"), "--"),
                                    o.optInt("collection", 0) > 0, false,
                                    "1".equals(o.optString("isAnswer")));
                            list.add(bean);
                        }
                        // The adapter receives only the new page, not the rows it already has.
                        adapter.addData(list);
                    } else {
                        // An empty page adds nothing, so the rows already shown stay.
                        list = new ArrayList<>();
                        adapter.addData(list);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            }

            @Override
            public void onError(int what, Exception exception) {
                super.onError(what, exception);
            }
        });
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_exam_search_result;
    }

    @OnClick({R.id.clear, R.id.search, R.id.search_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear:
                // RESULT_OK with an empty "searchText" is what makes the search screen empty its
                // edit box.
                Intent intent = new Intent();
                intent.putExtra("searchText", "");
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.search:
                // Finishing without a result gives the search screen null data, so its text stays
                // as it is.
                finish();
                break;
            case R.id.search_edit:
                finish();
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
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen started with request code 1 makes this screen reload page 0 for the same
        // query when it returns, whatever the result code.
        if (requestCode == 1) {//刷新
            onRefresh();
        }
    }
}
