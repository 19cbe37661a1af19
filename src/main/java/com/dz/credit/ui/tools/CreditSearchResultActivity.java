/*
 * Shows a paged list of credit listings that match search filters passed in through the launching
 * intent, with pull-to-refresh and scroll-to-load-more. startResultUI packs the filters into
 * extras, initDate reads them back into fields, and initView wires up the list and starts the
 * first refresh. Both refresh and load-more go through loadInfoData, which sends a request tagged
 * 82201. The reply comes back as a CommonHttpEvent on the main thread. onEventMainThread uses the
 * shared mPageNo counter to decide whether to replace or append rows, then advances it.
 */
package com.dz.credit.ui.tools;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.helper.HttpHelper;
import com.dz.base.utils.HttpEventUtils;
import com.dz.credit.R;
import com.dz.credit.adapter.CreditHallInfoAdapter;
import com.dz.credit.bean.CreditHallBean;
import com.dz.credit.databinding.ActivityCreditSearchResultBinding;
import com.dz.credit.ui.declare.CreditDeclareActivity;
import com.dz.credit.viewmodel.CreditSearchResultViewModel;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreditSearchResultActivity extends BaseMvvmActivity<ActivityCreditSearchResultBinding, CreditSearchResultViewModel>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Used both as the request's step and as the end-of-data test: a page with fewer than 10 rows
     * is taken to be the last.
     */
    private final int PAGE_SIZE = 10;
    private int type;
    private int direction;
    private String provinceId;
    private String grade;
    private String totalAssets;
    private String property;
    private String creditWay;
    private String limitFrom;
    private String limitTo;
    private CreditHallInfoAdapter mAdapter;
    /**
     * Number of pages loaded so far. The next request's offset is mPageNo * PAGE_SIZE. It is reset
     * to 0 by onRefresh and incremented only after a successful 82201 response.
     */
    private int mPageNo = 0;

    /**
     * The extra keys written here must match the ones initDate reads back. The spinner-style
     * filters may be null or empty, and loadInfoData then leaves them out of the request.
     */
    public static void startResultUI(Context context, int type,
                                     int direction, String provinceId, String grade,
                                     String totalAssets, String property, String creditWay,
                                     String limitFrom, String limitTo) {
        Intent intent = new Intent(context, CreditSearchResultActivity.class);
        intent.putExtra("creditType", type);
        intent.putExtra("direction", direction);
        intent.putExtra("province", provinceId);
        intent.putExtra("grade", grade);
        intent.putExtra("totalAssets", totalAssets);
        intent.putExtra("companyProperty", property);
        intent.putExtra("creditWay", creditWay);
        intent.putExtra("creditLimitFrom", limitFrom);
        intent.putExtra("creditLimitTo", limitTo);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_credit_search_result;
    }

    @Override
    public void onSyncLiveDataInit(int onCreateLiveData) {

    }

    @Override
    protected void initDate() {
        Intent intent = getIntent();
        // A missing extra defaults to 0 for type and direction, which selects the first header set
        // and sends "1" for both parameters.
        type = intent.getIntExtra("creditType", 0);
        direction = intent.getIntExtra("direction", 0);
        provinceId = intent.getStringExtra("province");
        grade = intent.getStringExtra("grade");
        totalAssets = intent.getStringExtra("totalAssets");
        property = intent.getStringExtra("companyProperty");
        creditWay = intent.getStringExtra("creditWay");
        limitFrom = intent.getStringExtra("creditLimitFrom");
        limitTo = intent.getStringExtra("creditLimitTo");
    }

    @Override
    protected void initView() {
        mBinding.includeTitle.tvTitle.setText(R.string.title_credit_search_result);
        setTitleTabList();

        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.swipeRefreshLayout.setColorSchemeResources(
                R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        mBinding.rvResults.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CreditHallInfoAdapter(this);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        // Scrolling near the end of the list calls onLoadMoreRequested, which fetches the next
        // page using the current mPageNo.
        mAdapter.setOnLoadMoreListener(this, mBinding.rvResults);
        //使用空布局，数据为空时显示
        mAdapter.setEmptyView(R.layout.empty_bg, mBinding.rvResults);
        mAdapter.getEmptyView().findViewById(R.id.container).setBackgroundColor(Color.TRANSPARENT);
        mBinding.rvResults.setAdapter(mAdapter);

        //刷新数据
        mBinding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });

        mBinding.includeTitle.back.setOnClickListener(v -> {
            onIvBackClicked();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.includeTitle.ivDeclare.setOnClickListener(v -> {
            onIvDeclareClicked();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void onIvBackClicked() {
        finish();
    }

    public void onIvDeclareClicked() {
        // The declare screen opens with the opposite direction: 0 becomes 1, and any other value
        // becomes 0.
        CreditDeclareActivity.startDeclareUI(this, type, direction == 0 ? 1 : 0);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping a row only toggles its expanded state in the adapter. No request is made.
        mAdapter.onExpand(position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int vId = view.getId();
        // Only the business button child is handled. Other child clicks are ignored.
        if (vId == R.id.tv_business) {  //认购
            CreditHallBean hallBean = mAdapter.getItem(position);
            if (hallBean != null) {
                CreditDeclareActivity.startSubscribeUI(this, hallBean);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Returns early if called before initView has created the adapter.
        if (mAdapter == null) {
            return;
        }
        if (!mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(true);
        }
        //刷新时，不应该执行加载更多的事件
        mAdapter.setEnableLoadMore(false);
        // Restarting at page 0 makes loadInfoData send begin=0 and makes the response replace the
        // list rather than append to it.
        mPageNo = 0;
        loadInfoData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe-refresh is disabled while a page is loading so a refresh cannot reset mPageNo
        // mid-request. finishDataLoad re-enables it.
        mBinding.swipeRefreshLayout.setEnabled(false);
        loadInfoData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        int eventId = event.getWhat();
        // Only responses carrying the 82201 tag set in loadInfoData are handled here.
        if (eventId == 82201) {
            // Runs before the success check, so the spinner and the disabled swipe/load-more
            // states are restored even when the request fails.
            finishDataLoad();
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                List<CreditHallBean> list = gson.fromJson(event.getjObj(), new TypeToken<List<CreditHallBean>>() {
                }.getType());
                // Page 0 means a refresh. An empty first page shows the no-match dialog, and
                // replaceData still runs so that old rows are cleared.
                if (mPageNo == 0) {
                    if (list.isEmpty()) {
                        showNoDataDialog();
                    }
                    mAdapter.replaceData(list);
                } else {
                    mAdapter.addData(list);
                }
                // For example, a full page of 10 rows calls loadMoreComplete so scrolling can
                // fetch more. A page of 7 calls loadMoreEnd and stops further loading.
                if (list.size() < PAGE_SIZE) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                // On failure this is skipped, so the next load-more asks for the same page again.
                mPageNo++;
            }
        }
    }

    /**
     * Undoes each lock set by onRefresh and onLoadMoreRequested. Every check skips its step when
     * that state is already restored.
     */
    private void finishDataLoad() {
        //如果是刷新数据，关闭刷新状态动画
        if (mBinding.swipeRefreshLayout != null && mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
        }
        //如果是滑动加载更多，可以继续滑动
        if (mBinding.swipeRefreshLayout != null && !mBinding.swipeRefreshLayout.isEnabled()) {
            mBinding.swipeRefreshLayout.setEnabled(true);
        }
        //加载更多时，可以继续执行加载更多
        if (mAdapter != null && !mAdapter.isLoadMoreEnable()) {
            mAdapter.setEnableLoadMore(true);
        }
    }

    /**
     * The dialog's only button closes this screen, returning the user to adjust the search.
     */
    private void showNoDataDialog() {
        DialogManager.showConfirmDialog(this, "未匹配到合适的产品",
                "很抱歉未能匹配到，请调整参数或者到交易厅看看吧！", "", "我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).show();
    }

    /**
     * Picks one of four column header sets. type 0 uses the first pair, and any other type uses
     * the second. Within each, direction 0 gives the first set and any other direction the second.
     */
    private void setTitleTabList() {
        if (type == 0) {
            if (direction == 0) {
                mBinding.tvHeader1.setText("用信机构");
                mBinding.tvHeader2.setText("区域");
                mBinding.tvHeader3.setText("监管评级");
                mBinding.tvHeader4.setText("期望额度(亿)");
            } else {
                mBinding.tvHeader1.setText("授信机构");
                mBinding.tvHeader2.setText("可授区域");
                mBinding.tvHeader3.setText("监管评级");
                mBinding.tvHeader4.setText("可授额度(亿)");
            }
        } else {
            if (direction == 0) {
                mBinding.tvHeader1.setText("用信企业");
                mBinding.tvHeader2.setText("区域");
                mBinding.tvHeader3.setText("总资产(万)");
                mBinding.tvHeader4.setText("期望额度(万)");
            } else {
                mBinding.tvHeader1.setText("授信机构");
                mBinding.tvHeader2.setText("可授区域");
                mBinding.tvHeader3.setText("增信要求");
                mBinding.tvHeader4.setText("可授额度(万)");
            }
        }
    }

    private void loadInfoData() {
        String businessUrl = getString(R.string.url_credit_list_info);
        Map<String, String> params = new HashMap<>();
        // The zero-based type and direction are sent one-based. For example, type 0 is sent as
        // "1".
        params.put("type", String.valueOf(type + 1));
        params.put("direction", String.valueOf(direction + 1));
        // Each optional filter is added only when non-null and non-empty, so unset filters are
        // omitted rather than sent blank.
        if (!TextUtils.isEmpty(grade)) {
            params.put("grade", grade);
        }
        if (!TextUtils.isEmpty(totalAssets)) {
            params.put("totalAssets", totalAssets);
        }
        if (!TextUtils.isEmpty(provinceId)) {
            params.put("provinceId", provinceId);
        }
        if (!TextUtils.isEmpty(property)) {
            params.put("orgNature", property);
        }
        if (!TextUtils.isEmpty(creditWay)) {
            params.put("guarantee", creditWay);
        }
        if (!TextUtils.isEmpty(limitFrom)) {
            params.put("creditLimitFrom", limitFrom);
        }
        if (!TextUtils.isEmpty(limitTo)) {
            params.put("creditLimitTo", limitTo);
        }
        // This is a row offset, not a page number. With mPageNo 2 it sends begin=20 and step=10,
        // asking for rows 20 to 29.
        params.put("begin", String.valueOf(mPageNo * PAGE_SIZE));
        params.put("step", String.valueOf(PAGE_SIZE));
        // The 82201 tag links this request to its handler in onEventMainThread.
        HttpHelper.setURLForRequest(businessUrl, params, 82201);
    }
}
