/*
 * Shows today's orders or today's trades as a paged list, or the details of one order when an
 * order bean comes in the launch intent. openUi packs the mode flag and the optional order into
 * the intent, initDate reads them back, and initView sets up the title, adapter and refresh
 * behaviour for that mode. In list mode, onRefresh and onLoadMoreRequested both go through
 * loadTodayOrders. Its response comes back as a CommonHttpEvent tagged 3609, and onEventMainThread
 * pages it into the adapter using the shared pageIndex. Row buttons open follow-up screens, dial
 * phone numbers, or collect a reason and send a revoke request tagged 3407.
 */
package com.sybero.capital.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.callback.IDialogListener;
import com.dz.base.dialog.BusinessAlertDialog;
import com.dz.base.helper.HttpHelper;
import com.dz.base.helper.LoginHelper;
import com.dz.base.http.RequestManager;
import com.dz.base.utils.HttpEventUtils;
import com.dz.base.utils.PopupWindowUtil;
import com.google.gson.reflect.TypeToken;
import com.sybero.capital.R;
import com.sybero.capital.adapter.CapitalUserOrderAdapter;
import com.sybero.capital.bean.BaseCapitalDynamicBean;
import com.sybero.capital.bean.CapitalDynamicBean;
import com.sybero.capital.databinding.ActivityCapitalTodayOrderBinding;
import com.sybero.capital.viewmodel.CapitalTodayOrderViewModel;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.pbd_common.weight.helper.CommonDeclareHelper;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CapitalTodayOrderActivity extends BaseMvvmActivity<ActivityCapitalTodayOrderBinding, CapitalTodayOrderViewModel>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Intent extra key for the mode flag; the order bean travels under the literal key "data",
     * which initDate reads back.
     */
    private static final String IS_TRADED = "isTraded";
    private CapitalUserOrderAdapter mAdapter;
    /**
     * Index 0 is the orders title and index 1 the trades title; positions picked in the title
     * popup map to isTraded by this order.
     */
    private String[] mTitleArray;
    /**
     * Chooses the list content: false sends no state parameter and true sends state "2". The title
     * popup can change it after launch.
     */
    private boolean isTraded;
    /**
     * Sent with each request and compared with the returned count; a page shorter than 20 items
     * ends loading more.
     */
    private final int pageSize = 20;
    /**
     * Zero-based page to request next. onRefresh resets it to 0, and only a successful response
     * increments it, so a failed load requests the same page again.
     */
    private int pageIndex;

    // When set, the screen shows the details of this single order instead of a list
    private CapitalDynamicBean mEntity;

    public static void openUi(Context context, boolean isTraded) {
        openUi(context, isTraded, null);
    }

    /**
     * A non-null entity puts the screen into single-order mode; isTraded still decides the adapter
     * date type.
     */
    public static void openUi(Context context, boolean isTraded, CapitalDynamicBean entity) {
        Intent intent = new Intent(context, CapitalTodayOrderActivity.class);
        intent.putExtra(IS_TRADED, isTraded);
        intent.putExtra("data", entity);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_capital_today_order;
    }

    @Override
    protected void initDate() {
        mTitleArray = new String[]{"今日委托", "今日成交"};
        Intent intent = getIntent();
        isTraded = intent.getBooleanExtra(IS_TRADED, false);
        // Yields null when openUi was given no entity, and that null is what selects list mode in
        // every later mode check.
        mEntity = intent.getParcelableExtra("data");
    }

    @Override
    protected void initView() {
        // In list mode the title gets a down arrow because tapping it switches between orders and
        // trades. In detail mode the title is disabled, so onTvTitleClicked is not reached.
        if (mEntity == null) {
            mBinding.includeTitle.tvTitle.setText(isTraded ? mTitleArray[1] : mTitleArray[0]);
            mBinding.includeTitle.tvTitle.setCompoundDrawablePadding(DensityUtils.dp2px(this, 8));
            mBinding.includeTitle.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow_white, 0);
        } else {
            mBinding.includeTitle.tvTitle.setText("报单详情");
            mBinding.includeTitle.tvTitle.setEnabled(false);
        }
        mBinding.rvOrder.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CapitalUserOrderAdapter(mBinding.rvOrder);
        // Date type 2 is for trades and 1 for orders, the same mapping onTvTitleClicked applies.
        mAdapter.setDateType(isTraded ? 2 : 1);
        mAdapter.setOnItemChildClickListener(this);
        mBinding.rvOrder.setAdapter(mAdapter);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        // Only list mode pages. Detail mode turns off pull-to-refresh and shows the passed bean as
        // the only row, expanded at position 0.
        if (mEntity == null) {
            mAdapter.setOnLoadMoreListener(this, mBinding.rvOrder);
            // Posted to the refresh layout's message queue so the first load starts after initView
            // has finished.
            mBinding.swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
        } else {
            mBinding.swipeRefreshLayout.setEnabled(false);
            mAdapter.setExpandPosition(0);
            mAdapter.addData(mEntity);
        }
        mBinding.includeTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onIvBackClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mBinding.includeTitle.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTvTitleClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mBinding.includeTitle.ivDeclare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onIvDeclareClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * When the activity is reused in list mode, it reloads from page 0. The new intent's extras
     * are not read, so isTraded and mEntity keep their earlier values.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (mEntity == null) {
            mBinding.swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
        }
    }

    public void onIvBackClicked() {
        finish();
    }

    /**
     * The tag holds the last position picked from the popup; before any pick it is null and the
     * index comes from isTraded. Example: opening with isTraded true gives index 1. Picking
     * position 0 then sets isTraded false, tag 0 and date type 1, and reloads page 0. Picking the
     * entry that is already selected only resets the text.
     */
    public void onTvTitleClicked() {
        Object tag = mBinding.includeTitle.tvTitle.getTag();
        final int index;
        if (tag == null) {
            index = isTraded ? 1 : 0;
        } else {
            index = (int) tag;
        }
        PopupWindowUtil.showPopupWindowSpinnerNew(this, null,
                mBinding.includeTitle.tvTitle, mTitleArray, index,
                new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String title) {
                        mBinding.includeTitle.tvTitle.setText(title);
                        if (position != index) {
                            isTraded = position == 1;
                            mBinding.includeTitle.tvTitle.setTag(position);
                            mAdapter.setDateType(position == 0 ? 1 : 2);
                            onRefresh();
                        }
                    }
                });
    }

    /**
     * Runs three checks in order, and each can stop the flow: login, the completion check, then
     * the fund-apply permission. The declare screen opens with From "outside" only when all three
     * pass.
     */
    public void onIvDeclareClicked() {
        if (!LoginHelper.isLoginAndLogin()) {
            return;
        }
        if (CommonDeclareHelper.showCompleteDetail(this)) {
            return;
        }
        if (PermissionHelper.getUserPermission().getFundApply()) {
            Intent intent = new Intent(this, CapitalDeclareActivity.class);
            intent.putExtra("From", "outside");
            startActivity(intent);
        } else {
            ToastUtils.getInstance().showMessage("暂无资金申报权限");
        }
    }

    /**
     * Load-more is disabled while page 0 loads, so a scroll cannot request the next page at the
     * same time; onEventMainThread enables it again.
     */
    @Override
    public void onRefresh() {
        mBinding.swipeRefreshLayout.setRefreshing(true);
        mAdapter.setEnableLoadMore(false);
        pageIndex = 0;
        loadTodayOrders();
    }

    /**
     * Pull-to-refresh is disabled during a load-more so onRefresh cannot reset pageIndex while the
     * next page is in flight; the response handler enables it again.
     */
    @Override
    public void onLoadMoreRequested() {
        mBinding.swipeRefreshLayout.setEnabled(false);
        loadTodayOrders();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BaseCapitalDynamicBean entity = mAdapter.getItem(position);
        if (entity == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.fl_deal) {
            // The last argument is 1 in list mode and 3 in detail mode; the tv_records branch
            // below always passes 2.
            CapitalProcessActivity.openUi(this, entity, null, mEntity == null ? 1 : 3);
        } else if (id == R.id.tv_modify) {
            Intent intent = new Intent(this, CapitalDeclareActivity.class);
            // source is 1 from the list and 2 from detail mode; the tapped bean goes in as "data".
            intent.putExtra("source", mEntity == null ? 1 : 2);
            intent.putExtra("data", entity);
            startActivity(intent);
        } else if (id == R.id.tv_revoke) {
            new BusinessAlertDialog.Builder(this)
                    .setSubtitle("尊敬的客户：")
                    .setMessage("　　请简述原因，以便我们更好的为您撮合业务。")
                    .setEditTextDialog("点击输入，留下您的宝贵意见")
                    .setBtn1("取消", 0xffdc0818, new BusinessAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(IDialogListener listener) {
                            listener.dismiss();
                        }
                    }).setBtn2("提交", new BusinessAlertDialog.OnClickListener() {
                @Override
                public void onClick(IDialogListener listener) {
                    // Empty input only shows a toast and leaves the dialog open. A non-empty
                    // reason dismisses the dialog and sends revokeOrder with the item's id.
                    String reason = listener.getInputText().toString();
                    if (TextUtils.isEmpty(reason)) {
                        ToastUtils.getInstance().showMessage("请填写原因");
                    } else {
                        listener.dismiss();
                        revokeOrder(String.valueOf(entity.getId()), reason);
                    }
                }
            }).show();
        } else if (id == R.id.tv_records) {
            CapitalProcessActivity.openUi(this, entity, null, 2);
        } else if (id == R.id.tv_trader) {
            PhoneUtils.call(entity.getTraderPhone());
        } else if (id == R.id.tv_broker) {
            PhoneUtils.call(entity.getBrokerPhone());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent msg) {
        // Tag 3609 matches the request from loadTodayOrders and tag 3407 matches the one from
        // revokeOrder.
        if (msg.getWhat() == 3609) {
            // The spinner and pull-to-refresh are reset before the adapter check, so they recover
            // even if no adapter exists yet.
            mBinding.swipeRefreshLayout.setRefreshing(false);
            mBinding.swipeRefreshLayout.setEnabled(true);
            if (mAdapter == null) {
                return;
            }
            mAdapter.setEnableLoadMore(true);
            if (HttpEventUtils.isResponseSuccess(this, msg)) {
                List<CapitalDynamicBean> list = gson.fromJson(msg.getjObj(),
                        new TypeToken<List<CapitalDynamicBean>>() {
                        }.getType());
                // Page 0 replaces the rows, so a refresh drops the old ones; later pages append.
                // Example: a first response of 20 items calls loadMoreComplete and sets pageIndex
                // to 1. A following response of 7 items appends them, calls loadMoreEnd and sets
                // pageIndex to 2.
                if (pageIndex == 0) {
                    mAdapter.replaceData(list);
                } else {
                    mAdapter.addData(list);
                }
                if (list.size() < pageSize) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                pageIndex++;
            } else if (pageIndex > 0) {
                mAdapter.loadMoreFail();
            }
        } else if (msg.getWhat() == 3407) {
            if (HttpEventUtils.isResponseSuccess(this, msg)) {
                // After a successful revoke, list mode reloads from page 0 and detail mode closes
                // the screen.
                if (mEntity == null) {
                    onRefresh();
                } else {
                    finish();
                }
            }
        }
    }

    private void loadTodayOrders() {
        // Cancels by the same tag the response handler matches on, before the new request is
        // built.
        RequestManager.cancelByTag(3609);
        String url = getString(R.string.url_found_quote_business_trend);
        HashMap<String, String> param = new HashMap<>();
        // Trades add state "2" and orders send no state. Both use orderType "2", while
        // CapitalUserDynamicFragment queries the same URL with orderType "1".
        if (isTraded) {
            param.put("state", "2");
        }
        param.put("orderType", "2");
        param.put("pageIndex", String.valueOf(pageIndex));
        param.put("pageSize", String.valueOf(pageSize));
        HttpHelper.setURLForRequest(url, param, 3609);
    }

    private void revokeOrder(String id, String reason) {
        String url = getString(R.string.url_cancel_fund_quote_req);
        Map<String, String> param = new HashMap<>();
        param.put("id", id);
        param.put("reason", reason);
        HttpHelper.setURLForRequest(url, param, 3407);
    }

    @Override
    public void onSyncLiveDataInit(int index) {

    }
}
