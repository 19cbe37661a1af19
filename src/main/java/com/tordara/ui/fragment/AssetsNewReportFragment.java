/*
 * Shows two groups of quote figures for one product type and one of the two directions in
 * SelectOneData. Each load sends two POST requests that share the same product type and direction,
 * tagged 1120 and 1121. Their replies come back later as AssetsCommonHttpEvent on the main thread
 * and fill the top and the bottom text views. The product type comes from the parent
 * AssetsNewUserBusinessFragment, and the direction comes from selectOne's label. Loads start at
 * view setup, on swipe-to-refresh, on a direction change and on an AssetsUserStateChangeEvent with
 * position 1.
 */
package com.tordara.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd_common.app.BaseCommonFragment;
import com.sybero.pbd_common.utils.CommonPopupWindowUtil;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.tordara.R;
import com.tordara.R2;
import com.tordara.entity.event.AssetsCommonHttpEvent;
import com.tordara.entity.event.AssetsUserStateChangeEvent;
import com.tordara.io.AssetsRequestManager;
import com.tordara.io.callback.AssetsCommonCallBack;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssetsNewReportFragment extends BaseCommonFragment implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R2.id.select_one)
    TextView selectOne;
    @BindView(R2.id.select_one_line)
    LinearLayout selectOneLine;
    @BindView(R2.id.select_top_line)
    LinearLayout selectTopLine;
    @BindView(R2.id.dash_line)
    View dashLine;
    @BindView(R2.id.top_1)
    TextView top1;
    @BindView(R2.id.top_2)
    TextView top2;
    @BindView(R2.id.top_3)
    TextView top3;
    @BindView(R2.id.top_4)
    TextView top4;
    @BindView(R2.id.top_5)
    TextView top5;
    @BindView(R2.id.top_6)
    TextView top6;
    @BindView(R2.id.top_7)
    TextView top7;
    @BindView(R2.id.top_8)
    TextView top8;
    @BindView(R2.id.top_bottom_1)
    TextView topBottom1;
    @BindView(R2.id.top_bottom_2)
    TextView topBottom2;
    @BindView(R2.id.bottom_1)
    TextView bottom1;
    @BindView(R2.id.bottom_2)
    TextView bottom2;
    @BindView(R2.id.bottom_3)
    TextView bottom3;
    @BindView(R2.id.bottom_4)
    TextView bottom4;
    @BindView(R2.id.bottom_5)
    TextView bottom5;
    @BindView(R2.id.bottom_6)
    TextView bottom6;
    @BindView(R2.id.bottom_7)
    TextView bottom7;
    @BindView(R2.id.bottom_8)
    TextView bottom8;
    @BindView(R2.id.swip)
    SwipeRefreshLayout swip;
    private Context mcontext;
    /**
     * Index into SelectOneData of the direction shown in selectOne, and the entry the popup marks
     * as current; initDataView sets it to 1 together with the matching label.
     */
    private int currentOnePosition = 1;
    private String[] SelectOneData = {"买入", "卖出"};

    @Override
    protected int setLayoutId() {
        return R.layout.assets_fragment_assets_new_report;
    }

    @Override
    protected void initDate() {
        super.initDate();
        currentOnePosition = 0;

    }

    @Override
    protected void initView() {
        super.initView();
        initDataView();
        initListern();
        initRecycle();

        // Starts the first load right away; swip is configured before this because getDetail turns
        // on its spinner.
        onRefresh();
    }

    private void initDataView() {
        // The label must be SelectOneData[1] to agree with the index, because getDetail reads the
        // direction from this text.
        selectOne.setText("卖出");
        currentOnePosition = 1;
    }

    private void initListern() {
        selectOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonPopupWindowUtil.showPopupWindowSpinner(getActivity(), selectOne, SelectOneData, currentOnePosition, new CommonPopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String item) {
                        // Picking the entry that is already current sends no request.
                        if (currentOnePosition == position) {
                            return;
                        }
                        currentOnePosition = position;
                        selectOne.setText(SelectOneData[position]);
                        getDetail();
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initRecycle() {
        swip.setOnRefreshListener(this);
        swip.setColorSchemeResources(R.color.common_swip_color_one, R.color.common_swip_color_two, R.color.common_swip_color_three);

    }

    @Override
    public void onRefresh() {
        getDetail();
    }

    public void getDetail() {
        // The spinner is turned on for every load, including the first one and direction changes,
        // not only for swipes.
        swip.setRefreshing(true);
        HashMap<String, String> paramsOne = new HashMap<>();
        HashMap<String, String> paramsTwo = new HashMap<>();
        // The parent must be an AssetsNewUserBusinessFragment, or this cast throws. Types 0 to 4
        // each choose a product type; any other value sends no productType at all.
        int position = ((AssetsNewUserBusinessFragment) getParentFragment()).getCurrentType();
        switch (position) {
            case 0:
                paramsOne.put("productType", "结构化产品");
                paramsTwo.put("productType", "结构化产品");
                break;
            case 1:
                paramsOne.put("productType", "收益凭证");
                paramsTwo.put("productType", "收益凭证");
                break;
            case 2:
                paramsOne.put("productType", "基金产品");
                paramsTwo.put("productType", "基金产品");
                break;
            case 3:
                paramsOne.put("productType", "不良资产");
                paramsTwo.put("productType", "不良资产");
                break;
            case 4:
                paramsOne.put("productType", "其他资产");
                paramsTwo.put("productType", "其他资产");
                break;
        }
        // direction is "0" only when the label equals the first SelectOneData entry, and any other
        // text gives "1"; it is taken from selectOne's text, not from currentOnePosition.
        if ("买入".equals(selectOne.getText().toString())) {
            paramsOne.put("direction", "0");
        } else {
            paramsOne.put("direction", "1");
        }
        // The what codes 1120 and 1121 are the only way onEventMainThread tells these two replies
        // apart.
        AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() +
                        getString(R.string.assets_url_list_my_assets_quotereport),
                RequestMethod.POST, paramsOne, 1120, new AssetsCommonCallBack());

        if ("买入".equals(selectOne.getText().toString())) {
            paramsTwo.put("direction", "0");
        } else {
            paramsTwo.put("direction", "1");
        }
        AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() +
                        getString(R.string.assets_url_list_assets_pen_num),
                RequestMethod.POST, paramsTwo, 1121, new AssetsCommonCallBack());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AssetsCommonHttpEvent event) {
        // Both replies turn the spinner off, so it stops as soon as the first of the two requests
        // answers.
        if (1120 == event.getWhat()) {
            swip.setRefreshing(false);
            // Success requires state code 2 together with isResultOK; any other reply shows a
            // toast and resets this half to placeholders.
            if (event.getStateCode() == 2 && event.isResultOK()) {
                try {
                    JSONObject jObjectReport = new JSONObject(event.getjObj());
                    JSONArray jsonArray = jObjectReport.getJSONArray("data");
                    // Only the first element of data is shown; an empty array leaves the previous
                    // figures in place.
                    if (jsonArray.length() > 0) {
                        JSONObject detailObj = jsonArray.getJSONObject(0);
                        // optString returns an empty string for a missing key, and setTextView
                        // turns that into the dash placeholder.
                        setTextView(R.id.top_1, detailObj.optString("lastA"));
                        setTextView(R.id.top_2, detailObj.optString("lastT"));
                        setTextView(R.id.top_3, detailObj.optString("maxA"));
                        setTextView(R.id.top_4, detailObj.optString("maxT"));
                        setTextView(R.id.top_5, detailObj.optString("minA"));
                        setTextView(R.id.top_6, detailObj.optString("minT"));
                        setTextView(R.id.top_7, detailObj.optString("avgA"));
                        setTextView(R.id.top_8, detailObj.optString("avgT"));
                        setTextView(R.id.top_bottom_1, detailObj.optString("applyA"));
                        setTextView(R.id.top_bottom_2, detailObj.optString("turnoverA"));
                    }
                } catch (JSONException e) {
                    // A malformed reply is only logged, and the views keep what they showed
                    // before.
                    e.printStackTrace();
                }
            } else {
                ToastUtils.getInstance().showMessage("网络异常，请检查您的网络！");
                clearTopData();
            }
        } else if (1121 == event.getWhat()) {
            swip.setRefreshing(false);
            if (event.getStateCode() == 2 && event.isResultOK()) {
                try {
                    JSONObject jObjectPen = new JSONObject(event.getjObj());
                    JSONArray jsonArray = jObjectPen.getJSONArray("data");
                    if (jsonArray.length() > 0) {
                        JSONObject detailObj = jsonArray.getJSONObject(0);
                        setTextView(R.id.bottom_1, detailObj.optString("applyNumber1"));
                        setTextView(R.id.bottom_2, detailObj.optString("tradeNumber1"));
                        setTextView(R.id.bottom_3, detailObj.optString("applyNumber3"));
                        setTextView(R.id.bottom_4, detailObj.optString("tradeNumber3"));
                        setTextView(R.id.bottom_5, detailObj.optString("applyNumber6"));
                        setTextView(R.id.bottom_6, detailObj.optString("tradeNumber6"));
                        setTextView(R.id.bottom_7, detailObj.optString("applyNumber12"));
                        setTextView(R.id.bottom_8, detailObj.optString("tradeNumber12"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                clearBottomData();
                ToastUtils.getInstance().showMessage("网络异常，请检查您的网络！");
            }
        }
    }

    private void clearBottomData() {
        setTextView(R.id.bottom_1, "— —");
        setTextView(R.id.bottom_2, "— —");
        setTextView(R.id.bottom_3, "— —");
        setTextView(R.id.bottom_4, "— —");
        setTextView(R.id.bottom_5, "— —");
        setTextView(R.id.bottom_6, "— —");
        setTextView(R.id.bottom_7, "— —");
        setTextView(R.id.bottom_8, "— —");
    }

    private void clearTopData() {
        setTextView(R.id.top_1, "— —");
        setTextView(R.id.top_2, "— —");
        setTextView(R.id.top_3, "— —");
        setTextView(R.id.top_4, "— —");
        setTextView(R.id.top_5, "— —");
        setTextView(R.id.top_6, "— —");
        setTextView(R.id.top_7, "— —");
        setTextView(R.id.top_8, "— —");
        // The two top_bottom views are set through their bound fields, while the rest go through
        // setTextView's lookup; all get the same placeholder.
        topBottom1.setText("— —");
        topBottom2.setText("— —");
    }


    /**
     * An empty value becomes the dash placeholder. The view is found by id anywhere in the
     * activity's hierarchy; if the activity is gone or the id is not found, the exception is
     * caught and printed, and no text changes.
     */
    public void setTextView(int textId, String value) {
        if (StringUtils.isEmpty(value)) {
            value = "— —";
        }

        try {
            TextView textView = (TextView) getActivity().findViewById(textId);
            textView.setText(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AssetsUserStateChangeEvent event) {
        // Only a change event with position 1 reloads both requests; other positions are ignored.
        if (event.getPosition() == 1) {
            onRefresh();
        }
    }
}
