/*
 * Builds the exam home screen: a banner carousel, a fixed strip of exam categories, a tabbed
 * preview of answered or collected papers, the newest papers and a three-place ranking podium.
 * initDate wires the lists and listeners and then posts onRefresh, which sends five requests with
 * ids 12001 to 12005. getJson routes each response by that id to its setup method, which writes
 * into an adapter or the podium views. mInitLoadCount is shared state: onRefresh sets it,
 * cancelLoadingDialog counts it down to stop the spinner, and the category click reads it. Any
 * screen started with REQUEST_NEED_REFRESH_WHEN_BACK reloads all five sections when it returns.
 */
package com.sybero.pbd.ui.examination;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.examination.ExamItemEntity;
import com.sybero.pbd.entity.examination.ExamRankingEntity;
import com.sybero.pbd.entity.examination.ExamTypeEntity;
import com.sybero.pbd.listeners.ImageCycleViewListener;
import com.sybero.pbd.ui.main.home.BannerEntities;
import com.sybero.pbd.widget.HomeRoundLinelayout;
import com.sybero.pbd.widget.adapters.examination.ExamItemAdapter;
import com.sybero.pbd.widget.adapters.examination.ExamItemNoPaginationAdapter;
import com.sybero.pbd.widget.adapters.examination.ExamTypeAdapter;
import com.sybero.pbd_common.component.IBanner;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registered with ARouter under this path, so it can be opened by route string as well as by an
 * explicit Intent.
 */
@Route(path = "/app/ExamHomeActivity")
public class ExamHomeActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.go_back_iv)
    ImageView go_back_iv;
    @BindView(R.id.search_ll)
    LinearLayout search_ll;
    @BindView(R.id.more_my_exam_tv)
    TextView more_my_exam_tv;
    @BindView(R.id.resolved_tab_rl)
    RelativeLayout resolved_tab_rl;
    @BindView(R.id.collection_tab_rl)
    RelativeLayout collection_tab_rl;
    @BindView(R.id.more_new_exam_tv)
    TextView more_new_exam_tv;
    @BindView(R.id.more_ranking_tv)
    TextView more_ranking_tv;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;
    /**
     * Banner carousel; setupBanner feeds it, and the lifecycle callbacks below start and stop its
     * cycling.
     */
    @BindView(R.id.home_line_layout)
    HomeRoundLinelayout home_line_layout;
    @BindView(R.id.exam_type_rv)
    RecyclerView exam_type_rv;
    @BindView(R.id.my_answered_exam_rv)
    RecyclerView my_answered_exam_rv;
    @BindView(R.id.my_collection_exam_rv)
    RecyclerView my_collection_exam_rv;
    @BindView(R.id.new_exam_rv)
    RecyclerView new_exam_rv;
    /**
     * Holds the three podium slots; setupRanking swaps it with ranking_empty_container depending
     * on whether the ranking array has any rows.
     */
    @BindView(R.id.ranking_container)
    LinearLayout ranking_container;
    @BindView(R.id.first_iv)
    ImageView first_iv;
    @BindView(R.id.first_name_tv)
    TextView first_name_tv;
    @BindView(R.id.first_title_tv)
    TextView first_title_tv;
    @BindView(R.id.second_iv)
    ImageView second_iv;
    @BindView(R.id.second_name_tv)
    TextView second_name_tv;
    @BindView(R.id.second_title_tv)
    TextView second_title_tv;
    @BindView(R.id.third_iv)
    ImageView third_iv;
    @BindView(R.id.third_name_tv)
    TextView third_name_tv;
    @BindView(R.id.third_title_tv)
    TextView third_title_tv;
    @BindView(R.id.ranking_empty_container)
    TextView ranking_empty_container;

    /**
     * Relative path for the poster request; getPoster prefixes it with
     * RootApplication.getBaseUrl().
     */
    @BindString(R.string.url_exam_home_poster_query)
    String urlLoadExamPoster;

    /**
     * Shared endpoint for the other four requests; they differ only in the action parameter each
     * getter puts in its params.
     */
    @BindString(R.string.url_exam_home_exam_query)
    String urlLoadExam;

    @BindString(R.string.url_exam_answered_detail)
    String urlLoadExamDetail;

    /**
     * Request code for every screen this activity starts for a result; onActivityResult reloads
     * the whole page whenever it comes back.
     */
    private final int REQUEST_NEED_REFRESH_WHEN_BACK = 1;

    /**
     * 初始化轮播图数据
     */
    private ArrayList<BannerEntities> mInfoList = new ArrayList<>();
    /**
     * Hands each banner URL to the Universal Image Loader singleton for display.
     */
    private ImageCycleViewListener mAdCycleViewListener = new ImageCycleViewListener() {
        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            ImageLoader.getInstance().displayImage(imageURL, imageView);
        }

        @Override
        public void onImageClick(IBanner imageInfo, int postion, View imageView) {

        }
    };

    private ExamTypeAdapter mTypeAdapter;
    private ExamItemNoPaginationAdapter mAnsweredAdapter;
    private ExamItemNoPaginationAdapter mCollectionAdapter;
    private ExamItemNoPaginationAdapter mNewAdapter;
    /**
     * Number of the five home requests still counted as outstanding. onRefresh sets it to 5,
     * cancelLoadingDialog counts it down, and the category click reads it.
     */
    private int mInitLoadCount;

    @Override
    protected void initDate() {
        setCanImm(true);
        swipe_refresh.setOnRefreshListener(this);
        swipe_refresh.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        swipe_refresh.setDistanceToTriggerSync(250);// 手指下拉多少距离触发刷新
        swipe_refresh.setEnabled(true);
        // The spinner starts off; showLoadingDialog turns it on when the first load begins.
        swipe_refresh.setRefreshing(false);
        // Adapters and listeners must exist before the first onRefresh, because the responses are
        // written straight into them.
        initRecycleView();
        initEvent();
        // The first load is posted to the refresh view's queue rather than called directly, so it
        // runs after initDate has returned and the view is attached.
        swipe_refresh.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    private void initRecycleView() {
        mTypeAdapter = new ExamTypeAdapter(2, new ExamTypeAdapter.ItemClickListener() {
            @Override
            public void onClick(View view, ExamTypeEntity entity, int position) {
                Intent intent = new Intent(ExamHomeActivity.this, ExamListActivity.class);
                // The tapped entity's type is passed as courseClassifyName, so the list screen
                // opens for that category.
                intent.putExtra("courseClassifyName", entity.getType());
                // The list screen is opened for a result once the counter has reached zero.
                // Only then does coming back trigger onRefresh through onActivityResult. Otherwise
                // it is opened plainly and returning reloads nothing.
                if (mInitLoadCount <= 0) {
                    startActivityForResult(intent, REQUEST_NEED_REFRESH_WHEN_BACK);
                } else {
                    startActivity(intent);
                }
            }
        }, "");
        mTypeAdapter.enableEmptyComplete(false, false, false);
        // The categories are local, not fetched, so this strip is filled once and onRefresh never
        // touches it.
        mTypeAdapter.setData(getTypeData());
        LinearLayoutManager typeLayoutManager = new LinearLayoutManager(this);
        typeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        exam_type_rv.setLayoutManager(typeLayoutManager);
        // Adds the fixed left gap before every category except the first.
        exam_type_rv.addItemDecoration(new SpaceItemDecoration());
        exam_type_rv.setHasFixedSize(true);
        exam_type_rv.setAdapter(mTypeAdapter);

        mAnsweredAdapter = new ExamItemNoPaginationAdapter(true, true, new ExamItemAdapter.OnClickListener<ExamItemEntity>() {

            @Override
            public void onItemClick(View view, ExamItemEntity entity, int position) {
                // Debounce: the view's tag stores the time in ms of the last accepted tap, and a
                // tap goes through only if there is no tag yet or more than 200 ms have passed.
                // For example, after a tap accepted at 1000 ms, a tap at 1150 ms (150 ms) is
                // dropped and one at 1250 ms (250 ms) goes through. Dropped taps don't update the
                // tag.
                long nowTime = new Date().getTime();
                if (view.getTag() == null || nowTime - (long) view.getTag() > 200) {
                    view.setTag(nowTime);
                    // Answered and collected items open the detail screen by paper id, while the
                    // new-exam list below uses the item's own id.
                    goDetailActivity(entity.getPaperId(), ExamDetailActivity.ACTION_DETAIL);
                }
            }

            @Override
            public void onAnswerClick(View view, ExamItemEntity entity, int position) {
                long nowTime = new Date().getTime();
                if (view.getTag() == null || nowTime - (long) view.getTag() > 200) {
                    view.setTag(nowTime);
                    // Same guard, but it opens the detail screen in answer mode instead of detail
                    // mode.
                    goDetailActivity(entity.getPaperId(), ExamDetailActivity.ACTION_ANSWER);
                }
            }
        }, "您还未进行答题");
        mAnsweredAdapter.enableEmptyComplete(true, false, false);
        LinearLayoutManager answeredLayoutManager = new LinearLayoutManager(this);
        answeredLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        my_answered_exam_rv.setLayoutManager(answeredLayoutManager);
        my_answered_exam_rv.setHasFixedSize(true);
        my_answered_exam_rv.setAdapter(mAnsweredAdapter);

        // Mirrors the answered list: same click handling and lookup by paper id, with a different
        // constructor form.
        mCollectionAdapter = new ExamItemNoPaginationAdapter(true, new ExamItemAdapter.OnClickListener<ExamItemEntity>() {

            @Override
            public void onItemClick(View view, ExamItemEntity entity, int position) {
                long nowTime = new Date().getTime();
                if (view.getTag() == null || nowTime - (long) view.getTag() > 200) {
                    view.setTag(nowTime);
                    goDetailActivity(entity.getPaperId(), ExamDetailActivity.ACTION_DETAIL);
                }
            }

            @Override
            public void onAnswerClick(View view, ExamItemEntity entity, int position) {
                long nowTime = new Date().getTime();
                if (view.getTag() == null || nowTime - (long) view.getTag() > 200) {
                    view.setTag(nowTime);
                    goDetailActivity(entity.getPaperId(), ExamDetailActivity.ACTION_ANSWER);
                }
            }
        }, "您还未收藏试卷");
        mCollectionAdapter.enableEmptyComplete(true, false, false);
        LinearLayoutManager collectionLayoutManager = new LinearLayoutManager(this);
        collectionLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        my_collection_exam_rv.setLayoutManager(collectionLayoutManager);
        my_collection_exam_rv.setHasFixedSize(true);
        my_collection_exam_rv.setAdapter(mCollectionAdapter);

        // New-exam list; unlike the two lists above, it keys the detail screen by getId.
        mNewAdapter = new ExamItemNoPaginationAdapter(false, new ExamItemAdapter.OnClickListener<ExamItemEntity>() {

            @Override
            public void onItemClick(View view, ExamItemEntity entity, int position) {
                long nowTime = new Date().getTime();
                if (view.getTag() == null || nowTime - (long) view.getTag() > 200) {
                    view.setTag(nowTime);
                    goDetailActivity(entity.getId(), ExamDetailActivity.ACTION_DETAIL);
                }
            }

            @Override
            public void onAnswerClick(View view, ExamItemEntity entity, int position) {
                long nowTime = new Date().getTime();
                if (view.getTag() == null || nowTime - (long) view.getTag() > 200) {
                    view.setTag(nowTime);
                    goDetailActivity(entity.getId(), ExamDetailActivity.ACTION_ANSWER);
                }
            }
        }, "");
        mNewAdapter.enableEmptyComplete(false, false, false);
        LinearLayoutManager newLayoutManager = new LinearLayoutManager(this);
        newLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        new_exam_rv.setLayoutManager(newLayoutManager);
        new_exam_rv.setHasFixedSize(true);
        new_exam_rv.setAdapter(mNewAdapter);
    }

    /**
     * Every detail visit is started for a result, so returning from it reloads all five sections.
     */
    private void goDetailActivity(String id, String action) {
        Intent intent = new Intent(ExamHomeActivity.this, ExamDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("action", action);
        startActivityForResult(intent, REQUEST_NEED_REFRESH_WHEN_BACK);
    }


    /**
     * Builds the ten fixed categories; each entry passes the same label twice plus its tab icon,
     * and the strip shows them in this order.
     */
    private List<ExamTypeEntity> getTypeData() {
        List<ExamTypeEntity> list = new ArrayList<>();
        list.add(new ExamTypeEntity("票据", "票据", R.mipmap.ic_exam_home_bill_tab));
        list.add(new ExamTypeEntity("债券", "债券", R.mipmap.ic_exam_home_bond_tab));
        list.add(new ExamTypeEntity("资产", "资产", R.mipmap.ic_exam_home_assets_tab));
        list.add(new ExamTypeEntity("零售", "零售", R.mipmap.ic_exam_home_retail_tab));
        list.add(new ExamTypeEntity("贷款", "贷款", R.mipmap.ic_exam_home_loan_tab));
        list.add(new ExamTypeEntity("财税", "财税", R.mipmap.ic_exam_home_finance_tab));
        list.add(new ExamTypeEntity("三农", "三农", R.mipmap.ic_exam_home_sannong_tab));
        list.add(new ExamTypeEntity("投融", "投融", R.mipmap.ic_exam_home_invest_tab));
        list.add(new ExamTypeEntity("同业", "同业", R.mipmap.ic_exam_home_tongye_tab));
        list.add(new ExamTypeEntity("艺术", "艺术", R.mipmap.ic_exam_home_art_tab));
        return list;
    }

    private void initEvent() {
        go_back_iv.setOnClickListener(this);
        search_ll.setOnClickListener(this);
        more_my_exam_tv.setOnClickListener(this);
        resolved_tab_rl.setOnClickListener(this);
        collection_tab_rl.setOnClickListener(this);
        more_new_exam_tv.setOnClickListener(this);
        more_ranking_tv.setOnClickListener(this);
        // Fires onClick in code, which selects the answered tab through showMyExam(1) and also
        // passes through the analytics call, so the page opens on the answered list.
        resolved_tab_rl.performClick();
    }

    @Override
    protected void onResume() {
        // Cycling starts before super.onResume and is stopped after super.onPause, tying the
        // carousel to the foreground period.
        home_line_layout.startImageCycle();
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        home_line_layout.pushImageCycle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        home_line_layout.pushImageCycle();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked; the result code and data are ignored, so a plain back
        // press also reloads.
        if (requestCode == REQUEST_NEED_REFRESH_WHEN_BACK) {
            onRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.go_back_iv) {
            finish();
        } else if (v.getId() == R.id.search_ll) {
            // Search, the exam room, the new-exam list and the ranking page are all opened for a
            // result, so the home data reloads on return.
            startActivityForResult(new Intent(this, ExamSearchActivity.class), REQUEST_NEED_REFRESH_WHEN_BACK);
        } else if (v.getId() == R.id.more_my_exam_tv) {
            startActivityForResult(new Intent(this, ExamRoomActivity.class), REQUEST_NEED_REFRESH_WHEN_BACK);
        } else if (v.getId() == R.id.resolved_tab_rl) {
            //已答题
            showMyExam(1);
        } else if (v.getId() == R.id.collection_tab_rl) {
            //已收藏
            showMyExam(2);
        } else if (v.getId() == R.id.more_new_exam_tv) {
            startActivityForResult(new Intent(this, ExamListActivity.class), REQUEST_NEED_REFRESH_WHEN_BACK);
        } else if (v.getId() == R.id.more_ranking_tv) {
            startActivityForResult(new Intent(this, ExamGodActivity.class), REQUEST_NEED_REFRESH_WHEN_BACK);
        }
        // Runs after the branch for every click, including the one that finishes, so each tap on a
        // registered view is reported to the Sensors Analytics SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Toggles the two preview lists: type 1 shows answered papers and selects that tab, and any
     * other value shows collected ones. Both adapters keep their data; only visibility and tab
     * selection change.
     */
    private void showMyExam(int type) {
        if (type == 1) {
            my_answered_exam_rv.setVisibility(View.VISIBLE);
            my_collection_exam_rv.setVisibility(View.GONE);
            resolved_tab_rl.setSelected(true);
            collection_tab_rl.setSelected(false);
        } else {
            my_answered_exam_rv.setVisibility(View.GONE);
            my_collection_exam_rv.setVisibility(View.VISIBLE);
            resolved_tab_rl.setSelected(false);
            collection_tab_rl.setSelected(true);
        }
    }

    @Override
    public void onRefresh() {
        // Five matches the five requests sent below; each cancelLoadingDialog call moves the count
        // one step toward zero, and the spinner stops there.
        mInitLoadCount = 5;
        // Overridden below to show the swipe spinner; the text is ignored.
        showLoadingDialog("加载中……");
        getPoster();
        getAnsweredExam();
        getCollectionExam();
        getNewExam();
        getRanking();
    }

    /**
     * Asks for up to three posters under request id 12001, which getJson routes to setupBanner.
     */
    private void getPoster() {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "loadPostIndex");
        params.put("amount", "3");
        setURLForRequest(RootApplication.getBaseUrl() + urlLoadExamPoster, params, 12001);
    }

    /**
     * Requests only the first page with one item, so the answered tab previews a single paper; the
     * id is 12002.
     */
    private void getAnsweredExam() {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "loadAlreadyAnswerPaper");
        params.put("pageIndex", "0");
        params.put("pageSize", "1");
        setURLForRequest(RootApplication.getBaseUrl() + urlLoadExam, params, 12002);
    }

    /**
     * Same one-item preview for collected papers, under id 12003.
     */
    private void getCollectionExam() {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "loadMyCollectionPaper");
        params.put("pageIndex", "0");
        params.put("pageSize", "1");
        setURLForRequest(RootApplication.getBaseUrl() + urlLoadExam, params, 12003);
    }

    /**
     * Requests the first three new papers under id 12004.
     */
    private void getNewExam() {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "loadNewTestPaper");
        params.put("pageIndex", "0");
        params.put("pageSize", "3");
        setURLForRequest(RootApplication.getBaseUrl() + urlLoadExam, params, 12004);
    }

    /**
     * Sends no paging parameters; the reply nests the list under data.examinationRankList, read in
     * getJson under id 12005.
     */
    private void getRanking() {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "loadExamRankList");
        setURLForRequest(RootApplication.getBaseUrl() + urlLoadExam, params, 12005);
    }

    /**
     * Rebuilds the banner list on each refresh, one banner per element's imgUrl. A null or empty
     * array instead yields a single local-image banner with content "0", so the carousel always
     * gets at least one item.
     */
    private void setupBanner(JSONArray array) {
        mInfoList = new ArrayList<>();
        if (null != array && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                BannerEntities item = new BannerEntities();
                item.setUrl(array.optJSONObject(i).optString("imgUrl"));
                mInfoList.add(item);
            }
            home_line_layout.setImageResources(mInfoList, mAdCycleViewListener, true);
        } else {
            BannerEntities item = new BannerEntities();
            item.setUrl("mipmap://2131624005");
            item.setContent("0");
            mInfoList.add(item);
            home_line_layout.setImageResources(mInfoList, mAdCycleViewListener, true);
        }
    }

    /**
     * Gson maps the array into ExamItemEntity objects, so a one-paper array becomes a one-element
     * list. Null or empty input passes null to the adapter, which then shows its empty state.
     */
    private void setupAnswered(JSONArray array) {
        if (null != array && array.length() > 0) {
            Gson gson = new Gson();
            List<ExamItemEntity> entities = gson.fromJson(array.toString(), new TypeToken<ArrayList<ExamItemEntity>>() {
            }.getType());
            mAnsweredAdapter.setData(entities);
        } else {
            mAnsweredAdapter.setData(null);
        }
    }

    private void setupCollection(JSONArray array) {
        if (null != array && array.length() > 0) {
            Gson gson = new Gson();
            List<ExamItemEntity> entities = gson.fromJson(array.toString(), new TypeToken<ArrayList<ExamItemEntity>>() {
            }.getType());
            mCollectionAdapter.setData(entities);
        } else {
            mCollectionAdapter.setData(null);
        }
    }

    private void setupNewExam(JSONArray array) {
        if (null != array && array.length() > 0) {
            Gson gson = new Gson();
            List<ExamItemEntity> entities = gson.fromJson(array.toString(), new TypeToken<ArrayList<ExamItemEntity>>() {
            }.getType());
            mNewAdapter.setData(entities);
        } else {
            mNewAdapter.setData(null);
        }
    }

    /**
     * Fills the podium by each row's sort value, not by array position. Null or empty input hides
     * the podium and shows the empty view.
     */
    private void setupRanking(JSONArray array) {
        if (null == array || array.length() < 1) {
            ranking_container.setVisibility(View.GONE);
            ranking_empty_container.setVisibility(View.VISIBLE);
            return;
        }
        ranking_container.setVisibility(View.VISIBLE);
        ranking_empty_container.setVisibility(View.GONE);
        // Every slot is cleared first, so a rank missing from this response doesn't keep the
        // previous refresh's avatar and name.
        first_iv.setVisibility(View.GONE);
        first_name_tv.setText("");
        first_title_tv.setText("");
        second_iv.setVisibility(View.GONE);
        second_name_tv.setText("");
        second_title_tv.setText("");
        third_iv.setVisibility(View.GONE);
        third_name_tv.setText("");
        third_title_tv.setText("");
        Gson gson = new Gson();
        List<ExamRankingEntity> entities = gson.fromJson(array.toString(), new TypeToken<ArrayList<ExamRankingEntity>>() {
        }.getType());
        ExamRankingEntity entity;
        boolean isFind1 = false;
        boolean isFind2 = false;
        boolean isFind3 = false;
        for (int i = 0; i < entities.size(); i++) {
            entity = entities.get(i);
            //1（NO.1 状元）
            //2（NO.2 榜眼）
            //3（NO.3 探花）
            if (entity.getSort() == 1) {
                ImageLoader.getInstance().displayImage(entity.getHeadImage(), first_iv);
                first_iv.setVisibility(View.VISIBLE);
                first_name_tv.setText(entity.getUserRealName());
                first_title_tv.setText("NO.1 状元");
                isFind1 = true;
            } else if (entity.getSort() == 2) {
                ImageLoader.getInstance().displayImage(entity.getHeadImage(), second_iv);
                second_iv.setVisibility(View.VISIBLE);
                second_name_tv.setText(entity.getUserRealName());
                second_title_tv.setText("NO.2 榜眼");
                isFind2 = true;
            } else if (entity.getSort() == 3) {
                ImageLoader.getInstance().displayImage(entity.getHeadImage(), third_iv);
                third_iv.setVisibility(View.VISIBLE);
                third_name_tv.setText(entity.getUserRealName());
                third_title_tv.setText("NO.3 探花");
                isFind3 = true;
            } else if (isFind1 && isFind2 && isFind3) {
                return;
            }
        }
    }

    @Override
    public void getJson(int requestID, JSONObject jsonObject) {
        super.getJson(requestID, jsonObject);
        switch (requestID) {
            case 12001:
                setupBanner(jsonObject.optJSONArray("data"));
                break;
            case 12002:
                setupAnswered(jsonObject.optJSONArray("data"));
                break;
            case 12003:
                setupCollection(jsonObject.optJSONArray("data"));
                break;
            case 12004:
                setupNewExam(jsonObject.optJSONArray("data"));
                break;
            case 12005:
                // Ranking data is an object rather than an array; if it is missing, null is passed
                // on and setupRanking shows its empty view.
                JSONObject rankingData = jsonObject.optJSONObject("data");
                setupRanking(rankingData == null ? null : rankingData.optJSONArray("examinationRankList"));
                break;
        }
    }

    @Override
    public void getJsonError(int requestID, int retcode, String desc) {
        if (!TextUtils.isEmpty(desc)) {
            ToastUtils.getInstance().showMessage(desc);
        }
    }

    @Override
    public void showLoadingDialog(String text) {
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void cancelLoadingDialog() {
        // Decrements and stops the spinner at zero or below; the <= check keeps it off even when
        // more calls arrive than onRefresh counted. A counter at zero or below is what the
        // category click treats as loading done.
        mInitLoadCount--;
        if (mInitLoadCount <= 0) {
            swipe_refresh.setRefreshing(false);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_exam_home;
    }

    // 横向Item间隔，首项除外
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * A non-static inner class, so it can read the activity's resources; the gap is resolved
         * once, when the decoration is created.
         */
        private int left = getResources().getDimensionPixelOffset(R.dimen.calendar_27dp);

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Position 0 gets no offset and every later item gets the left gap, so gaps fall only
            // between items.
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.left = left;
            }
        }
    }
}
