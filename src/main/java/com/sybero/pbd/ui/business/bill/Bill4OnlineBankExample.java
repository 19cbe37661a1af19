/*
 * Lists example banks and filters them by name. initView sends a first request with an empty name,
 * and each text change or search button press sends another one. A response either fills mDatas
 * from data.operationExampleBankData through the inherited gson and hands the list to the adapter,
 * or, when data.code is "1", shows data.errorMessage in a dialog whose confirm button posts
 * BillBCLinkFinishEvent(3).
 */
package com.sybero.pbd.ui.business.bill;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.callback.FastCallBack;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.bclink.BillBCLinkFinishEvent;
import com.sybero.pbd.ui.business.bill.bclink.ExampleBankBean;
import com.sybero.pbd.widget.SearchEditText;
import com.sybero.pbd.widget.adapters.Bill4OnlineBankAdapter;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.telrenix.widget.view.TextChangeWatcher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/app/Bill4OnlineBankExample")
public class Bill4OnlineBankExample extends BaseActivity {

    @BindView(R.id.online_bank_example_search)
    SearchEditText mSearchEditText;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Reused across requests: cleared on each response, refilled on success, then passed to the
     * adapter.
     */
    private List<ExampleBankBean> mDatas = new ArrayList<>();
    private Bill4OnlineBankAdapter mAdapter;
    /**
     * Last text seen by the watcher; it stays null until the field first changes, so an early
     * search press sends a null name.
     */
    private String searchContent;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_online_bank_example;
    }

    @Override
    protected void initView() {
        super.initView();

        requestData("");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new Bill4OnlineBankAdapter<>();
        mRecyclerView.setAdapter(mAdapter);
        // Every edit, down to each keystroke, starts a new request.
        mSearchEditText.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                searchContent = s.toString();
                requestData(searchContent);
            }
        });
    }

    private void requestData(String content) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("bankName", content);
        String url = RootApplication.getBaseUrl() + getString(R.string.url_bill_bc_link_query_example_bank);

        // POSTs bankName to the base URL plus the configured path.
        RequestManager.setStringRequest(url, RequestMethod.POST, paramsMap, 9999, new FastCallBack() {
            @Override
            public void doWithJson(JSONObject jsonObject) throws JSONException {
                //把原来的数据给清除掉
                mDatas.clear();
                //有错误信息返回
                if (jsonObject.optJSONObject("data") == null) {
                    // Leaves mDatas empty while the adapter keeps whatever it was last given.
                    return;
                }
                if ("1".equals(jsonObject.optJSONObject("data").optString("code"))) {
                    String errorMessage = jsonObject.optJSONObject("data").optString("errorMessage");
                    DialogManager.showConfirmDialog(Bill4OnlineBankExample.this, "", errorMessage, "",
                            "确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    EventBus.getDefault().post(new BillBCLinkFinishEvent(3));
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            }).show();
                    return;
                }
                // getJSONArray throws JSONException when the array is missing, and doWithJson
                // passes it on.
                JSONArray operationExampleBankData = jsonObject.optJSONObject("data").getJSONArray("operationExampleBankData");
                for (int i = 0; i < operationExampleBankData.length(); i++) {
                    JSONObject temp = operationExampleBankData.getJSONObject(i);
                    // Each element is turned back into JSON text and parsed by gson into an
                    // ExampleBankBean.
                    String s = String.valueOf(temp);
                    ExampleBankBean exampleBankBean = gson.fromJson(s, ExampleBankBean.class);
                    mDatas.add(exampleBankBean);
                }
                mAdapter.setData(mDatas);
            }

            @Override
            public void onFastFailed() {
                // Only the base handling runs; the list and adapter are left as they were.
                super.onFastFailed();

            }
        });
    }

    @OnClick({R.id.back, R.id.btn_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_search:
                // Sends the text stored by the watcher rather than reading the field again.
                requestData(searchContent);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
