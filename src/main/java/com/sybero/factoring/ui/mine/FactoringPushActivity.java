/*
 * Shows a paged list of quotes pushed for one declared factoring application, which arrives as the
 * "data" intent extra, and lets the user ignore or accept each quote. Pull-to-refresh and
 * load-more both call loadPushRecords, which posts a request tagged 52091. The reply comes back as
 * a CommonHttpEvent on the main thread, and onEventMainThread either replaces or appends the list
 * depending on mPageNo. An ignore (tag 5211) triggers a full refresh on success. An accept (tag
 * 52061) remembers the quote id and, on success, opens the business process page. Back presses and
 * the no-data dialog both lead to the business menu page.
 */
package com.sybero.factoring.ui.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.callback.IDialogListener;
import com.dz.base.dialog.BusinessAlertDialog;
import com.dz.base.helper.HttpHelper;
import com.dz.base.http.RequestManager;
import com.dz.base.utils.HttpEventUtils;
import com.google.gson.reflect.TypeToken;
import com.sybero.factoring.R;
import com.sybero.factoring.adpater.FactoringPushAdapter;
import com.sybero.factoring.bean.FactoringPushInfoBean;
import com.sybero.factoring.databinding.ActivityFactoringPushBinding;
import com.sybero.factoring.ui.FactoringDeclareActivity;
import com.sybero.factoring.viewmodel.FactoringPushViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 保理通知推送列表页面
 */
@Route(path = "/factoring/FactoringPushActivity")
public class FactoringPushActivity extends BaseMvvmActivity<ActivityFactoringPushBinding, FactoringPushViewModel> implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Size of each page, and also the end-of-list test: a reply with fewer than 10 items means no
     * further page exists.
     */
    private final int PAGE_SIZE = 10;
    /**
     * Zero-based page counter that gives the request offset; it is advanced only after a
     * successful list reply.
     */
    private int mPageNo = 0;
    private String mUrl;

    private FactoringPushAdapter mAdapter;
    /**
     * Declared application read from the intent; its id is sent with every request, and its type
     * and direction fields drive navigation.
     */
    private FactoringPushInfoBean mDeclareInfoBean;
    /**
     * Stays true until the first successful list reply, so the no-data dialog can appear at most
     * once per opening.
     */
    private boolean isFirstLoad;
    /**
     * Quote id chosen for acceptance, kept until the 52061 reply arrives so navigation knows which
     * quote was accepted.
     */
    private String mBuyId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_factoring_push;
    }

    @Override
    protected void initDate() {
        isFirstLoad = true;
        Intent intent = getIntent();
        if(intent != null){
            mDeclareInfoBean = intent.getParcelableExtra("data");
        }
        mUrl = getString(R.string.url_factoring_push_list);
    }

    @Override
    protected void initView() {
        mBinding.includeTitle.tvTitle.setText("推送通知：保理");
        mBinding.includeTitle.ivDeclare.setVisibility(View.GONE);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        mBinding.rvPush.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FactoringPushAdapter(this);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnLoadMoreListener(this, mBinding.rvPush);
        mAdapter.setEmptyView(R.layout.empty_bg, mBinding.rvPush);
        // Colour 0 is fully transparent, so the empty view shows the list's own background.
        mAdapter.getEmptyView().findViewById(R.id.container).setBackgroundColor(0);
        mBinding.rvPush.setAdapter(mAdapter);

        // Posting defers the first load to the view's message queue, after layout, so the refresh
        // spinner can be shown.
        mBinding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
        mBinding.includeTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onIvBackClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onRefresh() {
        if(mAdapter == null){
            return;
        }
        if(!mBinding.swipeRefreshLayout.isRefreshing()){
            mBinding.swipeRefreshLayout.setRefreshing(true);
        }
        // Load-more is disabled while page 0 reloads so the two loads cannot interleave;
        // finishDataLoad turns it back on.
        mAdapter.setEnableLoadMore(false);
        mPageNo = 0;
        loadPushRecords();
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is blocked while a further page loads, for the same reason;
        // finishDataLoad re-enables it.
        mBinding.swipeRefreshLayout.setEnabled(false);
        loadPushRecords();
    }

    public void onIvBackClicked(){
        onBackPressed();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        FactoringPushInfoBean item = mAdapter.getItem(position);
        if(item == null){
            return;
        }
        if(id == R.id.tv_ignore){
            String url = getString(R.string.url_factoring_ignore_push);
            Map<String, String> params = new HashMap<>();
            // The ignore request pairs the application id with the quote id sent as bestId; a
            // successful 5211 reply reloads from page 0.
            params.put("applyId", mDeclareInfoBean.getId());
            params.put("bestId", item.getId());
            HttpHelper.setURLForRequest(url, params, 5211);
        }else if(id == R.id.tv_accept){
            postProcessStatus(item.getId());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping a row only toggles its expanded state in the adapter.
        mAdapter.onExpand(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event){
        // finishDataLoad runs before the success check, so the spinner and the load-more/refresh
        // switches reset even when the request fails.
        if(event.getWhat() == 52091){
            finishDataLoad();
            if(HttpEventUtils.isResponseSuccess(this, event)){
                List<FactoringPushInfoBean> list = gson.fromJson(event.getjObj()
                        , new TypeToken<List<FactoringPushInfoBean>>(){}.getType());
                if(mAdapter == null){
                    return;
                }
                // Page 0 means this reply answers a refresh, so the list is replaced instead of
                // appended.
                if(mPageNo == 0){
                    // The dialog appears only for an empty first load; a later refresh that
                    // returns nothing just clears the list.
                    if(isFirstLoad && list.isEmpty()){
                        showNoDataDialog();
                    }
                    mAdapter.replaceData(list);
                }else {
                    mAdapter.addData(list);
                }
                isFirstLoad = false;
                // Example: 7 items (fewer than 10) calls loadMoreEnd, which stops further
                // requests, while exactly 10 calls loadMoreComplete, which allows another page.
                if(list.size() < PAGE_SIZE){
                    mAdapter.loadMoreEnd();
                }else {
                    mAdapter.loadMoreComplete();
                }
                // Since the counter moves only on success, a failed load-more retries the same
                // offset next time.
                mPageNo ++;
            }
        }else if(event.getWhat() == 5211){
            if(HttpEventUtils.isResponseSuccess(this, event)){
                onRefresh();
            }
        }else if(event.getWhat() == 52061){
            // Navigation also requires a remembered quote id, so an empty mBuyId leaves the user
            // on this page.
            if(HttpEventUtils.isResponseSuccess(this, event) && !TextUtils.isEmpty(mBuyId)){
                ARouterGoHelper.goBusinessProcessActivity(mDeclareInfoBean.getId(), mBuyId
                        , mDeclareInfoBean.getApplyNo(), mDeclareInfoBean.getDirection()
                        , mDeclareInfoBean.getFactorType(), "0");
                finish();
            }
        }
    }

    /**
     * 完成数据加载，并复位刷新View
     */
    private void finishDataLoad(){
        // Each reset is guarded by null and state checks, so calling this several times is
        // harmless.
        if (mBinding.swipeRefreshLayout != null && mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
        }
        if(mBinding.swipeRefreshLayout != null && !mBinding.swipeRefreshLayout.isEnabled()){
            mBinding.swipeRefreshLayout.setEnabled(true);
        }
        if(mAdapter != null && !mAdapter.isLoadMoreEnable()){
            mAdapter.setEnableLoadMore(true);
        }
    }

    /**
     * 没有推送数据，展示dialog
     */
    private void showNoDataDialog(){
        // The greeting uses the real name cached under "userRealName".
        String title = "尊敬的" + SPUtils.readStringFromCache("userRealName") + ":";
        new BusinessAlertDialog.Builder(this)
                .setSubtitle(title)
                .setMessage("恭喜您申报成功！\n平台暂无与您匹配的报价，您可以继续等待或修改报单！")
                .setBtn1("修改", new BusinessAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialogListener dialog) {
                        // "Modify" reopens the declare page in modify mode with this application
                        // and closes the list.
                        FactoringDeclareActivity.startModifyUI(FactoringPushActivity.this, mDeclareInfoBean, true, "1");
                        finish();
                    }
                }).setBtn2("等待", new BusinessAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialogListener dialog) {
                        dialog.dismiss();
                        openMineUi();
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                        openMineUi();
                    }
                }).show();
    }

    /**
     * 确认撮合
     */
    private void postProcessStatus(String buyId){
        mBuyId = buyId;
        // Any pending request tagged 52061 is cancelled before a new accept is sent, so only the
        // latest accept is handled.
        RequestManager.cancelByTag(52061);
        String url = getString(R.string.url_factoring_business_process);
        Map<String, String> params = new HashMap<>();
        params.put("applyId", mDeclareInfoBean.getId());
        params.put("buyId", buyId);
        // discussId is filled with the same application id as applyId; doFlag "2" is sent as
        // given.
        params.put("discussId", mDeclareInfoBean.getId());
        params.put("doFlag", "2");
        HttpHelper.setURLForRequest(url, params, 52061);
    }

    /**
     * 返回业务菜单页面，同时携带参数
     */
    private void openMineUi(){
        Bundle bundle = new Bundle();
        bundle.putString("business", "保理");
        bundle.putInt("bottom_menu", 4);
        // Factor type "2" maps to 1 and any other value to 0; direction "1" becomes true.
        bundle.putInt("factorType", "2".equals(mDeclareInfoBean.getFactorType()) ? 1 : 0);
        bundle.putBoolean("direction", "1".equals(mDeclareInfoBean.getDirection()));
        ARouterGoHelper.goBusinessMenuActivity(bundle);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back never just pops this activity; it always opens the business menu page and finishes.
        openMineUi();
    }

    /**
     * 查询保理通知推送记录
     */
    private void loadPushRecords() {
        Map<String, String> params = new HashMap<>();
        params.put("id", mDeclareInfoBean.getId());
        // The offset is page times page size, e.g. mPageNo 2 gives begin "20" with step "10".
        params.put("begin", String.valueOf(mPageNo * PAGE_SIZE));
        params.put("step", String.valueOf(PAGE_SIZE));
        HttpHelper.setURLForRequest(mUrl, params, 52091);
    }

    /**
     * No LiveData is observed here; all results arrive through the event bus handler.
     */
    @Override
    public void onSyncLiveDataInit(int i) {
    }

}
