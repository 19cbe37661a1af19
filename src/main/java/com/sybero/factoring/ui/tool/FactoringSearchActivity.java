/*
 * Runs a product matching search screen with two states, a condition panel and a result list,
 * switched by showConditionUi. Each selector TextView keeps the chosen array index in its tag.
 * onTvResetClicked sets the defaults, and loadInfoData turns the tags into request parameters. A
 * search resets paging to page 0 and sends request 52022. The EventBus handler replaces or appends
 * rows, manages load-more, and advances mPageNo. Back from the result list returns to the
 * conditions instead of closing the screen.
 */
package com.sybero.factoring.ui.tool;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.helper.HttpHelper;
import com.dz.base.utils.HttpEventUtils;
import com.google.gson.reflect.TypeToken;
import com.sybero.factoring.R;
import com.sybero.factoring.adpater.FactoringHallInfoAdapter;
import com.sybero.factoring.bean.FactoringInfoBean;
import com.sybero.factoring.databinding.ActivityFactoringSearchBinding;
import com.sybero.factoring.ui.FactoringDeclareActivity;
import com.sybero.factoring.viewmodel.FactoringSearchViewModel;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FactoringSearchActivity extends BaseMvvmActivity<ActivityFactoringSearchBinding, FactoringSearchViewModel>
        implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        View.OnClickListener {
    /**
     * A response with fewer rows than this is treated as the last page.
     */
    private final int PAGE_SIZE = 10;
    private String mUrl;
    /**
     * initView reads types[0] through onTvResetClicked, so it depends on initDate having filled
     * this array first.
     */
    String[] types;
    private String[] directions = new String[]{"我要买", "我要卖"};
    private String[] rateSelectors = new String[]{"7%以内", "7%~10%", "10%~12%", "12%~15%", "15%以上"};
    private String[] deadlineUnits = new String[]{"天", "月", "年"};

    /**
     * Holds six bounds for the five rateSelectors entries: selector i maps to
     * rateArrays[i]..rateArrays[i+1]. For example, "10%~12%" at index 2 sends 10 to 12, and the
     * last entry sends 15 to 100.
     */
    private String[] rateArrays = {"0", "7", "10", "12", "15", "100"};

    private FactoringHallInfoAdapter mAdapter;
    /**
     * Zero-based index of the next page to request. It is advanced only when a successful response
     * arrives.
     */
    private int mPageNo;
    /**
     * Stored in a field so the selection callback can dismiss the dialog it belongs to.
     */
    private SyberoUtilsSelectItemDialog selectItemDialog;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_factoring_search;
    }

    @Override
    protected void initDate() {
        types = getResources().getStringArray(R.array.factoring_main_select);

        mUrl = getString(R.string.url_factor_list_info);

    }

    @Override
    protected void initView() {
        mBinding.includeTitle.tvTitle.setText("产品速配");
        // Sets every selector tag before any click listener is registered. The handlers cast
        // getTag() to int, which would fail on a null tag.
        onTvResetClicked();

        mBinding.rvInfo.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FactoringHallInfoAdapter(this);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnLoadMoreListener(this, mBinding.rvInfo);
        mAdapter.setEmptyView(R.layout.empty_bg, mBinding.rvInfo);
        // Colour 0 is fully transparent, so the list background shows through the empty view.
        mAdapter.getEmptyView().findViewById(R.id.container).setBackgroundColor(0);
        mBinding.rvInfo.setAdapter(mAdapter);

        // showConditionUi(true) clears mAdapter, so this call must come after the adapter is
        // created.
        showConditionUi(true);

        mBinding.includeTitle.ivBack.setOnClickListener(this);
        mBinding.includeTitle.ivDeclare.setOnClickListener(this);
        mBinding.tvFactoringType.setOnClickListener(this);
        mBinding.tvDirection.setOnClickListener(this);
        mBinding.tvRate.setOnClickListener(this);
        mBinding.tvDeadlineUnit.setOnClickListener(this);
        mBinding.tvReset.setOnClickListener(this);
        mBinding.tvSearch.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            onIvBackClicked();
        } else if (view.getId() == R.id.iv_declare) {
            onIvDeclareClicked();
        } else if (view.getId() == R.id.tv_factoring_type) {
            onTvFactoringTypeClicked();
        } else if (view.getId() == R.id.tv_direction) {
            onTvDirectionClicked();
        } else if (view.getId() == R.id.tv_rate) {
            onTvRateClicked();
        } else if (view.getId() == R.id.tv_deadline_unit) {
            onTvDeadlineClicked();
        } else if (view.getId() == R.id.tv_reset) {
            onTvResetClicked();
        } else if (view.getId() == R.id.tv_search) {
            onTvSearchClicked();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void onIvBackClicked() {
        onBackPressed();
    }

    public void onIvDeclareClicked() {
        // Direction tag 0 (the first entry) sends "买入"; any other tag sends "卖出".
        int tag = (int) mBinding.tvDirection.getTag();
        FactoringDeclareActivity.startDeclareUI(this, mBinding.tvFactoringType.getText().toString(), tag == 0 ? "买入" : "卖出");
    }

    public void onTvFactoringTypeClicked() {
        showSelectorDialog(mBinding.tvFactoringType, "种类", types);
    }

    public void onTvDirectionClicked() {
        showSelectorDialog(mBinding.tvDirection, "方向", directions);
    }

    public void onTvRateClicked() {
        showSelectorDialog(mBinding.tvRate, "利率", rateSelectors);
    }

    public void onTvDeadlineClicked() {
        showSelectorDialog(mBinding.tvDeadlineUnit, "期限单位", deadlineUnits);
    }

    public void onTvResetClicked() {
        mBinding.tvFactoringType.setTag(0);
        mBinding.tvFactoringType.setText(types[0]);
        mBinding.tvDirection.setTag(0);
        mBinding.tvDirection.setText(directions[0]);
        // -1 means no rate is chosen. showSelectorDialog passes it as the current index, and
        // loadInfoData leaves out rateFrom and rateTo for it.
        mBinding.tvRate.setTag(-1);
        mBinding.tvRate.setText("");
        mBinding.edtDeadline.setText("");
        mBinding.tvDeadlineUnit.setTag(0);
        mBinding.tvDeadlineUnit.setText(deadlineUnits[0]);
    }

    public void onTvSearchClicked() {
        // The rate is checked by its text, which is empty only while the tag is still -1.
        if (TextUtils.isEmpty(mBinding.tvRate.getText().toString())) {
            ToastUtils.getInstance().showMessage("点击选择利率");
            return;
        }
        if (TextUtils.isEmpty(mBinding.edtDeadline.getText().toString())){
            ToastUtils.getInstance().showMessage("请输入期限");
            return;
        }
        showConditionUi(false);
        // Load-more is off until the first page arrives, and the handler turns it back on. Setting
        // mPageNo to 0 makes the handler replace the list rather than append.
        mAdapter.setEnableLoadMore(false);
        mPageNo = 0;
        mAdapter.setDirection((int) mBinding.tvDirection.getTag() == 1);
        loadInfoData();
    }

    @Override
    public void onSyncLiveDataInit(int requestCode) {

    }

    @Override
    public void onLoadMoreRequested() {
        // Requests page mPageNo, which the handler has already advanced past the last page
        // received.
        loadInfoData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the clicked child's own text on with the row's item and the current factoring
        // type.
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            FactoringInfoBean factoring = mAdapter.getItem(position);
            if (factoring != null) {
                FactoringDeclareActivity.startSubscribeUI(this, mBinding.tvFactoringType.getText().toString(), text, factoring);
            }

        }
    }

    @Override
    public void onBackPressed() {
        // On the result list, back returns to the condition panel; only on the condition panel
        // does it close the screen.
        if (mBinding.llSearchCondition.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else {
            showConditionUi(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        switch (event.getWhat()) {
            // This is the same request code that loadInfoData sends.
            case 52022:
                if (HttpEventUtils.isResponseSuccess(this, event)) {
                    List<FactoringInfoBean> infoList = gson.fromJson(event.getjObj(), new TypeToken<List<FactoringInfoBean>>() {
                    }.getType());
                    if (mAdapter == null) {
                        return;
                    }

                    if (mPageNo == 0) { // 第一页，更新列表数据
                        // An empty first page opens a dialog whose confirm button returns to the
                        // condition panel.
                        if (infoList.isEmpty()) {
                            showNoDataDialog();
                        }
                        mAdapter.replaceData(infoList);
                        mAdapter.setEnableLoadMore(true);
                    } else {
                        mAdapter.addData(infoList);
                    }
                    // For example, a page of 10 rows calls loadMoreComplete and a page of 7 calls
                    // loadMoreEnd. If the last page has exactly 10 rows, one more request runs and
                    // returns 0 rows, which ends loading.
                    if (infoList.size() < PAGE_SIZE) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                    mPageNo++;
                }
                break;

        }
    }

    private void showSelectorDialog(TextView target, String title, String[] array) {
        // The index is captured when the dialog opens. The callback updates the tag and text only
        // when a different item is picked.
        int index = (int) target.getTag();

        selectItemDialog = new SyberoUtilsSelectItemDialog.Builder(this).create(array, title, index, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
            @Override
            public void back(int item) {
                selectItemDialog.dismiss();
                if (index != item) {
                    target.setTag(item);
                    target.setText(array[item]);
                }
            }
        });
        selectItemDialog.show();
    }

    private void loadInfoData() {
        Map<String, String> params = new HashMap<>();
        params.put("applyType", "1");
        // Tags are 0-based and factorType is 1-based, so the first type sends "1".
        params.put("factorType", String.valueOf((int) mBinding.tvFactoringType.getTag() + 1));
        // Direction tag 0 sends "1" and tag 1 sends "0".
        params.put("direction", (int) mBinding.tvDirection.getTag() == 0 ? "1" : "0");
        int rateKey = (int) mBinding.tvRate.getTag();
        if (rateKey > -1) {
            params.put("rateFrom", rateArrays[rateKey]);
            params.put("rateTo", rateArrays[rateKey + 1]);
        }
        int limitTypeKey = (int) mBinding.tvDeadlineUnit.getTag();
        params.put("limitDay", mBinding.edtDeadline.getText().toString());
        // The unit index plus 1: 天 gives 1, 月 gives 2, 年 gives 3.
        params.put("limitType", String.valueOf(limitTypeKey + 1));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        params.put("pageIndex", String.valueOf(mPageNo));


        // Uses the same 52022 code that onEventMainThread switches on to handle the response.
        HttpHelper.setURLForRequest(mUrl, params, 52022);
    }

    private void showNoDataDialog() {
        DialogManager.showConfirmDialog(this, "未匹配到合适的产品","很抱歉未能匹配到，请调整参数\n或者到交易厅看看吧！", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showConditionUi(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        }).show();
    }

    private void showConditionUi(boolean showCondition) {
        if (showCondition) {
            mBinding.includeTitle.tvTitle.setText("产品速配");
            mBinding.llSearchCondition.setVisibility(View.VISIBLE);
            mBinding.llSearchResult.setVisibility(View.GONE);
            // Empties the list so the next search starts from no rows.
            mAdapter.replaceData(new ArrayList<>());
        } else {
            mBinding.includeTitle.tvTitle.setText("为您匹配到如下产品");
            int direction = (int) mBinding.tvDirection.getTag();
            // Direction tag 0 labels the company column "卖方"; any other tag labels it "买方".
            mBinding.tvResultHeadlineCompany.setText(direction == 0 ? "卖方" : "买方");
            mBinding.llSearchCondition.setVisibility(View.GONE);
            mBinding.llSearchResult.setVisibility(View.VISIBLE);
        }
    }
}
