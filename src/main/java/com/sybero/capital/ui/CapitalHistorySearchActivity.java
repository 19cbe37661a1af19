/*
 * Activity that shows a paged list of past fund business orders, filtered by type, direction,
 * status and date range, each picked from a popup. Each filter button keeps the chosen option's
 * index as an Integer tag, and a missing tag counts as index 0. loadTodayOrders turns those tags
 * into request parameters and sends them under REQ_DYNAMIC. The reply comes back as a
 * CommonHttpEvent on the main thread through EventBus, and the handler picks a bean type to parse
 * from the status tag. pageIndex is shared by both sides: onRefresh resets it to 0, each
 * successful reply adds one, and a reply at index 0 replaces the list while later ones append.
 */
package com.sybero.capital.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.helper.HttpHelper;
import com.dz.base.helper.LoginHelper;
import com.dz.base.http.RequestManager;
import com.dz.base.utils.HttpEventUtils;
import com.dz.base.utils.PopupWindowUtil;
import com.dz.base.view.BillSelectButton;
import com.google.gson.reflect.TypeToken;
import com.sybero.capital.R;
import com.sybero.capital.adapter.CapitalUserOrderAdapter;
import com.sybero.capital.bean.BaseCapitalDynamicBean;
import com.sybero.capital.bean.CapitalDynamicBean;
import com.sybero.capital.bean.CapitalDynamicBrokerBreakConstractBean;
import com.sybero.capital.bean.CapitalDynamicClientBreakConstractBean;
import com.sybero.capital.databinding.ActivityCapitalHistorySearchBinding;
import com.sybero.capital.viewmodel.CapitalHistorySearchViewModel;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.pbd_common.weight.helper.CommonDeclareHelper;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//业务查询
public class CapitalHistorySearchActivity extends BaseMvvmActivity<ActivityCapitalHistorySearchBinding, CapitalHistorySearchViewModel> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {

    /**
     * Request code for this screen's list query; loadTodayOrders cancels earlier requests by it,
     * and the event handler skips every other code.
     */
    private static final int REQ_DYNAMIC = 3610;

    /**
     * Page length sent to the server; a reply shorter than this tells the adapter there are no
     * more pages.
     */
    private final int pageSize = 20;
    /**
     * Zero-based index of the next page to ask for; it is not increased on failure, so a retry
     * asks for the same page.
     */
    private int pageIndex;

    /**
     * Popup option lists; a button's tag is an index into its array, and loadTodayOrders relies on
     * this order of entries.
     */
    private String[] statuses;
    private String[] types;
    private String[] directions;
    private String[] dates;
    private CapitalUserOrderAdapter mAdapter;
    /**
     * Gives the yyyyMMdd form used for both quote date parameters.
     */
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyyMMdd");

    @Override
    protected int setLayoutId() {
        return R.layout.activity_capital_history_search;
    }

    @Override
    protected void initDate() {
        types = new String[]{"全部", "质押回购", "买断回购", "同业拆借"};
        directions = new String[]{"全部", "融入", "融出"};
        statuses = new String[]{"已交易", "放弃", "违约"};
        dates = new String[]{"近一周", "近一月", "近一年"};
    }

    @Override
    protected void initView() {
        mBinding.includeTitle.tvTitle.setText("业务查询");
        mBinding.btnType.setText("类型");
        mBinding.btnDirection.setText("买卖");
        // Status and date show their first option because a missing tag means index 0, while type
        // and direction show their titles since their index 0 is "全部".
        mBinding.btnStatus.setText(statuses[0]);
        mBinding.btnDate.setText(dates[0]);

        mBinding.rvHistoryOrder.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CapitalUserOrderAdapter(mBinding.rvHistoryOrder);
        mAdapter.setOnLoadMoreListener(this, mBinding.rvHistoryOrder);
        mAdapter.setDateType(3);
        mAdapter.setOnItemChildClickListener(this);
        mBinding.rvHistoryOrder.setAdapter(mAdapter);

        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        // Posting defers the first load until the layout has been attached, so the refresh spinner
        // and the first page start together.
        mBinding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });

        mBinding.includeTitle.ivBack.setOnClickListener(this);
        mBinding.includeTitle.ivDeclare.setOnClickListener(this);
        mBinding.btnType.setOnClickListener(this);
        mBinding.btnDirection.setOnClickListener(this);
        mBinding.btnStatus.setOnClickListener(this);
        mBinding.btnDate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            onIvBackClicked();
        } else if (v.getId() == R.id.iv_declare) {
            onIvDeclareClicked();
        } else if (v.getId() == R.id.btn_type) {
            onBtnTypeClicked();
        } else if (v.getId() == R.id.btn_direction) {
            onBtnDirectionClicked();
        } else if (v.getId() == R.id.btn_status) {
            onBtnStatusClicked();
        } else if (v.getId() == R.id.btn_date) {
            onBtnDateClicked();
        }

        // The click is tracked for every view, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void onIvBackClicked() {
        finish();
    }

    public void onIvDeclareClicked() {
        // Goes on only when isLoginAndLogin returns true and showCompleteDetail returns false;
        // then the fund-apply permission decides between opening the declare screen and a toast.
        if (LoginHelper.isLoginAndLogin() && !CommonDeclareHelper.showCompleteDetail(this)) {
            if (PermissionHelper.getUserPermission().getFundApply()) {
                Intent bd = new Intent(this, CapitalDeclareActivity.class);
                bd.putExtra("From", "outside");
                startActivity(bd);
            } else {
                ToastUtils.getInstance().showMessage("暂无资金申报权限");
            }
        }
    }

    public void onBtnTypeClicked() {
        showPopupWindow("类型", mBinding.btnType, types);
    }

    public void onBtnDirectionClicked() {
        showPopupWindow("买卖", mBinding.btnDirection, directions);
    }

    public void onBtnStatusClicked() {
        showPopupWindow("状态", mBinding.btnStatus, statuses);
    }

    public void onBtnDateClicked() {
        showPopupWindow("日期", mBinding.btnDate, dates);
    }

    @Override
    public void onRefresh() {
        mBinding.swipeRefreshLayout.setRefreshing(true);
        // Load-more is turned off so it cannot fire while pageIndex is being reset; the event
        // handler turns it back on.
        mAdapter.setEnableLoadMore(false);
        pageIndex = 0;
        // Because loadTodayOrders cancels by REQ_DYNAMIC first, a refresh drops any page still in
        // flight.
        loadTodayOrders();
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh is off during load-more so a refresh cannot reset pageIndex while a page
        // is pending; the event handler enables it again.
        mBinding.swipeRefreshLayout.setEnabled(false);
        loadTodayOrders();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        BaseCapitalDynamicBean bean = mAdapter.getItem(position);
        // A position with no item gives null, and then the click is ignored.
        if (bean == null) {
            return;
        }
        if (id == R.id.tv_records) {
            CapitalProcessActivity.openUi(this, bean, null, 4);
        } else if (id == R.id.tv_trader) {
            PhoneUtils.call(bean.getTraderPhone());
        } else if (id == R.id.tv_broker) {
            PhoneUtils.call(bean.getBrokerPhone());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() != REQ_DYNAMIC) {
            return;
        }
        // Refresh state is cleared before the adapter check, so the spinner stops on failure and
        // empty replies too.
        mBinding.swipeRefreshLayout.setRefreshing(false);
        mBinding.swipeRefreshLayout.setEnabled(true);

        if (mAdapter == null) {
            return;
        }
        mAdapter.setEnableLoadMore(true);
        if (!HttpEventUtils.isResponseSuccess(this, event)) {
            // A failed first page leaves the current list as it is; only later pages report
            // loadMoreFail so the footer can retry.
            if (pageIndex > 0) {
                mAdapter.loadMoreFail();
            }
            return;
        }
        List<? extends BaseCapitalDynamicBean> newData;
        // The status tag is read when the reply arrives; any change of status calls onRefresh,
        // which cancels the older request, so the tag matches the reply being parsed. Index 2
        // parses break-contract beans, and the user type chooses the client or broker form.
        int selectItemIndex = mBinding.btnStatus.getTag() != null ? (Integer) mBinding.btnStatus.getTag() : 0;
        if (selectItemIndex == 2) {
            if (CommonUserTypeUtil.isBondOrg() || CommonUserTypeUtil.isCapitalOrg() || CommonUserTypeUtil.isBank()) {
                newData = gson.fromJson(event.getjObj(), new TypeToken<List<CapitalDynamicClientBreakConstractBean>>() {
                }.getType());
            } else {
                newData = gson.fromJson(event.getjObj(), new TypeToken<List<CapitalDynamicBrokerBreakConstractBean>>() {
                }.getType());
            }
        } else {
            newData = gson.fromJson(event.getjObj(), new TypeToken<List<CapitalDynamicBean>>() {
            }.getType());
        }
        // A null parse becomes an empty list, so the size check below ends paging and does not
        // crash.
        if (newData == null) {
            newData = new ArrayList<>();
        }
        if (pageIndex == 0) {
            mAdapter.replaceData(newData);
        } else {
            mAdapter.addData(newData);
        }
        // With pageSize 20, a reply of 20 rows allows another load-more, while 7 rows calls
        // loadMoreEnd.
        if (newData.size() < pageSize) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        pageIndex++;
    }

    private void loadTodayOrders() {
        // Any pending request under the same code is cancelled so that an older page cannot arrive
        // after a new filter.
        RequestManager.cancelByTag(REQ_DYNAMIC);
        String url = getString(R.string.url_found_quote_business_trend);
        HashMap<String, String> params = new HashMap<>();
        String fundType = null;
        // Index 0 ("全部") sends no fundType; indexes 1, 2 and 3 each map to their own code.
        int type = mBinding.btnType.getTag() == null ? 0 : (int) mBinding.btnType.getTag();
        if (type == 1) {
            fundType = "4";
        } else if (type == 2) {
            fundType = "5";
        } else if (type == 3) {
            fundType = "3";
        }
        if (fundType != null) {
            params.put("fundType", fundType);
        }

        String direction = null;
        // As with type, index 0 leaves direction out and only 1 or 2 send a code.
        int dir = mBinding.btnDirection.getTag() == null ? 0 : (int) mBinding.btnDirection.getTag();
        if (dir == 1) {
            direction = "0";
        } else if (dir == 2) {
            direction = "1";
        }
        if (direction != null) {
            params.put("direction", direction);
        }

        String stateCode = null;
        // Each status index from 0 to 2 has a code, so a state parameter is sent for every option
        // in statuses.
        int itemIndex = mBinding.btnStatus.getTag() == null ? 0 : (int) mBinding.btnStatus.getTag();
        if (itemIndex == 0) {
            stateCode = "2";
        } else if (itemIndex == 1) {
            stateCode = "0";
        } else if (itemIndex == 2) {
            stateCode = "3";
        }
        if (stateCode != null) {
            params.put("state", stateCode);
        }

        int itemPIndex = mBinding.btnDate.getTag() != null ? (Integer) mBinding.btnDate.getTag() : 0;

        // The end date is today; the start is today moved back by a week, a month or a year
        // according to the date index. Calendar clamps the day, so a day-31 date moved back into a
        // 30-day month lands on day 30.
        Calendar calendar = Calendar.getInstance();
        String currentDate = mDateFormat.format(calendar.getTime());
        if (itemPIndex == 0) {
            calendar.add(Calendar.DATE, -7);
        } else if (itemPIndex == 1) {
            calendar.add(Calendar.MONTH, -1);
        } else if (itemPIndex == 2) {
            calendar.add(Calendar.YEAR, -1);
        }
        String startDate = mDateFormat.format(calendar.getTime());

        params.put("quoteStartDate", startDate);
        params.put("quoteEndDate", currentDate);
        // pageIndex is sent zero-based, exactly as kept here.
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(pageSize));

        HttpHelper.setURLForRequest(url, params, REQ_DYNAMIC);
    }

    /**
     * While the popup is open the button shows its title, and the stored tag sets which entry
     * starts out selected.
     */
    private void showPopupWindow(String title, BillSelectButton v, String[] dataSource) {
        v.setText(title);
        int initialIndex = v.getTag() == null ? 0 : (Integer) v.getTag();
        PopupWindowUtil.showPopupWindowSpinnerNew(this, title, v, dataSource, initialIndex, new PopupWindowUtil.onItemClickListener() {
            @Override
            public void onItemClick(int position, String selectedTxt) {
                // Choosing "全部" shows the title again instead of that word.
                v.setText(TextUtils.equals("全部", selectedTxt) ? title : selectedTxt);
                // Picking the option already selected neither stores a tag nor reloads; any other
                // pick stores the index and restarts from page 0.
                if (position != initialIndex) {
                    v.setTag(position);
                    onRefresh();
                }
            }
        });
    }

    /**
     * The base class requires this hook, and this screen has no LiveData to sync, so it does
     * nothing.
     */
    @Override
    public void onSyncLiveDataInit(int flag) {

    }
}
