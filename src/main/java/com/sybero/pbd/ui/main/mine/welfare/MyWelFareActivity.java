/*
 * Shows the user's welfare list in three tabs and reloads it from the server on every tab change,
 * pull-to-refresh or delivered intent. The searchType string picks the tab and the requests: "1"
 * fetches only reward activities, "2" only the voucher list, and "1,2" fetches activities first
 * and then sends the voucher request from the activities response. Responses come back through
 * onEventMainThread, which filters them by activityTag and routes them by request code. Rows build
 * up in mWelfareData, while ended activities wait in hasFinishedHBList and are appended last. A
 * reward row can expand in place to show its record list, which is fetched when requested.
 */
package com.sybero.pbd.ui.main.mine.welfare;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.mywelfare.WelfareHBaoBean;
import com.sybero.pbd.entity.mywelfare.WelfareXFQuanBean;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.widget.adapters.MyWelfareAdapter;
import com.sybero.pbd.widget.view.XLinearLayoutManager;
import com.sybero.pbd.widget.viewholder.factoring.HBRewardRecordListMoreHolder;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/MyWelFareActivity")
public class MyWelFareActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, HBRewardRecordListMoreHolder.OnExpandClickListener {
    /**
     * ITEM_TYPE is a key string; the three ints are row type values, and this class writes 3 on
     * voucher rows and TYPE_HBao on activity rows.
     */
    public static final String ITEM_TYPE = "item_type";
    public static final int TYPE_XFQuan = 3;
    public static final int TYPE_DJQuan = 2;
    public static final int TYPE_HBao = 1;

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_rg)
    TextView title_rg;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.radio1)
    TextView radio1;
    @BindView(R.id.radio3)
    TextView radio3;
    @BindView(R.id.radio2)
    TextView radio2;
    @BindView(R.id.recyle_view)
    RecyclerView recyleView;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    /**
     * True while a load is in flight, until finishDataLoad clears it. onRefresh cancels that load
     * before it starts its own.
     */
    private boolean processing;

    /**
     * Tag sent with every request from this screen; onEventMainThread drops events whose state
     * differs, so responses for the records screen (tag 508) are ignored here.
     */
    private int activityTag = 507;
    /**
     * Current tab: "1,2" for all, "1" for reward activities only, "2" for vouchers only. init and
     * the tab clicks set it; setChoose and onRefresh read it.
     */
    String searchType = "1,2";
    private MyWelfareAdapter mAdapter;
    /**
     * List index of the row whose expand was requested; the record response splices the children
     * in at this index.
     */
    private int clickPosition;
    /**
     * True only on the "1,2" tab, where the activities response requests vouchers instead of
     * finishing the load.
     */
    private boolean hasNext;
    /**
     * Rows shown by the adapter, mixing activity beans, their placeholder rows, record children
     * and voucher beans; the adapter is given this same list each time.
     */
    private List<Object> mWelfareData = new ArrayList<Object>();
    /**
     * Blocks a second record request until the first response has been handled.
     */
    private boolean isLoadRecord = false;
    /**
     * Ended activities and their placeholders wait here so that setAdapterData can append them
     * after the vouchers, which arrive later.
     */
    List<WelfareHBaoBean> hasFinishedHBList=new ArrayList<>();


    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);//自定义状态栏颜色
        init(getIntent());
    }

    /**
     * Maps the selectIndex extra onto searchType; any other value, or no extra, keeps the current
     * tab. setChoose then reloads, so every delivered intent refreshes the list.
     */
    private void init(Intent intent) {
        if(intent==null){
            return ;
        }
        String selectIndex = intent.getStringExtra("selectIndex");
        if("1".equals(selectIndex)){
            searchType = "1";
        }else if("2".equals(selectIndex)){
            searchType = "2";
        }
        setChoose();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        init(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setText("我的福利");
        title_rg.setText("领取记录");
        title_rg.setVisibility(View.VISIBLE);
        title_rg.setOnClickListener(this);
        radio1.setOnClickListener(this);
        radio3.setOnClickListener(this);
        radio2.setOnClickListener(this);
        setupSwipeContainer();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_welfare;
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        mBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    private void setupSwipeContainer() {
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        swipeContainer.setDistanceToTriggerSync(250);
        LinearLayoutManager layoutManager = new XLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyleView.setLayoutManager(layoutManager);
    }

    @Override
    public void onRefresh() {
        // A refresh that arrives while one is running cancels it, so responses from two loads
        // never mix in the list.
        if (null == swipeContainer) {
            return;
        }
        if (processing) {
            RequestManager.cancelByTag(11022045);
            RequestManager.cancelByTag(11022001);
        }
        swipeContainer.setRefreshing(true);
        // Both lists are emptied and shown empty before loading; on the first call setAdapterData
        // also creates mAdapter, which the response and expand handlers use later.
        hasFinishedHBList.clear();
        mWelfareData.clear();
        setAdapterData();//清空数据
        // hasNext decides whether the activities response goes on to request vouchers; "2"
        // requests vouchers directly.
        if (searchType.equals("2")){
            hasNext=false;
            getWelfare();
        }else if (searchType.equals("1")){
            hasNext=false;
            getHBJLData();
        }else {
            hasNext=true;
            getHBJLData();
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_rg:
                // The title button opens the received-records screen.
                startActivity(new Intent(MyWelFareActivity.this,MyWelFareRecodeActivity.class));
                break;

            case R.id.radio1:
                searchType = "1,2";
                setChoose();
                break;
            case R.id.radio3:
                searchType = "2";//读书券
                setChoose();
                break;
            case R.id.radio2:
                searchType = "1";//红包
                setChoose();
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Resets all three tabs to the unselected look, highlights the tab that matches searchType,
     * then reloads; clicking the tab that is already active also reloads.
     */
    public void setChoose(){
        radio1.setTextColor(Color.parseColor("#83BED9"));
        radio3.setTextColor(Color.parseColor("#83BED9"));
        radio2.setTextColor(Color.parseColor("#83BED9"));

        radio1.setBackgroundResource(R.drawable.welfare_top_choose_left_bg);
        radio3.setBackgroundResource(R.drawable.welfare_top_choose_right_bg);
        radio2.setBackgroundColor(Color.WHITE);

        switch (searchType){
            case "1,2":
                radio1.setTextColor(Color.WHITE);
                radio1.setBackgroundResource(R.drawable.welfare_top_choose_left_bg_choosed);
                break;
            case "1":
                radio2.setTextColor(Color.WHITE);
                radio2.setBackgroundColor(Color.parseColor("#83BED9"));
                break;
            case "2":
                radio3.setTextColor(Color.WHITE);
                radio3.setBackgroundColor(Color.parseColor("#83BED9"));
                break;

        }
        onRefresh();
    }
    /**
     * Requests reward activities (what 11022045); processing stays true until finishDataLoad,
     * which on the combined tab is after the chained voucher request.
     */
    public void getHBJLData() {
        HashMap<String, String> params = new HashMap<>();
        processing = true;
        params.put("pageIndex", "0");
        params.put("pageSize", "0");
        setURLForRequest(RootApplication.getBaseUrl() + getString(R.string.find_my_cash_reward), params, 11022045, activityTag);

    }


    /**
     * Requests vouchers filtered by searchType, so on the combined tab the server receives "1,2".
     */
    public void getWelfare() {
        processing = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("action","loadShopLectureVoucherListAction");
        params.put("searchType",searchType);
        setURLForRequest(RootApplication.getBaseUrl() + getString(R.string.url_get_welfare_list), params, 11022001, activityTag);
    }

    /**
     * Fetches the records under one activity (what 11022006); the response splices them in at
     * clickPosition.
     */
    public void getRewardRecord(String activityCode, String cashSendStatus) {
        if (isLoadRecord) return;
        isLoadRecord=true;
        HashMap<String, String> params = new HashMap<>();
        params.put("activityCode", activityCode);
        params.put("cashSendStatus", cashSendStatus);
        params.put("pageIndex", "0");
        params.put("pageSize", "0");
        setURLForRequest(RootApplication.getBaseUrl() + getString(R.string.find_my_cash_reward_list), params, 11022006, activityTag);
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        super.onEventMainThread(event);
        // Events with state 0, or with another screen's tag, are ignored.
        if (event.getState() == 0) return;
        if (event.getState() != activityTag) {
            return;
        }


        if (event.getWhat() == 11022045) {
            // On failure, checkResponse has already ended the load, or on the combined tab has
            // requested vouchers.
            if(checkResponse(event))return;
            //先获取红包数据,再判断是否请求代金券数据
            try {
                JSONObject jObj = new JSONObject(event.getjObj());
                if (jObj.optBoolean("success", false)) {
                    JSONObject data;
                    if(jObj.getJSONObject("data") == null){
                        data=new JSONObject();
                    }else{
                        data = jObj.getJSONObject("data");
                    }
                    //进行中的活动
                    JSONArray onGoingList = data.getJSONArray("onGoingActivityList");
                    JSONArray endList=data.getJSONArray("endActivityList");
                    //进行中的活动
                    parseActivityList(onGoingList,true);
                    //已结束的活动
                    parseActivityList(endList,false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // Runs even after a parse error, so the combined tab still loads vouchers; on the
                // other tabs the spinner stops and ongoing plus ended activities are shown.
                if (hasNext){
                    getWelfare();
                }else{
                    finishDataLoad();
                    setAdapterData();
                }
            }



        }else if (event.getWhat() == 11022001||
                event.getWhat() == 11022002){//电子优惠券,读书券
            // A failed voucher response still shows any activities already parsed, with the ended
            // ones appended by setAdapterData.
            if(checkResponse(event)){
                setAdapterData();
                return;
            }
            try {
                JSONObject jObj = new JSONObject(event.getjObj());
                if (jObj.optBoolean("success", false)) {
                    JSONObject data = jObj.getJSONObject("data");
                    List<WelfareXFQuanBean> others;
                    if (11022001 == event.getWhat()){//电子优惠券
                        JSONArray xfQuans = data.getJSONArray("voucherList");
                        if(xfQuans!=null&&xfQuans.length()>0){
                            // Each voucher gets row type 3 and is appended after any ongoing
                            // activities already in the list.
                            others = JSON.parseArray(xfQuans.toString(), WelfareXFQuanBean.class);
                            for (WelfareXFQuanBean item:others) {
                                item.setType(3);
                                mWelfareData.add(item);
                            }
                        }
                    }
                }else{
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            } catch (JSONException e) {
                ToastUtils.getInstance().showMessage(R.string.data_error);
            }
            // setAdapterData appends the waiting ended activities here, so the order is ongoing
            // activities, vouchers, ended activities.
            setAdapterData();
            finishDataLoad();
        } else if (event.getWhat() == 11022006) {
            // Stays empty when the response fails or has no data, and the row is then marked
            // expanded with no children.
            List<WelfareHBaoBean> childList=new ArrayList<>();
            try {
                JSONObject jObj = new JSONObject(event.getjObj());
                if (jObj.optBoolean("success", false)) {
                    JSONArray data = jObj.getJSONArray("data");
                    if (data != null && data.length() > 0) {
                        childList = JSON.parseArray(data.toString(), WelfareHBaoBean.class);
                        for (WelfareHBaoBean item : childList) {
                            item.setPlaceFlag(2);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // Cleared in finally so a later expand can send a new request even after a parse
                // error.
                isLoadRecord=false;
                cancelLoadingDialog();
                if (mWelfareData.get(clickPosition) != null && mWelfareData.get(clickPosition) instanceof WelfareHBaoBean){
                    WelfareHBaoBean bean = (WelfareHBaoBean) mWelfareData.get(clickPosition);
                    bean.setExpand(true);
                    bean.setChildList(childList);
                    // Example: list [A, P, B] with P at clickPosition 1 and children c1, c2.
                    // Removing P gives [A, B], inserting the children gives [A, c1, c2, B], and
                    // re-adding P at 1+2 gives [A, c1, c2, P, B], so the expanded row sits below
                    // its children.
                    mWelfareData.remove(clickPosition);
                    mWelfareData.addAll(clickPosition,childList);
                    mWelfareData.add(clickPosition+childList.size(),bean);
                    mAdapter.setData(mWelfareData);
                    mAdapter.setHasMore(false);
                    mAdapter.notifyItemRangeInserted(clickPosition,childList.size());
                    mAdapter.notifyItemRangeChanged(clickPosition,mWelfareData.size());
                }
            }
        }
    }

    /**
     * Turns one activity array into rows. Each non-null bean becomes a TYPE_HBao row. When its
     * totalAmount is non-empty and not "0", the bean is marked hasChild and followed by a
     * collapsed placeholder bean (placeFlag 1) that carries its activityCode and cashSendStatus,
     * the two values a record request sends. Ongoing rows go straight into mWelfareData and ended
     * rows into hasFinishedHBList. Example: totalAmount "0" gives one row and "5" gives two.
     */
    private void parseActivityList(JSONArray onGoingList, boolean isOnGoing) {
        if (onGoingList.length() > 0) {
            List<WelfareHBaoBean> others = JSON.parseArray(onGoingList.toString(), WelfareHBaoBean.class);
            for (WelfareHBaoBean item : others) {
                if (item==null){
                    continue;
                }
                item.setType(TYPE_HBao);
                WelfareHBaoBean instance=null;
                if (!TextUtils.isEmpty(item.getTotalAmount())&&!"0".equals(item.getTotalAmount())){
                    instance=new WelfareHBaoBean();
                    item.setHasChild(true);
                    instance.setActivityCode(item.getActivityCode());
                    instance.setCashSendStatus(item.getCashSendStatus());
                    instance.setPlaceFlag(1);
                    instance.setExpand(false);
                }
                if (isOnGoing){
                    mWelfareData.add(item);
                    if (instance!=null){
                        mWelfareData.add(instance);
                    }
                }else{
                    hasFinishedHBList.add(item);
                    if (instance!=null){
                        hasFinishedHBList.add(instance);
                    }
                }
            }
        }
    }



    /**
     * 检查状态码
     * @param event
     * @return 是否需要直接返回不再进行后续操作
     */
    private boolean checkResponse(CommonHttpEvent event) {

        // Returns true, so the caller stops, in two cases. A transport failure (state code not 2,
        // or response code -1) ends the load with no message. Any other non-zero response code
        // ends the load and shows the server message as a toast, or else a dialog with
        // server_error for code 3 and network_error for other codes. Only state code 2 with
        // response code 0 returns false.
        if (event.getStateCode() != 2
                || event.getResponseCode() == -1) {

            finishDataLoad();
            // On the combined tab a failed activities response still requests vouchers;
            // finishDataLoad has just cleared processing, and getWelfare sets it again.
            if (hasNext&&event.getWhat() == 11022045){
                getWelfare();
            }
            return true;
        }
        if (event.getResponseCode() != 0
                && event.getResponseCode() != -1) {
            finishDataLoad();
            int errorMsg = R.string.network_error;
            if (event.getResponseCode() == 3) {
                errorMsg = R.string.server_error;
            }
            //TODO 用dialog合适吗
            if (event.getErrorMsg() != null) {
                ToastUtils.getInstance().showMessage(event.getErrorMsg());
            } else {
                DialogManager.showConfirmDialog(this, errorMsg).show();
            }
            if (hasNext&&event.getWhat() == 11022045){
                getWelfare();
            }
            return true;
        }
        return false;
    }

    private void setAdapterData() {
        //合并领取记录
        mWelfareData.addAll(hasFinishedHBList);
        if (mAdapter==null){
            mAdapter = new MyWelfareAdapter(this);
            mAdapter.setData(mWelfareData);
            mAdapter.setHasMore(false);
            recyleView.setAdapter(mAdapter);
            mAdapter.setOnExpandClickListener(this);
        }else{
            mAdapter.setData(mWelfareData);
            mAdapter.setHasMore(false);
            mAdapter.notifyDataSetChanged();
        }

    }
    /**
     * 完成数据加载恢复状态
     */
    private void finishDataLoad() {
        // Stops the spinner and clears processing; called at the end of each list load, on success
        // and on failure.
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    @Override
    public void onExpandRequestData(String activityCode, String cashSendStatus,int position) {
        LogUtils.LOGD("onExpand ", " activityCode: " + activityCode + ", cashSendStatus:" + cashSendStatus);
        // Stores the tapped position before the request so the response knows where to insert; the
        // response closes the loading dialog shown here.
        clickPosition = position;
        showLoadingDialog(getResources().getString(R.string.loading));
        getRewardRecord(activityCode, cashSendStatus);
    }

    @Override
    public void onExpandClose(int fromPosition, WelfareHBaoBean bean) {
        // Reverses the expand splice, with the bean at fromPosition and its children directly
        // above it. Example: fromPosition 3 with two children gives btPosition 1, and clearing
        // indices 1–2 of [A, c1, c2, P, B] leaves [A, P, B]. Nothing changes when btPosition is 0
        // or less.
        if (bean == null || bean.getChildList() == null) return;
        int size = bean.getChildList().size();
        int btPosition = fromPosition - size;
        if (btPosition <= 0) return;
        mWelfareData.subList(btPosition,fromPosition).clear();
        mAdapter.setData(mWelfareData);
        mAdapter.setHasMore(false);
        mAdapter.notifyItemRangeRemoved(btPosition,size);
        mAdapter.notifyItemRangeChanged(btPosition,fromPosition);

    }
}
