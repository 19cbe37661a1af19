/*
 * Shows the rival records for one application and, when the user may act, a second list of push
 * records, where the user can accept, ignore, reject or close deals. onRefresh sends both list
 * requests through HttpHelper. The replies come back on the main thread as CommonHttpEvent
 * objects, and onEventMainThread routes them by request code to fill the adapters and count down
 * mRequestCount until the refresh spinner stops. Tapping an item keeps at most one row expanded
 * across both lists. Action buttons either post a status change through postProcessStatus or open
 * BusinessConfirmActivity, then reload the affected list. Two pieces of state span these paths:
 * mExpandItemId carries the expanded row's id across a reload, and hasStatusChanged is passed on
 * when leaving for the business menu screen.
 */
package com.sybero.factoring.ui.mine;

import android.content.Intent;
import android.net.Uri;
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
import com.sybero.factoring.adpater.FactoringRivalAdapter;
import com.sybero.factoring.bean.FactoringPushInfoBean;
import com.sybero.factoring.bean.FactoringRivalInfoBean;
import com.sybero.factoring.databinding.ActivityBusinessProcessBinding;
import com.sybero.factoring.viewmodel.BusinessProcessViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Routed activity that reads the string extras id, buyId, applyNo, direction, factorType and
 * isApply. The push list exists only when isApply is false and isOperable is true; otherwise
 * mPushAdapter stays null and its section is hidden.
 */
@Route(path = "/factoring/BusinessProcessActivity")
public class BusinessProcessActivity extends BaseMvvmActivity<ActivityBusinessProcessBinding, BusinessProcessViewModel>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener {

    /**
     * Request codes for BusinessConfirmActivity; onActivityResult handles both the same way.
     */
    private static final int REQUEST_CODE_ACCEPT = 1;
    private static final int REQUEST_CODE_CONFIRM = 2;

    /**
     * Each code serves as the RequestManager cancel tag and as the getWhat() value that routes its
     * response in onEventMainThread, so the codes must stay distinct.
     */
    private static final int HTTP_REQUEST_GET_RIVAL_RECORD = 5208;
    private static final int HTTP_REQUEST_GET_PUSH_RECORD = 52092;
    private static final int HTTP_REQUEST_IGNORE_PUSH = 5211;
    private static final int HTTP_REQUEST_PROCESS_STATUS_PUSH = 52061;
    private static final int HTTP_REQUEST_PROCESS_STATUS_RIVAL = 52062;

    private FactoringPushAdapter mPushAdapter;
    private FactoringRivalAdapter mRivalAdapter;

    /**
     * True only when the isApply extra is exactly "1". It decides whether the push list exists and
     * whether the first rival row is expanded by default.
     */
    private boolean isApply;
    private boolean isOperable;
    /**
     * True only until the first onRefresh, which uses it to seed mExpandItemId with mBuyId.
     */
    private boolean isFirstLoad;
    /**
     * Number of list responses still pending in the current load; finishDataLoad stops the spinner
     * when it reaches zero.
     */
    private int mRequestCount;
    private String mRivalUrl;
    private String mPushUrl;
    private String mId;
    /**
     * Id of the row to expand when the next list response arrives; the single-list refreshes clear
     * it first.
     */
    private String mExpandItemId;
    private String mBuyId;
    private String mApplyNo;
    private String mDirection;
    private String mFactoringType;
    /**
     * Set when any status change is posted or confirmed, and passed on as the refresh flag when
     * leaving.
     */
    private boolean hasStatusChanged;

    @Override
    public void onSyncLiveDataInit(int pageType) {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_business_process;
    }

    @Override
    protected void initDate() {
        isFirstLoad = true;
        hasStatusChanged = false;
        mId = getIntent().getStringExtra("id");
        mBuyId = getIntent().getStringExtra("buyId");
        mApplyNo = getIntent().getStringExtra("applyNo");
        mDirection = getIntent().getStringExtra("direction");
        mFactoringType = getIntent().getStringExtra("factorType");
        isApply = "1".equals(getIntent().getStringExtra("isApply"));
        mRivalUrl = getString(R.string.url_factoring_rival_list);
        mPushUrl = getString(R.string.url_factoring_push_list);
        // A user counts as business when the cached userType string contains 3, 4 or 8. Business
        // users may act only with the factoring background permission; all other users may always
        // act.
        String userTypes = SPUtils.readStringFromCache("userType");
        boolean isBusiness = userTypes.contains("3") || userTypes.contains("4") || userTypes.contains("8");
        isOperable = !isBusiness || PermissionHelper.getUserPermission().isFactoringBackground();
    }

    @Override
    protected void initView() {
        mBinding.includeTitle.tvTitle.setText("业务处理");
        mBinding.includeTitle.ivDeclare.setVisibility(View.GONE);

        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.swipeRefreshLayout.setColorSchemeResources(
                R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        // dp2px converts 85 dp to pixels, so the pull distance scales with screen density.
        mBinding.swipeRefreshLayout.setDistanceToTriggerSync(DensityUtils.dp2px(this, 85));

        mBinding.rvRival.setNestedScrollingEnabled(false);
        mBinding.rvRival.setLayoutManager(new LinearLayoutManager(this));
        mRivalAdapter = new FactoringRivalAdapter(this, isOperable);
        mRivalAdapter.setOnItemChildClickListener(this);
        mRivalAdapter.setOnItemClickListener(this);
        mRivalAdapter.setEmptyView(R.layout.layout_text_empty, mBinding.rvRival);
        mBinding.rvRival.setAdapter(mRivalAdapter);

        // The push adapter is built only for operable, non-apply users. onItemClick, the push
        // response handler and loadPushRecords depend on it being null otherwise.
        if (!isApply && isOperable) {
            mBinding.rvPush.setNestedScrollingEnabled(false);
            mBinding.rvPush.setLayoutManager(new LinearLayoutManager(this));
            mPushAdapter = new FactoringPushAdapter(this);
            mPushAdapter.setOnItemChildClickListener(this);
            mPushAdapter.setOnItemClickListener(this);
            mPushAdapter.setEmptyView(R.layout.layout_text_empty, mBinding.rvPush);
            mBinding.rvPush.setAdapter(mPushAdapter);
        } else {
            mBinding.llPushContent.setVisibility(View.GONE);
        }

        // Posted to the view's queue so the first load starts after initView has finished setting
        // up both adapters.
        mBinding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });

        mBinding.includeTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIvBackClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onRefresh() {
        if (!mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(true);
        }
        mRequestCount = 2;
        // On the first load the row whose id equals the buyId extra is expanded. Later refreshes
        // start from null and let the load methods pick up the row that is expanded now.
        mExpandItemId = isFirstLoad ? mBuyId : null;
        loadRivalRecords();
        loadPushRecords();
        // Cleared after the load calls so this first pass still sees true.
        isFirstLoad = false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        if (mPushAdapter == adapter) {
            FactoringPushInfoBean dataBean = mPushAdapter.getItem(position);
            if (dataBean == null) return;

            if (viewId == R.id.tv_ignore) {
                // Cancels any earlier ignore request so only one is in flight; on success only the
                // push list reloads.
                RequestManager.cancelByTag(HTTP_REQUEST_IGNORE_PUSH);
                String url = getString(R.string.url_factoring_ignore_push);
                Map<String, String> params = new HashMap<>();
                params.put("applyId", mId);
                params.put("bestId", dataBean.getId());
                HttpHelper.setURLForRequest(url, params, HTTP_REQUEST_IGNORE_PUSH);
            } else if (viewId == R.id.tv_accept) {
                // Accepting a push record sends doFlag "2", with this screen's id as applyId, the
                // push record's id as buyId, and its amount, rate and deadline. On success both
                // lists reload.
                postProcessStatus(mId, dataBean.getId(), "2", null,
                        dataBean.getAmount(), dataBean.getRate(), dataBean.getFinancingDeadline(),
                        HTTP_REQUEST_PROCESS_STATUS_PUSH);
            }
        } else {
            FactoringRivalInfoBean dataBean = mRivalAdapter.getItem(position);
            if (dataBean == null) return;

            if (viewId == R.id.tv_not_accept) {
                showNotAcceptDialog(dataBean);
            } else if (viewId == R.id.tv_accept) {
                // Accept and confirm open the same screen with the same extras and differ only in
                // request code.
                Intent intent = new Intent(this, BusinessConfirmActivity.class);
                intent.putExtra("id", mId);
                intent.putExtra("applyNo", mApplyNo);
                intent.putExtra("data", dataBean);
                startActivityForResult(intent, REQUEST_CODE_ACCEPT);
            } else if (viewId == R.id.tv_confirm) {
                Intent intent = new Intent(this, BusinessConfirmActivity.class);
                intent.putExtra("id", mId);
                intent.putExtra("applyNo", mApplyNo);
                intent.putExtra("data", dataBean);
                startActivityForResult(intent, REQUEST_CODE_CONFIRM);
            } else if (viewId == R.id.tv_deal_not_complete) {
                showNotCompleteDialog(dataBean);
            } else if (viewId == R.id.tv_deal_complete) {
                // Marks the deal complete with doFlag "5", using the record's own applyId and
                // buyId; on success only the rival list reloads.
                postProcessStatus(dataBean.getApplyId(), dataBean.getBuyId(), "5", null,
                        dataBean.getAmount(), dataBean.getRate(), dataBean.getFinancingDeadline(),
                        HTTP_REQUEST_PROCESS_STATUS_RIVAL);
            } else if (viewId == R.id.tv_apply_name) {
                // The number is offered only when the adapter reports contacts visible for this
                // counter status. ACTION_VIEW with a tel: URI opens the dialer with the number
                // filled in rather than placing the call.
                if (mRivalAdapter.isContactsVisible(dataBean.getCounterStatus())) {
                    Intent data = new Intent(Intent.ACTION_VIEW);
                    data.setData(Uri.parse("tel:" + dataBean.getContactWay()));
                    startActivity(data);
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Keeps at most one expanded row across both lists. If neither list has one, the clicked
        // adapter's onExpand runs. If only push has one and a rival row is clicked, rival is set
        // to the position and push is reset to -1; the reverse case mirrors this. If both have
        // one, the clicked adapter expands and the other is cleared.
        if (!isApply && isOperable) {
            // Both adapters exist here because this branch uses the same condition that created
            // mPushAdapter in initView.
            int indexRival = mRivalAdapter.getExpandPosition();
            int indexPush = mPushAdapter.getExpandPosition();
            if (indexRival < 0 && indexPush < 0) {
                if (adapter == mRivalAdapter) {
                    mRivalAdapter.onExpand(position);
                } else {
                    mPushAdapter.onExpand(position);
                }
            } else if (indexRival < 0) {
                if (adapter == mRivalAdapter) {
                    mRivalAdapter.setExpandPosition(position);
                    mRivalAdapter.notifyDataSetChanged();
                    mPushAdapter.setExpandPosition(-1);
                    mPushAdapter.notifyDataSetChanged();
                } else {
                    mPushAdapter.onExpand(position);
                }
            } else if (indexPush < 0) {
                if (adapter == mRivalAdapter) {
                    mRivalAdapter.onExpand(position);
                } else {
                    mRivalAdapter.setExpandPosition(-1);
                    mRivalAdapter.notifyDataSetChanged();
                    mPushAdapter.setExpandPosition(position);
                    mPushAdapter.notifyDataSetChanged();
                }
            } else {
                if (adapter == mRivalAdapter) {
                    mRivalAdapter.onExpand(position);
                    mPushAdapter.setExpandPosition(-1);
                    mPushAdapter.notifyDataSetChanged();
                } else {
                    mPushAdapter.onExpand(position);
                    mRivalAdapter.setExpandPosition(-1);
                    mRivalAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // Without a push list, only rival rows can be clicked.
            mRivalAdapter.onExpand(position);
        }
    }

    public void onIvBackClicked() {
        onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == HTTP_REQUEST_GET_RIVAL_RECORD) {   // 获取对手记录
            // Counted down before the null and success checks, so a failed response still ends the
            // spinner.
            finishDataLoad();
            if (mRivalAdapter == null) return;
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                List<FactoringRivalInfoBean> dataList = gson.fromJson(event.getjObj(),
                        new TypeToken<List<FactoringRivalInfoBean>>(){}.getType());
                if (dataList != null) {
                    // By default the first rival row is expanded when isApply is true, and none
                    // otherwise. A row whose id matches mExpandItemId takes precedence; for
                    // example, a match at element 2 gives index 2.
                    int index = isApply ? 0 : -1;
                    if (!TextUtils.isEmpty(mExpandItemId)) {
                        FactoringRivalInfoBean dataBean;
                        for (int i = 0; i < dataList.size(); i++) {
                            dataBean = dataList.get(i);
                            if (mExpandItemId.equals(dataBean.getId())) {
                                index = i;
                                break;
                            }
                        }
                    }
                    mRivalAdapter.replaceData(dataList, index);
                }
            }
            // The count is read from the adapter, so after a failed response the text shows the
            // previous list size.
            int count = mRivalAdapter.getData().size();
            // The wording depends on mDirection ("0" or any other value) and on isApply.
            mBinding.tvRivalDesc.setText(String.format(Locale.getDefault(),
                    "您的%s%s，共收到%d笔对手单", "0".equals(mDirection) ? "买入" : "卖出",
                    isApply ? "申购" : "申报", count));
        } else if (event.getWhat() == HTTP_REQUEST_GET_PUSH_RECORD) { // 获取推送记录
            finishDataLoad();
            if (mPushAdapter == null) return;
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                List<FactoringPushInfoBean> dataList = gson.fromJson(event.getjObj(),
                        new TypeToken<List<FactoringPushInfoBean>>(){}.getType());
                if (dataList != null) {
                    // Unlike the rival list, the push list has no default expanded row.
                    int index = -1;
                    if (!TextUtils.isEmpty(mExpandItemId)) {
                        FactoringPushInfoBean dataBean;
                        for (int i = 0; i < dataList.size(); i++) {
                            dataBean = dataList.get(i);
                            if (mExpandItemId.equals(dataBean.getId())) {
                                index = i;
                                break;
                            }
                        }
                    }
                    mPushAdapter.replaceData(dataList, index);
                }
            }
            int count = mPushAdapter.getData().size();
            mBinding.tvPushDesc.setText(String.format(Locale.getDefault(),
                    "您的%s申报，共收到%d笔推送单", "0".equals(mDirection) ? "买入" : "卖出", count));
        } else if (event.getWhat() == HTTP_REQUEST_IGNORE_PUSH) { // 忽略推送单
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                refreshPushRecords();
            }
        } else if (event.getWhat() == HTTP_REQUEST_PROCESS_STATUS_PUSH) { // 推送单接受
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                // Accepting a push record can change both lists, so a full two-list refresh runs.
                onRefresh();
            }
        } else if (event.getWhat() == HTTP_REQUEST_PROCESS_STATUS_RIVAL) { // 对手单状态处理
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                refreshRivalRecords();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK counts; a cancelled return leaves state and lists unchanged.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_CODE_ACCEPT || requestCode == REQUEST_CODE_CONFIRM) {
            hasStatusChanged = true;
            refreshRivalRecords();
        }
    }

    @Override
    public void onBackPressed() {
        openMineUi();
    }

    /**
     * Earlier responses only decrement the count. The last one stops the spinner and re-enables
     * the layout.
     */
    private void finishDataLoad() {
        mRequestCount--;
        if (mRequestCount > 0) return;

        if (mBinding.swipeRefreshLayout != null && mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
        }
        if (mBinding.swipeRefreshLayout != null && !mBinding.swipeRefreshLayout.isEnabled()) {
            mBinding.swipeRefreshLayout.setEnabled(true);
        }
    }

    /**
     * If a rival row is expanded, its id overrides any mExpandItemId set by onRefresh, including
     * the buyId seed on the first load. This lets the response re-expand the same row.
     */
    private void loadRivalRecords() {
        if (mRivalAdapter != null) {
            int index = mRivalAdapter.getExpandPosition();
            if (index >= 0) {
                FactoringRivalInfoBean dataBean = mRivalAdapter.getItem(index);
                if (dataBean != null) {
                    mExpandItemId = dataBean.getId();
                }
            }
        }

        RequestManager.cancelByTag(HTTP_REQUEST_GET_RIVAL_RECORD);
        Map<String, String> params = new HashMap<>();
        params.put("applyId", mId);
        HttpHelper.setURLForRequest(mRivalUrl, params, HTTP_REQUEST_GET_RIVAL_RECORD);
    }

    private void loadPushRecords() {
        // No request is sent when the push list is hidden, but the pending count still drops so
        // the rival response alone can finish the load.
        if (isApply || !isOperable) {
            mRequestCount--;
            return;
        }

        // A push row's id is used only when no rival id was already chosen. The single id is then
        // searched in both responses.
        if (TextUtils.isEmpty(mExpandItemId) && mPushAdapter != null) {
            int index = mPushAdapter.getExpandPosition();
            if (index >= 0) {
                FactoringPushInfoBean dataBean = mPushAdapter.getItem(index);
                if (dataBean != null) {
                    mExpandItemId = dataBean.getId();
                }
            }
        }

        RequestManager.cancelByTag(HTTP_REQUEST_GET_PUSH_RECORD);
        Map<String, String> params = new HashMap<>();
        // The push request sends this screen's id as "id", while the rival request sends it as
        // "applyId".
        params.put("id", mId);
        HttpHelper.setURLForRequest(mPushUrl, params, HTTP_REQUEST_GET_PUSH_RECORD);
    }

    private void postProcessStatus(String applyId, String buyId, String status, String reason,
                                   String amount, String fee, String deadline, int action) {
        // Set before sending, so the flag stays true even if the request later fails.
        hasStatusChanged = true;
        RequestManager.cancelByTag(action);
        String url = getString(R.string.url_factoring_business_process);
        Map<String, String> params = new HashMap<>();
        params.put("applyId", applyId);
        params.put("buyId", buyId);
        // discussId is always this screen's id, whatever applyId the caller passes.
        params.put("discussId", mId);
        params.put("doFlag", status);
        // Optional fields are left out when null or empty; for example, the reason dialogs send no
        // amount, rate or deadline.
        if (!TextUtils.isEmpty(reason)) {
            params.put("reason", reason);
        }
        if (!TextUtils.isEmpty(amount)) {
            params.put("amount", amount);
        }
        if (!TextUtils.isEmpty(fee)) {
            // The fee argument is sent under the key rate; callers pass the record's getRate().
            params.put("rate", fee);
        }
        if (!TextUtils.isEmpty(deadline)) {
            params.put("financingDeadline", deadline);
        }
        HttpHelper.setURLForRequest(url, params, action);
    }

    private void refreshRivalRecords() {
        if (!mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(true);
        }
        // Reloads only the rival list. mExpandItemId is cleared first so loadRivalRecords picks up
        // the row expanded now.
        mRequestCount = 1;
        mExpandItemId = null;
        loadRivalRecords();
    }

    private void refreshPushRecords() {
        if (!mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(true);
        }
        // Same single-list reload for the push list; it runs only after an ignore succeeds, when
        // the push adapter exists.
        mRequestCount = 1;
        mExpandItemId = null;
        loadPushRecords();
    }

    /**
     * Rejecting needs a non-empty reason. Submitting empty input shows a toast and keeps the
     * dialog open; otherwise the dialog closes and doFlag "3" is sent with the reason.
     */
    private void showNotAcceptDialog(FactoringRivalInfoBean dataBean) {
        new BusinessAlertDialog.Builder(this)
                .setSubtitle("尊敬的客户：")
                .setMessage("感谢您的反馈，请填写原因，以便我们尽快撮合您的业务。")
                .setEditTextDialog("点击输入，留下您的宝贵意见")
                .setBtn1("取消", 0xFFDC0818, new BusinessAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialogListener dialog) {
                        dialog.dismiss();
                    }
                })
                .setBtn2("提交", new BusinessAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialogListener dialog) {
                        String text = dialog.getInputText().toString();
                        if (!TextUtils.isEmpty(text)) {
                            dialog.dismiss();
                            postProcessStatus(dataBean.getApplyId(), dataBean.getBuyId(), "3", text,
                                    null, null, null, HTTP_REQUEST_PROCESS_STATUS_RIVAL);
                        } else {
                            ToastUtils.getInstance().showMessage("请填写原因");
                        }
                    }
                })
                .show();
    }

    /**
     * Same input rule as the reject dialog, but it sends doFlag "6".
     */
    private void showNotCompleteDialog(FactoringRivalInfoBean dataBean) {
        new BusinessAlertDialog.Builder(this)
                .setSubtitle("尊敬的客户：")
                .setMessage("请简述原因，以便我们更好的为您撮合业务。")
                .setEditTextDialog("点击输入，留下您的宝贵意见")
                .setBtn1("取消", 0xFFDC0818, new BusinessAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialogListener dialog) {
                        dialog.dismiss();
                    }
                })
                .setBtn2("提交", new BusinessAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialogListener dialog) {
                        String text = dialog.getInputText().toString();
                        if (!TextUtils.isEmpty(text)) {
                            dialog.dismiss();
                            postProcessStatus(dataBean.getApplyId(), dataBean.getBuyId(), "6", text,
                                    null, null, null, HTTP_REQUEST_PROCESS_STATUS_RIVAL);
                        } else {
                            ToastUtils.getInstance().showMessage("请填写原因");
                        }
                    }
                })
                .show();
    }

    private void openMineUi() {
        Bundle args = new Bundle();
        args.putString("business", "保理");
        args.putInt("bottom_menu", 4);
        // factorType "2" maps to 1 and any other value to 0; direction "1" maps to true. The
        // refresh flag carries hasStatusChanged so the menu screen can reload after a change.
        args.putInt("factorType", "2".equals(mFactoringType) ? 1 : 0);
        args.putBoolean("direction", "1".equals(mDirection));
        args.putBoolean("refresh", hasStatusChanged);
        ARouterGoHelper.goBusinessMenuActivity(args);
        // Finishes this screen so it does not stay under the menu screen.
        finish();
    }
}
