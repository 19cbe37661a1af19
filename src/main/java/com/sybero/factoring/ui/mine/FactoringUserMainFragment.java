/*
 * Shows two switchable tabs: a paged list of factoring applications and a statistics list. The
 * chosen filters are stored as integer index tags on their TextViews. Popups, tab switches, swipe
 * and load-more all lead to onRefresh or the load methods. Those methods read the tags into
 * request parameters and send requests under the tags 5207 and 5210. Responses come back as
 * CommonHttpEvent on the main thread, where they are matched by tag, parsed with gson and fed to
 * the adapters. Revoking an item goes from a reason dialog to postRevoke (tag 52063), and a
 * successful response reloads the visible tab.
 */
package com.sybero.factoring.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.callback.BusinessDataRefresher;
import com.dz.base.callback.IDialogListener;
import com.dz.base.dialog.BusinessAlertDialog;
import com.dz.base.helper.HttpHelper;
import com.dz.base.http.RequestManager;
import com.dz.base.utils.HttpEventUtils;
import com.dz.base.utils.PopupWindowUtil;
import com.google.gson.reflect.TypeToken;
import com.sybero.factoring.R;
import com.sybero.factoring.adpater.FactoringDynamicAdapter;
import com.sybero.factoring.adpater.FactoringStatisticsAdapter;
import com.sybero.factoring.bean.FactoringDynamicInfoBean;
import com.sybero.factoring.bean.FactoringStatisticsInfoBean;
import com.sybero.factoring.databinding.FragmentFactoringUserMainBinding;
import com.sybero.factoring.ui.FactoringDeclareActivity;
import com.sybero.factoring.viewmodel.FactoringUserMainViewModel;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One instance serves as the swipe, load-more, item-child and click listener for both tabs, so
 * each callback checks which radio button is checked to decide which list it acts on.
 */
public class FactoringUserMainFragment extends BaseMvvmFragment<FragmentFactoringUserMainBinding, FactoringUserMainViewModel>
        implements BusinessDataRefresher, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
    /**
     * Sent as "step". A response shorter than this ends paging. For example, 7 items calls
     * loadMoreEnd, while exactly 10 allows one more request, whose empty or short reply then ends
     * paging.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Saved in onAttach and used as the context for the reason dialog.
     */
    private Context mContext;
    /**
     * Index into types, taken from the "factorType" int; 0 when there are no arguments.
     */
    private int mTypeIndex;
    /**
     * Either 0 or 1, mapped from the boolean "direction" (true gives 1).
     */
    private int mDirectionIndex;
    private String mDynamicUrl;
    private String mStatisticsUrl;
    private FactoringDynamicAdapter mDynamicAdapter;
    private FactoringStatisticsAdapter mStatisticsAdapter;
    /**
     * Number of dynamic pages loaded so far. A value of 0 makes the next response replace the
     * list. It only grows after a successful response, and the request offset is pageNo *
     * PAGE_SIZE, so page 2 gives begin 20.
     */
    private int mDynamicPageNo;
    /**
     * Id of the expanded item, captured before a refresh so that the same item can be expanded
     * again once the first page comes back.
     */
    private String mExpandItemId;
    /**
     * Filled in initDate; each filter TextView's tag is an index into one of these arrays.
     */
    String[] types;
    String[] directions;
    String[] states;
    String[] timeTypes;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDataRefresh(Bundle bundle) {
        mTypeIndex = bundle.getInt("factorType", 0);
        mDirectionIndex = bundle.getBoolean("direction", false) ? 1 : 0;
        boolean refresh = bundle.getBoolean("refresh", true);
        mBinding.tvType.setTag(mTypeIndex);
        mBinding.tvType.setText(types[mTypeIndex]);
        mBinding.tvDirectionDynamic.setTag(mDirectionIndex);
        mBinding.tvDirectionDynamic.setText(directions[mDirectionIndex]);
        // When the dynamic tab is already checked, the "refresh" flag (default true) decides
        // whether to reload. Otherwise checking rbDynamic fires the tab listener, which reloads
        // whatever the flag says.
        if (mBinding.rbDynamic.isChecked()) {
            if (refresh) {
                // Posted so that onRefresh runs later on the UI thread instead of inside this
                // call.
                mBinding.srlDynamic.post(new Runnable() {
                    @Override
                    public void run() {
                        onRefresh();
                    }
                });
            }
        } else {
            mBinding.rbDynamic.setChecked(true);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_factoring_user_main;
    }

    @Override
    protected void initDate() {
        // initView indexes these arrays and reads the index fields, so they must be set before the
        // views are bound.
        types = getResources().getStringArray(R.array.factoring_main_select);
        directions = getResources().getStringArray(R.array.fnc_hall_direction);
        states = getResources().getStringArray(R.array.deposit_firm_menu_four_data_new);
        timeTypes = getResources().getStringArray(R.array.assets_report_table);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTypeIndex = bundle.getInt("factorType", 0);
            mDirectionIndex = bundle.getBoolean("direction", false) ? 1 : 0;
        } else {
            mTypeIndex = 0;
            mDirectionIndex = 0;
        }
        mDynamicUrl = getString(R.string.url_factoring_dynamic);
        mStatisticsUrl = getString(R.string.url_factoring_apply_statistics);
    }

    @Override
    protected void initView() {
        super.initView();

        // Every filter TextView gets an Integer tag here, because showPopupWindow and the load
        // methods unbox getTag() as int. The order-state and statistics filters always start at
        // index 0.
        mBinding.tvType.setTag(mTypeIndex);
        mBinding.tvType.setText(types[mTypeIndex]);
        mBinding.tvDirectionDynamic.setTag(mDirectionIndex);
        mBinding.tvDirectionDynamic.setText(directions[mDirectionIndex]);
        mBinding.tvOrderState.setTag(0);
        mBinding.tvOrderState.setText(states[0]);
        mBinding.tvDirectionStatistics.setTag(0);
        mBinding.tvDirectionStatistics.setText(directions[0]);
        mBinding.tvTimeType.setTag(0);
        mBinding.tvTimeType.setText(timeTypes[0]);

        // Switching tabs shows that tab's layout and posts a refresh for it. This is also how the
        // first load happens when rbDynamic is checked at the end of initView, if that call
        // changes the selection.
        mBinding.rgPageType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_dynamic) {
                    mBinding.llDynamic.setVisibility(View.VISIBLE);
                    mBinding.llStatistics.setVisibility(View.GONE);
                    mBinding.srlDynamic.post(new Runnable() {
                        @Override
                        public void run() {
                            onRefresh();
                        }
                    });
                } else if (checkedId == R.id.rb_statistics) {
                    mBinding.llDynamic.setVisibility(View.GONE);
                    mBinding.llStatistics.setVisibility(View.VISIBLE);
                    mBinding.srlStatistics.post(new Runnable() {
                        @Override
                        public void run() {
                            onRefresh();
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        mBinding.srlDynamic.setOnRefreshListener(this);
        mBinding.srlDynamic.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        mBinding.rvDynamic.setLayoutManager(new LinearLayoutManager(getContext()));
        mDynamicAdapter = new FactoringDynamicAdapter(getContext());
        mDynamicAdapter.setOnItemChildClickListener(this);
        mDynamicAdapter.setOnLoadMoreListener(this, mBinding.rvDynamic);
        mDynamicAdapter.setEmptyView(R.layout.empty_bg, mBinding.rvDynamic);
        // A colour value of 0 is fully transparent, so the empty view shows the list's own
        // background.
        mDynamicAdapter.getEmptyView().findViewById(R.id.container).setBackgroundColor(0);
        mBinding.rvDynamic.setAdapter(mDynamicAdapter);

        mBinding.srlStatistics.setOnRefreshListener(this);
        mBinding.srlStatistics.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        mBinding.rvStatistics.setLayoutManager(new LinearLayoutManager(getContext()));
        // No load-more listener is set here, so the statistics list is filled by one request per
        // refresh.
        mStatisticsAdapter = new FactoringStatisticsAdapter();
        mStatisticsAdapter.setEmptyView(R.layout.empty_bg, mBinding.rvStatistics);
        mStatisticsAdapter.getEmptyView().findViewById(R.id.container).setBackgroundColor(0);
        mBinding.rvStatistics.setAdapter(mStatisticsAdapter);

        // Done after both adapters exist, since the refresh posted by the tab listener needs
        // mDynamicAdapter to be set.
        mBinding.rbDynamic.setChecked(true);

        mBinding.tvType.setOnClickListener(this);
        mBinding.ivDeclare.setOnClickListener(this);
        mBinding.tvDirectionDynamic.setOnClickListener(this);
        mBinding.tvOrderState.setOnClickListener(this);
        mBinding.tvDirectionStatistics.setOnClickListener(this);
        mBinding.tvTimeType.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_type) {
            onTvTypeClicked();
        } else if (v.getId() == R.id.iv_declare) {
            onIvDeclareClicked();
        } else if (v.getId() == R.id.tv_direction_dynamic) {
            onTvDirectionDynamicClicked();
        } else if (v.getId() == R.id.tv_order_state) {
            onTvOrderStateClicked();
        } else if (v.getId() == R.id.tv_direction_statistics) {
            onTvDirectionStatisticsClicked();
        } else if (v.getId() == R.id.tv_time_type) {
            onTvTimeTypeClicked();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void onTvTypeClicked() {
        showPopupWindow(mBinding.tvType, types);
    }

    public void onIvDeclareClicked() {
        // Sends the shown text of the type and of the direction on the visible tab, not their
        // indexes.
        TextView textView = mBinding.rbDynamic.isChecked() ? mBinding.tvDirectionDynamic : mBinding.tvDirectionStatistics;
        String direction = textView.getText().toString();
        FactoringDeclareActivity.startDeclareUI(getContext(), mBinding.tvType.getText().toString(), direction);
    }

    public void onTvDirectionDynamicClicked() {
        showPopupWindow(mBinding.tvDirectionDynamic, directions);
    }

    public void onTvOrderStateClicked() {
        showPopupWindow(mBinding.tvOrderState, states);
    }

    public void onTvDirectionStatisticsClicked() {
        showPopupWindow(mBinding.tvDirectionStatistics, directions);
    }

    public void onTvTimeTypeClicked() {
        showPopupWindow(mBinding.tvTimeType, timeTypes);
    }

    @Override
    public void onRefresh() {
        if (mBinding.rbDynamic.isChecked()) {
            if (mDynamicAdapter == null) {
                return;
            }
            // Skips setRefreshing(true) when the spinner is already showing, as it is after a user
            // pull.
            if (!mBinding.srlDynamic.isRefreshing()) {
                mBinding.srlDynamic.setRefreshing(true);
            }
            // Saved before the list is replaced, so the response handler can find the same id in
            // the new first page.
            mExpandItemId = mDynamicAdapter.getExpandItemId();
            // Load-more is turned off during a refresh so a page request can't overlap the reset;
            // the 5207 handler turns it back on.
            mDynamicAdapter.setEnableLoadMore(false);
            mDynamicPageNo = 0;
            loadDynamicData();
        } else {
            if (mStatisticsAdapter == null) {
                return;
            }
            if (!mBinding.srlStatistics.isRefreshing()) {
                mBinding.srlStatistics.setRefreshing(true);
            }
            loadStatisticsData();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (mBinding.rbDynamic.isChecked()) {
            // Pulling to refresh is turned off while a page loads, so a refresh can't reset
            // mDynamicPageNo mid-request. The 5207 handler turns it back on.
            mBinding.srlDynamic.setEnabled(false);
            loadDynamicData();
        } else {
            mBinding.srlStatistics.setEnabled(false);
            loadStatisticsData();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is always taken from mDynamicAdapter, not from the adapter argument, because
        // only the dynamic list has child click handling.
        FactoringDynamicInfoBean bean = mDynamicAdapter.getItem(position);
        if (bean == null) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.tv_business_process) {
            Intent intent = new Intent(getContext(), BusinessProcessActivity.class);
            intent.putExtra("id", bean.getId());
            intent.putExtra("applyNo", bean.getApplyNo());
            intent.putExtra("direction", bean.getDirection());
            intent.putExtra("factorType", bean.getFactorType());
            intent.putExtra("isApply", bean.getIsApply());
            startActivity(intent);
        } else if (viewId == R.id.tv_modify) {
            String isApply = bean.getIsApply();
            // An isApply value of "0" is passed as true; any other value, including null, is
            // passed as false.
            FactoringDeclareActivity.startModifyUI(getContext(), bean, "0".equals(isApply), "2");
        } else if (viewId == R.id.tv_revoke) {
            showRevokeDialog(bean.getId());
        } else if(viewId == R.id.iv_reason){
            // Shows the item's reason text in a confirm dialog with a single acknowledge button.
            DialogManager.showConfirmDialog(mContext, "放弃原因", bean.getReason(), "", "我知道了").show();
        }
    }

    @Override
    public void initLiveDataObserver() {

    }

    @Override
    public void onSyncLiveDataInit(int pos) {

    }

    //网络回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        // Swipe and load-more state are restored before success is checked, so a failed request
        // still leaves both usable.
        if (event.getWhat() == 5207) {
            if (mBinding.srlDynamic == null || mDynamicAdapter == null) {
                return;
            }
            if (mBinding.srlDynamic.isRefreshing()) {
                mBinding.srlDynamic.setRefreshing(false);
            }
            if (!mBinding.srlDynamic.isEnabled()) {
                mBinding.srlDynamic.setEnabled(true);
            }
            if (!mDynamicAdapter.isLoadMoreEnable()) {
                mDynamicAdapter.setEnableLoadMore(true);
            }

            if (HttpEventUtils.isResponseSuccess(getContext(), event)) {
                List<FactoringDynamicInfoBean> data = gson.fromJson(event.getjObj(), new TypeToken<List<FactoringDynamicInfoBean>>(){}.getType());
                if (data == null) {
                    data = new ArrayList<>();
                }
                // When the page count is 0 the response is the result of a refresh, so the list is
                // replaced; otherwise the page is appended.
                if (mDynamicPageNo == 0) {
                    int state = (int) mBinding.tvOrderState.getTag();
                    // Uses the same mapping as loadDynamicData: menu index 3 becomes status 4, so
                    // the adapter's status matches what was asked for.
                    mDynamicAdapter.setProcessStatus(state == 3 ? 4 : state);
                    // Stays at -1 when nothing was expanded or the saved id is not on the new
                    // first page, and replaceData gets that value.
                    int expandItemPos = -1;
                    if (!TextUtils.isEmpty(mExpandItemId)) {
                        for (int i = 0,len = data.size(); i < len; i++) {
                            if (mExpandItemId.equals(data.get(i).getId())) {
                                expandItemPos = i;
                                break;
                            }
                        }
                    }
                    mDynamicAdapter.replaceData(data, expandItemPos);
                } else {
                    mDynamicAdapter.addData(data);
                }
                if (data.size() < PAGE_SIZE) {
                    mDynamicAdapter.loadMoreEnd();
                } else {
                    mDynamicAdapter.loadMoreComplete();
                }
                // Only counted on success, so a failed load-more asks for the same offset again.
                mDynamicPageNo++;
            } else {
                // Called on any failure, including a failed first-page refresh.
                mDynamicAdapter.loadMoreFail();
            }
        } else if (event.getWhat() == 5210) {
            if (mBinding.srlStatistics == null || mStatisticsAdapter == null) {
                return;
            }
            if (mBinding.srlStatistics.isRefreshing()) {
                mBinding.srlStatistics.setRefreshing(false);
            }

            if (HttpEventUtils.isResponseSuccess(getContext(), event)) {
                List<FactoringStatisticsInfoBean> data = gson.fromJson(event.getjObj(), new TypeToken<List<FactoringStatisticsInfoBean>>(){}.getType());
                // A null parse result keeps the old statistics instead of clearing them.
                if (data != null) {
                    mStatisticsAdapter.replaceData(data);
                }
            }
        } else if (event.getWhat() == 52063) {
            // A successful revoke reloads the visible tab; onRefresh resets paging when that tab
            // is the dynamic one.
            if (HttpEventUtils.isResponseSuccess(getContext(), event)) {
                onRefresh();
            }
        }
    }

    private void showPopupWindow(final TextView textview, String[] datas) {
        // The previous index is read before the popup opens. Picking the same entry again only
        // resets the text and does not reload.
        final int pos = (int) textview.getTag();
        PopupWindowUtil.showPopupWindowSpinner(getContext(), "", textview, datas, pos, new PopupWindowUtil.onItemClickListener() {
            @Override
            public void onItemClick(int position, String str) {
                textview.setTag(position);
                textview.setText(str);
                if (pos != position) {
                    if (textview == mBinding.tvOrderState) {
                        // The reason view is shown only while the order-state filter is on index
                        // 3.
                        mBinding.tvReason.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
                    }
                    onRefresh();
                }
            }
        });
    }

    private void loadDynamicData() {
        // Cancels any earlier 5207 request still running, so an old page can't arrive after a
        // newer one and upset the page count.
        RequestManager.cancelByTag(5207);
        Map<String, String> params = new HashMap<>();
        params.put("applyType", "1");
        // The type is sent as index + 1. For example, type index 0 on page 2 sends factorType "1",
        // begin "20" and step "10".
        params.put("factorType", String.valueOf((int) mBinding.tvType.getTag() + 1));
        params.put("direction", String.valueOf((int) mBinding.tvDirectionDynamic.getTag()));
        int state = (int) mBinding.tvOrderState.getTag();
        params.put("status", String.valueOf(state == 3 ? 4 : state));
        params.put("step", String.valueOf(PAGE_SIZE));
        params.put("begin", String.valueOf(mDynamicPageNo * PAGE_SIZE));
        HttpHelper.setURLForRequest(mDynamicUrl, params, 5207);
    }

    private void loadStatisticsData() {
        // Cancels any earlier statistics request. The order-state filter is not sent; the time
        // type is sent as index + 1.
        RequestManager.cancelByTag(5210);
        Map<String, String> params = new HashMap<>();
        params.put("factorType", String.valueOf((int) mBinding.tvType.getTag() + 1));
        params.put("direction", String.valueOf((int) mBinding.tvDirectionStatistics.getTag()));
        params.put("reportType", String.valueOf((int) mBinding.tvTimeType.getTag() + 1));
        HttpHelper.setURLForRequest(mStatisticsUrl, params, 5210);
    }

    private void showRevokeDialog(String id) {
        new BusinessAlertDialog.Builder(getContext())
                .setSubtitle("尊敬的客户：")
                .setMessage("请简述原因，以便我们更好的为您撮合业务。")
                .setEditTextDialog("点击输入，留下您的宝贵意见")
                .setBtn1("取消", 0xFFDC0818, new BusinessAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialogListener dialog) {
                        dialog.dismiss();
                    }
                }).setBtn2("提交", new BusinessAlertDialog.OnClickListener() {
            @Override
            public void onClick(IDialogListener dialog) {
                // An empty input keeps the dialog open and shows a toast, so a revoke is only
                // posted with a non-empty reason.
                String reason = dialog.getInputText().toString();
                if (!TextUtils.isEmpty(reason)) {
                    dialog.dismiss();
                    postRevoke(id, reason);
                } else {
                    ToastUtils.getInstance().showMessage("请填写原因");
                }
            }
        }).show();
    }

    private void postRevoke(String applyId, String reason) {
        // Cancels any earlier revoke request. The result comes back through the 52063 branch of
        // onEventMainThread.
        RequestManager.cancelByTag(52063);
        String url = getString(R.string.url_factoring_business_process);
        Map<String, String> params = new HashMap<>();
        params.put("applyId", applyId);
        params.put("doFlag", "1");
        params.put("reason", reason);
        HttpHelper.setURLForRequest(url, params, 52063);
    }
}
