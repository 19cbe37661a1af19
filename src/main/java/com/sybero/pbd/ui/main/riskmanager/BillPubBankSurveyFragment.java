/*
 * Shows one bank's details on a single swipe-to-refresh screen, in three parts: business info, key
 * people and stockholders. The first request runs once, through initRequest, and only after
 * initView has set isFgLoad and the fragment is visible to the user. Later requests come from
 * pulling to refresh. onRefresh calls loadData, which sends bankId to url tagged with httpCode.
 * The reply arrives in onEventMainThread, which filters it by that tag and parses it, then getJson
 * refills the five lists and rebuilds each LinearLayout from them. Key people past the fourth and
 * stockholders past the second go into collapsible layouts that onShowClick toggles.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.widget.view.BillPubBankSurveyManLabelLayout;
import com.sybero.pbd.widget.view.BillPubSurveyLabelLayout;
import com.sybero.pbd.widget.view.CommonLabelLayout;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：承兑行实搜--银行调研 - 银行详情
 */
public class BillPubBankSurveyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.busi_info_layout)
    LinearLayout busiInfoLayout;
    @BindView(R.id.key_person_layout)
    LinearLayout keyPersonLayout;
    @BindView(R.id.stockholder_layout)
    LinearLayout stockholderLayout;
    @BindView(R.id.key_person_visible_layout)
    LinearLayout keyPersonVisibleLayout;
    @BindView(R.id.item_key_person_show)
    LinearLayout itemKeyPersonShow;
    @BindView(R.id.stockholder_visible_layout)
    LinearLayout stockholderVisibleLayout;
    @BindView(R.id.item_stockholder_show)
    LinearLayout itemStockholderShow;
    @BindView(R.id.item_key_person_show_text)
    TextView itemKeyPersonShowText;
    @BindView(R.id.item_stockholder_show_text)
    TextView itemStockholderShowText;


    /**
     * Built in initDate from the application base URL plus the detail path resource.
     */
    private String url;
    /**
     * Tags this screen's request, and every callback returns early for an event whose what
     * differs. Other requests' replies reach this subscriber too, so without the check they would
     * clear the spinner or show toasts here.
     */
    private int httpCode;

    /**
     * Rows for the business block; initChildLayout turns each one into a label or a divider
     * according to its getType.
     */
    private List<CommonLabelLayout.LabelData> busiInfoList = new ArrayList<>();
    /**
     * Holds the first four key people, which are always shown.
     */
    private List<CommonLabelLayout.LabelData> keyPersonList = new ArrayList<>();
    /**
     * Holds key people from the fifth on, rendered into keyPersonVisibleLayout, which is hidden
     * until expanded.
     */
    private List<CommonLabelLayout.LabelData> keyPersonVisibleList = new ArrayList<>();
    /**
     * Holds the first two stockholders, which are always shown.
     */
    private List<BillPubSurveyLabelLayout.LabelData> stockholderList = new ArrayList<>();
    /**
     * Holds stockholders from the third on, shown only when that section is expanded.
     */
    private List<BillPubSurveyLabelLayout.LabelData> stockholderVisibleList = new ArrayList<>();

    /**
     * 10dp converted to pixels once in initDate, used as the top and bottom margin of each
     * divider.
     */
    private int dp10;
    private boolean isShowKeyPerson; // 关键人物是否展示
    private boolean isShowStockholder; // 股东是否展示

    String bankId;

    /**
     * setUserVisibleHint can arrive before the views are bound, so the request waits until this is
     * true.
     */
    boolean isFgLoad = false; // fragment 已经完成加载
    boolean isFirstInit = true; // 是否第一次加载

    @Override
    protected void initDate() {
        super.initDate();
        url = RootApplication.getBaseUrl() + getString(R.string.url_bill_pub_bank_detail);
        httpCode = 452;

        // Falls back to an empty id when the argument is absent; the fragment must be created with
        // an arguments bundle.
        bankId = getArguments().getString("bankId", "");
        dp10 = DensityUtils.dp2px(getContext(), 10);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill_pub_bank_survey;
    }

    @Override
    protected void initView() {
        super.initView();
        // The lists are fields, so when the view is recreated they still hold the last reply; the
        // layouts are rebuilt from them here, while isFirstInit stays false and no new request is
        // sent.
        initRefresh();
        initShowBt();
        initChildLayout(busiInfoList, busiInfoLayout);
        initManChildLayout(keyPersonList, keyPersonLayout);
        initStockLayout(stockholderList, stockholderLayout);
        initManChildLayout(keyPersonVisibleList, keyPersonVisibleLayout);
        initStockLayout(stockholderVisibleList, stockholderVisibleLayout);

        // Set before initRequest so a fragment that is already visible loads now. Otherwise it
        // loads later, when setUserVisibleHint reports it visible.
        isFgLoad = true;
        initRequest();
    }

    private void initRefresh() {
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        refresh.setDistanceToTriggerSync(250);// 设置手指在屏幕下拉多少距离会触发下拉刷新
    }

    /**
     * 是否请求数据
     */
    private void initRequest() {
        // All three must hold, and clearing isFirstInit makes this fire once. Example: a true hint
        // before initView is ignored because isFgLoad is false; initView then sets it and loads;
        // later hint changes do nothing.
        if (getUserVisibleHint() && isFirstInit && isFgLoad) {
            isFirstInit = false;
            onRefresh();
        }
    }

    private void loadData(){
        HashMap<String, String> params = new HashMap<>();
        params.put("bankId", bankId);
        // setURLForRequest comes from BaseFragment; the reply is handled in onEventMainThread,
        // matched by httpCode.
        setURLForRequest(url,  params, httpCode);        //请求
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Rechecks the load conditions on every visibility change, which covers fragments that
        // become visible after their views exist.
        initRequest();
    }

    /**
     * 初始化展开收起按钮
     */
    private void initShowBt(){
        // Both overflow sections start collapsed; only the hidden layouts are set here, and the
        // toggle rows' visibility is decided later in getJson.
        isShowKeyPerson = false;
        isShowStockholder = false;

        keyPersonVisibleLayout.setVisibility(View.GONE);
        stockholderVisibleLayout.setVisibility(View.GONE);
    }

    @OnClick({R.id.item_key_person_show, R.id.item_stockholder_show})
    public void onShowClick(View view){
        // Each branch flips its own flag, swaps the label between the expand and collapse texts,
        // and shows or hides its overflow layout; the two sections toggle independently.
        switch (view.getId()){
            case R.id.item_key_person_show: // 关键人物前四条以外的关键人物展开收起
                if(isShowKeyPerson){
                    isShowKeyPerson = false;
                    itemKeyPersonShowText.setText("展开");
                    keyPersonVisibleLayout.setVisibility(View.GONE);
                }else {
                    isShowKeyPerson = true;
                    itemKeyPersonShowText.setText("收起");
                    keyPersonVisibleLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.item_stockholder_show: // 股东前两条以后的股东展开收起
                if(isShowStockholder){
                    isShowStockholder = false;
                    itemStockholderShowText.setText("展开");
                    stockholderVisibleLayout.setVisibility(View.GONE);
                }else {
                    isShowStockholder = true;
                    itemStockholderShowText.setText("收起");
                    stockholderVisibleLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * 初始化股东标签样式
     */
    private void initStockLayout(List<BillPubSurveyLabelLayout.LabelData> list, LinearLayout layout){
        // Clearing first lets the same method be called from initView and from every getJson
        // without stacking duplicate rows.
        layout.removeAllViews();
        for(int i=0; i<list.size(); i++){
            BillPubSurveyLabelLayout stockLabelLayout = new BillPubSurveyLabelLayout(getContext());
            stockLabelLayout.setData(list.get(i));
            layout.addView(stockLabelLayout);
        }
    }

    /**
     * 初始化关键人样式
     */
    private void initManChildLayout(List<CommonLabelLayout.LabelData> list, LinearLayout layout){
        layout.removeAllViews();
        for(int i=0; i<list.size(); i++){
            BillPubBankSurveyManLabelLayout manLabelLayout = new BillPubBankSurveyManLabelLayout(getContext());
            manLabelLayout.setData(list.get(i));
            layout.addView(manLabelLayout);
        }
    }

    /**
     * 初始化子标签样式
     */
    private void initChildLayout(List<CommonLabelLayout.LabelData> list, LinearLayout layout){
        // As in the other builders, old children are removed so a refresh replaces the rows
        // instead of appending to them.
        layout.removeAllViews();
        for(int i=0; i<list.size(); i++){
            CommonLabelLayout.LabelData data = list.get(i);
            // Type 0 becomes a label, type 1 a 0.5dp full-width divider with dp10 above and below;
            // any other type is skipped.
            if(data.getType() == 0){
                CommonLabelLayout childLabelLayout = new CommonLabelLayout(getContext());
                childLabelLayout.setData(list.get(i));
                layout.addView(childLabelLayout);
            }else if(data.getType() == 1){
                View divider = new View(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 0.5f));
                layoutParams.setMargins(0, dp10, 0, dp10);
                divider.setLayoutParams(layoutParams);
                divider.setBackgroundColor(getResources().getColor(R.color.divider));
                layout.addView(divider);
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() != httpCode) {
            return;
        }
        // Stops the spinner before any outcome is checked, so every reply to this request ends the
        // refresh indicator, including failed ones.
        refresh.setRefreshing(false);
        // A state code other than 2, or a response code of -1, is treated as unreachable: a toast
        // is shown and parsing is skipped.
        if (event.getStateCode() != 2 ||event.getResponseCode() == -1 ) { // 网络不可用
            ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
            return;
        }

        // An empty body goes to the error handler without attempting to parse.
        if (event.getjObj() == null) {
            getJsonError(event.getWhat(), event.getResponseCode(), RequestManager.getHttpErrorMsg(event));
            return;
        }

        JSONObject json = null;
        try {
            json = new JSONObject(event.getjObj());
        } catch (JSONException e) {
            getJsonError(event.getWhat(), event.getResponseCode(), RequestManager.getHttpErrorMsg(event));
            e.printStackTrace();
        }

        // Success needs both a parsed object and a true "success" field; a missing field counts as
        // failure because optBoolean defaults to false.
        if (json != null && json.optBoolean("success", false)) { // 成功
            getJson(event.getWhat(), json);
        } else if (json == null) { // 数据格式不对
            ToastUtils.getInstance().showMessage(R.string.server_error);
        } else { // 返回失败
            getJsonError(event.getWhat(), event.getResponseCode(), RequestManager.getHttpErrorMsg(event));
        }
    }

    @Override
    public void getJson(int what, JSONObject obj) {
        super.getJson(what, obj);
        if (what == httpCode) {
            JSONObject dataJO = obj.optJSONObject("data");

            // 刷新时重新填充，避免数据重复
            busiInfoList.clear();
            // The lists are rebuilt from scratch on each reply.
            keyPersonList.clear();
            keyPersonVisibleList.clear();
            stockholderList.clear();
            stockholderVisibleList.clear();

            JSONArray baseDataJA = dataJO.optJSONArray("baseData");
            // A missing array is treated as empty, so that section renders no rows; the same is
            // done for people and stockholders below.
            if(baseDataJA==null) baseDataJA = new JSONArray();
            for(int i=0; i<baseDataJA.length(); i++){
                JSONObject item = baseDataJA.optJSONObject(i);
                String name = item.optString("name");
                // Only the business scope row passes true as the third argument; all other rows
                // pass false.
                if("经营范围".equals(name)){
                    busiInfoList.add(new CommonLabelLayout.LabelData(name+":", item.optString("position"), true));
                }else {
                    busiInfoList.add(new CommonLabelLayout.LabelData(name+":", item.optString("position"), false));
                }
            }

            JSONArray personDataJA = dataJO.optJSONArray("personData");
            if(personDataJA==null) personDataJA = new JSONArray();
            boolean isShowKeyPersonBt = false;
            // The toggle appears only with more than four people. Example: six people puts indices
            // 0–3 in keyPersonList and 4–5 in keyPersonVisibleList and shows the toggle; exactly
            // four puts all of them in the first list and hides it.
            if(personDataJA.length()>4) isShowKeyPersonBt = true;
            for(int i=0; i<personDataJA.length(); i++){
                JSONObject item = personDataJA.optJSONObject(i);
                if (i<4){
                    keyPersonList.add(new CommonLabelLayout.LabelData(item.optString("name"), item.optString("position"), false));
                }else {
                    keyPersonVisibleList.add(new CommonLabelLayout.LabelData(item.optString("name"), item.optString("position"), false));
                }
            }

            JSONArray stockholderDataJA = dataJO.optJSONArray("stockholderData");
            if(stockholderDataJA==null) stockholderDataJA = new JSONArray();
            boolean isShowStockholderBt = false;
            // The split is at two for stockholders. Example: three entries gives two always-shown
            // rows, one hidden row and a visible toggle.
            if(stockholderDataJA.length()>2) isShowStockholderBt = true;
            for(int i=0; i<stockholderDataJA.length(); i++){
                JSONObject item = stockholderDataJA.optJSONObject(i);
                if(i<2){
                    stockholderList.add(new BillPubSurveyLabelLayout.LabelData(item.optString("company"), item.optString("quantity"), item.optString("ratio")));
                }else {
                    stockholderVisibleList.add(new BillPubSurveyLabelLayout.LabelData(item.optString("company"), item.optString("quantity"), item.optString("ratio")));
                }
            }
            // Only the toggle rows follow the new counts; isShowKeyPerson and isShowStockholder,
            // and so the expanded state of each overflow layout, carry over from before the
            // refresh.
            itemKeyPersonShow.setVisibility(isShowKeyPersonBt ? View.VISIBLE:View.GONE);
            itemStockholderShow.setVisibility(isShowStockholderBt ? View.VISIBLE:View.GONE);
            // All five layouts are rebuilt from the freshly filled lists, so the screen matches
            // the latest reply only.
            initChildLayout(busiInfoList, busiInfoLayout);
            initManChildLayout(keyPersonList, keyPersonLayout);
            initStockLayout(stockholderList, stockholderLayout);
            initManChildLayout(keyPersonVisibleList, keyPersonVisibleLayout);
            initStockLayout(stockholderVisibleList, stockholderVisibleLayout);
        }
    }

    @Override
    public void initBeforGetJson(int what) {
        super.initBeforGetJson(what);
    }

    @Override
    public void getJsonError(int what, int errorCode, String error) {
        // Ignores errorCode and error and shows the same generic data-error toast, but only for
        // this screen's request.
        if (what == httpCode) {
            ToastUtils.getInstance().showMessage(R.string.data_error);
        }
    }

    @Override
    public void getNetworkError(int what) {
        // Same tag filter as the other callbacks, with the same generic toast.
        if (httpCode == what) {
            ToastUtils.getInstance().showMessage(R.string.data_error);
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is turned on here as well, because the first load calls onRefresh directly
        // rather than through a pull gesture.
        refresh.setRefreshing(true);
        loadData();
    }

}
