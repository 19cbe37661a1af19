/*
 * Loads OperateRuleBean entries from a POST endpoint and shows them in a RecyclerView through
 * Bill4OnlineBankAdapter, passing the search text as the fileName parameter. initView sends a
 * first request with an empty keyword, then each text change and each search button press sends
 * another. Each request takes a number from mRequestSeq, and its response is applied only if no
 * later request has started since. A response that is applied replaces the contents of mDatas and
 * hands that list to the adapter.
 */
package com.sybero.pbd.ui.business.bill;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.callback.FastCallBack;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.bclink.OperateRuleBean;
import com.sybero.pbd.widget.SearchEditText;
import com.sybero.pbd.widget.adapters.Bill4OnlineBankAdapter;
import com.sybero.app_router.RootApplication;
import com.telrenix.widget.view.TextChangeWatcher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/app/Bill4StraightLineOperateRuleActivity")
public class Bill4StraightLineOperateRuleActivity extends BaseActivity {
    /**
     * One list instance for the whole screen: each accepted response clears and refills it in
     * place, then passes it to the adapter again.
     */
    private List<OperateRuleBean> mDatas = new ArrayList<>();
    private Bill4OnlineBankAdapter<OperateRuleBean> mAdapter;
    /**
     * Latest search box text. It stays null until the first text change, so a search press before
     * any typing sends null as fileName.
     */
    private String searchContent;
    /**
     * Counts requests sent. For example, typing "a" then "ab" sends requests 1 and 2; if response
     * 1 arrives after request 2 has started, 1 != 2 and it is dropped.
     */
    private int mRequestSeq;
    @BindView(R.id.online_bank_example_search)
    SearchEditText mSearchEditText;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.title)
    TextView title;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_online_bank_example;
    }

    @Override
    protected void initView() {
        super.initView();
        // Empty keyword for the first load. The request is sent before mAdapter is created below,
        // which is why the callback checks mAdapter for null.
        requestData("");
        title.setText("直贴行操作示例");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new Bill4OnlineBankAdapter<>();
        mRecyclerView.setAdapter(mAdapter);


        mSearchEditText.setHint(getResources().getString(R.string.bill_operate_rule_tips));
        mSearchEditText.setHintTextColor(getResources().getColor(R.color.gray));

        // Each text change sends its own request. Only the response to the latest request
        // replaces the whole list.
        mSearchEditText.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                searchContent = s.toString();
                requestData(searchContent);
            }
        });
    }

    private void requestData(String keyWord) {

        // Captured in the callback so the response can be matched against the counter when it
        // arrives.
        final int seq = ++mRequestSeq;
        HashMap<String, String> map = new HashMap<>();
        map.put("typeOther", "操作手册");
        map.put("fileName", keyWord);

        RequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.url_bill_list_rule),
                RequestMethod.POST, map, 9999, new FastCallBack() {
                    @Override
                    public void doWithJson(JSONObject jsonObject) throws JSONException {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        mDatas.clear();
                        if (jsonObject == null) {
                            jsonObject = new JSONObject();
                        }
                        // org.json's getJSONArray throws JSONException when "data" is missing or
                        // not an array. That includes the empty object made above, and the
                        // exception propagates out of doWithJson.
                        JSONArray datas = jsonObject.getJSONArray("data");
                        for (int i = 0; i < datas.length(); i++) {
                            JSONObject object = datas.getJSONObject(i);

                            // Each element is turned back into JSON text and parsed by Gson into a
                            // bean.
                            OperateRuleBean operateRuleBean = gson.fromJson(String.valueOf(object), OperateRuleBean.class);
                            mDatas.add(operateRuleBean);
                        }


                        if (mAdapter == null) {
                            mAdapter = new Bill4OnlineBankAdapter<>();
                        }
                        // Always the same mDatas instance, refreshed with the latest accepted
                        // response.
                        mAdapter.setData(mDatas);

                    }

                    @Override
                    public void onFastFailed() {
                        // Failure only defers to the base callback, so the list keeps whatever it
                        // showed before.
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
                // Re-sends the last typed text under a new sequence number, so it supersedes any
                // request still in flight.
                requestData(searchContent);
                break;
        }
        // Click tracking runs after the action, for both button ids.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
