/*
 * Shows one tab of the exam room: a pull-to-refresh list of exam papers, either already answered
 * or collected, chosen by the type argument. onRefresh requests page 0 and replaces the adapter's
 * data. onLoadingMore runs when the footer scrolls into view, requests the page number the adapter
 * reports, and appends that page. The loadingMore flag keeps at most one load-more request in
 * flight. Both paths turn each JSON item into an ExamRoomBean the same way, using either a
 * formatted date or a minutes string for the time. An ExamRefreshEvent also reruns onRefresh.
 */
package com.sybero.pbd.ui.examination;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.event.ExamRefreshEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.adapters.examination.ExamRoomAdapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 考场直播  列表
 */
public class ExamRoomFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    int type;//0：已答题目   1：收藏题目
    /**
     * This is the adapter's backing list. Each successful reload replaces it with a new list
     * instead of clearing it.
     */
    private List<ExamRoomBean> list;
    private ExamRoomAdapter adapter;
    private String url;
    /**
     * True from sending a load-more request until its response or error arrives. onRefresh neither
     * reads nor resets it.
     */
    private boolean loadingMore;

    @Override
    protected void initDate() {
        super.initDate();
        list = new ArrayList<>();
        // getArguments must be non-null; ExamRoomActivity.setupTab sets type to the tab position.
        // A missing type key gives 0, the answered list.
        type = getArguments().getInt("type");
        url = RootApplication.getBaseUrl() + getString(R.string.url_exam_room_query);
    }

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    @Override
    protected void initView() {
        super.initView();
        initRefresh();
        initRecycle();
        // The first load is queued on the view's message queue instead of running inside initView.
        // onRefresh turns the spinner on itself.
        refresh.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    private void initRefresh() {
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        // The pull must travel 250 pixels before a refresh starts.
        refresh.setDistanceToTriggerSync(250);
    }

    private void initRecycle() {
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // This runs on every scroll step while the footer is the last visible item, and sends a
        // load-more request unless one is already in flight.
        recycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!loadingMore && RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore();
                }
            }
        });
        adapter = new ExamRoomAdapter(list);
        adapter.init(type);
        recycleView.setAdapter(adapter);
    }

    /**
     * Fetches the next page. pageIndex comes from adapter.getPageNo() and pageSize is fixed at 20.
     * The action name depends on type exactly as it does in onRefresh.
     */
    private void onLoadingMore() {
        HashMap<String, String> map = new HashMap<>();
        if (type==1) {
            map.put("action", "loadMyCollectionPaper");
        } else {
            map.put("action", "loadAlreadyAnswerPaper");
        }
        map.put("pageIndex", adapter.getPageNo() + "");
        map.put("pageSize", "20");
        // Set before sending so scroll events during the request don't send another one. It is
        // cleared on both response and error.
        loadingMore = true;
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 9999, new CommonCallBack() {
            @Override
            public void onResponse(int what, String response) {
                loadingMore = false;
                try {
                    JSONObject object = new JSONObject(response);
                    if ("true".equals(object.optString("success"))) {
                        // Unlike onRefresh, where data is the array itself, a load-more reply
                        // carries the items in data.examinationRankList.
                        JSONObject jsonObject = object.getJSONObject("data");
                        JSONArray array = jsonObject.optJSONArray("examinationRankList");
                        // An empty or missing page leaves the list as it is. A later scroll can
                        // ask again, because loadingMore was already cleared.
                        if (array == null || array.length() <= 0) {
                            return;
                        }
                        List<ExamRoomBean> page = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            // The local url in this loop is the item's image URL and hides the
                            // request url field.
                            JSONObject json = array.optJSONObject(i);
                            String id = CommonUtils.formatNull(json.optString("paperId"), "--");
                            String url = CommonUtils.formatNull(json.optString("imgUrl"), "--");
                            String answered = CommonUtils.formatNull(json.optString("clicks"), "--");
                            String name = CommonUtils.formatNull(json.optString("paperName"), "--");
                            // For the answered tab, or for a collected paper whose isAnswer is
                            // "1", time is createTime passed through formatDate. Otherwise it is
                            // answerTime plus min, so 15 becomes 15min.
                            String time = (type==0 || "1".equals(json.optString("isAnswer")))?formatDate(CommonUtils.formatNull(json.optString("createTime"), "--")):CommonUtils.formatNull(json.optString("answerTime"), "--") + "min";
                            String point = CommonUtils.formatNull(json.optString("accuracyRate"), "--");
                            String num = CommonUtils.formatNull(json.optString("number"), "--");
                            // collection is read as an int: a missing value or 0 means not
                            // starred, and any positive value means starred.
                            boolean isSelect = json.optInt("collection", 0) > 0;
                            boolean isAnswered=(type==0 ||"1".equals(json.optString("isAnswer")));
                            // isRecommend is always false for rows built here.
                            page.add(new ExamRoomBean(id, url, answered, name, time, point, num, isSelect, false,isAnswered));
                        }
                        // addData receives only the new page, not the whole list.
                        adapter.addData(page);
                    } else {
                        String errorMsg = RequestManager.getHttpErrorMsg(object);
                        ToastUtils.getInstance().showMessage(errorMsg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            }

            @Override
            public void onError(int what, Exception exception) {
                super.onError(what, exception);
                loadingMore = false;
            }
        });
    }

    @Override
    public void onRefresh() {
        refresh.setRefreshing(true);
        HashMap<String, String> map = new HashMap<>();
        if (type==1) {
            map.put("action", "loadMyCollectionPaper");
        } else {
            map.put("action", "loadAlreadyAnswerPaper");
        }
        map.put("pageIndex", "0");
        map.put("pageSize", "20");
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 9999, new CommonCallBack() {
            @Override
            public void onResponse(int what, String response) {
                refresh.setRefreshing(false);
                try {
                    JSONObject object = new JSONObject(response);
                    if ("true".equals(object.optString("success"))) {
                        // Here data must be a JSON array. If it is missing or empty, the adapter
                        // gets an empty list, which clears whatever was shown.
                        JSONArray array = object.optJSONArray("data");
                        if (array == null || array.length() <= 0) {
                            list = new ArrayList<>();
                            adapter.setData(list);
                            return;
                        }
                        list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject json = array.optJSONObject(i);
                            String id = CommonUtils.formatNull(json.optString("paperId"), "--");
                            String url = CommonUtils.formatNull(json.optString("imgUrl"), "--");
                            String answered = CommonUtils.formatNull(json.optString("clicks"), "--");
                            String name = CommonUtils.formatNull(json.optString("paperName"), "--");
                            String time = (type==0 || "1".equals(json.optString("isAnswer")))?formatDate(CommonUtils.formatNull(json.optString("createTime"), "--")):CommonUtils.formatNull(json.optString("answerTime"), "--") + "min";
                            String point = CommonUtils.formatNull(json.optString("accuracyRate"), "--");
                            String num = CommonUtils.formatNull(json.optString("number"), "--");
                            boolean isSelect = json.optInt("collection", 0) > 0;
                            boolean isAnswered=(type==0 || "1".equals(json.optString("isAnswer"))) ;
                            list.add(new ExamRoomBean(id, url, answered, name, time, point, num, isSelect, false,isAnswered));
                        }
                        adapter.setData(list);
                    } else {
                        // On a server failure, the current list stays and only a toast appears.
                        String errorMsg = RequestManager.getHttpErrorMsg(object);
                        ToastUtils.getInstance().showMessage(errorMsg);
                    }
                } catch (JSONException e) {
                    // A malformed reply keeps the current list and shows data_error.
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            }

            @Override
            public void onError(int what, Exception exception) {
                super.onError(what, exception);
                refresh.setRefreshing(false);
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_exam_room;
    }

    /**
     * Delivered on the main thread, which onRefresh needs because it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExamRefreshEvent event) {
        onRefresh();
    }

    /**
     * Row model for ExamRoomAdapter. This fragment fills it through the ten-argument constructor.
     * No constructor sets showType, so it defaults to 0.
     */
    public static class ExamRoomBean {
        String id;
        String imgUrl;
        /**
         * This is display text from the item's clicks field, not a flag. The answered flag is
         * isAnswered.
         */
        String answered;
        String name;
        /**
         * Holds either a yyyy/MM/dd date or a minutes string, chosen when the item is parsed.
         */
        String time;
        String point;
        String num;
        boolean isStared;//是否被收藏
        boolean isRecommend;//是否被推荐
        boolean isAnswered;
        int showType;

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getAnswered() {
            return answered;
        }

        public void setAnswered(String answered) {
            this.answered = answered;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public boolean isStared() {
            return isStared;
        }

        public void setStared(boolean stared) {
            isStared = stared;
        }

        public boolean isAnswered() {
            return isAnswered;
        }

        public void setAnswered(boolean answered) {
            isAnswered = answered;
        }

        public boolean isRecommend() {
            return isRecommend;
        }

        public void setRecommend(boolean recommend) {
            isRecommend = recommend;
        }

        public ExamRoomBean() {
        }

        /**
         * Sets no point and leaves isRecommend and isAnswered false.
         */
        public ExamRoomBean(String id, String imgUrl, String answered, String name, String time, String num, boolean isStared) {
            this.id = id;
            this.imgUrl = imgUrl;
            this.answered = answered;
            this.name = name;
            this.time = time;
            this.num = num;
            this.isStared = isStared;
        }

        /**
         * Leaves every boolean flag false.
         */
        public ExamRoomBean(String id, String imgUrl, String answered, String name, String time, String point, String num) {
            this.id = id;
            this.imgUrl = imgUrl;
            this.answered = answered;
            this.name = name;
            this.time = time;
            this.point = point;
            this.num = num;
        }

        public ExamRoomBean(String id, String imgUrl, String answered, String name, String time, String point, String num, boolean isStared, boolean isRecommend, boolean isAnswered) {
            this.id = id;
            this.imgUrl = imgUrl;
            this.answered = answered;
            this.name = name;
            this.time = time;
            this.point = point;
            this.num = num;
            this.isStared = isStared;
            this.isRecommend = isRecommend;
            this.isAnswered = isAnswered;
        }
    }

    /**
     * Converts a yyyyMMddHHmmss timestamp to yyyy/MM/dd. Any exception, including text the parser
     * rejects or a null input, is swallowed, and the input comes back unchanged.
     */
    public static String formatDate(String dateString) {
        try {
            SimpleDateFormat format=new SimpleDateFormat("yyyyMMddHHmmss");
            Date d=format.parse(dateString);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
            dateString =formatter.format(d);
        } catch (Exception e) {
        }
        return dateString;
    }

}
