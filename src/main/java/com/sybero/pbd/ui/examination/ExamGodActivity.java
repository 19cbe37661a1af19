/*
 * Shows an exam leaderboard: the user's own rank, score and time at the top, and a ranked list of
 * users below, reloaded by swipe-to-refresh. initDate creates the empty list and the request URL.
 * initView sets up the refresh layout and the list adapter, then queues a first refresh. onRefresh
 * shows the spinner and calls getExamGod, which posts the request. Its callback fills the header
 * views and swaps in a new list on the adapter. The go_answer button opens ExamListActivity.
 */
package com.sybero.pbd.ui.examination;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.common.PrCircleImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExamGodActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.head_photo)
    PrCircleImageView headPhoto;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.des)
    TextView des;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.answer_num)
    TextView answerNum;
    @BindView(R.id.answer_time)
    TextView answerTime;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Starts as the empty list handed to the adapter; each response that carries rows replaces it
     * with a new list.
     */
    private List<ExamGoldBean> list;

    private BaseQuickAdapter<ExamGoldBean, BaseViewHolder> adapter;

    private String url;

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
        // Gives the avatar a white border of width 3.
        headPhoto.setBorder(3, Color.parseColor("#ffffff"));

        list = new ArrayList<>();

        url = RootApplication.getBaseUrl() + getString(R.string.url_exam_room_query);
    }

    @Override
    protected void initView() {
        super.initView();
        initRefresh();
        initRecycle();

        // Posting to the refresh view queues the first load to run after initView returns, not
        // during it.
        refresh.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initRefresh() {
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        // The swipe distance needed to start a refresh is 250 pixels.
        refresh.setDistanceToTriggerSync(250);
    }

    private void getExamGod() {
        HashMap<String, String> request = new HashMap<>();
        // The server picks what to return by the action parameter.
        request.put("action", "loadExamRankList");


        RequestManager.setStringRequest(url, RequestMethod.POST, request, 9999, new CommonCallBack() {
            @Override
            public void onResponse(int what, String response) {
                // The spinner is stopped first, so it stops however the parsing below turns out.
                refresh.setRefreshing(false);
                try {
                    JSONObject obj = new JSONObject(response);
                    // optString turns a JSON boolean true into "true", so both a boolean and a
                    // string success pass.
                    if ("true".equals(obj.optString("success"))) {
                        // A missing or non-object data field makes getJSONObject throw, which
                        // lands in the catch below.
                        JSONObject data = obj.getJSONObject("data");
                        if (data != null) {
                            ImageLoader.getInstance().displayImage(data.optString("headImage"), headPhoto);
                            String sort = data.optString("rankSort");
                            // Example: rankSort "5" shows "第5名"; a blank rank shows "无排名". In the
                            // next line a rank of "1" gets its own message, and any other rank
                            // shows needMoreCount in the "再答…题可上位" text.
                            name.setText(CommonUtils.isBlank(sort) ? "无排名" : "第" + sort + "名");
                            des.setText(CommonUtils.isBlank(sort) ? "快去答题上榜" : ("1".equals(sort) ? "您已达到第一名，请继续努力。" : ("再答" + CommonUtils.formatNull(data.optString("needMoreCount"), "--") + "题可上位")));

                            answerNum.setText(CommonUtils.formatNull(data.optString("correctQuantity"), "--"));
                            answerTime.setText(CommonUtils.formatNull(data.optString("spendTime"), "--") + "min");

                            JSONArray jsonArray = data.optJSONArray("examinationRankList");
                            // A missing or empty array leaves the earlier list and adapter rows in
                            // place.
                            if (jsonArray != null && jsonArray.length() > 0) {
                                list = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.optJSONObject(i);

                                    // The labels and the "min" suffix are added here, so convert
                                    // only has to set plain text.
                                    list.add(new ExamGoldBean(object.optInt("sort"),
                                            CommonUtils.formatNull(object.optString("headImage")),
                                            CommonUtils.formatNull(object.optString("userRealName"), "--"),
                                            CommonUtils.formatNull(object.optString("userCompanyName"), "--"),
                                            "答题数:" + CommonUtils.formatNull(object.optString("correctQuantity"), "--"),
                                            "答题时间:" + CommonUtils.formatNull(object.optString("spendTime"), "--") + "min"
                                    ));
                                }
                                // setNewData swaps in the new list, so rows from the previous
                                // refresh are replaced, not appended to.
                                adapter.setNewData(list);
                            }
                        }
                    } else {
                        // On a failed response the error text is taken from the JSON object and
                        // shown as a toast.
                        String msg = RequestManager.getHttpErrorMsg(obj);
                        ToastUtils.getInstance().showMessage(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            }

            @Override
            public void onError(int what, Exception exception) {
                // Stops the spinner before the base class handles the error.
                refresh.setRefreshing(false);
                super.onError(what, exception);
            }


        });
    }

    private void initRecycle() {
        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is built over the list made in initDate and kept in the adapter field, which
        // getExamGod later feeds.
        recycleView.setAdapter(adapter = new BaseQuickAdapter<ExamGoldBean, BaseViewHolder>(R.layout.list_item_exam_god, list) {


            @Override
            protected void convert(BaseViewHolder helper, ExamGoldBean item) {
                helper.setText(R.id.item_name, item.name)
                        .setText(R.id.item_company, item.company)
                        .setText(R.id.item_num, item.num)
                        .setText(R.id.item_time, item.time);
                ImageLoader.getInstance().displayImage(CommonUtils.formatNull(item.imgUrl), (ImageView) helper.getConvertView().findViewById(R.id.item_img));
                // In this adapter setGone's flag means visible. Ranks 4 and up show the number as
                // text, so rank 7 shows "7". Lower ranks show an icon: 1 and 2 get their own, and
                // any other value, including the 0 optInt gives for a missing sort, gets the
                // third.
                if (item.ranking >= 4) {
                    helper.setGone(R.id.item_ranking_text, true);
                    helper.setGone(R.id.item_ranking_img, false);
                    helper.setText(R.id.item_ranking_text, item.ranking + "");
                } else {
                    helper.setGone(R.id.item_ranking_text, false);
                    helper.setGone(R.id.item_ranking_img, true);
                    helper.setImageResource(R.id.item_ranking_img,
                            item.ranking == 1 ? R.mipmap.icon_exam_god1 : (item.ranking == 2 ? R.mipmap.icon_exam_god2 : R.mipmap.icon_exam_god3));
                }
            }
        });
        // setEmptyView with a layout id inflates against the bound RecyclerView, so it has to come
        // after bindToRecyclerView.
        adapter.bindToRecyclerView(recycleView);
        adapter.setEmptyView(R.layout.exam_empy_background);
    }

    @OnClick(R.id.go_answer)
    public void onClick(View view) {
        startActivity(new Intent(this, ExamListActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Holds one leaderboard row as display-ready strings plus the numeric rank that picks the
     * badge.
     */
    public class ExamGoldBean {
        String id;

        String imgUrl;
        String name;
        String company;
        String num;
        String time;
        int ranking;

        public ExamGoldBean(int ranking, String imgUrl, String name, String company, String num, String time) {
            this.ranking = ranking;
            this.imgUrl = imgUrl;
            this.name = name;
            this.company = company;
            this.num = num;
            this.time = time;

        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_exam_god;
    }

    /**
     * Takes a View parameter so it fits a click-handler signature; it just closes the screen.
     */
    public void goBack(View view) {
        finish();
    }

    @Override
    public void onRefresh() {
        // Skips the request when the refresh view is null, as it is once the bindings are cleared.
        if (refresh == null) return;
        refresh.setRefreshing(true);
        getExamGod();
    }
}
